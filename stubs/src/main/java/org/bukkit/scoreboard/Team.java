// Stand-in for Bukkit's Team.
package org.bukkit.scoreboard;

import java.util.Set;

import org.bukkit.OfflinePlayer;

/**
 * Declares only six of the methods of Bukkit's Team.
 */
public interface Team {

	String getPrefix();
	
	void setPrefix(String prefix);
	
	String getSuffix();
	
	void setSuffix(String suffix);
	
	Set<OfflinePlayer> getPlayers();
	
	void addPlayer(OfflinePlayer player);

}
