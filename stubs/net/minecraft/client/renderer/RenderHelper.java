// Stand-in for Minecraft's RenderHelper: item lighting off and on.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class RenderHelper {
	/**
	 * Only lighting is toggled; Minecraft also switches two lights and colour material.
	 */
	public static void func_74518_a() {
		GL11.glDisable(GL11.GL_LIGHTING);
	}

	public static void func_74519_b() {
		GL11.glEnable(GL11.GL_LIGHTING);
	}
}
