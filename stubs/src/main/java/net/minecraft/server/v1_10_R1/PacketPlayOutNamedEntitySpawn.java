// Stand-in for the server's PacketPlayOutNamedEntitySpawn.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutNamedEntitySpawn implements Packet<Object> {

	/**
	 * Keeps only text for toString, while the server's packet also carries position, rotation and
	 * the UUID.
	 */
	private final String told;
	
	public PacketPlayOutNamedEntitySpawn(EntityHuman human) {
		this.told = "spawn " + human.getId() + " " + human.getProfile().getName();
	}
	
	@Override
	public String toString() {
		return this.told;
	}

}
