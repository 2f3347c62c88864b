/*
 * Forge event naming a grid at a world position. NetworkTest collects its grid field and expects
 * null in some of these events, so listeners must allow a null grid.
 */
package appeng.api.events;

import appeng.api.WorldCoord;
import appeng.api.me.util.IGridInterface;

import net.minecraft.world.World;
import net.minecraftforge.event.Event;

public class GridStorageUpdateEvent extends Event
{
	public final World world;
	public final WorldCoord coord;
	public final IGridInterface grid;

	public GridStorageUpdateEvent(World world, WorldCoord coord, IGridInterface grid)
	{
		this.world = world;
		this.coord = coord;
		this.grid = grid;
	}
}
