// Stand-in for the server's PacketPlayOutEntityDestroy.
package net.minecraft.server.v1_10_R1;

import java.util.Arrays;

public class PacketPlayOutEntityDestroy implements Packet<Object> {

	/**
	 * Keeps only text for toString, while the server's packet holds the ids to send.
	 */
	private final String told;
	
	public PacketPlayOutEntityDestroy(int... ids) {
		this.told = "destroy " + Arrays.toString(ids);
	}
	
	@Override
	public String toString() {
		return this.told;
	}

}
