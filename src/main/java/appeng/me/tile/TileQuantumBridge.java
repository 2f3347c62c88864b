/*
 * Powered grid tile with a 1000 buffer whose flow is always WRITE, so a controller records it as a
 * requester. On the client, while it is active, each update asks the proxy for its effect.
 */
package appeng.me.tile;

import appeng.api.config.ItemFlow;
import appeng.api.me.tiles.IGridTileEntity;
import appeng.common.AppEng;
import appeng.me.basetiles.TilePoweredBase;
import appeng.util.Platform;

public class TileQuantumBridge extends TilePoweredBase implements IGridTileEntity
{
	@Override
	protected int getMaxStoredPower()
	{
		return 1000;
	}

	@Override
	public ItemFlow getPowerFlow()
	{
		return ItemFlow.WRITE;
	}

	@Override
	public void updateTileEntity()
	{
		super.updateTileEntity();

		if ( Platform.isClient() && this.isMachineActive() )
			AppEng.proxy.SingularityEffect( this );
	}
}
