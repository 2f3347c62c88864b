/*
 * Stores a tile's world and coordinates rather than the tile itself, so each getTile call sees
 * whatever stands there now.
 */
package appeng.api;

import appeng.api.exceptions.AppEngTileMissingException;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Remembers where a tile stood and looks it up again on each use.
 */
public class TileRef extends WorldCoord
{
	final World w;

	public TileRef(TileEntity te)
	{
		super( te.field_70329_l, te.field_70330_m, te.field_70327_n );
		this.w = te.field_70331_k;
	}

	public TileEntity getTile() throws AppEngTileMissingException
	{
		TileEntity te = this.w.func_72796_p( this.x, this.y, this.z );
		// An empty spot surfaces as a checked exception rather than as null, so every caller has
		// to handle it.
		if ( te == null )
			throw new AppEngTileMissingException( this.x, this.y, this.z );
		return te;
	}
}
