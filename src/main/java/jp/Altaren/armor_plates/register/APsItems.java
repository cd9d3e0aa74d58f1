/*
 * Declares the mod's eleven plate items in a Forge deferred register, each pairing a registry id
 * with a constructor reference. The constructors do not run when this class loads. The register
 * calls them during registration, and each RegistryObject field then resolves to the built item.
 * Other code, such as the creative-tab list, reads the items through these fields.
 */
package jp.Altaren.armor_plates.register;

import jp.Altaren.armor_plates.item.ItemArmorPlate;
import jp.Altaren.armor_plates.item.ItemEnderPlate;
import jp.Altaren.armor_plates.item.ItemExplosiveArmorPlate;
import jp.Altaren.armor_plates.item.ItemFeatherPlate;
import jp.Altaren.armor_plates.item.ItemFirePlate;
import jp.Altaren.armor_plates.item.ItemGhostPlate;
import jp.Altaren.armor_plates.item.ItemGolemPlate;
import jp.Altaren.armor_plates.item.ItemHeavyArmorPlate;
import jp.Altaren.armor_plates.item.ItemReversePlate;
import jp.Altaren.armor_plates.item.ItemTotemPlate;
import jp.Altaren.armor_plates.item.ItemWaterPlate;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields, which are set in declaration order. REGISTRY must stay first because
 * every item field below registers through it.
 */
public class APsItems {
    /**
     * Every id below goes into the armor_plates namespace, so "armor_plate" becomes
     * armor_plates:armor_plate. Ids must be unique within it.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "armor_plates");

    //奇跡のプレート
    public static final RegistryObject<Item> ARMOR_PLATE = REGISTRY.register("armor_plate", ItemArmorPlate::new);
    //奇跡のC4
    public static final RegistryObject<Item> EXPLOSIVE_ARMOR_PLATE = REGISTRY.register("explosive_armor_plate", ItemExplosiveArmorPlate::new);
    //不死身のおまじない
    public static final RegistryObject<Item> TOTEM_PLATE = REGISTRY.register("totem_plate", ItemTotemPlate::new);
    //軽やか旅
    public static final RegistryObject<Item> FEATHER_PLATE = REGISTRY.register("feather_plate", ItemFeatherPlate::new);
    //溶岩サウナ
    public static final RegistryObject<Item> FIRE_PLATE = REGISTRY.register("fire_plate", ItemFirePlate::new);
    //プールレバー
    public static final RegistryObject<Item> WATER_PLATE = REGISTRY.register("water_plate", ItemWaterPlate::new);
    //重力
    public static final RegistryObject<Item> HEAVY_ARMOR_PLATE = REGISTRY.register("heavy_armor_plate", ItemHeavyArmorPlate::new);
    //テレポーター
    public static final RegistryObject<Item> ENDER_PLATE = REGISTRY.register("ender_plate", ItemEnderPlate::new);
    //抗いがたい大地
    public static final RegistryObject<Item> GOLEM_PLATE = REGISTRY.register("golem_plate", ItemGolemPlate::new);
    //平和的解決方法
    public static final RegistryObject<Item> REVERSE_PLATE = REGISTRY.register("reverse_plate", ItemReversePlate::new);
    //一撃離脱
    public static final RegistryObject<Item> GHOST_PLATE = REGISTRY.register("ghost_plate", ItemGhostPlate::new);

}
