/*
 * NEI crafting and usage handler type that declares no members of its own.
 */
package appeng.proxy.helpers;

import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;

public class NEIQuartzShapedRecipeHandler implements ICraftingHandler, IUsageHandler
{
}
