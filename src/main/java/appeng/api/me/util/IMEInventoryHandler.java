/*
 * Storage handler; NetworkTest shows that totalBytes picks the power tier that
 * getStoragePowerUsage charges.
 */
package appeng.api.me.util;

public interface IMEInventoryHandler
{
	long totalBytes();
}
