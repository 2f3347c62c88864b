/*
 * Exercises the mod's tick handler and its side proxies against a Host world run as server or
 * client. A placed tile is expected to get init during the handler's tickStart, and postInit only
 * after tickEnd and a host tick. Queued tickCall entries are checked against a removed tile, an
 * unknown method name and a call that throws. The proxy tests fill the stub server's player list
 * or client screen, then check which players a packet reaches, which container is found, where a
 * particle aims and what the stubs record as registered.
 */
package appeng.sided;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import appeng.common.AppEng;
import appeng.example.Host;
import appeng.gui.*;
import appeng.me.tile.*;
import codechicken.nei.api.*;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import ic2.api.Direction;
import java.io.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.packet.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import org.junit.Test;

public class SidedTest {

	public static class Probe extends TileTerminal {
		public String calls = "";

		public void init() {
			super.init();
			calls += "init ";
		}

		public void postInit() {
			calls += "postInit";
		}
	}

	@Test
	public void placedTerminalInitsOnNextTickAndPostInitsAtItsEnd() throws Exception {
		Host h = new Host( Side.SERVER );
		AEGenericTick t = AppEng.getInstance().tickHandler;
		Probe te = h.place( 0, 64, 0, new Probe() );
		// System.out is swapped for a buffer so the handler's printed log can be checked, and it
		// is put back before asserting so that failures still print.
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut( new PrintStream( log ) );
		t.tickStart( t.ticks() );
		System.setOut( out );
		assertTrue( log.toString().contains( "NBT Cache: SERVER" ) );
		assertEquals( "init ", te.calls );
		t.tickEnd( t.ticks() );
		h.tick();
		assertEquals( "init postInit", te.calls );
	}

	@Test
	public void removedTilesBadNamesAndThrowingCalls() throws Exception {
		Host h = new Host( Side.SERVER );
		AEGenericTick t = AppEng.getInstance().tickHandler;
		Probe te = h.place( 0, 64, 0, new Probe() );
		// The tile leaves the world before its calls are queued, so the check after tickEnd shows
		// that a queued call still reaches a removed tile.
		h.world.removeBlockTileEntity( 0, 64, 0 );
		t.tickCall( te, "noSuchMethod" );
		t.tickCall( new TileController(), "postInit" ); // no world: throws
		t.tickCall( te, "postInit" );
		// fail() throws AssertionError, which is not a RuntimeException, so the test fails if the
		// host tick does not throw; inside the catch, no queued call may have run yet.
		try {
			h.tick();
			fail();
		} catch (RuntimeException e) {
			assertEquals( "", te.calls );
		}
		t.tickEnd( t.ticks() );
		assertEquals( "postInit", te.calls );
	}

	@Test
	public void serverProxySendsOnlyToOtherPlayersNearInTheSameWorld() throws Exception {
		Host h = new Host( Side.SERVER );
		// No server has been set at this point, so the proxy is expected to find no players.
		assertTrue( AppEng.proxy.getPlayers().isEmpty() );
		MinecraftServer server = FMLCommonHandler.instance().server = new MinecraftServer();
		for (World w : new World[] { h.world, h.world, h.world, new World() })
			server.func_71203_ab().field_72404_b.add( new EntityPlayerMP( w ) );
		List<EntityPlayerMP> p = AppEng.proxy.getPlayers();
		// Player 1 stands 20 blocks away and player 2 exactly 64 away, which equals the send
		// range; player 3 is at the origin but in another World.
		p.get( 1 ).field_70165_t = 20;
		p.get( 2 ).field_70161_v = 64;
		AppEng.proxy.sendToAllNearExcept( p.get( 0 ), 0, 0, 0, 64, h.world, new Packet() );
		// Only player 1 may receive the packet: player 0 is the excluded sender, and a distance
		// equal to the range counts as out of reach.
		for (int i = 0; i < 4; i++)
			assertEquals( i == 1 ? 1 : 0, p.get( i ).field_71135_a.sent.size() );
	}

	@Test
	public void clientProxyPlayersScreenParticlesAndRegistrations() throws Exception {
		Host h = new Host( Side.CLIENT );
		Minecraft mc = Minecraft.func_71410_x();
		assertEquals( asList( mc.field_71439_g ), AppEng.proxy.getPlayers() );
		assertNull( AppEng.proxy.getContainer() );
		AppEngGui gui = new AppEngGui();
		mc.field_71462_r = gui;
		gui.gci = new AppEngContainer();
		assertSame( gui.gci, AppEng.proxy.getContainer() );

		TileController c = h.place( 0, 64, 0, new TileController() );
		TileQuantumBridge b = h.place( 1, 64, 0, new TileQuantumBridge() );
		h.tick();
		c.injectEnergy( Direction.XN, 10 );
		h.tick();
		EntityFX fx = mc.field_71452_i.particles.get( 0 );
		// The particle should drift toward x 1.5, z 0.5, the centre of the bridge's block, with a
		// tenth of its offset as motion; a particle at x 2.0 gets x motion -(2.0 - 1.5) * 0.1 =
		// -0.05.
		assertEquals( -( fx.field_70165_t - 1.5 ) * 0.1, fx.field_70159_w, 1e-6 );
		assertEquals( -( fx.field_70161_v - 0.5 ) * 0.1, fx.field_70179_y, 1e-6 );

		assertNotNull( MinecraftForgeClient.renderers.get( b.func_70311_o().field_71990_ca ) );
		List<List<Object>> nei = API.registered;
		// Each recorded NEI entry is a method name followed by its arguments, so entry 0 from
		// index 2 holds the overlay id and offsets, and entry 1 holds the handler and its id.
		DefaultOverlayHandler o = (DefaultOverlayHandler) nei.get( 1 ).get( 2 );
		assertEquals( asList( "crafting", 6, 75 ), nei.get( 0 ).subList( 2, 5 ) );
		assertEquals( asList( 6, 75, "crafting", 4 ), asList( o.offsetx, o.offsety, nei.get( 1 ).get( 3 ), nei.size() ) );
	}

}
