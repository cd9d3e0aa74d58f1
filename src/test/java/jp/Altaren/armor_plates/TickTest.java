/*
 * Checks the per-tick side of the plates: slowness from heavy and golem plates, the fire and water
 * effects, golem sinking in water, and the attribute modifiers that heavy and golem plates give.
 * Most checks run a whole player tick. Others call curioTick or getAttributeModifiers on the item
 * directly, with a SlotContext for slot 0.
 */
package jp.Altaren.armor_plates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

class TickTest {
    @Test
    void heavyAndGolemPlatesSlowThePlayerByTheirCountAtTheEndOfATick() {
        Player player = Plates.player("heavy_armor_plate", "golem_plate", "heavy_armor_plate");
        // A START-phase tick event alone adds nothing, so the slowness must come from the end of
        // the tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        assertTrue(player.effects.isEmpty());
        player.tick();
        // The amplifier equals the count of heavy and golem plates worn, 3 here, for 20 ticks.
        assertEquals("minecraft:slowness x 20, amplifier 3", player.effects.get(MobEffects.f_19597_).toString());
        // Emptying the three slots makes the slowness disappear on the next tick.
        for (int i = 0; i < 3; i++) CuriosApi.getCuriosInventory(player).orElseThrow().getCurios().get("armor_plates").getStacks().setStackInSlot(i, ItemStack.EMPTY);
        player.tick();
        assertTrue(player.effects.isEmpty());
        // A slowness from elsewhere, 1800 ticks at amplifier 0, must survive a tick with no plates
        // unchanged.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1800, 0));
        player.tick();
        assertEquals("minecraft:slowness x 1800, amplifier 0", player.effects.get(MobEffects.f_19597_).toString());
    }

    @Test
    void wornPlatesApplyTheirEffectsOnEachCurioTick() {
        Player player = Plates.player("fire_plate", "water_plate");
        player.tick();
        // Fire and water plates each give 1200 ticks of their effect at amplifier 0.
        assertEquals("[minecraft:fire_resistance x 1200, amplifier 0, minecraft:water_breathing x 1200, amplifier 0]", player.effects.values().toString());
        for (String plate : new String[] {"heavy_armor_plate", "golem_plate"}) {
            player = Plates.player(plate);
            ((ICurioItem) Plates.item(plate)).curioTick(new SlotContext("armor_plates", player, 0), new ItemStack(Plates.item(plate)));
            assertEquals("minecraft:slowness x 20, amplifier 1", player.effects.get(MobEffects.f_19597_).toString(), plate);
        }
    }

    @Test
    void golemPlateSinksThePlayerInWaterDownToACap() {
        Player player = Plates.player("golem_plate");
        player.m_20334_(0, -.45, 0);
        player.tick();
        // Out of water, the golem plate leaves a falling speed of −0.45 alone.
        assertEquals(-.45, player.m_20184_().f_82480_);
        player.wasTouchingWater = true;
        player.tick();
        // In water, −0.45 would sink further but stops at the cap of −0.5.
        assertEquals(-.5, player.m_20184_().f_82480_);
        player.m_20334_(0, 0, 0);
        player.tick();
        // From rest, one tick in water gives −0.08.
        assertEquals(-.08, player.m_20184_().f_82480_, 1e-9);
    }

    @Test
    void heavyAndGolemPlatesAddMaxHealthAndArmor() {
        // Heavy plates add 20 and golem plates 40 under f_22276_, and both add 4 under f_22284_,
        // each as an ADDITION modifier.
        assertEquals("[plate_health ADDITION 20.0] [plate_armor ADDITION 4.0]", modifiers("heavy_armor_plate"));
        assertEquals("[plate_health ADDITION 40.0] [plate_armor ADDITION 4.0]", modifiers("golem_plate"));
    }

    private static String modifiers(String plate) {
        Multimap<Attribute, AttributeModifier> modifiers = ((ICurioItem) Plates.item(plate)).getAttributeModifiers(
                new SlotContext("armor_plates", Plates.player(plate), 0), UUID.randomUUID(), new ItemStack(Plates.item(plate)));
        return modifiers.get(Attributes.f_22276_) + " " + modifiers.get(Attributes.f_22284_);
    }
}
