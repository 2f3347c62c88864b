/*
 * Static settings read directly by the code: storage power for each tier, whether power is
 * required, packet size, and the block and item IDs.
 */
package appeng.common;

public class AppEngConfiguration
{
	public static float tier1Power = 0.5f;
	public static float tier2Power = 1.0f;
	public static float tier3Power = 1.5f;
	public static float tier4Power = 2.0f;
	public static boolean requirePower = true;
	public static int packetSize = 32 * 1024;
	public static int blockMultiID = 900;
	public static int itemMaterialsID = 4362;
}
