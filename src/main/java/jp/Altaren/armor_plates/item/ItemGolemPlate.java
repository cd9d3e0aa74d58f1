/*
 * Defines a wearable curio item with three effects while worn. It keeps a short amplifier-1 effect
 * on its wearer, pulls the wearer down faster in water and adds flat bonuses to two attributes.
 * Curios calls both the per-tick hook and the attribute hook. The tick hook changes the entity's
 * motion directly, and the attribute hook builds a new modifier set on each call.
 */
package jp.Altaren.armor_plates.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ItemGolemPlate extends Item implements ICurioItem {

    public ItemGolemPlate() {
        super(new Item.Properties().m_41487_(1));
    }

    /**
     * Reuses the heavy_armor_plate keys around its own two golem lines. The four lines come in
     * blue, gray, aqua and dark gray order.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.armor_plates.heavy_armor_plate").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237115_("tooltip.armor_plates.golem_plate2").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.armor_plates.golem_plate").m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237115_("tooltip.armor_plates.heavy_armor_plate4").m_130940_(ChatFormatting.DARK_GRAY));
        super.m_7373_(stack, level, tooltip, flag);
    }

    /**
     * The 20-tick effect at amplifier 1 is reapplied on each worn tick, so it ends about one
     * second after the plate is taken off.
     */
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        Entity entity = slotContext.entity();
        slotContext.entity().m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1));
        // Sink faster while in water, capped at a terminal downward speed
        if (entity.m_20072_()) {
            Vec3 motion = entity.m_20184_();
            // Only the second motion component changes. From -0.45 it becomes -0.53 and is clamped
            // to -0.5, while from 0 it drops to -0.08. The first and third components pass through
            // unchanged.
            entity.m_20334_(motion.f_82479_, Math.max(motion.f_82480_ - 0.08, -0.5), motion.f_82481_);
        }
        ICurioItem.super.curioTick(slotContext, stack);
    }

    /**
     * Both modifiers use the uuid Curios passes in, but they sit on different attributes. ADDITION
     * adds 40 and 4 as flat amounts on top of the base values.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();
        modifiers.put(Attributes.f_22276_, new AttributeModifier(uuid, "plate_health", 40, AttributeModifier.Operation.ADDITION));
        modifiers.put(Attributes.f_22284_, new AttributeModifier(uuid, "plate_armor", 4, AttributeModifier.Operation.ADDITION));
        return modifiers;
    }
}
