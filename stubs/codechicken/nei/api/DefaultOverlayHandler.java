// Stand-in for NEI's DefaultOverlayHandler: the grid offsets it places a recipe at.
package codechicken.nei.api;

public class DefaultOverlayHandler implements IOverlayHandler {
	public final int offsetx, offsety;

	public DefaultOverlayHandler(int x, int y) {
		offsetx = x;
		offsety = y;
	}
}
