// Stand-in for FML's ClientRegistry: keeps the special renderer bound to each tile class.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class ClientRegistry {
	public static final Map<Class, TileEntitySpecialRenderer> renderers = new HashMap<>();

	public static void bindTileEntitySpecialRenderer(Class tile, TileEntitySpecialRenderer r) {
		renderers.put(tile, r);
	}
}
