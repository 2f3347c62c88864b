/*
 * Holds the crank material stack, which stays null until the mod's init creates it.
 */
package appeng.api;

import net.minecraft.item.ItemStack;

public class Materials
{
	public static ItemStack matCrank;
}
