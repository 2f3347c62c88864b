/*
 * Runs the mod end to end on the side named by the first argument: it places a controller, a cable
 * and a terminal in a row, plus a phantom, and ticks so the controller forms its grid. It then
 * feeds the controller MJ, EU and a UE battery, printing stored power after each. On the client it
 * also renders three tiles, and it finishes by saving and loading the controller through NBT.
 */
package appeng.example;

import appeng.api.Materials;
import appeng.me.basetiles.TileCableBase;
import appeng.me.tile.*;
import appeng.tech1.tile.TilePhantom;

import cpw.mods.fml.relauncher.Side;

import ic2.api.Direction;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

import universalelectricity.core.block.TileElectricityStorage;

public class Example {

	public static void main(String[] args) throws Exception {
		// Any first argument other than "client", or none at all, runs the server side, which
		// skips the rendering loop below.
		Host h = new Host( args.length > 0 && args[0].equals( "client" ) ? Side.CLIENT : Side.SERVER );
		TileController c = h.place( 0, 64, 0, new TileController() );
		TileCableBase cable = h.place( 1, 64, 0, new TileCableBase() );
		TileTerminal terminal = h.place( 2, 64, 0, new TileTerminal() );
		TilePhantom phantom = h.place( 0, 64, -2, new TilePhantom() );
		phantom.item = Materials.matCrank;
		phantom.Active = 10;
		// The controller forms its grid in init, which the tick drives, so grid indices are only
		// read after this tick.
		h.tick();
		say( "grid index of controller, cable, terminal", c.gIdx + " " + cable.gIdx + " " + terminal.gIdx );

		// MJ land in the controller's power provider and reach storedPower only on the next tick.
		c.getPowerProvider().receiveEnergy( 100, ForgeDirection.UP );
		h.tick();
		say( "MJ: an engine pushed 100 MJ, controller stores", c.storedPower );
		// EU go into storedPower at once with no tick, each EU counting as two.
		c.injectEnergy( Direction.XN, 10 );
		say( "EU: 10 EU injected, controller stores", c.storedPower );
		TileElectricityStorage battery = new TileElectricityStorage();
		battery.setJoules( 100000 );
		h.world.setBlockTileEntity( -1, 64, 0, battery );
		h.tick();
		say( "UE: battery beside it, controller stores", c.storedPower );
		say( "terminal active", terminal.isMachineActive() );

		if ( h.side == Side.CLIENT )
			for (TileEntity te : new TileEntity[] { terminal, cable, phantom }) {
				h.render( te );
				// The vertex count is read from the tessellator's colour list straight after each
				// render.
				say( "rendered " + te.getClass().getSimpleName() + ", vertices", Tessellator.field_78398_a.colours.size() );
			}

		NBTTagCompound tag = new NBTTagCompound();
		c.func_70310_b( tag );
		TileController loaded = new TileController();
		loaded.func_70307_a( tag );
		say( "saved and loaded controller stores", loaded.storedPower );
	}

	static void say(String what, Object value) {
		System.out.println( what + ": " + value );
	}

}
