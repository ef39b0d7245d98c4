// Stand-in for the server's EntityPlayer: a human entity with its client's connection.
package net.minecraft.server.v1_10_R1;

import com.mojang.authlib.GameProfile;

public class EntityPlayer extends EntityHuman {

	public PlayerConnection playerConnection = new PlayerConnection();
	
	public EntityPlayer(int id, GameProfile profile) {
		super(id, profile);
	}

}
