/*
 * Base for ME network tiles that tracks the tile's grid, power state and network readiness.
 * Changes to these can request a client refresh through markForUpdate: power changes when
 * updatesOnPower is set, grid changes when updatesOnGrid is set, and readiness changes only for
 * terminal and monitor tiles. setGrid is the single path that attaches or detaches a grid. It
 * keeps gIdx in step, drops power when detaching, and posts storage events for cell containers.
 * Teardown hooks clear the grid or post an unload event, and a client-only helper draws a layered
 * busy screen on one face.
 */
package appeng.me.basetiles;

import appeng.api.events.GridStorageUpdateEvent;
import appeng.api.events.GridTileUnloadEvent;
import appeng.api.me.tiles.ICellContainer;
import appeng.api.me.tiles.IColoredMETile;
import appeng.api.me.tiles.IGridTileEntity;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.common.AppEngConfiguration;
import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngTile;
import appeng.me.tile.TileCraftingMonitor;
import appeng.me.tile.TileStorageMonitor;
import appeng.me.tile.TileTerminal;
import appeng.render.AppEngBlockRenderer;
import appeng.util.ItemList;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.Icon;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;

public abstract class TileME extends AppEngTile
{

	/**
	 * Draws three passes on one face at full brightness: the parent icon as a cutout inset by
	 * 0.125, then a white pane and a waiting overlay. The last two use the tile's bright and
	 * normal colors when it is an IColoredMETile colored on UNKNOWN, and fixed colors otherwise.
	 */
	@SideOnly(Side.CLIENT)
	protected void renderBusyScreen(Block b, RenderBlocks r, Icon parent, ForgeDirection side) {
		int br = 15;
		Tessellator.field_78398_a.func_78386_a(1.0f, 1.0f, 1.0f);
		// 15 << 20 | 15 << 4 = 15728640 + 240 = 15728880; this value is set again before each
		// later pass.
		Tessellator.field_78398_a.func_78380_c(br << 20 | br << 4);
		AppEngBlockRenderer.instance.overrideTexture = parent;
		this.renderCutoutFace(b, r, side, 0.125f);

		Tessellator.field_78398_a.func_78380_c(br << 20 | br << 4);

		if (this instanceof IColoredMETile && ((IColoredMETile) this).isColored( ForgeDirection.UNKNOWN ) )
			Tessellator.field_78398_a.func_78378_d(IColoredMETile.ColorValuesBright[((IColoredMETile) this).getColor()]);
		else
			Tessellator.field_78398_a.func_78378_d(12561880);

		AppEngBlockRenderer.instance.overrideTexture = AppEngTextureRegistry.Blocks.MEWhitePane.get();
		this.renderFace(b, r, side);

		Tessellator.field_78398_a.func_78380_c(br << 20 | br << 4);

		if (this instanceof IColoredMETile && ((IColoredMETile) this).isColored( ForgeDirection.UNKNOWN ) )
			Tessellator.field_78398_a.func_78378_d(IColoredMETile.ColorValues[((IColoredMETile) this).getColor()]);
		else
			Tessellator.field_78398_a.func_78378_d(9002152);

		AppEngBlockRenderer.instance.overrideTexture = AppEngTextureRegistry.Blocks.MEWaiting.get();
		this.renderFace(b, r, side);

		// Cleared so that faces drawn afterwards use their own textures.
		AppEngBlockRenderer.instance.overrideTexture = null;
	}

	protected TileME()
	{
	}

	/**
	 * When false, the matching power or grid change still updates state but skips markForUpdate.
	 */
	public boolean updatesOnPower = true;
	public boolean updatesOnGrid = true;

	private IGridInterface myGrid = null;
	protected boolean networkReady = false;
	public boolean hasPower = false;
	/**
	 * Mirrors the attached grid's index, and is 0 while no grid is set.
	 */
	public int gIdx = 0;

	public boolean isPowered()
	{
		return this.hasPower;
	}

	public void setNetworkReady(boolean isReady)
	{
		if ( this.networkReady != isReady )
		{
			this.networkReady = isReady;
			if ( this instanceof TileTerminal || this instanceof TileStorageMonitor || this instanceof TileCraftingMonitor )
				this.markForUpdate();
		}
	}

	public boolean isMachineActive()
	{
		return this.isPowered() && this.networkReady;
	}

	@Override
	public void func_70312_q()
	{
		// Resetting after the superclass call means getGrid returns null until setGrid runs again.
		super.func_70312_q();
		this.myGrid = null;
		this.gIdx = 0;
	}

	@Override
	protected void terminate()
	{
		super.terminate();
		if ( this instanceof IGridTileEntity )
			MinecraftForge.EVENT_BUS.post( new GridTileUnloadEvent( (IGridTileEntity) this, this.field_70331_k, this.getLocation() ) );
	}

	public void onNetworkInventoryChange(ItemList before)
	{

	}

	/**
	 * Adds a configured tier cost for each cell whose byte total is exactly 1024, 4096, 16384 or
	 * 65536. For example, cells of 1024 and 65536 bytes give tier1Power + tier4Power, while a
	 * 2048-byte cell adds nothing and an empty list gives 0.
	 */
	public float getStoragePowerUsage(List cellArray)
	{
		float current = 0;
		for (IMEInventoryHandler cell : (List<IMEInventoryHandler>) cellArray)
		{
			switch ((int) cell.totalBytes())
			{
				case 1024:
					current += AppEngConfiguration.tier1Power;
					break;
				case 4096:
					current += AppEngConfiguration.tier2Power;
					break;
				case 16384:
					current += AppEngConfiguration.tier3Power;
					break;
				case 65536:
					current += AppEngConfiguration.tier4Power;
					break;
				default:
					break;
			}
		}

		return current;
	}

	public IGridInterface getGrid()
	{
		// A grid that reports itself invalid is returned as null.
		return this.myGrid != null && this.myGrid.isValid() ? this.myGrid : null;
	}

	/**
	 * Uses the stored grid without the isValid check that getGrid applies.
	 */
	public void triggerPowerUpdate()
	{
		if ( this.myGrid != null )
			this.myGrid.triggerPowerUpdate();
	}

	public void setGrid(IGridInterface gInterface)
	{
		if ( gInterface != this.myGrid )
		{
			IGridInterface old = this.myGrid;
			this.myGrid = gInterface;

			if ( this.myGrid != null )
				this.gIdx = this.myGrid.getGridIndex();
			else
				this.gIdx = 0;

			// Detaching always cuts power, so isMachineActive turns false.
			if ( this.myGrid == null )
				this.setPowerStatus( false );

			if ( this instanceof ICellContainer )
			{
				// One event names the old grid and one names the new grid, so both can recount
				// this tile's storage; either grid may be null.
				MinecraftForge.EVENT_BUS.post( new GridStorageUpdateEvent(this.field_70331_k, this.getLocation(), old ) );
				MinecraftForge.EVENT_BUS.post( new GridStorageUpdateEvent(this.field_70331_k, this.getLocation(), this.myGrid ) );
			}

			if ( this.updatesOnGrid )
				this.markForUpdate();
		}
	}

	public void setPowerStatus(boolean newPowerStatus)
	{
		if ( this.hasPower != newPowerStatus )
		{
			this.hasPower = newPowerStatus;
			if ( this.updatesOnPower )
				this.markForUpdate();
		}
	}

}
