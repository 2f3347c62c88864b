// Stand-in for NEI's DefaultOverlayHandler: its grid offsets.
package codechicken.nei.api;

public class DefaultOverlayHandler implements IOverlayHandler {
	public final int offsetx, offsety;

	public DefaultOverlayHandler(int x, int y) {
		offsetx = x;
		offsety = y;
	}
}
