/*
 * Gathers the registered plate items into one fixed array that the creative tab reads.
 */
package jp.Altaren.armor_plates.tab;

import jp.Altaren.armor_plates.register.APsItems;

import net.minecraft.world.item.Item;

public class APsMain {
    /**
     * Each get() runs when this class loads, so it must not load before item registration. Element
     * order is the order the tab adds them.
     */
    public static final Item[] items = {
      APsItems.ARMOR_PLATE.get(),
      APsItems.HEAVY_ARMOR_PLATE.get(),
      APsItems.WATER_PLATE.get(),
      APsItems.FIRE_PLATE.get(),
      APsItems.EXPLOSIVE_ARMOR_PLATE.get(),
      APsItems.FEATHER_PLATE.get(),
      APsItems.TOTEM_PLATE.get(),
      APsItems.ENDER_PLATE.get(),
      APsItems.GOLEM_PLATE.get(),
      APsItems.REVERSE_PLATE.get(),
      APsItems.GHOST_PLATE.get()
    };
}
