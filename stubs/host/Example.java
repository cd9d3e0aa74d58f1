// Stand-in for the game, as the example: shows the mod's tab and tooltips, ticks a player in plates, lands a hit.
package host;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/**
 * Loads the mod, then prints each creative tab's items with their translated tooltips, puts the
 * plates named on the command line into a player's armor_plates group, ticks that player once in
 * water and lands one hit of the chosen kind, printing health, effects, the totem plate's
 * cooldown, level events and, for a mob hit, the zombie's state. Text and name translate through
 * lang, read from the mod's en_us.json before either is called.
 */
public class Example {
    private static Map<String, String> lang;

    /** Arguments: mob|fall|explosion, the hit's amount, then the plates worn, by item name. */
    public static void main(String[] args) throws IOException {
        if (args.length < 2 || !List.of("mob", "fall", "explosion").contains(args[0])) {
            System.err.println("usage: mob|fall|explosion AMOUNT [PLATE...]");
            System.exit(2);
        }
        String modId = ModLoader.load();
        System.out.println("Loaded mod " + modId);
        try (InputStream in = Example.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            lang = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
        }

        for (Map.Entry<ResourceLocation, CreativeModeTab> tab : ForgeRegistry.of(Registries.f_279569_).getEntries()) {
            System.out.println("Tab " + tab.getKey() + ": title \"" + text(tab.getValue().getDisplayName())
                    + "\", icon " + name(tab.getValue().getIconItem().getItem()));
            for (ItemStack stack : tab.getValue().getDisplayItems()) {
                List<Component> tooltip = new ArrayList<>();
                stack.getItem().m_7373_(stack, null, tooltip, TooltipFlag.NORMAL);
                System.out.println("  " + name(stack.getItem()) + " (" + ForgeRegistries.ITEMS.getKey(stack.getItem())
                        + ", stacks to " + stack.getItem().getMaxStackSize() + ")");
                for (Component line : tooltip) System.out.println("    [" + line.getColor() + "] " + text(line));
            }
        }

        Level level = new Level();
        Player player = new Player(level);
        player.m_6021_(0, 64, 0);
        player.wasTouchingWater = true;
        IDynamicStackHandler plates = CuriosApi.getCuriosInventory(player).orElseThrow().getCurios().get("armor_plates").getStacks();
        for (int i = 2; i < args.length; i++) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modId, args[i]));
            // Plates fill slots in argument order; an unknown name or too many plates exits with
            // status 1.
            if (item == null || i - 2 >= plates.getSlots()) {
                System.err.println(item == null ? "No item " + modId + ":" + args[i] : "The armor_plates group has only " + plates.getSlots() + " slots");
                System.exit(1);
            }
            plates.setStackInSlot(i - 2, new ItemStack(item));
        }
        List<String> worn = new ArrayList<>();
        for (int i = 0; i < plates.getSlots(); i++) worn.add(name(plates.getStackInSlot(i).getItem()));
        System.out.println("Player: health " + player.getHealth() + ", armor_plates group of " + plates.getSlots() + " slots: " + worn);

        player.tick();
        System.out.println("After one tick in water: motion " + player.m_20184_() + ", effects " + player.effects.values());
        for (int i = 0; i < plates.getSlots(); i++) {
            ItemStack stack = plates.getStackInSlot(i);
            if (stack.getItem() instanceof ICurioItem curio) {
                UUID uuid = UUID.nameUUIDFromBytes(("armor_plates" + i).getBytes(StandardCharsets.UTF_8));
                System.out.println("  " + name(stack.getItem()) + " modifiers: "
                        + curio.getAttributeModifiers(new SlotContext("armor_plates", player, i), uuid, stack));
            }
        }

        LivingEntity zombie = new LivingEntity("minecraft:zombie", level);
        zombie.m_6021_(0, 64, 2);
        DamageSource source = switch (args[0]) {
            case "mob" -> player.m_269291_().mobAttack(zombie);
            case "fall" -> player.m_269291_().fall();
            default -> player.m_269291_().explosion();
        };
        boolean landed = player.m_6469_(source, Float.parseFloat(args[1]));
        System.out.println("Hit (" + args[0] + " " + args[1] + "): " + (landed ? "landed, damage taken " + player.lastHurt : "dodged, attack cancelled"));
        Item totem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modId, "totem_plate"));
        System.out.println("Player: health " + player.getHealth() + (player.getHealth() > 0 ? " (alive)" : " (dead)")
                + ", effects " + player.effects.values() + ", totem plate on cooldown: " + player.m_36335_().m_41519_(totem));
        List<String> events = new ArrayList<>();
        level.entityEvents.forEach(event -> events.add(event.getKey().getType() + " " + event.getValue()));
        System.out.println("Level: entity events " + events + ", sounds " + level.sounds);
        if (args[0].equals("mob")) {
            System.out.println("Zombie: position (" + zombie.m_20185_() + ", " + zombie.m_20186_() + ", " + zombie.m_20189_()
                    + "), motion " + zombie.m_20184_() + ", hurtMarked " + zombie.f_19864_ + ", health " + zombie.getHealth());
        }
    }

    private static String text(Component component) {
        // Missing keys print as the key itself.
        return lang.getOrDefault(component.getKey(), component.getKey());
    }

    private static String name(Item item) {
        if (item == null) return "empty";
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        return text(Component.m_237115_("item." + id.namespace() + "." + id.path()));
    }
}
