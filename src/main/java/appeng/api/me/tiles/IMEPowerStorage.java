/*
 * Power store contract covering capacity, current amount, adding power, and whether the store
 * reads or writes.
 */
package appeng.api.me.tiles;

import appeng.api.config.ItemFlow;

public interface IMEPowerStorage
{
	double getMEMaxPower();

	double getMECurrentPower();

	double addMEPower(double amt);

	ItemFlow getPowerFlow();
}
