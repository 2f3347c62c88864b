// Stand-in for Minecraft's EffectRenderer: keeps the particles added.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
	public final List<EntityFX> particles = new ArrayList<>();

	public void func_78873_a(EntityFX fx) {
		particles.add(fx);
	}
}
