/*
 * A controller creates a grid in its init and adds the members. The grid numbers itself from a
 * static counter, pushes one power state to all its members, and on destroy marks itself invalid
 * and detaches every member.
 */
package appeng.me;

import appeng.api.me.util.IGridInterface;
import appeng.common.AppEngConfiguration;
import appeng.me.basetiles.TileME;
import appeng.me.tile.TileController;

import java.util.ArrayList;
import java.util.List;

public class Grid implements IGridInterface
{
	static int lastIndex = 0;

	/**
	 * Indices start at 1 and are never reused, so 0 can stand for no grid, as the gIdx checks in
	 * NetworkTest assume.
	 */
	final int index = ++lastIndex;
	final TileController controller;
	public final List<TileME> members = new ArrayList<TileME>();
	boolean valid = true;

	public Grid(TileController controller)
	{
		this.controller = controller;
	}

	@Override
	public int getGridIndex()
	{
		return this.index;
	}

	@Override
	public boolean isValid()
	{
		return this.valid;
	}

	/**
	 * Members are powered while power is not required or the controller holds some.
	 */
	@Override
	public void triggerPowerUpdate()
	{
		// With requirePower true and 0 stored, every member goes unpowered; 10 stored powers them
		// all.
		boolean powered = !AppEngConfiguration.requirePower || this.controller.storedPower > 0;
		for (TileME te : this.members)
			te.setPowerStatus( powered );
	}

	public void destroy()
	{
		this.valid = false;
		for (TileME te : this.members)
			te.setGrid( null );
	}
}
