/*
 * Base screen for the mod's GUIs, holding an AppEngContainer in gci.
 */
package appeng.gui;

import net.minecraft.client.gui.GuiScreen;

public class AppEngGui extends GuiScreen
{
	public AppEngContainer gci;
}
