/*
 * Particle built at a world position by EntityFX's constructor; callers also pass an item and a
 * render engine.
 */
package appeng.render;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * The particle a quantum bridge gives off.
 */
public class EnergyFx extends EntityFX {

	public EnergyFx(World w, double x, double y, double z, Item item, RenderEngine engine) {
		super( w, x, y, z );
	}

}
