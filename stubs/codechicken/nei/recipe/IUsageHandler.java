// Stand-in for NEI's IUsageHandler.
package codechicken.nei.recipe;

public interface IUsageHandler {
}
