// Stand-in for Minecraft's NetServerHandler: keeps the packets sent to its player.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.packet.Packet;

public class NetServerHandler {
	public final List<Packet> sent = new ArrayList<>();

	public void func_72567_b(Packet p) {
		sent.add(p);
	}
}
