/*
 * Declares a curio item type that only passes fixed properties to Item through its constructor.
 */
package jp.Altaren.armor_plates.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ItemExplosiveArmorPlate extends Item implements ICurioItem {

    public ItemExplosiveArmorPlate() {
        super(new Item.Properties().m_41487_(1));
    }
}
