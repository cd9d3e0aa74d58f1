/*
 * Keeps players who wear heavy or golem plates slowed on every tick, with the strength rising per
 * plate. Once no such plate is worn, it removes that short slowness. It reads the same
 * "armor_plates" curio slot group as DamageEvents.
 */
package jp.Altaren.armor_plates.event;

import jp.Altaren.armor_plates.register.APsItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

@Mod.EventBusSubscriber(modid = "armor_plates")
public class PlayerTickEvents {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        // Player ticks fire in a start and an end phase; acting only at END applies the effect
        // once per tick.
        if(event.phase!=TickEvent.Phase.END) return;
        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            ICurioStacksHandler armorPlates = inventory.getCurios().get("armor_plates");
            if (armorPlates == null) return;

            int count = 0;
            IDynamicStackHandler stacks = armorPlates.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                // Heavy and golem plates are counted together and, unlike in DamageEvents, the
                // count is not capped.
                if (stacks.getStackInSlot(i).m_150930_(APsItems.HEAVY_ARMOR_PLATE.get()) || stacks.getStackInSlot(i).m_150930_(APsItems.GOLEM_PLATE.get())) {
                    count++;
                }
            }

            if (count > 0) {
                // The count is passed as the amplifier, so one plate already gives amplifier 1.
                // The 20-tick duration is renewed every tick, so the effect lasts while plates are
                // worn; the flags mark it ambient and hide its particles.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, count, true, false));
            } else {
                // With no heavy or golem plate, the plates' own 20-tick effect is removed; a longer
                // slowness from anything else stays.
                MobEffectInstance slowness = player.m_21124_(MobEffects.f_19597_);
                if (slowness != null && slowness.m_19557_() <= 20) player.m_21195_(MobEffects.f_19597_);
            }
        });
    }
}
