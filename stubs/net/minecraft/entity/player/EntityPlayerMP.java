// Stand-in for Minecraft's EntityPlayerMP: a server player with its net handler.
package net.minecraft.entity.player;

import net.minecraft.network.NetServerHandler;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	/**
	 * Made with the player here; Minecraft assigns it on login.
	 */
	public final NetServerHandler field_71135_a = new NetServerHandler();

	public EntityPlayerMP(World w) {
		super(w);
	}
}
