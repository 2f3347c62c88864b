/*
 * The direction of a flow; TileController treats a READ power flow as a tile that does not want
 * power.
 */
package appeng.api.config;

public enum ItemFlow
{
	READ, WRITE
}
