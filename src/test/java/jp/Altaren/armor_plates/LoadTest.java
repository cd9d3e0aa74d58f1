/*
 * Checks that the mod's items and tab exist only after ModLoader has posted registration, and that
 * each plate stacks to one.
 */
package jp.Altaren.armor_plates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import host.ModLoader;
import jp.Altaren.armor_plates.register.APsItems;
import jp.Altaren.armor_plates.tab.APsTabs;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void itemsAndTabExistOnlyOnceRegistrationIsPosted() {
        ModLoader.construct();
        // Holds only if no earlier test in this JVM has loaded the mod, since ModLoader keeps its
        // state in static fields.
        assertThrows(NullPointerException.class, APsItems.GHOST_PLATE::get);
        ModLoader.load();
        for (String name : Plates.NAMES) assertEquals(1, Plates.item(name).getMaxStackSize(), name);
        assertSame(APsItems.GHOST_PLATE.get(), Plates.item("ghost_plate"));
        // The tab must be the one registered as armor_plates:aps_main in the creative-tab
        // registry.
        assertSame(APsTabs.AP_MAIN.get(), ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("armor_plates", "aps_main")));
    }
}
