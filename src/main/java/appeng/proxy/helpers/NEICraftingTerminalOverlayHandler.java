/*
 * NEI overlay handler that passes its x and y offsets straight to the default handler.
 */
package appeng.proxy.helpers;

import codechicken.nei.api.DefaultOverlayHandler;

public class NEICraftingTerminalOverlayHandler extends DefaultOverlayHandler
{
	public NEICraftingTerminalOverlayHandler(int x, int y)
	{
		super( x, y );
	}
}
