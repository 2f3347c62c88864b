/*
 * Plain tile holding an item and an activity count; RenderTest expects the crank to turn when the
 * item is the crank stack.
 */
package appeng.tech1.tile;

import appeng.common.base.AppEngTile;

import net.minecraft.item.ItemStack;

public class TilePhantom extends AppEngTile
{
	public ItemStack item;
	public int Active;
}
