/*
 * Defines a wearable curio item that adds no stats or effects of its own. Its only override puts
 * two coloured lines into the item tooltip, and every curio hook falls back to the ICurioItem
 * defaults.
 */
package jp.Altaren.armor_plates.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ItemEnderPlate extends Item implements ICurioItem {

    public ItemEnderPlate() {
        super(new Item.Properties().m_41487_(1));
    }

    /**
     * The lines are added before the super call, so they appear above anything the superclass
     * appends: the blue ender_plate line first, then the dark aqua ender_plate2 line.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.armor_plates.ender_plate").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237115_("tooltip.armor_plates.ender_plate2").m_130940_(ChatFormatting.DARK_AQUA));
        super.m_7373_(stack, level, tooltip, flag);
    }

}
