/*
 * Defines a wearable curio item that keeps one MobEffects effect on its wearer while it is
 * equipped, and shows two coloured tooltip lines. The tick hook grants the effect, and no state is
 * kept between calls.
 */
package jp.Altaren.armor_plates.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ItemWaterPlate extends Item implements ICurioItem {

    public ItemWaterPlate() {
        super(new Item.Properties().m_41487_(1));
    }

    /**
     * The blue water_plate2 line is added before the aqua water_plate line, and the superclass's
     * lines follow.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.armor_plates.water_plate2").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237115_("tooltip.armor_plates.water_plate").m_130940_(ChatFormatting.AQUA));
        super.m_7373_(stack, level, tooltip, flag);
    }

    /**
     * Reapplies a 1200-tick effect at amplifier 0 on each worn tick, which is 60 seconds at 20
     * ticks per second. The effect stays topped up while the plate is worn and may last up to a
     * minute after removal.
     */
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        slotContext.entity().m_7292_(new MobEffectInstance(MobEffects.f_19608_, 1200, 0));
        ICurioItem.super.curioTick(slotContext, stack);
    }
}
