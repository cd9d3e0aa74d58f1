/*
 * Defines a wearable curio item that keeps a short amplifier-1 effect on its wearer and adds flat
 * bonuses to two attributes while it is equipped. Curios calls the tick hook and the attribute
 * hook separately, and nothing is shared between them. The attribute hook returns a new modifier
 * set each time.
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
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ItemHeavyArmorPlate extends Item implements ICurioItem {

    public ItemHeavyArmorPlate() {
        super(new Item.Properties().m_41487_(1));
    }


    /**
     * The blue heavy_armor_plate line comes before the dark gray heavy_armor_plate4 line, and both
     * sit above the superclass's lines.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.armor_plates.heavy_armor_plate").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237115_("tooltip.armor_plates.heavy_armor_plate4").m_130940_(ChatFormatting.DARK_GRAY));
        super.m_7373_(stack, level, tooltip, flag);
    }

    /**
     * Reapplying a 20-tick effect on each worn tick keeps it active only while worn. Once the
     * plate is removed, the effect runs out within about one second.
     */
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        slotContext.entity().m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1));
        ICurioItem.super.curioTick(slotContext, stack);
    }

    /**
     * Both modifiers use the uuid supplied by Curios on different attributes. With ADDITION, a
     * base of 20 on the first attribute would become 40, and the second attribute gains a flat 4.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();
        modifiers.put(Attributes.f_22276_, new AttributeModifier(uuid, "plate_health", 20, AttributeModifier.Operation.ADDITION));
        modifiers.put(Attributes.f_22284_, new AttributeModifier(uuid, "plate_armor", 4, AttributeModifier.Operation.ADDITION));
        return modifiers;
    }
}
