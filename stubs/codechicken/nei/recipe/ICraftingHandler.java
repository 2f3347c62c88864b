// Stand-in for NEI's ICraftingHandler.
package codechicken.nei.recipe;

public interface ICraftingHandler {
}
