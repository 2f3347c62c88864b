/*
 * One shared holder for the override icon that AppEngMultiBlock checks on every face lookup; a
 * null icon turns the override off.
 */
package appeng.render;

import net.minecraft.block.Block;
import net.minecraft.util.Icon;

/**
 * While overrideTexture is set, the mod's blocks draw every face with it.
 */
public class AppEngBlockRenderer {

	public static final AppEngBlockRenderer instance = new AppEngBlockRenderer();

	public Icon overrideTexture;

	public void setOverrideBlockTexture(Block blk, Icon ico) {
		overrideTexture = ico;
	}

}
