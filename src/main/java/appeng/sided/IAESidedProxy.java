/*
 * Operations whose behaviour differs between client and server (world access, open container,
 * player list, packet fan-out, setup and the quantum bridge effect); ServerSide and ClientSide
 * implement it.
 */
package appeng.sided;

import appeng.gui.AppEngContainer;
import appeng.me.tile.TileQuantumBridge;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet;
import net.minecraft.world.World;

public interface IAESidedProxy {

	World getWorld();

	void sendToAllNearExcept(EntityPlayer player, double x, double y, double z, double distance, World world,
			Packet packet);

	void initSided();

	AppEngContainer getContainer();

	void SingularityEffect(TileQuantumBridge b);

	@SuppressWarnings("rawtypes")
	List getPlayers();

}
