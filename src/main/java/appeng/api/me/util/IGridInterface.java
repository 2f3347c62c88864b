/*
 * What a grid exposes: its index, whether it still stands, and a power refresh.
 */
package appeng.api.me.util;

public interface IGridInterface
{
	int getGridIndex();

	boolean isValid();

	void triggerPowerUpdate();
}
