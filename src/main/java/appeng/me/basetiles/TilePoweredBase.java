/*
 * Powered ME tile that buffers energy in storedPower up to maxStoredPower and accepts BuildCraft
 * MJ, IC2 EU and UE power, converting each into internal units (MJ ×5, EU ×2, UE ÷20). On the
 * server tick, updateTileEntity pulls from the MJ provider and the UE proxy according to
 * getRequiredPower. Input flows through addPowerToNetwork, which pushes overflow beyond pushQty to
 * the tiles from getPowerRequesters. init creates and configures the MJ provider. NBT load and
 * save persist storedPower as an int and delegate the provider state to the MJ proxy.
 */
package appeng.me.basetiles;

import appeng.api.TileRef;
import appeng.api.config.ItemFlow;
import appeng.api.exceptions.AppEngTileMissingException;
import appeng.api.me.tiles.IMEPowerStorage;
import appeng.common.AppEng;
import appeng.common.AppEngConfiguration;
import appeng.util.Platform;

import buildcraft.api.power.IPowerProvider;
import buildcraft.api.power.IPowerReceptor;

import ic2.api.Direction;
import ic2.api.energy.tile.IEnergySink;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

import universalelectricity.core.block.IConnector;

public abstract class TilePoweredBase extends TileME implements IConnector, IPowerReceptor, IEnergySink, IMEPowerStorage
{
	public TilePoweredBase()
	{
		// getMaxStoredPower runs here, before any subclass field initializers.
		this.maxStoredPower = this.getMaxStoredPower();
	}

	@Override
	public double getMEMaxPower()
	{
		return this.maxStoredPower;
	}

	@Override
	public double getMECurrentPower()
	{
		return this.storedPower;
	}

	/**
	 * Returns empty lists; subclasses supply TileRef lists whose tiles must implement
	 * IMEPowerStorage.
	 */
	protected List getPowerRequesters()
	{
		return new LinkedList();
	}

	protected List getPowerProviders()
	{
		return new LinkedList();
	}

	public ItemFlow getPowerFlow()
	{
		return ItemFlow.READ;
	}

	/**
	 * Starts from this tile's free space and adds the free space of each requester not flagged
	 * READ. It returns early once the total passes 200000. For example, 1000 max with 400 stored,
	 * plus a writable requester at 500 of 200, gives 600 + 300 = 900. A result that is negative
	 * because storage is over the maximum is clamped to 0.
	 */
	public float getRequiredPower()
	{
		float req = this.maxStoredPower - this.storedPower;

		for (TileRef t : (List<TileRef>) this.getPowerRequesters())
		{
			try
			{
				IMEPowerStorage pmeSt = (IMEPowerStorage) t.getTile();
				if ( pmeSt.getPowerFlow() != ItemFlow.READ )
					req += pmeSt.getMEMaxPower() - pmeSt.getMECurrentPower();
			}
			catch (AppEngTileMissingException e)
			{
				e.printStackTrace();
			}

			if ( req > 200000 )
				return req;
		}

		if ( req < 0 )
			req = 0;

		return req;
	}

	/**
	 * Returns the part of p left unabsorbed; amounts under 0.01 are returned whole. Overflow is
	 * handled only past maxStoredPower + pushQty. For example, with max 1000, pushQty 256 and 900
	 * stored, adding 400 gives 1300. That clamps storage to 1000 with an extra of 300 and offers
	 * the extra to at most 8 requester slots, which count READ and missing tiles too.
	 */
	public double addPowerToNetwork(double p)
	{
		if ( p < 0.01 )
			return p;

		this.storedPower += p;
		if ( this.storedPower > this.maxStoredPower + this.pushQty )
		{
			double extra = this.storedPower - this.maxStoredPower;
			this.storedPower = this.maxStoredPower;

			int iterations = 8;
			Iterator i = this.getPowerRequesters().iterator();
			for (int x = 0; x < iterations; x++)
			{
				if ( !i.hasNext() )
					break;

				TileRef t = (TileRef) i.next();
				try
				{
					IMEPowerStorage pmeSt = (IMEPowerStorage) t.getTile();
					if ( pmeSt.getPowerFlow() == ItemFlow.READ )
						continue;

					double adding = extra;
					extra = pmeSt.addMEPower(extra);
					// A requester that absorbed less than 0.01 is removed from the iterated list.
					if ( Math.abs(adding - extra) < 0.01 )
						i.remove();

					if ( extra < 0.001 )
						return 0;
				}
				catch (AppEngTileMissingException e)
				{
					e.printStackTrace();
				}
			}

			// Leftover that fits within the slack is kept above max; otherwise all of it is
			// returned and none is stored. In the example, with no takers, 1000 + 300 > 1256, so
			// 300 is returned.
			if ( this.storedPower + extra > this.maxStoredPower + this.pushQty )
				return extra;
			else
				this.storedPower += extra;
		}

		return 0;
	}

	@Override
	public void updateTileEntity()
	{
		if ( Platform.isClient() )
			return;

		if ( this.pp != null && AppEngConfiguration.requirePower )
		{
			double requiredPower = this.getRequiredPower();
			if ( requiredPower > 0 )
			{
				// Asks for a fifth of the need in MJ, capped by the provider's stored maximum. For
				// example, a need of 500 asks for 100 MJ, which adds back up to 500 units.
				float want = (float) requiredPower / 5.0f;

				if ( want < 0 )
					want = 0;

				float used = this.pp.useEnergy(1, Math.min( want, this.pp.getMaxEnergyStored() ), true);
				this.addPowerToNetwork( used * 5 );
				this.onUpdatePower();
			}
		}

		if ( AppEngConfiguration.requirePower && AppEng.getInstance().UEProxy != null )
		{
			double requiredPower = this.getRequiredPower();
			if ( requiredPower > 0 )
			{
				// Requests the need ×20 from UE and divides what arrives by 20. isOnUE marks the
				// tile for UE invalidation on teardown.
				float ratio = 20.0f;
				this.isOnUE = true;
				this.addPowerToNetwork( AppEng.getInstance().UEProxy.aquireElectrcity(this, (float) requiredPower * ratio ) / ratio );
				this.onUpdatePower();
			}
		}
	}

	public float maxStoredPower;
	public float storedPower;
	public boolean isOnUE = false;
	/**
	 * Slack allowed above maxStoredPower before addPowerToNetwork pushes power to requesters or
	 * refuses it.
	 */
	protected float pushQty = 256;

	abstract protected int getMaxStoredPower();

	@Override
	public void func_70313_j()
	{
		super.func_70313_j();

		if ( AppEng.getInstance().UEProxy != null && this.isOnUE )
			AppEng.getInstance().UEProxy.invalidate(this);
	}

	@Override
	public void init()
	{
		super.init();

		if ( AppEng.getInstance().PowerMJProxy != null && AppEngConfiguration.requirePower )
		{
			if ( this.pp == null )
				this.pp = AppEng.getInstance().PowerMJProxy.createPowerProvider();

			// Also runs when a provider was already set through setPowerProvider.
			if ( this.pp != null )
				this.pp.configure(0, 1, 320, 8, 640);
		}
	}

	@Override
	public void postInit()
	{
		super.postInit();

		// trigger a block update
		this.field_70331_k.func_72898_h( this.field_70329_l, this.field_70330_m, this.field_70327_n, this.field_70331_k.func_72798_a( this.field_70329_l, this.field_70330_m, this.field_70327_n ) );
	}

	// IC2 Interface
	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter, Direction direction)
	{
		return true;
	}

	@Override
	public int demandsEnergy()
	{
		if ( !AppEngConfiguration.requirePower )
			return 0;

		// EU demand is half the need, truncated: 901 gives 450.
		int diff = (int) ( this.getRequiredPower() / 2.0f );
		return diff > 0 ? diff : 0;
	}

	// UE Interface
	@Override
	public boolean canConnect(ForgeDirection direction)
	{
		return true;
	}

	@Override
	public double addMEPower(double amt)
	{
		// With power disabled, the whole amount comes back unabsorbed. Unlike addPowerToNetwork,
		// this method allows no pushQty slack. The overflow is returned rounded up: 990 stored,
		// max 1000, adding 15.5 gives ceil(5.5) = 6.
		if ( !AppEngConfiguration.requirePower )
			return amt;

		float old = this.storedPower;
		this.storedPower += amt;
		if ( this.storedPower > this.maxStoredPower )
		{
			int diff = (int) Math.ceil( this.storedPower - this.maxStoredPower );
			this.storedPower = this.maxStoredPower;
			this.onUpdatePower();
			return diff;
		}

		this.onUpdatePower();
		return 0;
	}

	public void onUpdatePower()
	{
	}

	@Override
	public int injectEnergy(Direction directionFrom, int amount)
	{
		if ( !AppEngConfiguration.requirePower )
			return amount;

		// EU is doubled going in and the leftover halved and floored: 100 EU offers 200, and 31
		// left over returns 15.
		int reminder = (int) Math.floor( this.addPowerToNetwork( 2 * amount ) / 2.0f );
		this.onUpdatePower();
		return reminder;
	}

	@Override
	public int getMaxSafeInput()
	{
		return Integer.MAX_VALUE;
	}

	// MJ Interface
	IPowerProvider pp;

	@Override
	public void setPowerProvider(IPowerProvider provider)
	{
		this.pp = provider;
	}

	@Override
	public IPowerProvider getPowerProvider()
	{
		return this.pp;
	}

	@Override
	public void doWork()
	{
	}

	@Override
	public int powerRequest(ForgeDirection direction)
	{
		if ( !AppEngConfiguration.requirePower )
			return 0;

		// The cast applies before the division, so 1000 − 3.7 → 996 / 5 = 199.
		return (int) ( this.maxStoredPower - this.storedPower ) / 5;
	}

	@Override
	public void func_70307_a(NBTTagCompound tagCompound)
	{
		// Any exception while loading is caught and ignored, leaving the fields read so far in
		// place.
		try
		{
			super.func_70307_a(tagCompound);
			this.storedPower = tagCompound.func_74762_e( "storedPower" );

			if ( AppEng.getInstance().PowerMJProxy != null )
				AppEng.getInstance().PowerMJProxy.loadPowerProvider(this, tagCompound);
		}
		catch (Exception err)
		{
		}
	}

	@Override
	public void func_70310_b(NBTTagCompound tagCompound)
	{
		try
		{
			super.func_70310_b(tagCompound);
			// Saved as an int, so any fractional stored power is dropped across save and load.
			tagCompound.func_74768_a( "storedPower", (int) this.storedPower );

			if ( AppEng.getInstance().PowerMJProxy != null )
				AppEng.getInstance().PowerMJProxy.savePowerProvider(this, tagCompound);
		}
		catch (Exception err)
		{
		}
	}
}
