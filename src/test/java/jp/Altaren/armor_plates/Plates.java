/*
 * Test helper for the other test classes: item looks a plate up by name after loading the mod, and
 * player and wear fill the armor_plates curio slots from slot 0.
 */
package jp.Altaren.armor_plates;

import host.ModLoader;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/** Loads the mod as the example does, and dresses entities in plates. */
class Plates {
    /**
     * Order matters: the tests expect the tab and the curios item tag to list the plates in
     * exactly this order.
     */
    static final String[] NAMES = {"armor_plate", "heavy_armor_plate", "water_plate", "fire_plate", "explosive_armor_plate",
            "feather_plate", "totem_plate", "ender_plate", "golem_plate", "reverse_plate", "ghost_plate"};

    static Item item(String name) {
        // ModLoader.load registers only once, so every lookup can call it to ensure the items
        // exist.
        ModLoader.load();
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("armor_plates", name));
    }

    static Player player(String... plates) {
        return wear(new Player(new Level()), plates);
    }

    static <E extends LivingEntity> E wear(E entity, String... plates) {
        IDynamicStackHandler stacks = CuriosApi.getCuriosInventory(entity).orElseThrow().getCurios().get("armor_plates").getStacks();
        // Plates go into slots 0, 1 and onward in argument order; slots past the last plate keep
        // whatever they held.
        for (int i = 0; i < plates.length; i++) stacks.setStackInSlot(i, new ItemStack(item(plates[i])));
        return entity;
    }
}
