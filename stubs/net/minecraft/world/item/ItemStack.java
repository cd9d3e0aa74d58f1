// Stand-in for Minecraft's ItemStack: one item, or none for an empty slot.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public boolean m_150930_(Item item) {
        return this.item != null && this.item == item;
    }
}
