/*
 * A curio item type with no overrides; its constructor alone sets the item's properties.
 */
package jp.Altaren.armor_plates.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ItemFeatherPlate extends Item implements ICurioItem {

    public ItemFeatherPlate() {
        super(new Item.Properties().m_41487_(1));
    }
}
