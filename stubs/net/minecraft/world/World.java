// Stand-in for Minecraft's World: block ids and tiles by position. The setters have plain names.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class World {
	final Map<List<Integer>, Integer> ids = new HashMap<>();
	final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<>();
	public final List<List<Integer>> marked = new ArrayList<>(), notified = new ArrayList<>();

	public int func_72798_a(int x, int y, int z) {
		return ids.getOrDefault(List.of(x, y, z), 0);
	}

	public void setBlock(int x, int y, int z, int id) {
		ids.put(List.of(x, y, z), id);
	}

	public TileEntity func_72796_p(int x, int y, int z) {
		return tiles.get(List.of(x, y, z));
	}

	public void setBlockTileEntity(int x, int y, int z, TileEntity te) {
		te.field_70331_k = this;
		te.field_70329_l = x;
		te.field_70330_m = y;
		te.field_70327_n = z;
		tiles.put(List.of(x, y, z), te);
		te.func_70312_q();
	}

	public void removeBlockTileEntity(int x, int y, int z) {
		TileEntity te = tiles.remove(List.of(x, y, z));
		if (te != null)
			te.func_70313_j();
	}

	/**
	 * Only records the position; Minecraft notifies the neighbouring blocks of the change.
	 */
	public void func_72898_h(int x, int y, int z, int id) {
		notified.add(List.of(x, y, z));
	}

	public void func_72845_h(int x, int y, int z) {
		marked.add(List.of(x, y, z));
	}

	public void func_72939_s() {
		for (TileEntity te : new ArrayList<>(tiles.values()))
			if (te.canUpdate() && tiles.containsValue(te))
				te.func_70316_g();
	}
}
