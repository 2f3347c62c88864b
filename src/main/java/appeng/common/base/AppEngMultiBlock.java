/*
 * The mod's single block type. Every instance is kept in a static list, and a global override
 * texture can replace every face.
 */
package appeng.common.base;

import appeng.common.AppEngTextureRegistry;
import appeng.render.AppEngBlockRenderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;

public class AppEngMultiBlock extends Block
{
	public static List multiBLocks = new ArrayList();

	public AppEngMultiBlock(int id)
	{
		super( id );
		multiBLocks.add( this );
	}

	@Override
	public Icon func_71858_a(int side, int meta)
	{
		Icon override = AppEngBlockRenderer.instance.overrideTexture;
		// The override is checked on every face lookup, so while AppEngBlockRenderer.instance
		// holds an icon, all faces of all instances use it.
		return override != null ? override : super.func_71858_a( side, meta );
	}

	@Override
	public void func_94332_a(IconRegister r)
	{
		this.field_94336_cN = r.func_94245_a( "appeng:MEBlock" );
		// Registering this block's icons also fills AppEngTextureRegistry, so those icons exist
		// only after block icons are registered.
		AppEngTextureRegistry.registerIcons( r );
	}
}
