/*
 * Registers one creative-mode tab, aps_main, under the armor_plates namespace through its own
 * deferred register. The builder sits inside a supplier, so it runs only at registration. It is
 * given a plain armor plate stack, the key itemGroup.aps_main, and a lambda that feeds
 * APsMain.items to the output.
 */
package jp.Altaren.armor_plates.tab;

import jp.Altaren.armor_plates.register.APsItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class APsTabs {
    public static final DeferredRegister<CreativeModeTab> MOD_TABS = DeferredRegister.create(Registries.f_279569_, "armor_plates");

    public static final RegistryObject<CreativeModeTab> AP_MAIN = MOD_TABS.register("aps_main", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(APsItems.ARMOR_PLATE.get()))
            .m_257941_(Component.m_237115_("itemGroup.aps_main"))
            .m_257501_((params, output) -> {
                // Walks the array in order, so APsMain decides the order in which the items are
                // passed to output.
                for (Item item : APsMain.items) {
                    output.m_246326_(item);
                }
            })
            .m_257652_());
}
