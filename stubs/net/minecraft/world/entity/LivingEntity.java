// Stand-in for Minecraft's LivingEntity: health and effects, and a hurt that runs Forge's events.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private float health = 20;
    public float lastHurt;
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(String type, Level level) {
        super(type, level);
    }

    public float getHealth() {
        return health;
    }

    public void m_21153_(float health) {
        // Clamps to a fixed 20 here, where Minecraft clamps to the entity's max-health attribute.
        this.health = Math.max(0, Math.min(health, 20));
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public boolean m_21219_() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    /** Returns false when the attack was cancelled; the hurt's final amount is kept in lastHurt. */
    public boolean m_6469_(DamageSource source, float amount) {
        // Skips armor, invulnerability ticks and Minecraft's other damage steps, and takes the
        // event's amount straight off health.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        lastHurt = hurt.getAmount();
        m_21153_(health - lastHurt);
        if (health <= 0) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        return true;
    }
}
