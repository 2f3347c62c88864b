/*
 * Client-side rendering tests. Each test builds a fresh client Host, draws tiles through their
 * bound special renderer, and checks the vertex colours and GL state that the tessellator and GL11
 * record. Every draw also checks that the GL state is restored.
 */
package appeng.render;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import appeng.api.Materials;
import appeng.common.AppEngConfiguration;
import appeng.example.Host;
import appeng.me.basetiles.TileCableBase;
import appeng.me.tile.TileTerminal;
import appeng.tech1.tile.TilePhantom;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import org.junit.*;
import org.lwjgl.opengl.GL11;

public class RenderTest {

	Host h;
	/**
	 * The shared tessellator, whose colour list is read straight after each draw.
	 */
	Tessellator tess = Tessellator.field_78398_a;

	@Before
	public void client() throws Exception {
		h = new Host( Side.CLIENT );
	}

	// Renders through the bound renderer; GL must be back as it was.
	void draw(TileEntity te) {
		h.render( te );
		assertEquals( 0, GL11.matrixDepth );
		assertTrue( GL11.attribs.isEmpty() );
		assertTrue( GL11.enabled.contains( GL11.GL_LIGHTING ) );
	}

	@Test
	public void inactiveTerminalShowsTheBusyScreenInThreeLayers() {
		TileTerminal te = h.place( 0, 64, 0, new TileTerminal() );
		draw( te );
		// Three layered quads of four vertices give 12 colours; one colour is read from the first
		// vertex of each layer.
		assertEquals( 12, tess.colours.size() );
		assertEquals( asList( 0xffffff, 12561880, 9002152 ), asList( tess.colours.get( 0 ), tess.colours.get( 4 ), tess.colours.get( 8 ) ) );
		// Being powered and network-ready makes the terminal active, so the second draw emits no
		// busy screen.
		te.setPowerStatus( true );
		te.setNetworkReady( true );
		draw( te );
		assertTrue( tess.colours.isEmpty() );
	}

	@Test
	public void cableFlashFadesInAlpha() {
		TileCableBase te = h.place( 0, 64, 0, new TileCableBase() );
		te.setPowerStatus( true );
		// Fifteen ticks bring the flash down from 20 to 5, an intensity of 0.25.
		for (int i = 0; i < 15; i++)
			h.tick();
		draw( te );
		assertEquals( asList( 0.25f, 24, 0.5f ), asList( te.getFlashIntensity(), tess.colours.size(), tess.alpha ) );
	}

	@Test
	public void phantomTurnsTheCrankAndDrawsNothingElse() {
		TilePhantom te = h.place( 0, 64, 0, new TilePhantom() );
		te.item = new ItemStack( 1, 1, 0 );
		// Rotation is reset so only this draw's turning is measured; an item other than the crank
		// turns nothing.
		GL11.rotation = 0;
		draw( te );
		assertEquals( 0, GL11.rotation, 0 );
		te.item = Materials.matCrank;
		te.Active = 10;
		draw( te );
		// With the crank stack and Active at 10, the crank turns 180 degrees and 48 colours are
		// drawn, twice a full cube's 24.
		assertEquals( asList( 180f, 48 ), asList( GL11.rotation, tess.colours.size() ) );
	}

	@Test
	public void multiblockItemDrawsItsBlock() {
		// Item renderers are keyed by block ID; this one draws the multiblock as a full cube.
		MinecraftForgeClient.renderers.get( AppEngConfiguration.blockMultiID ).renderItem( ItemRenderType.INVENTORY,
				new ItemStack( AppEngConfiguration.blockMultiID, 1, 0 ) );
		assertEquals( 24, tess.colours.size() );
	}

	@Test
	public void farTilesAreSkipped() {
		// Clearing the bound texture shows whether a far render binds one.
		Minecraft.func_71410_x().field_71446_o.bound = null;
		draw( h.place( 31, 64, 0, new TileTerminal() ) );
		TileCableBase cable = h.place( 0, 64, -31, new TileCableBase() );
		cable.setPowerStatus( true );
		h.tick();
		draw( cable );
		// Tiles 31 blocks from the player on x or on z draw nothing and bind no texture, even a
		// powered, flashing cable.
		assertNull( Minecraft.func_71410_x().field_71446_o.bound );
	}

}
