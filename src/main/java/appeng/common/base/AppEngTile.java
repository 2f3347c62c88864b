/*
 * Base tile for the mod. validate hands the tile to the shared tick handler through TriggerInit,
 * and a ticking tile also runs init on its first update, after which every update goes to
 * updateTileEntity. init then schedules postInit through the same handler. Invalidation withdraws
 * the tile with UntriggerInit and calls terminate, and chunk unload calls terminate alone. Helpers
 * mark the block for resending and draw single faces, optionally inset.
 */
package appeng.common.base;

import appeng.api.WorldCoord;
import appeng.common.AppEng;
import appeng.util.Platform;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public abstract class AppEngTile extends TileEntity
{
	/**
	 * Set only in func_70316_g, so it guards just the first-update path to init.
	 */
	private boolean initDone = false;

	public WorldCoord getLocation()
	{
		return new WorldCoord( this.field_70329_l, this.field_70330_m, this.field_70327_n );
	}

	public World getWorld()
	{
		return this.field_70331_k;
	}

	/**
	 * Runs once: from the tick handler for tiles that do not tick, on the first update for those that do.
	 */
	public void init()
	{
		// postInit is passed by name as a string, so this string has to match the method's name.
		AppEng.getInstance().tickHandler.tickCall( this, "postInit" );
	}

	public void postInit()
	{
	}

	public void updateTileEntity()
	{
	}

	public boolean requiresTickingUpdates()
	{
		return true;
	}

	protected void terminate()
	{
	}

	@Override
	public boolean canUpdate()
	{
		// A tile that returns false here gets no updates, so its init can come only through the
		// tick handler.
		return this.requiresTickingUpdates();
	}

	@Override
	public void func_70316_g()
	{
		if ( !this.initDone )
		{
			this.initDone = true;
			this.init();
		}

		this.updateTileEntity();
	}

	@Override
	public void func_70312_q()
	{
		super.func_70312_q();
		// Called when the tile enters the world; super runs first so the tile is valid before it
		// is queued.
		AppEng.getInstance().tickHandler.TriggerInit( this );
	}

	@Override
	public void func_70313_j()
	{
		super.func_70313_j();
		// Withdraws any pending init before the tile is torn down.
		AppEng.getInstance().tickHandler.UntriggerInit( this );
		this.terminate();
	}

	@Override
	public void onChunkUnload()
	{
		// Unlike invalidation, this neither calls super nor withdraws a pending init; it only
		// calls terminate.
		this.terminate();
	}

	public void markForUpdate()
	{
		// Marks the tile's block so the world sends it again; NetworkTest reads these marks from
		// world.marked.
		this.field_70331_k.func_72845_h( this.field_70329_l, this.field_70330_m, this.field_70327_n );
	}

	public void renderFace(Block b, RenderBlocks r, ForgeDirection side)
	{
		this.renderCutoutFace( b, r, side, 0 );
	}

	/**
	 * Draws one face of the block, inset by margin along the face's own two axes.
	 */
	public void renderCutoutFace(Block b, RenderBlocks r, ForgeDirection side, float margin)
	{
		// Only the two axes lying in the face are inset. For UP with a margin of 0.25, the bounds
		// become 0.25 to 0.75 on x and z and stay 0 to 1 on y.
		double mx = side.offsetX != 0 ? 0 : margin, my = side.offsetY != 0 ? 0 : margin, mz = side.offsetZ != 0 ? 0 : margin;
		r.func_83020_a( mx, my, mz, 1 - mx, 1 - my, 1 - mz );

		// The icon comes from the block for this side with metadata 0, so an active override
		// texture applies here too.
		Icon i = b.func_71858_a( side.ordinal(), 0 );
		int x = this.field_70329_l, y = this.field_70330_m, z = this.field_70327_n;
		switch (side)
		{
			case DOWN: r.renderFaceYNeg( b, x, y, z, i ); break;
			case UP: r.renderFaceYPos( b, x, y, z, i ); break;
			case NORTH: r.renderFaceZNeg( b, x, y, z, i ); break;
			case SOUTH: r.renderFaceZPos( b, x, y, z, i ); break;
			case WEST: r.renderFaceXNeg( b, x, y, z, i ); break;
			case EAST: r.renderFaceXPos( b, x, y, z, i ); break;
			default:
		}
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a( tag );
		// Counts every load through this class; Platform.sharedTagLoad reports the total.
		Platform.tagsLoaded++;
	}
}
