// Stand-in for Minecraft's RenderEngine: keeps the bound texture.
package net.minecraft.client.renderer;

public class RenderEngine {
	public String bound;

	public void func_98187_b(String name) {
		bound = name;
	}
}
