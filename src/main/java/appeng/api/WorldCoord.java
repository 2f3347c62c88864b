/*
 * A plain block position with public, mutable x, y and z.
 */
package appeng.api;

public class WorldCoord
{
	public int x, y, z;

	public WorldCoord(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
