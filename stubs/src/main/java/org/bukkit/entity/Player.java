// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.OfflinePlayer;

/**
 * Declares only four of the many methods of Bukkit's Player.
 */
public interface Player extends OfflinePlayer {

	String getName();
	
	UUID getUniqueId();
	
	String getDisplayName();
	
	void setDisplayName(String name);

}
