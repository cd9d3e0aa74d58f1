/*
 * Mod entry point. Its constructor attaches the item registry and then the creative-tab registry
 * to the mod event bus.
 */
package jp.Altaren.armor_plates.main;

import jp.Altaren.armor_plates.register.APsItems;
import jp.Altaren.armor_plates.tab.APsTabs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("armor_plates")
public class ArmorPlates
{

    public static final String MOD_ID = "armor_plates";


    public ArmorPlates() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        APsItems.REGISTRY.register(bus);
        APsTabs.MOD_TABS.register(bus);
    }

}
