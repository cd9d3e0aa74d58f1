/*
 * Adjusts damage, death and incoming attacks for players by counting plate items in the player's
 * "armor_plates" curio slot group. Each handler looks up that group through CuriosApi and counts
 * one plate type, capped at two. It then scales the damage, moves the attacker or cancels the
 * event. onLivingHurt chains the per-plate helpers on the same event, so their multipliers
 * compound and each later helper sees the amount left by the earlier ones. onLivingDeath and
 * onLivingAttack read the same slots for their own events.
 */
package jp.Altaren.armor_plates.event;

import jp.Altaren.armor_plates.register.APsItems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

@Mod.EventBusSubscriber(modid = "armor_plates")
public class DamageEvents {
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Only players are handled; for any other entity the event amount is left untouched.
        if (!(event.getEntity() instanceof Player player)) return;

            // Order matters because each helper multiplies the current amount, so the cuts
            // compound: two armor plates (×0.5) and two heavy plates (×0.2) turn a hit of 10 into
            // 1. The reverse plate works on the amount left after the helpers above it, but before
            // the explosion and feather cuts.
            ArmorPlateReduction(player, event);
            FirePlateReduction(player, event);
            WaterPlateReduction(player, event);
            HeavyArmorPlateReduction(player, event);
            TotemPlateReduction(player, event);
            EnderPlateReduction(player, event);
            GolemPlateReduction(player, event);
            ReversePlateReduction(player, event);
            // These two plates act only when the damage source belongs to the given damage-type
            // tag; every other helper acts on any source.
            if(event.getSource().m_269533_(DamageTypeTags.f_268415_)) ExplosionPlateReduction(player, event);
            if(event.getSource().m_269533_(DamageTypeTags.f_268549_)) FeatherPlateReduction(player, event);
    }

    /**
     * Counts armor plates across every slot of the group and removes 25% of the hit per plate: one
     * plate turns 10 into 7.5, two turn it into 5.
     */
    private static void ArmorPlateReduction(Player player, LivingHurtEvent event) {
        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            ICurioStacksHandler armor_plates = inventory.getCurios().get("armor_plates");
            // A player without this slot group gets no change to the amount.
            if (armor_plates == null) return;

            int count = 0;
            IDynamicStackHandler stacks = armor_plates.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                if (stack.m_150930_(APsItems.ARMOR_PLATE.get())) {
                    count++;
                }
            }
            // The cap means a third or later plate of the same type adds nothing; the same cap is
            // used in every helper here.
            count = Math.min(count, 2);
            if (count == 0) return;

            float reduction = 0.25f * count;
            event.setAmount(event.getAmount() * (1.0f - reduction));
        });
    }

    /**
     * Totem plates also cut each hit by 10% per plate, so two leave 80%; their revive effect is
     * handled separately in onLivingDeath.
     */
    private static void TotemPlateReduction(Player player, LivingHurtEvent event) {
        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            ICurioStacksHandler armor_plates = inventory.getCurios().get("armor_plates");
            if (armor_plates == null) return;

            int count = 0;
            IDynamicStackHandler stacks = armor_plates.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                if (stack.m_150930_(APsItems.TOTEM_PLATE.get()) ) {
                    count++;
                }
            }
            count = Math.min(count, 2);
            if (count == 0) return;

            float reduction = 0.1f * count;
            event.setAmount(event.getAmount() * (1.0f - reduction));
        });
    }


    /**
     * One explosive plate removes 40% and two remove 80%, so a hit of 10 becomes 2.
     */
    private static void ExplosionPlateReduction(Player player, LivingHurtEvent event) {
        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            ICurioStacksHandler armor_plates = inventory.getCurios().get("armor_plates");
            if (armor_plates == null) return;

            int count = 0;
            IDynamicStackHandler stacks = armor_plates.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                if (stack.m_150930_(APsItems.EXPLOSIVE_ARMOR_PLATE.get())) {
                    count++;
                }
            }
            count = Math.min(count, 2);
            if (count == 0) return;

            float reduction = 0.4f * count;
            event.setAmount(event.getAmount() * (1.0f - reduction));
        });
    }

    /**
     * Cuts 10% per plate for any damage source, since no tag is checked here.
     */
    private static void FirePlateReduction(Player player, LivingHurtEvent event) {
        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            ICurioStacksHandler armor_plates = inventory.getCurios().get("armor_plates");
            if (armor_plates == null) return;

            int count = 0;
            IDynamicStackHandler stacks = armor_plates.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                if (stack.m_150930_(APsItems.FIRE_PLATE.get())) {
                    count++;
                }
            }
            count = Math.min(count, 2);
            if (count == 0) return;

            float reduction = 0.1f * count;
            event.setAmount(event.getAmount() * (1.0f - reduction));
        });
    }
    /**
     * The same 10%-per-plate cut as the fire plate, applied to every hit.
     */
    private static void WaterPlateReduction(Player player, LivingHurtEvent event) {
        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            ICurioStacksHandler armor_plates = inventory.getCurios().get("armor_plates");
            if (armor_plates == null) return;

            int count = 0;
            IDynamicStackHandler stacks = armor_plates.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                if (stack.m_150930_(APsItems.WATER_PLATE.get())) {
                    count++;
                }
            }
            count = Math.min(count, 2);
            if (count == 0) return;

            float reduction = 0.1f * count;
            event.setAmount(event.getAmount() * (1.0f - reduction));
        });
    }
    /**
     * Each feather plate removes half the hit, so two plates give a factor of 1 − 1.0 and bring
     * the amount to 0.
     */
    private static void FeatherPlateReduction(Player player, LivingHurtEvent event) {
        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            ICurioStacksHandler armor_plates = inventory.getCurios().get("armor_plates");
            if (armor_plates == null) return;

            int count = 0;
            IDynamicStackHandler stacks = armor_plates.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                if (stack.m_150930_(APsItems.FEATHER_PLATE.get())) {
                    count++;
                }
            }
            count = Math.min(count, 2);
            if (count == 0) return;

            float reduction = 0.5f * count;
            event.setAmount(event.getAmount() * (1.0f - reduction));
        });
    }

    /**
     * Heavy plates cut 40% per plate; the slowness they bring is applied in PlayerTickEvents.
     */
    private static void HeavyArmorPlateReduction(Player player, LivingHurtEvent event) {
        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            ICurioStacksHandler armor_plates = inventory.getCurios().get("armor_plates");
            if (armor_plates == null) return;

            int count = 0;
            IDynamicStackHandler stacks = armor_plates.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                if (stack.m_150930_(APsItems.HEAVY_ARMOR_PLATE.get())) {
                    count++;
                }
            }
            count = Math.min(count, 2);
            if (count == 0) return;

            float reduction = 0.4f * count;
            event.setAmount(event.getAmount() * (1.0f - reduction));
        });
    }

    /**
     * Cuts 20% per plate and, when the hit comes from a living entity, moves that entity straight
     * up by 5 blocks per plate (10 with two), keeping its x and z.
     */
    private static void EnderPlateReduction(Player player, LivingHurtEvent event) {
        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            RandomSource random = player.m_217043_();
            random.m_216339_(-6, 6);
            ICurioStacksHandler armor_plates = inventory.getCurios().get("armor_plates");
            if (armor_plates == null) return;

            int count = 0;
            IDynamicStackHandler stacks = armor_plates.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                if (stack.m_150930_(APsItems.ENDER_PLATE.get())) {
                    count++;
                }
            }
            count = Math.min(count, 2);
            if (count == 0) return;

            float reduction = 0.2f * count;

            // The attacker comes from the damage source; a hit without a living attacker still
            // gets the reduction.
            Entity attacker = event.getSource().m_7639_();
            if (attacker instanceof LivingEntity target) {
                target.m_6021_(target.m_20185_(), target.m_20186_() + 5 * count, target.m_20189_()); // teleport the attacker upward
            }
            event.setAmount(event.getAmount() * (1.0f - reduction));
        });
    }
    /**
     * Cuts 40% per plate and pushes a living attacker along the player's horizontal look direction
     * with a small upward part; the push does not grow with the plate count.
     */
    private static void GolemPlateReduction(Player player, LivingHurtEvent event) {
        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            RandomSource random = player.m_217043_();
            random.m_216339_(-6, 6);
            ICurioStacksHandler armor_plates = inventory.getCurios().get("armor_plates");
            if (armor_plates == null) return;

            int count = 0;
            IDynamicStackHandler stacks = armor_plates.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                if (stack.m_150930_(APsItems.GOLEM_PLATE.get())) {
                    count++;
                }
            }
            count = Math.min(count, 2);
            if (count == 0) return;

            float reduction = 0.4f * count;

            Entity attacker = event.getSource().m_7639_();
            if (attacker instanceof LivingEntity target) {
                Vec3 look = player.m_20154_();
                target.m_20334_(
                        look.f_82479_ * 2.0,  // x along the player's look direction
                        0.5,                  // upward
                        look.f_82481_ * 2.0   // z along the player's look direction
                );

                target.f_19864_ = true;

            }
            event.setAmount(event.getAmount() * (1.0f - reduction));
        });
    }

    /**
     * Raises the hit on the player instead of lowering it, and also hurts a living attacker.
     */
    private static void ReversePlateReduction(Player player, LivingHurtEvent event) {
        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            ICurioStacksHandler armor_plates = inventory.getCurios().get("armor_plates");
            if (armor_plates == null) return;

            int count = 0;
            IDynamicStackHandler stacks = armor_plates.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                if (stack.m_150930_(APsItems.REVERSE_PLATE.get())) {
                    count++;
                }
            }
            count = Math.min(count, 2);
            if (count == 0) return;

            // 0.25 per plate raises the hit, so 10 becomes 15 with two plates.
            float increase = 0.25f * count;

            Entity attacker = event.getSource().m_7639_();
            event.setAmount(event.getAmount() * (1.0f +increase));
            if (attacker instanceof LivingEntity target) {
                // The attacker's damage is the already raised amount times the same factor again:
                // with two plates a hit of 10 becomes 15 on the player and 22.5 on the attacker.
                target.m_6469_(player.m_269291_().m_269425_() ,event.getAmount() * (1.0f + increase));
                target.f_19864_ = true;
            }
        });
    }
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Cancels a player's death when a totem plate is worn and that item is not on the player's
        // item cooldown.
        if (!(event.getEntity() instanceof Player player)) return;

            CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
                ICurioStacksHandler handler = inventory.getCurios().get("armor_plates");
                if (handler == null) return;

                IDynamicStackHandler stacks = handler.getStacks();

                for (int i = 0; i < stacks.getSlots(); i++) {
                    ItemStack stack = stacks.getStackInSlot(i);
                    // The cooldown is kept per item, not per slot, so once the first plate fires,
                    // this check fails for any further totem plate found later in the same loop.
                    if (stack.m_150930_(APsItems.TOTEM_PLATE.get()) && !player.m_36335_().m_41519_(APsItems.TOTEM_PLATE.get())) {
                        event.setCanceled(true);
                        // Health is set to 1 and all effects are cleared first, so the three
                        // effects added below survive that clear.
                        player.m_21153_(1.0F);
                        player.m_21219_();

                        player.m_9236_().m_7605_(player, (byte) 35);

                        // Durations are in ticks: 900 (45 seconds) and 100 (5 seconds) at
                        // amplifier 1, and 800 (40 seconds) at amplifier 0.
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));

                        // 60 * 20 = 1200 ticks, one minute at 20 ticks per second, before a totem
                        // plate can save the player again.
                        player.m_36335_().m_41524_(APsItems.TOTEM_PLATE.get(), 60 * 20);
                    }
                }
            });
    }
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        // Ghost plates give a 30% chance per plate (60% with two) to cancel an attack on the
        // player before it deals damage, so none of the onLivingHurt helpers run for that hit.
        if (!(event.getEntity() instanceof Player player)) return;

        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            ICurioStacksHandler armor_plates = inventory.getCurios().get("armor_plates");
            if (armor_plates == null) return;

            int count = 0;
            IDynamicStackHandler stacks = armor_plates.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                if (stack.m_150930_(APsItems.GHOST_PLATE.get())) {
                    count++;
                }
            }
            count = Math.min(count, 2);
            if (count == 0) return;

            float chance = 0.3f * count;
            // A random float is drawn from the player's random source, and any value below the
            // chance cancels the attack and plays the sound.
            if (player.m_217043_().m_188501_() < chance) {
                event.setCanceled(true);
                player.m_5496_(SoundEvents.f_12315_, 1F, 1F);
            }
        });
    }


}
