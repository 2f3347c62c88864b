// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
	public static Minecraft theMinecraft;
	public static boolean fancyGraphics = true;
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public final RenderEngine field_71446_o = new RenderEngine();
	public final EffectRenderer field_71452_i = new EffectRenderer();
	public GuiScreen field_71462_r;

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}

	/**
	 * Gives a static flag that starts true, not the game's graphics setting.
	 */
	public static boolean func_71379_u() {
		return fancyGraphics;
	}
}
