// Stand-in for Minecraft's Entity: type, level, position, motion, facing, water and a random source.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final String type;
    private final Level level;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.ZERO;
    public boolean f_19864_;
    public float xRot, yRot;
    public boolean wasTouchingWater;
    public RandomSource random = RandomSource.create();

    public Entity(String type, Level level) {
        this.type = type;
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_6021_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean m_20072_() {
        return wasTouchingWater;
    }

    public Level m_9236_() {
        return level;
    }

    /**
     * Builds a new DamageSources on each call, where Minecraft's entity returns the one its level
     * holds.
     */
    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public RandomSource m_217043_() {
        return random;
    }

    /**
     * Only records the sound in the level and ignores volume and pitch.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.sounds.add(sound);
    }
}
