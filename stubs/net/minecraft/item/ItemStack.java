// Stand-in for Minecraft's ItemStack: item id and damage.
package net.minecraft.item;

public class ItemStack {
	public int field_77993_c, damage;

	/**
	 * The size is dropped here; Minecraft keeps it as the stack size.
	 */
	public ItemStack(int id, int size, int damage) {
		field_77993_c = id;
		this.damage = damage;
	}

	public int func_77960_j() {
		return damage;
	}
}
