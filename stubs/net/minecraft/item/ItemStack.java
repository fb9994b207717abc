// Stand-in for Minecraft's ItemStack, under the game's obfuscated member names. Like the game's,
// it keeps Object's equals and hashCode, so maps key stacks by identity.
package net.minecraft.item;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private final int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	// The stack's item.
	public Item func_77973_b() {
		return item;
	}

	// True when both stacks hold the same item in the same count.
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		return a.item == b.item && a.count == b.count;
	}

	@Override
	public String toString() {
		return item == null ? "empty" : count + "x" + item.getRegistryName();
	}
}
