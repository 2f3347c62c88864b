// Stand-in for Minecraft's NBTTagCompound: a map of named ints and floats.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	final Map<String, Number> map = new HashMap<>();

	public int func_74762_e(String k) {
		return map.getOrDefault(k, 0).intValue();
	}

	public void func_74768_a(String k, int v) {
		map.put(k, v);
	}

	public float func_74760_g(String k) {
		return map.getOrDefault(k, 0).floatValue();
	}

	public void func_74776_a(String k, float v) {
		map.put(k, v);
	}
}
