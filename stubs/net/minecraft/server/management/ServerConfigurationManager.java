// Stand-in for Minecraft's ServerConfigurationManager: the player list.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

public class ServerConfigurationManager {
	public final List field_72404_b = new ArrayList();
}
