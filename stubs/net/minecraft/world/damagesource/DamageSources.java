// Stand-in for Minecraft's DamageSources: makes the damage sources of vanilla's damage types.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource m_269425_() {
        return new DamageSource("magic", null);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob_attack", mob);
    }

    public DamageSource fall() {
        return new DamageSource("fall", null);
    }

    public DamageSource explosion() {
        return new DamageSource("explosion", null);
    }
}
