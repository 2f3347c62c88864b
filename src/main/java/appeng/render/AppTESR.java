/*
 * Base special renderer whose render call goes straight to renderTile, which each subclass
 * implements with the same arguments.
 */
package appeng.render;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public abstract class AppTESR extends TileEntitySpecialRenderer {

	@Override
	public void func_76894_a(TileEntity tile, double x, double y, double z, float partialTicks) {
		renderTile( tile, x, y, z, partialTicks );
	}

	public abstract void renderTile(TileEntity tile, double x, double y, double z, float partialTicks);

}
