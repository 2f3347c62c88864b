/*
 * Draws the blinking overlay of IBlinky tiles by opening a batch on the shared Tessellator,
 * shifting it so the tile's world coordinates land at the translated GL origin, and letting the
 * tile add its own quads through a RenderBlocks bound to its world; matrix and lighting are
 * restored even if the tile's drawing throws.
 */
package appeng.render;

import appeng.api.WorldCoord;
import appeng.interfaces.IBlinky;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class RenderBlinks extends AppTESR {

	RenderBlocks blkRenderer = new RenderBlocks();

	@Override
	public void renderTile(TileEntity tile, double x, double y, double z, float partialTicks) {
		// A tile more than 30 units away on any single axis is skipped, e.g. x = 30.5 returns even
		// when y and z are 0.
		if ( Math.abs( x ) > 30 )
			return;

		if ( Math.abs( y ) > 30 )
			return;

		if ( Math.abs( z ) > 30 )
			return;

		Tessellator tess = Tessellator.field_78398_a;
		// The same field_78415_z flag is checked after drawing to flush the batch and, if it is
		// still set, to fail.
		if ( tess.field_78415_z )
			return;

		if ( tile instanceof IBlinky ) {
			IBlinky tbl = (IBlinky) tile;

			if ( tbl.getWorld() != null ) {
				GL11.glPushMatrix();
				GL11.glDisable( GL11.GL_LIGHTING );

				blkRenderer.field_78669_a = tbl.getWorld();

				WorldCoord loc = tbl.getLocation();

				GL11.glColor4f( 1.0f, 1.0f, 1.0f, 1.0f );
				GL11.glTranslated( x, y, z );

				try {
					Minecraft.func_71410_x().field_71446_o.func_98187_b( "/terrain.png" );
					tess.func_78382_b();
					// Subtracting the tile's location cancels the absolute coordinates
					// renderBlinks draws at, so its geometry ends up relative to the glTranslated
					// origin.
					tess.func_78373_b( -loc.x, -loc.y, -loc.z );

					tbl.renderBlinks( blkRenderer );
				} catch (Exception err) {
				}

				if ( tess.field_78415_z ) {
					tess.func_78381_a();
				}

				tess.func_78373_b( 0, 0, 0 );
				GL11.glEnable( GL11.GL_LIGHTING );
				GL11.glPopMatrix();

				if ( tess.field_78415_z )
					throw new RuntimeException( "Error durring rendering." );
			}
		}
	}

}
