/*
 * Crafting terminal screen that adds nothing to AppEngGui.
 */
package appeng.me.gui;

import appeng.gui.AppEngGui;

public class GuiCraftingTerminal extends AppEngGui
{
}
