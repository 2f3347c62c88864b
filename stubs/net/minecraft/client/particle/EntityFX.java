// Stand-in for Minecraft's EntityFX: a particle at a position.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
	public EntityFX(World w, double x, double y, double z) {
		super(w);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}
}
