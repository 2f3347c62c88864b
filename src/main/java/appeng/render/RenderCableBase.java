/*
 * Draws the fading flash on cables while TileCableBase reports a positive flash intensity, turning
 * that intensity into a blend alpha on a SimpleRenderBlocks and then letting the cable emit its
 * quads into the shared Tessellator. Lighting and blending are switched for the draw and switched
 * back afterwards, and any exception from the cable's drawing is swallowed before the batch is
 * flushed.
 */
package appeng.render;

import appeng.common.AppEngTextureRegistry;
import appeng.me.basetiles.TileCableBase;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;

import org.lwjgl.opengl.GL11;

public class RenderCableBase extends AppTESR {

	SimpleRenderBlocks blkRenderer = new SimpleRenderBlocks();

	@Override
	public void renderTile(TileEntity tile, double x, double y, double z, float partialTicks) {
		if ( Math.abs( x ) > 30 )
			return;

		if ( Math.abs( y ) > 30 )
			return;

		if ( Math.abs( z ) > 30 )
			return;

		Tessellator tess = Tessellator.field_78398_a;
		if ( tess.field_78415_z )
			return;

		if ( tile instanceof TileCableBase ) {
			TileCableBase cable = (TileCableBase) tile;
			float intensity = cable.getFlashIntensity();

			if ( cable.field_70331_k != null && intensity > 0.0 ) {
				// Alpha rises and falls with intensity: 0.25 and 0.75 both give 0.5, 0.5 gives the
				// full 1.0, and 1.0 gives 0.
				if ( intensity > 0.5 )
					blkRenderer.alpha = (1.0f - intensity) * 2.0f;
				else
					blkRenderer.alpha = intensity * 2.0f;

				GL11.glPushMatrix();
				GL11.glDisable( GL11.GL_LIGHTING );
				GL11.glEnable( GL11.GL_BLEND );
				GL11.glBlendFunc( GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA );

				blkRenderer.field_78669_a = cable.field_70331_k;

				GL11.glColor4f( 1.0f, 1.0f, 1.0f, 1.0f );
				GL11.glTranslated( x, y, z );

				try {
					Minecraft.func_71410_x().field_71446_o.func_98187_b( "/terrain.png" );
					tess.func_78382_b();

					// get brightness.
					int packedLight = 0x01000100;
					// The packed value splits into its low 16 bits (256) and high 16 bits (256);
					// each is scaled by 0.8 to 204.8 before reaching the OpenGlHelper lightmap
					// call, so the flash ignores the world's actual light.
					int blockLight = packedLight % 65536;
					int skyLight = packedLight / 65536;

					OpenGlHelper.func_77475_a( OpenGlHelper.field_77476_b, blockLight * 0.8f, skyLight * 0.8f );

					Icon ic = AppEngTextureRegistry.Blocks.CableBeam.get();
					// The whole batch is given one texture coordinate, the CableBeam icon's point
					// at 8.0 on each axis.
					tess.func_78385_a( ic.func_94214_a( 8.0 ), ic.func_94207_b( 8.0 ) );
					cable.drawFlashes( blkRenderer );
				} catch (Exception err) {
				}

				if ( tess.field_78415_z ) {
					tess.func_78381_a();
				}

				GL11.glEnable( GL11.GL_LIGHTING );
				GL11.glDisable( GL11.GL_BLEND );
				GL11.glPopMatrix();

				if ( tess.field_78415_z )
					throw new RuntimeException( "Error durring rendering." );
			}
		}
	}

}
