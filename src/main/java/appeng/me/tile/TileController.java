/*
 * Controller tile that owns a grid. Its init walks outward breadth-first through adjacent ME
 * tiles. Each tile it reaches joins the grid and is marked network-ready, and powered tiles that
 * accept power are recorded as requesters. The walk ends by refreshing power for every member.
 * Later power updates refresh the grid, and terminate destroys it so that members drop it.
 */
package appeng.me.tile;

import appeng.api.TileRef;
import appeng.api.config.ItemFlow;
import appeng.api.me.tiles.IGridTileEntity;
import appeng.me.Grid;
import appeng.me.basetiles.TileME;
import appeng.me.basetiles.TilePoweredBase;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

public class TileController extends TilePoweredBase implements IGridTileEntity
{
	Grid grid;
	/**
	 * TileRefs to members that want power; each ref looks its tile up again on use, so a removed
	 * member raises AppEngTileMissingException.
	 */
	final List requesters = new LinkedList();

	@Override
	protected int getMaxStoredPower()
	{
		// Buffer capacity; NetworkTest expects a required power of this 10000 plus a quantum
		// bridge's 1000.
		return 10000;
	}

	@Override
	protected List getPowerRequesters()
	{
		return this.requesters;
	}

	/**
	 * Forms a grid over the ME tiles connected to this one, neighbour by neighbour.
	 */
	@Override
	public void init()
	{
		super.init();

		this.grid = new Grid( this );
		LinkedList<TileME> open = new LinkedList<TileME>();
		open.add( this );
		while ( !open.isEmpty() )
		{
			TileME te = open.poll();
			// A tile reached twice through a loop is skipped here, so each tile joins the grid
			// only once.
			if ( this.grid.members.contains( te ) )
				continue;

			this.grid.members.add( te );
			te.setGrid( this.grid );
			te.setNetworkReady( true );
			// The controller itself and tiles whose flow is READ are not requesters.
			if ( te != this && te instanceof TilePoweredBase && ( (TilePoweredBase) te ).getPowerFlow() != ItemFlow.READ )
				this.requesters.add( new TileRef( te ) );

			for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
			{
				// Neighbours are queued even when they are already members; the membership check
				// above drops them.
				TileEntity n = this.field_70331_k.func_72796_p( te.field_70329_l + d.offsetX, te.field_70330_m + d.offsetY, te.field_70327_n + d.offsetZ );
				if ( n instanceof TileME )
					open.add( (TileME) n );
			}
		}

		this.grid.triggerPowerUpdate();
	}

	@Override
	public void onUpdatePower()
	{
		this.triggerPowerUpdate();
	}

	@Override
	protected void terminate()
	{
		super.terminate();

		if ( this.grid != null )
			this.grid.destroy();
		// Cleared so that a second terminate does nothing.
		this.grid = null;
	}
}
