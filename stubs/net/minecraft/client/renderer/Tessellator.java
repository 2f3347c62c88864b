// Stand-in for Minecraft's Tessellator (no GPU): keeps the colour of each vertex of the current draw,
// the last colour, alpha, brightness and offset (plain names).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();
	public boolean field_78415_z;
	public final List<Integer> colours = new ArrayList<>();
	public int colour, brightness;
	public float alpha;
	public double xOffset, yOffset, zOffset;

	public void func_78382_b() {
		field_78415_z = true;
		colours.clear();
	}

	public int func_78381_a() {
		field_78415_z = false;
		return colours.size();
	}

	public void func_78373_b(double x, double y, double z) {
		xOffset = x;
		yOffset = y;
		zOffset = z;
	}

	public void func_78386_a(float r, float g, float b) {
		func_78369_a(r, g, b, 1);
	}

	public void func_78369_a(float r, float g, float b, float a) {
		colour = (int) (r * 255) << 16 | (int) (g * 255) << 8 | (int) (b * 255);
		alpha = a;
	}

	public void func_78378_d(int c) {
		colour = c;
		alpha = 1;
	}

	public void func_78380_c(int b) {
		brightness = b;
	}

	public void func_78385_a(double u, double v) {
	}

	/**
	 * Keeps only the current colour; Minecraft buffers the position and texture coordinates too,
	 * shifted by the offset.
	 */
	public void func_78374_a(double x, double y, double z, double u, double v) {
		colours.add(colour);
	}
}
