/*
 * Checks the mod's shipped content against the plate list in Plates. It covers the creative tab's
 * title key, icon and item order, and the tooltip lines and their colours against the English lang
 * file. It also checks the Curios data files that give players the armor_plates slot group and tag
 * the plates. Resources are read from the test classpath and parsed as JSON with Gson.
 */
package jp.Altaren.armor_plates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.Altaren.armor_plates.tab.APsTabs;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

class ContentTest {
    @Test
    void tabHasItsTitleIconAndTheItemsInOrder() {
        // Loads the mod first, since the tab only exists once ModLoader has posted creative-tab
        // registration.
        Plates.item("armor_plate");
        CreativeModeTab tab = APsTabs.AP_MAIN.get();
        assertEquals("itemGroup.aps_main", tab.getDisplayName().getKey());
        assertSame(Plates.item("armor_plate"), tab.getIconItem().getItem());
        // The tab must list exactly the eleven plates, in the order of Plates.NAMES, with nothing
        // extra.
        assertEquals(Arrays.stream(Plates.NAMES).map(Plates::item).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void tooltipsGiveTheirLinesInOrderAndColourWithTextInTheLangFile() throws IOException {
        JsonObject lang = json("assets/armor_plates/lang/en_us.json");
        for (String name : Plates.NAMES) {
            assertTrue(lang.has("item.armor_plates." + name), name);
            // Every tooltip line's translation key must also be present in the lang file, not just
            // the item names.
            for (Component line : tooltip(name)) assertTrue(lang.has(line.getKey()), line.getKey());
        }
        // The golem plate's tooltip is expected as four lines, each rendered as key plus colour
        // name, so both order and colour are pinned.
        assertEquals(List.of("tooltip.armor_plates.heavy_armor_plate BLUE", "tooltip.armor_plates.golem_plate2 GRAY",
                "tooltip.armor_plates.golem_plate AQUA", "tooltip.armor_plates.heavy_armor_plate4 DARK_GRAY"),
                tooltip("golem_plate").stream().map(line -> line.getKey() + " " + line.getColor()).toList());
    }

    @Test
    void curiosDataGivesPlayersTheGroupAndAdmitsTheElevenPlates() throws IOException {
        JsonObject entities = json("data/armor_plates/curios/entities/armor_plates.json");
        // Comparing parsed JSON trees rather than strings makes whitespace and layout in the data
        // file irrelevant.
        assertEquals(JsonParser.parseString("[\"player\"]"), entities.get("entities"));
        assertEquals(JsonParser.parseString("[\"armor_plates\"]"), entities.get("slots"));
        List<String> tagged = new ArrayList<>();
        for (JsonElement value : json("data/curios/tags/items/armor_plates.json").getAsJsonArray("values")) tagged.add(value.getAsString());
        // The item tag must name every plate under the armor_plates namespace, in NAMES order.
        assertEquals(Arrays.stream(Plates.NAMES).map(name -> "armor_plates:" + name).toList(), tagged);
        Player player = new Player(new Level());
        // A fresh player who wears nothing is expected to get four slots in the armor_plates
        // group.
        assertEquals(4, CuriosApi.getCuriosInventory(player).orElseThrow().getCurios().get("armor_plates").getStacks().getSlots());
    }

    private static List<Component> tooltip(String name) {
        List<Component> lines = new ArrayList<>();
        // Collects the item's tooltip lines into an empty list, using the normal flag and a fresh
        // Level.
        Plates.item(name).m_7373_(new ItemStack(Plates.item(name)), new Level(), lines, TooltipFlag.NORMAL);
        return lines;
    }

    private static JsonObject json(String path) throws IOException {
        // getResourceAsStream gives null for a missing path, so a missing file shows up here as a
        // NullPointerException from readAllBytes.
        try (InputStream in = ContentTest.class.getClassLoader().getResourceAsStream(path)) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
