// Stand-in for NEI's API: keeps each registration as its method name and arguments.
package codechicken.nei.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;

public class API {
	/**
	 * Calls are only recorded, as name then arguments; NEI would install them.
	 */
	public static final List<List<Object>> registered = new ArrayList<>();

	public static void registerGuiOverlay(Class gui, String id, int x, int y) {
		registered.add(Arrays.asList("overlay", gui, id, x, y));
	}

	public static void registerGuiOverlayHandler(Class gui, IOverlayHandler handler, String id) {
		registered.add(Arrays.asList("overlayHandler", gui, handler, id));
	}

	public static void registerRecipeHandler(ICraftingHandler handler) {
		registered.add(Arrays.asList("recipe", handler));
	}

	public static void registerUsageHandler(IUsageHandler handler) {
		registered.add(Arrays.asList("usage", handler));
	}
}
