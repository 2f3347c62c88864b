// Stand-in for Forge's MinecraftForgeClient: item renderers by item id.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

public class MinecraftForgeClient {
	public static final Map<Integer, IItemRenderer> renderers = new HashMap<>();

	public static void registerItemRenderer(int id, IItemRenderer r) {
		renderers.put(id, r);
	}
}
