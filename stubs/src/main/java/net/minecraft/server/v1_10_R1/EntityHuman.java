// Stand-in for the server's EntityHuman: an entity id and the player's GameProfile.
package net.minecraft.server.v1_10_R1;

import com.mojang.authlib.GameProfile;

public class EntityHuman {

	private final int id;
	private final GameProfile profile;
	
	public EntityHuman(int id, GameProfile profile) {
		this.id = id;
		this.profile = profile;
	}
	
	public int getId() {
		return this.id;
	}
	
	public GameProfile getProfile() {
		return this.profile;
	}

}
