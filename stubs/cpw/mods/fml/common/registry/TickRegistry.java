// Stand-in for FML's TickRegistry: keeps the tick handlers registered for each side.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

public class TickRegistry {
	public static final Map<Side, List<ITickHandler>> handlers = new EnumMap<>(Side.class);

	public static void registerTickHandler(ITickHandler h, Side side) {
		handlers.computeIfAbsent(side, s -> new ArrayList<>()).add(h);
	}
}
