// Stand-in for Curios' API: each living entity's slot groups, as the Curios data on the class path gives them.
package top.theillusivec4.curios.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.stream.Stream;

import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;
import top.theillusivec4.curios.common.inventory.DynamicStackHandler;

public class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
    private static Map<String, Map<String, Integer>> entitySlots;

    /** Empty for an entity whose type no Curios entity file gives a known slot group. */
    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // Each entity's inventory is built once from the slot data and kept by identity, so data
        // read later never reaches it.
        return Optional.ofNullable(INVENTORIES.computeIfAbsent(entity, CuriosApi::createInventory));
    }

    private static ICuriosItemHandler createInventory(LivingEntity entity) {
        Map<String, Integer> slots = entitySlots().get(entity.getType());
        if (slots == null) return null;
        Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();
        slots.forEach((id, size) -> {
            IDynamicStackHandler stacks = new DynamicStackHandler(size);
            curios.put(id, () -> stacks);
        });
        return () -> curios;
    }

    /** Entity type to slot group to size, from data/(namespace)/curios/slots and curios/entities. */
    private static synchronized Map<String, Map<String, Integer>> entitySlots() {
        // The data is read once from the class path and cached, where Curios reloads it with each
        // data pack reload.
        if (entitySlots != null) return entitySlots;
        Map<String, Integer> sizes = new HashMap<>();
        List<JsonObject> entityFiles = new ArrayList<>();
        try {
            for (URL url : Collections.list(CuriosApi.class.getClassLoader().getResources("data"))) {
                try (Stream<Path> files = Files.walk(Path.of(url.toURI()))) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Path folder = file.getParent();
                        if (!file.toString().endsWith(".json") || !folder.getParent().endsWith("curios")) continue;
                        JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                        String name = file.getFileName().toString().replace(".json", "");
                        // Only a slot file's size is read, defaulting to 1, where Curios also
                        // reads fields such as order, icon and operation.
                        if (folder.endsWith("slots")) sizes.put(name, json.has("size") ? json.get("size").getAsInt() : 1);
                        if (folder.endsWith("entities")) entityFiles.add(json);
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the Curios data", e);
        }
        entitySlots = new HashMap<>();
        for (JsonObject json : entityFiles) {
            for (JsonElement entity : json.getAsJsonArray("entities")) {
                String type = entity.getAsString().contains(":") ? entity.getAsString() : "minecraft:" + entity.getAsString();
                for (JsonElement slot : json.getAsJsonArray("slots")) {
                    Integer size = sizes.get(slot.getAsString());
                    if (size != null) entitySlots.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(slot.getAsString(), size);
                }
            }
        }
        return entitySlots;
    }
}
