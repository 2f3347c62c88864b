/*
 * Mod entry point. The loader fills the static instance and proxy fields before init runs. init
 * registers the shared tick handler for the current side and detects BuildCraft and Universal
 * Electricity by class name to switch on MJ and UE input. It then creates the multiblock and the
 * crank stack and runs the sided proxy's setup. Tiles reach the tick handler through getInstance.
 */
package appeng.common;

import appeng.api.Materials;
import appeng.common.base.AppEngMultiBlock;
import appeng.proxy.UEProxy;
import appeng.sided.AEGenericTick;
import appeng.sided.IAESidedProxy;

import buildcraft.api.power.PowerFramework;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.item.ItemStack;

@Mod(modid = "appeng", name = "appeng")
public class AppEng
{
	@Mod.Instance("appeng")
	public static AppEng instance;

	/**
	 * The implementation class is picked by name for the running side and built through its
	 * no-argument constructor.
	 */
	@SidedProxy(clientSide = "appeng.sided.ClientSide", serverSide = "appeng.sided.ServerSide")
	public static IAESidedProxy proxy;

	/**
	 * One handler per mod instance, shared by every tile to schedule its init and postInit.
	 */
	public final AEGenericTick tickHandler = new AEGenericTick();
	/**
	 * Stays null when the BuildCraft class is not found.
	 */
	public PowerFramework PowerMJProxy;
	/**
	 * Stays null when the Universal Electricity helper class is not found.
	 */
	public UEProxy UEProxy;

	public static AppEng getInstance()
	{
		return instance;
	}

	public static void log(String msg)
	{
		System.out.println( "[appeng] " + msg );
	}

	@Mod.Init
	public void init(FMLInitializationEvent event)
	{
		Side side = FMLCommonHandler.instance().getEffectiveSide();
		TickRegistry.registerTickHandler( this.tickHandler, side );
		log( proxy.getClass().getSimpleName() + ", tick handler on " + side );

		// The other mods are looked up by name, so a missing one only disables its power input.
		try
		{
			Class.forName( "buildcraft.api.power.PowerFramework" );
			this.PowerMJProxy = PowerFramework.currentFramework;
			log( "MJ Support - Enabled" );
		}
		catch (Throwable e)
		{
			log( "MJ Support - DISABLED." );
		}

		try
		{
			// Catching Throwable also covers linkage and initialiser errors, which can occur when
			// the class is present but what it needs is not.
			Class.forName( "universalelectricity.core.electricity.ElectricityNetworkHelper" );
			this.UEProxy = new UEProxy();
			log( "UE Support - Enabled" );
		}
		catch (Throwable e)
		{
			log( "UE Support - DISABLED." );
		}

		new AppEngMultiBlock( AppEngConfiguration.blockMultiID );
		Materials.matCrank = new ItemStack( AppEngConfiguration.itemMaterialsID, 1, 0 );
		// Runs last, once the block and the crank stack exist.
		proxy.initSided();
	}
}
