/*
 * Server-side tests of grid forming, power buffering and each power input. Every test gets a fresh
 * Host with a controller at 0,64,0 and registers itself on the event bus, recording every event in
 * order. restore puts requirePower back, because one test changes that static setting.
 */
package appeng.me;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import appeng.api.events.*;
import appeng.api.me.tiles.ICellContainer;
import appeng.api.me.util.*;
import appeng.common.AppEngConfiguration;
import appeng.example.Host;
import appeng.me.basetiles.TileCableBase;
import appeng.me.tile.*;
import cpw.mods.fml.relauncher.Side;
import ic2.api.Direction;
import java.util.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import org.junit.*;
import universalelectricity.core.block.TileElectricityStorage;
import universalelectricity.core.electricity.ElectricityNetworkHelper;

public class NetworkTest {

	Host h;
	TileController c;
	List<Event> events = new ArrayList<>();
	TileElectricityStorage battery = new TileElectricityStorage();

	/**
	 * Subscribed to the base Event type, so every post lands in events in order.
	 */
	@ForgeSubscribe
	public void heard(Event e) {
		events.add( e );
	}

	@Before
	public void controller() throws Exception {
		h = new Host( Side.SERVER );
		MinecraftForge.EVENT_BUS.register( this );
		c = h.place( 0, 64, 0, new TileController() );
	}

	@After
	public void restore() {
		AppEngConfiguration.requirePower = true;
	}

	@Test
	public void connectedTilesFormOneGridThatIsPoweredAndLeftWhenTheControllerGoes() {
		TileCableBase cable = h.place( 1, 64, 0, new TileCableBase() );
		TileTerminal term = h.place( 2, 64, 0, new TileTerminal() );
		TileTerminal far = h.place( 0, 64, 2, new TileTerminal() );
		h.tick();
		assertTrue( c.gIdx > 0 );
		// The far terminal sits two blocks away on z with nothing between, so it never joins and
		// keeps gIdx 0.
		assertEquals( asList( c.gIdx, c.gIdx, 0 ), asList( cable.gIdx, term.gIdx, far.gIdx ) );
		h.world.marked.clear();
		term.setNetworkReady( false );
		cable.setNetworkReady( false );
		// Only the terminal marks its block when it leaves the network-ready state; the cable
		// marks nothing.
		assertEquals( asList( asList( 2, 64, 0 ) ), h.world.marked );
		term.setNetworkReady( true );
		// Being network-ready is not enough to be active, because the grid holds no power yet.
		assertFalse( term.isMachineActive() );
		// 10 EU become 20 stored power, which switches the grid's members to powered.
		c.injectEnergy( Direction.XN, 10 );
		assertTrue( term.isMachineActive() && cable.isPowered() );
		// Removing the controller posts an unload event and detaches its members, leaving them at
		// index 0 without power.
		h.world.removeBlockTileEntity( 0, 64, 0 );
		assertSame( c, ((GridTileUnloadEvent) events.get( 0 )).te );
		assertEquals( asList( 0, 0, false ), asList( cable.gIdx, term.gIdx, term.isPowered() ) );
	}

	public static class Cell extends TileCableBase implements ICellContainer {
	}

	@Test
	public void validateLeavesTheGridAndChunkUnloadDestroysIt() {
		Cell cell = h.place( 1, 64, 0, new Cell() );
		TileTerminal term = h.place( 2, 64, 0, new TileTerminal() );
		h.tick();
		IGridInterface g = c.getGrid();
		// Validating the terminal again takes it out of its grid.
		term.func_70312_q();
		assertEquals( asList( null, 0 ), asList( term.getGrid(), term.gIdx ) );
		// Chunk unload destroys the grid, invalidating it and detaching the cell along with its
		// power.
		c.onChunkUnload();
		assertEquals( asList( false, null, false ), asList( g.isValid(), cell.getGrid(), cell.isPowered() ) );
		List<Object> grids = new ArrayList<>();
		for (Event e : events)
			if ( e instanceof GridStorageUpdateEvent )
				grids.add( ((GridStorageUpdateEvent) e).grid );
		assertEquals( asList( null, g, g, null ), grids );
	}

	@Test
	public void powerPastTheBufferGoesToRequestersAndTheRestComesBack() {
		TileQuantumBridge b = h.place( 0, 64, 1, new TileQuantumBridge() );
		// The second bridge is removed after the grid has formed, so its requester ref now finds
		// nothing.
		h.place( 0, 64, -1, new TileQuantumBridge() );
		h.tick();
		h.world.removeBlockTileEntity( 0, 64, -1 );
		// Required power is what is missing: the controller's empty 10000 plus the remaining
		// bridge's empty 1000, while the stale ref adds nothing.
		assertEquals( 11000, c.getRequiredPower(), 0.01 );
		// 10756 fills the 10000 buffer and puts 756 into the bridge, so nothing comes back.
		assertEquals( 0, c.addPowerToNetwork( 10756 ), 0.01 );
		assertEquals( 756, b.storedPower, 0.01 );
		// Of 1500 more, 244 brings the bridge to 1000 and the other 1256 comes back.
		assertEquals( 1256, c.addPowerToNetwork( 1500 ), 0.01 );
		assertEquals( 1, b.addMEPower( 0.5 ), 0 );
		h.world.removeBlockTileEntity( 0, 64, 1 );
		// The controller is full and the bridge is gone, so nothing more is needed.
		assertEquals( 0, c.getRequiredPower(), 0.01 );
	}

	@Test
	public void storageUsesEachTiersPowerAndNothingForOtherSizes() {
		List<IMEInventoryHandler> cells = new ArrayList<>();
		// 2048 matches no tier, so it adds nothing to the sum below.
		for (long bytes : new long[] { 1024, 4096, 16384, 65536, 2048 })
			cells.add( () -> bytes );
		assertEquals( AppEngConfiguration.tier1Power + AppEngConfiguration.tier2Power + AppEngConfiguration.tier3Power
				+ AppEngConfiguration.tier4Power, c.getStoragePowerUsage( cells ), 1e-6 );
	}

	@Test
	public void engineMJMovesIntoTheBufferAndBothSurviveSaving() {
		h.tick();
		c.getPowerProvider().receiveEnergy( 100, ForgeDirection.UP );
		// With the buffer empty, the provider caps at 640 MJ and requests 2000, which is 10000
		// divided by five.
		assertEquals( asList( 640, 2000 ), asList( c.getPowerProvider().getMaxEnergyStored(), c.powerRequest( ForgeDirection.UP ) ) );
		h.tick();
		// The tick moves the 100 MJ into the buffer as 500, five per MJ, so the request drops to
		// 9500 / 5 = 1900.
		assertEquals( asList( 500f, 1900 ), asList( c.storedPower, c.powerRequest( ForgeDirection.UP ) ) );
		c.getPowerProvider().receiveEnergy( 50, ForgeDirection.UP );
		c.storedPower = 1234.7f;
		NBTTagCompound tag = new NBTTagCompound();
		c.func_70310_b( tag );
		TileController loaded = new TileController();
		loaded.func_70307_a( tag );
		// Stored power is saved in whole units, so 1234.7 loads as 1234, and the provider's 50 MJ
		// are saved alongside it.
		assertEquals( asList( 1234f, 50f ), asList( loaded.storedPower, loaded.getPowerProvider().getEnergyStored() ) );
	}

	@Test
	public void industrialCraftEnergyCountsDouble() {
		// An empty buffer of 10000 demands 5000 EU, since each EU counts as two.
		assertEquals( 5000, c.demandsEnergy() );
		// All 10 EU are taken, so 0 is returned, and they are stored as 20.
		assertEquals( 0, c.injectEnergy( Direction.XN, 10 ) );
		assertEquals( 20, c.storedPower, 0.01 );
	}

	@Test
	public void universalElectricityBatteryGivesTheNeedTimesTwenty() {
		// The need is 10000, and twenty times that is 200000 joules taken from the battery,
		// leaving 800000 and a full buffer.
		battery.setJoules( 1000000 );
		h.world.setBlockTileEntity( -1, 64, 0, battery );
		h.tick();
		assertEquals( asList( 800000.0, 10000f ), asList( battery.getJoules(), c.storedPower ) );
		h.world.removeBlockTileEntity( 0, 64, 0 );
		// Removing the controller also drops it from Universal Electricity's connected set.
		assertFalse( ElectricityNetworkHelper.connected.contains( c ) );
	}

	@Test
	public void everyInputIsRefusedWhenPowerIsNotRequired() {
		// With power not required the controller has no MJ provider and takes nothing in: EU come
		// back whole, demands are 0, the ME power added is returned, and the battery keeps its
		// joules.
		AppEngConfiguration.requirePower = false;
		battery.setJoules( 100 );
		h.world.setBlockTileEntity( -1, 64, 0, battery );
		h.tick();
		assertNull( c.getPowerProvider() );
		assertEquals( asList( 10, 0, 0, 7.0 ), asList( c.injectEnergy( Direction.XN, 10 ), c.demandsEnergy(), c.powerRequest( ForgeDirection.UP ), c.addMEPower( 7 ) ) );
		assertEquals( asList( 100.0, 0f ), asList( battery.getJoules(), c.storedPower ) );
	}

}
