/*
 * Shared static helpers: a check for the effective side, a global count of NBT loads that
 * AppEngTile keeps, item type comparison and random ints.
 */
package appeng.util;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.Random;

import net.minecraft.item.ItemStack;

public class Platform
{
	public static int tagsLoaded = 0;
	static final Random rand = new Random();

	public static boolean isClient()
	{
		return FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT;
	}

	/**
	 * How many NBT compounds the mod's tiles have loaded.
	 */
	public static int sharedTagLoad()
	{
		return tagsLoaded;
	}

	public static boolean isSameItemType(ItemStack a, ItemStack b)
	{
		// A null on either side gives false; items match on ID and damage, ignoring stack size.
		return a != null && b != null && a.field_77993_c == b.field_77993_c && a.func_77960_j() == b.func_77960_j();
	}

	public static int getRandomInt()
	{
		// Results lie from 0 to Integer.MAX_VALUE minus 1.
		return rand.nextInt( Integer.MAX_VALUE );
	}
}
