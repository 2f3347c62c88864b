/*
 * Marker interface; NetworkTest's Cell puts it on a cable.
 */
package appeng.api.me.tiles;

public interface ICellContainer
{
}
