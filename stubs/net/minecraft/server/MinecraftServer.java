// Stand-in for Minecraft's server: its configuration manager (func_71203_ab).
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;

public class MinecraftServer {
	final ServerConfigurationManager manager = new ServerConfigurationManager();

	public ServerConfigurationManager func_71203_ab() {
		return manager;
	}
}
