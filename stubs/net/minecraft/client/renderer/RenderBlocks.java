// Stand-in for Minecraft's RenderBlocks: draws the faces of its bounds through the Tessellator.
// The face methods have plain names.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class RenderBlocks {
	public World field_78669_a;
	public boolean field_78661_f;
	final double[] min = { 0, 0, 0 }, max = { 1, 1, 1 };

	public void func_83020_a(double x0, double y0, double z0, double x1, double y1, double z1) {
		min[0] = x0; min[1] = y0; min[2] = z0;
		max[0] = x1; max[1] = y1; max[2] = z1;
	}

	/**
	 * Draws all six faces with metadata 0 and no colour, light or hidden-face checks, unlike
	 * Minecraft, which skips faces that a neighbour hides unless all faces are forced.
	 */
	public boolean func_78570_q(Block b, int x, int y, int z) {
		renderFaceYNeg(b, x, y, z, b.func_71858_a(0, 0));
		renderFaceYPos(b, x, y, z, b.func_71858_a(1, 0));
		renderFaceZNeg(b, x, y, z, b.func_71858_a(2, 0));
		renderFaceZPos(b, x, y, z, b.func_71858_a(3, 0));
		renderFaceXNeg(b, x, y, z, b.func_71858_a(4, 0));
		renderFaceXPos(b, x, y, z, b.func_71858_a(5, 0));
		return true;
	}

	public void renderFaceYNeg(Block b, double x, double y, double z, Icon i) { face(0, x, y, z, i); }
	public void renderFaceYPos(Block b, double x, double y, double z, Icon i) { face(1, x, y, z, i); }
	public void renderFaceZNeg(Block b, double x, double y, double z, Icon i) { face(2, x, y, z, i); }
	public void renderFaceZPos(Block b, double x, double y, double z, Icon i) { face(3, x, y, z, i); }
	public void renderFaceXNeg(Block b, double x, double y, double z, Icon i) { face(4, x, y, z, i); }
	public void renderFaceXPos(Block b, double x, double y, double z, Icon i) { face(5, x, y, z, i); }

	// Side s lies across axis a (y, z, x for sides 0-1, 2-3, 4-5) at the bounds' min or max.
	void face(int s, double x, double y, double z, Icon i) {
		Tessellator t = Tessellator.field_78398_a;
		int a = s < 2 ? 1 : s < 4 ? 2 : 0, p = (a + 1) % 3, q = (a + 2) % 3;
		for (int k = 0; k < 4; k++) {
			double[] c = new double[3];
			c[a] = s % 2 == 1 ? max[a] : min[a];
			c[p] = k == 1 || k == 2 ? max[p] : min[p];
			c[q] = k >= 2 ? max[q] : min[q];
			t.func_78374_a(x + c[0], y + c[1], z + c[2], i.func_94214_a(c[p] * 16), i.func_94207_b(c[q] * 16));
		}
	}
}
