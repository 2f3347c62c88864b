/*
 * Client-side proxy that reads world, open container and player from the running Minecraft client
 * and, during initSided, registers the item renderer, the tile renderers and optional NEI hooks.
 * It falls back to ServerSide only for getPlayers when not on the client, and spawns a particle
 * for the quantum bridge effect.
 */
package appeng.sided;

import appeng.common.AppEng;
import appeng.common.base.AppEngMultiBlock;
import appeng.gui.AppEngContainer;
import appeng.gui.AppEngGui;
import appeng.me.basetiles.TileCableBase;
import appeng.me.gui.GuiCraftingTerminal;
import appeng.me.tile.TileQuantumBridge;
import appeng.me.tile.TileTerminal;
import appeng.proxy.helpers.NEICraftingTerminalOverlayHandler;
import appeng.proxy.helpers.NEIQuartzShapedRecipeHandler;
import appeng.render.AppEngItemRenderer;
import appeng.render.EnergyFx;
import appeng.render.RenderBlinks;
import appeng.render.RenderCableBase;
import appeng.render.RenderPhantom;
import appeng.tech1.tile.TilePhantom;
import appeng.util.Platform;

import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

public class ClientSide extends ServerSide implements IAESidedProxy {

	@Override
	public World getWorld() {
		return Minecraft.func_71410_x().field_71441_e;
	}

	@Override
	public AppEngContainer getContainer() {
		// Returns the gci of the open screen only when that screen is an AppEngGui; any other
		// screen, or none, yields null.
		GuiScreen gs = FMLClientHandler.instance().getClient().field_71462_r;
		if ( gs instanceof AppEngGui )
			return ((AppEngGui) gs).gci;

		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List getPlayers() {
		// On the client, the list holds exactly one element, Minecraft's field_71439_g.
		if ( Platform.isClient() ) {
			List players = new ArrayList();
			players.add( Minecraft.func_71410_x().field_71439_g );
			return players;
		}

		return super.getPlayers();
	}

	@Override
	public void initSided() {
		IItemRenderer ir = new AppEngItemRenderer();

		// One AppEngItemRenderer instance is shared by every multiblock, keyed by each block's
		// field_71990_ca.
		for (AppEngMultiBlock blk : (List<AppEngMultiBlock>) AppEngMultiBlock.multiBLocks)
			MinecraftForgeClient.registerItemRenderer( blk.field_71990_ca, ir );

		ClientRegistry.bindTileEntitySpecialRenderer( TileTerminal.class, new RenderBlinks() );
		ClientRegistry.bindTileEntitySpecialRenderer( TileCableBase.class, new RenderCableBase() );
		ClientRegistry.bindTileEntitySpecialRenderer( TilePhantom.class, new RenderPhantom() );

 		try
 		{
 			// NEI's API is reached by reflection, so its absence only disables this block:
 			// ClassNotFoundException or NoSuchMethodException fall into the Exception handler,
 			// linkage errors into the Error handler, and either logs DISABLED.
 			Class API = Class.forName("codechicken.nei.api.API");
 			Class IOverlayHandler = Class.forName("codechicken.nei.api.IOverlayHandler");
 			Method registerGuiOverlayHandler = API.getDeclaredMethod("registerGuiOverlayHandler",Class.class,IOverlayHandler,String.class);
 			Method registerGuiOverlay = API.getDeclaredMethod("registerGuiOverlay",Class.class,String.class,int.class,int.class);
 			Method registerRecipeHandler = API.getDeclaredMethod("registerRecipeHandler",ICraftingHandler.class);
 			Method registerUsageHandler = API.getDeclaredMethod("registerUsageHandler",IUsageHandler.class);
 			
 			// The same 6, 75 offsets go to the overlay registration and to the overlay handler's
 			// constructor so both agree on the grid position.
 			registerGuiOverlay.invoke(API,GuiCraftingTerminal.class,"crafting",6,75);
 			Constructor DefaultOverlayHandlerConstructor = NEICraftingTerminalOverlayHandler.class.getConstructor(new Class[]{Integer.TYPE,Integer.TYPE});
 			registerGuiOverlayHandler.invoke(API,GuiCraftingTerminal.class,DefaultOverlayHandlerConstructor.newInstance(new Object[]{6,75}),"crafting");
 			registerRecipeHandler.invoke(API,new NEIQuartzShapedRecipeHandler());
 			registerUsageHandler.invoke(API,new NEIQuartzShapedRecipeHandler());
 		
 			AppEng.log("NEI Support for Crafting Terminal - Enabled");
 		} 
 		catch(Error e) 
 		{
 			AppEng.log("NEI Support for Crafting Terminal - DISABLED.");
 		
 		} 
 		catch(Exception e) 
 		{
 			AppEng.log("NEI Support for Crafting Terminal - DISABLED.");
  		}

	}

	@Override
	public void SingularityEffect(TileQuantumBridge b) {
		// If getRandomInt returns 80, the offset is (0.8 - 0.5) * 0.7 = 0.21, and for values 0 to
		// 99 it stays between -0.35 and about 0.34.
		float x = (float) ((Platform.getRandomInt() % 100) * 0.01 - 0.5) * 0.7f;
		float y = (float) ((Platform.getRandomInt() % 100) * 0.01 - 0.5) * 0.7f;
		float z = (float) ((Platform.getRandomInt() % 100) * 0.01 - 0.5) * 0.7f;

		EnergyFx fx = new EnergyFx( b.field_70331_k, b.field_70329_l + x + 0.5, b.field_70330_m + y + 0.5,
			b.field_70327_n + z + 0.5, Item.field_77702_n, FMLClientHandler.instance().getClient().field_71446_o );

		// Each motion component is the negated offset times 0.1, e.g. 0.21 gives -0.021, so the
		// particle drifts back toward the block centre.
		fx.field_70159_w = -x * 0.10;
		fx.field_70181_x = -y * 0.10;
		fx.field_70179_y = -z * 0.10;

		Minecraft.func_71410_x().field_71452_i.func_78873_a( fx );
	}

}
