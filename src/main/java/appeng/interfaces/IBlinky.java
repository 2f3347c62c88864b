/*
 * Tiles that draw extra overlay geometry through renderBlinks and report their world and position.
 */
package appeng.interfaces;

import appeng.api.WorldCoord;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.World;

public interface IBlinky
{
	World getWorld();

	WorldCoord getLocation();

	void renderBlinks(RenderBlocks r);
}
