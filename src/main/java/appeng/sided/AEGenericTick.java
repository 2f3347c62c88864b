/*
 * Tick handler for world and client ticks that runs deferred work in two places: tickStart calls
 * init() on tiles queued through TriggerInit, and tickEnd reflectively invokes public no-argument
 * methods queued through tickCall. It also logs NBT cache and packet size figures periodically.
 */
package appeng.sided;

import appeng.common.AppEng;
import appeng.common.AppEngConfiguration;
import appeng.common.base.AppEngTile;
import appeng.util.Platform;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.Queue;

public class AEGenericTick implements ITickHandler {

	class tickCall {

		final Object o;
		final Method m;

		public tickCall(Object obj, String method) throws NoSuchMethodException, SecurityException {
			o = obj;
			Class c = obj.getClass();
			// getMethod finds only a public method taking no arguments; otherwise the constructor
			// throws and tickCall drops the request after printing the trace.
			m = c.getMethod( method );
		}

		public void call() throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
			m.invoke( o );
		}
	}

	private LinkedList tilesForInit = new LinkedList();
	private Queue calls = new LinkedList();

	public synchronized void TriggerInit(AppEngTile te) {
		// Only tiles that do not require ticking updates are queued here; others are ignored by
		// both TriggerInit and UntriggerInit.
		if ( !te.requiresTickingUpdates() )
			tilesForInit.add( te );
	}

	public synchronized void UntriggerInit(AppEngTile te) {
		if ( !te.requiresTickingUpdates() )
			tilesForInit.remove( te );
	}

	@SuppressWarnings("unchecked")
	Queue postUpdateQueue = new LinkedList();
	int howofften = 0;

	@Override
	public synchronized void tickStart(EnumSet type, Object... tickData) {
		// The counter is post-incremented, so the log fires on the first call and then every
		// 3200th call after it.
		if ( howofften++ % 3200 == 0 )
			AppEng.log( "NBT Cache: " + (Platform.isClient() ? "CLIENT" : "SERVER") + " = " + Platform.sharedTagLoad()
				+ " PacketData: " + AppEngConfiguration.packetSize / 1024 + "kb" );

		if ( !tilesForInit.isEmpty() ) {
			// Swapping in a fresh list means tiles queued while init() runs go to the new list and
			// are handled on the next tick instead of during this iteration.
			LinkedList myList = tilesForInit;
			tilesForInit = new LinkedList();

			for (Object t : myList) {
				((AppEngTile) t).init(); // do init
			}
		}
	}

	@Override
	public void tickEnd(EnumSet type, Object... tickData) {
		// A failing call is rethrown wrapped in a RuntimeException, which ends the loop and leaves
		// any later calls queued.
		while (!calls.isEmpty()) {
			tickCall tc = (tickCall) calls.poll();
			try {
				tc.call();
			} catch (Throwable e) {
				throw new RuntimeException( e );
			}
		}
	}

	@Override
	public EnumSet ticks() {
		return EnumSet.of( TickType.WORLD, TickType.CLIENT );
	}

	@Override
	public String getLabel() {
		return "AppEng TE Initialization";
	}

	public void tickCall(Object obj, String method) {
		try {
			calls.add( new tickCall( obj, method ) );
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}

	}

}
