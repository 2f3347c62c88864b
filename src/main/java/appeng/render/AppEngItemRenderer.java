/*
 * Draws an item by finding the block with the item's ID and rendering it as a full cube between
 * the tessellator's start and draw calls.
 */
package appeng.render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws a multiblock's item as its block.
 */
public class AppEngItemRenderer implements IItemRenderer {

	RenderBlocks blkRenderer = new RenderBlocks();

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		Tessellator tess = Tessellator.field_78398_a;
		// Bounds are reset to the whole cube every time, because the shared RenderBlocks keeps
		// whatever bounds were set last.
		blkRenderer.func_83020_a( 0, 0, 0, 1, 1, 1 );
		tess.func_78382_b();
		// The item's ID must name a block; RenderTest expects 24 colour entries, four for each of
		// six faces.
		blkRenderer.func_78570_q( Block.blocksList[item.field_77993_c], 0, 0, 0 );
		tess.func_78381_a();
	}

}
