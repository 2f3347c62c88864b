// Stand-in for Minecraft's Block; blocksList is a plain name.
package net.minecraft.block;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;

public class Block {
	public static final Block[] blocksList = new Block[4096];
	public final int field_71990_ca;
	protected Icon field_94336_cN;

	/**
	 * Overwrites an occupied slot; Minecraft throws instead.
	 */
	public Block(int id) {
		field_71990_ca = id;
		blocksList[id] = this;
	}

	public Icon func_71858_a(int side, int meta) {
		return field_94336_cN;
	}

	public void func_94332_a(IconRegister r) {
	}
}
