// Stand-in for Minecraft's Level: keeps the entity events it broadcasts and the sounds played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;

public class Level {
    public final List<Map.Entry<Entity, Byte>> entityEvents = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(Map.entry(entity, event));
    }
}
