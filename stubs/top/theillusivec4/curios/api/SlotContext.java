// Stand-in for Curios' SlotContext: the slot group, wearer and slot of a worn stack.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

public record SlotContext(String identifier, LivingEntity entity, int index) {
}
