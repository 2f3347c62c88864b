// Stand-in for Minecraft's Icon: a named cell of the 16x16 terrain sheet.
package net.minecraft.util;

public class Icon {
	final String name;
	final float u, v;

	public Icon(String name, int slot) {
		this.name = name;
		u = slot % 16 / 16f;
		v = slot / 16 % 16 / 16f;
	}

	public float func_94214_a(double d) {
		return u + (float) d / 256f;
	}

	public float func_94207_b(double d) {
		return v + (float) d / 256f;
	}
}
