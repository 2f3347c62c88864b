/*
 * An item list type that declares no members.
 */
package appeng.util;

public class ItemList
{
}
