// Stand-in for the server's PacketPlayOutPlayerInfo (tab list).
package net.minecraft.server.v1_10_R1;

import java.util.ArrayList;
import java.util.List;

public class PacketPlayOutPlayerInfo implements Packet<Object> {

	/**
	 * Has only two actions, while the server's enum also has three update actions.
	 */
	public enum EnumPlayerInfoAction {
		ADD_PLAYER, REMOVE_PLAYER
	}
	
	private final String told;
	
	public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {
		List<String> names = new ArrayList<>();
		for (EntityPlayer player : players) {
			names.add(player.getProfile().getName());
		}
		this.told = action + " " + names;
	}
	
	@Override
	public String toString() {
		return this.told;
	}

}
