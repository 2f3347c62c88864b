// Stand-in for Minecraft's OpenGlHelper (no GPU).
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static int field_77476_b = 33985;

	/**
	 * Empty here; Minecraft sets the lightmap texture coordinates.
	 */
	public static void func_77475_a(int unit, float x, float y) {
	}
}
