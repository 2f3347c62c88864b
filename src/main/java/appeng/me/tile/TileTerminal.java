/*
 * Non-ticking terminal that draws a busy screen on its south face whenever its blinks are rendered
 * and it is not active.
 */
package appeng.me.tile;

import appeng.api.me.tiles.IGridTileEntity;
import appeng.interfaces.IBlinky;
import appeng.me.basetiles.TileME;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraftforge.common.ForgeDirection;

public class TileTerminal extends TileME implements IGridTileEntity, IBlinky
{
	@Override
	public boolean requiresTickingUpdates()
	{
		return false;
	}

	/**
	 * While the terminal is not active its front face shows the busy screen.
	 */
	@Override
	public void renderBlinks(RenderBlocks r)
	{
		if ( !this.isMachineActive() )
		{
			Block b = this.func_70311_o();
			// The south icon comes from the block, so an active override texture also changes the
			// busy screen; RenderTest expects three layered quads here.
			this.renderBusyScreen( b, r, b.func_71858_a( ForgeDirection.SOUTH.ordinal(), 0 ), ForgeDirection.SOUTH );
		}
	}
}
