/*
 * Sets up a fresh mod environment for one side and offers place, tick and render over a single
 * world. The constructor clears every shared registry and creates the client singleton and player
 * only on the client. It then fills the mod's instance and sided proxy fields through reflection
 * and calls its init method as the loader would, and finally registers every block's icons. tick
 * runs each tick handler's start, then the world update, then each handler's end.
 */
package appeng.example;

import appeng.common.*;

import codechicken.nei.api.API;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.*;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.*;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

/**
 * Plays FML and Minecraft for the example and the tests: loads the mod for one side as FML does and
 * keeps one world where it places, ticks and renders tiles.
 */
public class Host {

	public final World world = new World();
	public final Side side;

	public Host(Side side) throws Exception {
		this.side = side;
		// These registries are static, so without clearing them one Host's handlers, renderers and
		// listeners would carry into the next.
		TickRegistry.handlers.clear();
		ClientRegistry.renderers.clear();
		MinecraftForgeClient.renderers.clear();
		MinecraftForge.EVENT_BUS.listeners.clear();
		API.registered.clear();
		FMLCommonHandler.instance().side = side;
		FMLCommonHandler.instance().server = null;
		// Reset first, so a server Host never inherits the client built by an earlier Host.
		Minecraft.theMinecraft = null;
		if ( side == Side.CLIENT ) {
			Minecraft mc = Minecraft.theMinecraft = new Minecraft();
			mc.field_71441_e = world;
			mc.field_71439_g = new EntityPlayer( world );
			// The player stands at height 64, so tiles placed at y 64 render at a relative height
			// of 0.
			mc.field_71439_g.field_70163_u = 64;
		}

		AppEng mod = new AppEng();
		// The instance and proxy fields must be set before init runs, because init calls proxy and
		// tiles reach the tick handler through getInstance.
		for (Field f : AppEng.class.getFields()) {
			SidedProxy sp = f.getAnnotation( SidedProxy.class );
			if ( f.isAnnotationPresent( Mod.Instance.class ) )
				f.set( null, mod );
			else if ( sp != null )
				f.set( null, Class.forName( side == Side.CLIENT ? sp.clientSide() : sp.serverSide() ).getConstructor().newInstance() );
		}
		for (Method m : AppEng.class.getMethods())
			if ( m.isAnnotationPresent( Mod.Init.class ) )
				m.invoke( mod, new FMLInitializationEvent() );

		IconRegister icons = new IconRegister();
		for (Block b : Block.blocksList)
			if ( b != null )
				b.func_94332_a( icons );
		// Lighting starts enabled, and RenderTest checks that every render leaves it that way.
		GL11.glEnable( GL11.GL_LIGHTING );
	}

	public <T extends TileEntity> T place(int x, int y, int z, T te) {
		world.setBlock( x, y, z, AppEngConfiguration.blockMultiID );
		world.setBlockTileEntity( x, y, z, te );
		return te;
	}

	public void tick() {
		for (ITickHandler h : TickRegistry.handlers.get( side ))
			h.tickStart( h.ticks() );
		world.func_72939_s();
		for (ITickHandler h : TickRegistry.handlers.get( side ))
			h.tickEnd( h.ticks() );
	}

	public void render(TileEntity te) {
		Entity p = Minecraft.func_71410_x().field_71439_g;
		// Client only, since a server Host leaves the Minecraft singleton null. A renderer must be
		// bound for the tile's exact class, and coordinates are passed relative to the player.
		ClientRegistry.renderers.get( te.getClass() ).func_76894_a( te, te.field_70329_l - p.field_70165_t,
				te.field_70330_m - p.field_70163_u, te.field_70327_n - p.field_70161_v, 0 );
	}

}
