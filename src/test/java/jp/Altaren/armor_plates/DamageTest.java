/*
 * Lands hits through m_6469_ on players dressed by Plates and reads the damage actually taken from
 * lastHurt. The tests check how each plate scales or dodges a hit and what it does to the
 * attacker. One shared DamageSources makes the mob, fall and explosion sources. Mob hits come from
 * a fresh zombie placed at 1, 64, 2.
 */
package jp.Altaren.armor_plates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

class DamageTest {
    private static final DamageSources SOURCES = new DamageSources();

    @Test
    void everyHitIsReducedPerPlateCappedAtTwoAndOneReductionAfterAnother() {
        // Each plate is worn three times yet reduces as two: armor_plate at 0.25 takes 10 to 10 ×
        // (1 − 2 × 0.25) = 5.
        Map.of("armor_plate", .25f, "fire_plate", .1f, "water_plate", .1f, "heavy_armor_plate", .4f,
                "totem_plate", .1f, "ender_plate", .2f, "golem_plate", .4f).forEach((name, rate) ->
                assertEquals(10 * (1 - 2 * rate), hit(Plates.player(name, name, name), mob(), 10), 1e-4, name));
        // Reductions apply one after another, not summed: two armor plates take 10 to 5, then two
        // heavy plates take 5 × (1 − 0.8) = 1.
        assertEquals(1, hit(Plates.player("armor_plate", "armor_plate", "heavy_armor_plate", "heavy_armor_plate"), mob(), 10), 1e-4);
    }

    @Test
    void explosivePlateReducesOnlyExplosionsAndFeatherPlateOnlyFalls() {
        Player player = Plates.player("explosive_armor_plate", "feather_plate", "feather_plate");
        // The explosive plate cuts an explosion of 10 to 6 and the feather pair takes a fall of 10
        // to 0, while neither changes a mob hit.
        assertEquals(6, hit(player, SOURCES.explosion(), 10), 1e-4);
        assertEquals(0, hit(player, SOURCES.fall(), 10), 1e-4);
        assertEquals(10, hit(player, mob(), 10), 1e-4);
    }

    @Test
    void enderPlatesLiftTheAttackerFiveBlocksEach() {
        LivingEntity zombie = zombie();
        hit(Plates.player("ender_plate", "ender_plate"), SOURCES.mobAttack(zombie), 10);
        // Two plates at five blocks each lift the zombie from the 64 given to m_6021_ to 74.
        assertEquals(74, zombie.m_20186_(), 1e-9);
    }

    @Test
    void golemPlateThrowsTheAttackerAlongThePlayersLook() {
        LivingEntity zombie = zombie();
        Player player = Plates.player("golem_plate");
        // With yRot at 90 the expected throw lies wholly on negative x: −2 across, 0.5 up, nothing
        // on z, with f_19864_ set.
        player.yRot = 90;
        hit(player, SOURCES.mobAttack(zombie), 10);
        assertEquals(-2, zombie.m_20184_().f_82479_, 1e-6);
        assertEquals(.5, zombie.m_20184_().f_82480_, 1e-9);
        assertEquals(0, zombie.m_20184_().f_82481_, 1e-6);
        assertTrue(zombie.f_19864_);
    }

    @Test
    void reversePlateRaisesTheReducedHitAndHurtsTheAttackerWithMore() {
        LivingEntity zombie = zombie();
        // Two reverse plates raise a hit of 10 to 15 taken, and the zombie takes 15 × 1.5 = 22.5.
        assertEquals(15, hit(Plates.player("reverse_plate", "reverse_plate"), SOURCES.mobAttack(zombie), 10), 1e-4);
        assertEquals(22.5, zombie.lastHurt, 1e-4);
        // With an armor plate added, 10 × 0.75 = 7.5 is raised to 11.25 and the zombie takes 11.25
        // × 1.5 = 16.875; the same zombie is reused, so its lastHurt is overwritten.
        assertEquals(11.25, hit(Plates.player("reverse_plate", "reverse_plate", "armor_plate"), SOURCES.mobAttack(zombie), 10), 1e-4);
        assertEquals(16.875, zombie.lastHurt, 1e-4);
    }

    @Test
    void platesThatActOnTheAttackerStillScaleAHitWithoutOne() {
        // A fall has no attacker, yet these three plates still change a hit of 10 into 6.
        assertEquals(6, hit(Plates.player("ender_plate", "golem_plate", "reverse_plate"), SOURCES.fall(), 10), 1e-4);
    }

    @Test
    void ghostPlatesDodgeBelowTheirChanceWithoutAnyHurtHandler() {
        Player player = Plates.player("ghost_plate", "ghost_plate", "armor_plate");
        // With two ghost plates, a draw of 0.59 dodges and 0.6 does not. A dodge makes m_6469_
        // return false, leaves health at 20 and lastHurt at 0, and plays exactly one sound.
        player.random = () -> .59f;
        assertFalse(player.m_6469_(mob(), 10));
        assertEquals(20, player.getHealth());
        assertEquals(0, player.lastHurt);
        assertEquals(List.of(SoundEvents.f_12315_), player.m_9236_().sounds);
        player.random = () -> .6f;
        // Once the dodge fails, only the armor plate acts: 10 × 0.75 = 7.5.
        assertEquals(7.5, hit(player, mob(), 10), 1e-4);
    }

    @Test
    void totemPlateCancelsALethalHitButNotWhileOnCooldown() {
        Player player = Plates.player("totem_plate");
        // Water breathing is given first, so its absence from the later effect list shows the
        // totem removed it.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 100, 0));
        // A hit of 30 on 20 health would kill; the plate leaves the player at 1.
        hit(player, mob(), 30);
        assertEquals(1, player.getHealth());
        assertEquals("[minecraft:regeneration x 900, amplifier 1, minecraft:absorption x 100, amplifier 1, minecraft:fire_resistance x 800, amplifier 0]",
                player.effects.values().toString());
        // The first entity event recorded on the level is this player with status byte 35.
        assertEquals(Map.entry(player, (byte) 35), player.m_9236_().entityEvents.get(0));
        // After 1199 ticks the cooldown is still on, so the next lethal hit kills; one more tick,
        // 1200 in all, clears it.
        for (int i = 0; i < 1199; i++) player.tick();
        assertTrue(player.m_36335_().m_41519_(Plates.item("totem_plate")));
        hit(player, mob(), 30);
        assertEquals(0, player.getHealth());
        player.tick();
        assertFalse(player.m_36335_().m_41519_(Plates.item("totem_plate")));
    }

    @Test
    void nonPlayersAndPlayersWithoutTheGroupAreUntouched() {
        // A zombie wearing plates takes the full 10, as plates only act on players.
        assertEquals(10, hit(Plates.wear(zombie(), "armor_plate", "ghost_plate", "reverse_plate"), mob(), 10), 1e-4);
        Player player = Plates.player("armor_plate");
        // Removing the armor_plates group from the player's curios disables the plate it holds.
        CuriosApi.getCuriosInventory(player).orElseThrow().getCurios().remove("armor_plates");
        assertEquals(10, hit(player, mob(), 10), 1e-4);
    }

    private static float hit(LivingEntity target, DamageSource source, float amount) {
        // Returns lastHurt, the damage the entity recorded, rather than m_6469_'s boolean result.
        target.m_6469_(source, amount);
        return target.lastHurt;
    }

    private static DamageSource mob() {
        return SOURCES.mobAttack(zombie());
    }

    private static LivingEntity zombie() {
        LivingEntity zombie = new LivingEntity("minecraft:zombie", null);
        zombie.m_6021_(1, 64, 2);
        return zombie;
    }
}
