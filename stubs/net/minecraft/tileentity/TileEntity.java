// Stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
	public World field_70331_k;
	public int field_70329_l, field_70330_m, field_70327_n;

	/**
	 * Not cached as in the game, and a null world gives null.
	 */
	public Block func_70311_o() {
		return field_70331_k == null ? null : Block.blocksList[field_70331_k.func_72798_a(field_70329_l, field_70330_m, field_70327_n)];
	}

	public void func_70316_g() {
	}

	public boolean canUpdate() {
		return true;
	}

	public void func_70312_q() {
	}

	public void func_70313_j() {
	}

	public void onChunkUnload() {
	}

	public void func_70307_a(NBTTagCompound t) {
	}

	public void func_70310_b(NBTTagCompound t) {
	}
}
