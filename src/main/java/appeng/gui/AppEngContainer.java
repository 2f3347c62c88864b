/*
 * Empty container type that AppEngGui holds in its gci field.
 */
package appeng.gui;

public class AppEngContainer
{
}
