// Stand-in for Minecraft's Item: only the item the mod names.
package net.minecraft.item;

public class Item {
	public static final Item field_77702_n = new Item();
}
