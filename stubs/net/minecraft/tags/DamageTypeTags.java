// Stand-in for Minecraft's DamageTypeTags: the damage type tags that the mod reads, with vanilla's types.
package net.minecraft.tags;

import java.util.Set;

public class DamageTypeTags {
    public static final TagKey f_268415_ = new TagKey("minecraft:is_explosion", Set.of("explosion", "player_explosion"));
    public static final TagKey f_268549_ = new TagKey("minecraft:is_fall", Set.of("fall"));
}
