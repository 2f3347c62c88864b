/*
 * Server-side proxy: it has no world or container, lists players from the running server, and
 * sends a packet to players in range; initSided and SingularityEffect do nothing.
 */
package appeng.sided;

import appeng.gui.AppEngContainer;
import appeng.me.tile.TileQuantumBridge;
import appeng.util.Platform;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.packet.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerSide implements IAESidedProxy {

	@Override
	public World getWorld() {
		return null;
	}

	@Override
	public AppEngContainer getContainer() {
		return null;
	}

	@SuppressWarnings({ "rawtypes" })
	@Override
	public List getPlayers() {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		// Without a running server an empty list is returned, never null.
		if ( server != null )
			return server.func_71203_ab().field_72404_b;

		return new ArrayList();
	}

	@Override
	public void sendToAllNearExcept(EntityPlayer player, double x, double y, double z, double distance, World world,
			Packet packet) {
		// On the client nothing is sent.
		if ( Platform.isClient() )
			return;

		for (EntityPlayer entityplayer : (List<EntityPlayer>) getPlayers()) {
			EntityPlayerMP entityplayermp = (EntityPlayerMP) entityplayer;

			// The given player and players in other worlds are skipped, and every remaining entry
			// is cast to EntityPlayerMP.
			if ( entityplayermp != player && entityplayermp.field_70170_p == world ) {
				double dX = x - entityplayermp.field_70165_t;
				double dY = y - entityplayermp.field_70163_u;
				double dZ = z - entityplayermp.field_70161_v;
				// Squared distances are compared, so no square root is taken: with distance 64 a
				// player qualifies only when the squared gap is under 4096, with exactly 64
				// excluded.
				if ( dX * dX + dY * dY + dZ * dZ < distance * distance ) {
					entityplayermp.field_71135_a.func_72567_b( packet );
				}
			}
		}

	}

	@Override
	public void initSided() {

	}

	@Override
	public void SingularityEffect(TileQuantumBridge tileQuantumBridge) {

	}

}
