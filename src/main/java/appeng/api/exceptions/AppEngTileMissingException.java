/*
 * Checked exception whose message names the empty position; TileRef.getTile throws it.
 */
package appeng.api.exceptions;

public class AppEngTileMissingException extends Exception
{
	public AppEngTileMissingException(int x, int y, int z)
	{
		super( "No tile at " + x + ", " + y + ", " + z );
	}
}
