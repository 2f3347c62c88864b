/*
 * Sets the tessellator colour to white at the current alpha before every standard block render, so
 * the whole block draws at that opacity.
 */
package appeng.render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;

/**
 * Draws blocks in white at its alpha.
 */
public class SimpleRenderBlocks extends RenderBlocks {

	public float alpha = 1.0f;

	@Override
	public boolean func_78570_q(Block b, int x, int y, int z) {
		// Set before super renders, so every vertex it emits takes this colour.
		Tessellator.field_78398_a.func_78369_a( 1.0f, 1.0f, 1.0f, alpha );
		return super.func_78570_q( b, x, y, z );
	}

}
