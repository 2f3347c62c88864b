/*
 * Registers one icon per Blocks constant, named "appeng:" plus the constant's name; get returns
 * null until registerIcons has run.
 */
package appeng.common;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;

public class AppEngTextureRegistry
{
	public enum Blocks
	{
		MEWhitePane, MEWaiting, CableBeam, BlockCrank;

		Icon icon;

		public Icon get()
		{
			return this.icon;
		}
	}

	public static void registerIcons(IconRegister r)
	{
		for (Blocks b : Blocks.values())
			b.icon = r.func_94245_a( "appeng:" + b.name() );
	}
}
