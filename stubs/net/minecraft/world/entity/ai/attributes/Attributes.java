// Stand-in for Minecraft's Attributes: the attributes that the mod modifies.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute("minecraft:generic.max_health");
    public static final Attribute f_22284_ = new Attribute("minecraft:generic.armor");
}
