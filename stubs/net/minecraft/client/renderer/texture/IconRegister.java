// Stand-in for Minecraft's IconRegister (the terrain map).
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.Icon;

public class IconRegister {
	public final Map<String, Icon> icons = new LinkedHashMap<>();

	public Icon func_94245_a(String name) {
		return icons.computeIfAbsent(name, n -> new Icon(n, icons.size()));
	}
}
