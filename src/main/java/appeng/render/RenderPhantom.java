/*
 * Renders a TilePhantom holding a crank item as a two-box shape turned about the block's vertical
 * axis by an angle taken from the tile's Active value. Both boxes are drawn through a RenderBlocks
 * bound to the tile's world, with the crank texture forced onto the block through
 * AppEngBlockRenderer only for that draw. All GL attributes and the matrix are pushed first and
 * popped after the catch, so failures inside still leave GL state as it was.
 */
package appeng.render;

import appeng.api.Materials;
import appeng.common.AppEngTextureRegistry;
import appeng.tech1.tile.TilePhantom;
import appeng.util.Platform;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class RenderPhantom extends AppTESR {

	RenderBlocks blkRenderer = new RenderBlocks();

	@Override
	public void renderTile(TileEntity tile, double x, double y, double z, float partialTicks) {
		Block blk = tile.func_70311_o();

		if ( blk == null )
			return;

		Tessellator tess = Tessellator.field_78398_a;
		if ( tess.field_78415_z )
			return; // no funky stuff...

		GL11.glPushMatrix();
		GL11.glPushAttrib( GL11.GL_ALL_ATTRIB_BITS );
		try {
			TilePhantom tp = (TilePhantom) tile;

			if ( Platform.isSameItemType( tp.item, Materials.matCrank ) ) {
				// Active / 20 * 180 * 2 works out to Active * 18 degrees, e.g. Active = 10 gives
				// 180.
				float degrees = tp.Active / 20.0f * 180.0f;
				degrees *= 2.0f;

				func_76897_a( "/terrain.png" );
				RenderHelper.func_74518_a(); // disables the light.

				if ( Minecraft.func_71379_u() )
					GL11.glShadeModel( GL11.GL_SMOOTH );
				else
					GL11.glShadeModel( GL11.GL_FLAT );

				GL11.glColor4f( 1.0f, 1.0f, 1.0f, 1.0f );
				// Translating to the block centre, rotating, then translating back by half a block
				// makes the rotation pivot on the centre rather than the corner.
				GL11.glTranslated( x + 0.5, y + 0.5, z + 0.5 );
				GL11.glRotatef( degrees, 0.0f, 1.0f, 0.0f );
				GL11.glTranslated( -0.5, -0.5, -0.5 );

				AppEngBlockRenderer.instance.setOverrideBlockTexture( blk, AppEngTextureRegistry.Blocks.BlockCrank.get() );

				tess.func_78373_b( -tp.field_70329_l, -tp.field_70330_m, -tp.field_70327_n ); // set draw offset.

				// render the block.
				tess.func_78382_b(); // start recording quads

				blkRenderer.field_78661_f = true;
				blkRenderer.field_78669_a = tp.field_70331_k;

				// First an upright box 0.1 wide spanning y 0 to 0.6, then a horizontal box
				// reaching out to x 0.85 at y 0.5 to 0.6, each drawn at the tile's coordinates.
				blkRenderer.func_83020_a( 0.45, 0.0, 0.45, 0.55, 0.6, 0.55 );
				blkRenderer.func_78570_q( blk, tp.field_70329_l, tp.field_70330_m, tp.field_70327_n );

				blkRenderer.func_83020_a( 0.55, 0.5, 0.45, 0.85, 0.6, 0.55 );
				blkRenderer.func_78570_q( blk, tp.field_70329_l, tp.field_70330_m, tp.field_70327_n );

				AppEngBlockRenderer.instance.setOverrideBlockTexture( blk, null );

				tess.func_78381_a(); // draw the quads

				tess.func_78373_b( 0.0D, 0.0D, 0.0D ); // rollback the draw offset

				RenderHelper.func_74519_b(); // enables the light.
			}
		} catch (Exception err) {
			err.printStackTrace();
		}

		// These run after the catch, so a failed cast or draw still restores the state pushed
		// above.
		GL11.glPopAttrib();
		GL11.glPopMatrix();

		if ( tess.field_78415_z )
			throw new RuntimeException( "Error durring rendering." );
	}
}
