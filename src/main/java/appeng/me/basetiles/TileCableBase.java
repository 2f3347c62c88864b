/*
 * Cable tile with an optional colour, where -1 means uncoloured. It has a flash that starts at
 * full strength when power arrives and fades by one step per update.
 */
package appeng.me.basetiles;

import appeng.api.me.tiles.IColoredMETile;
import appeng.api.me.tiles.IGridTileEntity;
import appeng.render.SimpleRenderBlocks;

import net.minecraftforge.common.ForgeDirection;

public class TileCableBase extends TileME implements IGridTileEntity, IColoredMETile
{
	public int color = -1;
	int flashTicks = 0;

	@Override
	public boolean isColored(ForgeDirection side)
	{
		return this.color >= 0;
	}

	@Override
	public int getColor()
	{
		return this.color;
	}

	/**
	 * A flash starts when the cable becomes powered and fades over 20 ticks.
	 */
	@Override
	public void setPowerStatus(boolean newPowerStatus)
	{
		// This runs before super updates hasPower, so only a change from off to on restarts the
		// flash.
		if ( newPowerStatus && !this.hasPower )
			this.flashTicks = 20;

		super.setPowerStatus( newPowerStatus );
	}

	@Override
	public void updateTileEntity()
	{
		if ( this.flashTicks > 0 )
			this.flashTicks--;
	}

	public float getFlashIntensity()
	{
		// After 15 updates starting from 20, the intensity is 5 / 20 = 0.25, as RenderTest
		// expects.
		return this.flashTicks / 20.0f;
	}

	public void drawFlashes(SimpleRenderBlocks r)
	{
		// A centred cube a quarter of a block wide, from 0.375 to 0.625 on each axis.
		r.func_83020_a( 0.375, 0.375, 0.375, 0.625, 0.625, 0.625 );
		r.func_78570_q( this.func_70311_o(), 0, 0, 0 );
	}
}
