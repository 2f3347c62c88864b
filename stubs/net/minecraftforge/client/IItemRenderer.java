// Stand-in for Forge's IItemRenderer: the host asks it to draw an item.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer {
	enum ItemRenderType { INVENTORY }

	void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
