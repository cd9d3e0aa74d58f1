/*
 * Defines a wearable curio item whose class adds nothing beyond constructor-given properties.
 */
package jp.Altaren.armor_plates.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ItemGhostPlate extends Item implements ICurioItem {

    public ItemGhostPlate() {
        super(new Item.Properties().m_41487_(1));
    }
}
