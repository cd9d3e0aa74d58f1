// Stand-in for Minecraft's SoundEvents: the sounds that the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12315_ = new SoundEvent("minecraft:entity.player.attack.nodamage");
}
