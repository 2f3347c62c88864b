// Stand-in for NEI's IOverlayHandler.
package codechicken.nei.api;

public interface IOverlayHandler {
}
