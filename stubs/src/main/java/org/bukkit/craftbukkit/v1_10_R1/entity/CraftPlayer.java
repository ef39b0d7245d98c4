// Stand-in for CraftBukkit's CraftPlayer: a Player over the server's EntityPlayer, named by its GameProfile.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.server.v1_10_R1.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	private final EntityPlayer handle;
	private String displayName;
	
	public CraftPlayer(EntityPlayer handle) {
		this.handle = handle;
		this.displayName = getName();
	}
	
	public EntityPlayer getHandle() {
		return this.handle;
	}
	
	public GameProfile getProfile() {
		return this.handle.getProfile();
	}
	
	public int getEntityId() {
		return this.handle.getId();
	}
	
	@Override
	public String getName() {
		return getProfile().getName();
	}
	
	@Override
	public UUID getUniqueId() {
		return getProfile().getId();
	}
	
	@Override
	public String getDisplayName() {
		return this.displayName;
	}
	
	@Override
	public void setDisplayName(String name) {
		// Null is kept here as given, unlike CraftBukkit, which falls back to the player's name.
		this.displayName = name;
	}

}
