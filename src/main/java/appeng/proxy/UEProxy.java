/*
 * Thin wrapper over Universal Electricity's network helper; AppEng creates it only when that
 * library is found.
 */
package appeng.proxy;

import net.minecraft.tileentity.TileEntity;

import universalelectricity.core.electricity.ElectricityNetworkHelper;
import universalelectricity.core.electricity.ElectricityPack;

public class UEProxy
{
	static final double VOLTAGE = 120;

	/**
	 * Takes up to the given watts from the tile's neighbouring stores; returns the watts got.
	 */
	public float aquireElectrcity(TileEntity te, float watts)
	{
		// The watts are turned into a pack at a fixed 120 volts, and the value returned is what
		// the neighbours actually gave.
		return (float) ElectricityNetworkHelper.consumeFromMultipleSides( te, ElectricityPack.getFromWatts( watts, VOLTAGE ) ).getWatts();
	}

	public void invalidate(TileEntity te)
	{
		ElectricityNetworkHelper.invalidate( te );
	}
}
