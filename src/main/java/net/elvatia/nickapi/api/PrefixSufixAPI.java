/*
 * Keeps a prefix and suffix per player and shows them through a main-scoreboard team named after
 * the player's current name. setPrefix and setSuffix update the map, write the value to the team
 * and add the player to it. updateAfterNicknameChange replays stored values, and NicknameAPI calls
 * it after each nick change so the team for the new name gets them.
 */
package net.elvatia.nickapi.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class PrefixSufixAPI {

	//<Spieler UUID, Prefix>
	private Map<UUID, String> prefixs;
	//<Spieler UUID, Suffix>
	private Map<UUID, String> suffixs;
	
	public PrefixSufixAPI() {
		this.prefixs = new HashMap<>();
		this.suffixs = new HashMap<>();
	}
	
	/**
	 * A null prefix removes the stored entry and sets the team prefix to an empty string rather
	 * than leaving the old one.
	 */
	public void setPrefix(UUID player, String prefix) {
		if(prefix == null) {
			this.prefixs.remove(player);
		} else {
			this.prefixs.put(player, prefix);
		}
		Team team = getTeam(player);
		team.setPrefix((prefix == null) ? "" : prefix);
		if(!team.getPlayers().contains(Bukkit.getPlayer(player))) team.addPlayer(Bukkit.getOfflinePlayer(player));
	}
	
	public void setSuffix(UUID player, String suffix) {
		if(suffix == null) {
			this.suffixs.remove(player);
		} else {
			this.suffixs.put(player, suffix);
		}
		Team team = getTeam(player);
		team.setSuffix((suffix == null) ? "" : suffix);
		if(!team.getPlayers().contains(Bukkit.getPlayer(player))) team.addPlayer(Bukkit.getOfflinePlayer(player));
	}
	
	/**
	 * Either argument may be null to clear just that part.
	 */
	public void setPrefixSuffix(UUID key, String prefix, String suffix) {
		setPrefix(key, prefix);
		setSuffix(key, suffix);
	}
	
	public void updateAfterNicknameChange(UUID key) {
		if(this.prefixs.containsKey(key)) setPrefix(key, this.prefixs.get(key));
		
		if(this.suffixs.containsKey(key)) setSuffix(key, this.suffixs.get(key));
	}
	
	public String getPrefix(UUID key) {
		return this.prefixs.get(key);
	}
	
	public String getSuffix(UUID key) {
		return this.suffixs.get(key);
	}
	
	public List<UUID> getPrefixedPlayers() {
		List<UUID> list = new ArrayList<>();
		for (UUID key : this.prefixs.keySet()) {
			list.add(key);
		}
		return list;
	}
	
	public List<UUID> getSuffixedPlayers() {
		List<UUID> list = new ArrayList<>();
		for (UUID key : this.suffixs.keySet()) {
			list.add(key);
		}
		return list;
	}
	
	/**
	 * Prefixed players come first, then players with only a suffix, so a player with both appears
	 * once.
	 */
	public List<UUID> getPrefixedAndSuffixedPlayers() {
		List<UUID> list = new ArrayList<>();
		for (UUID key : this.prefixs.keySet()) {
			list.add(key);
		}
		for (UUID key : this.suffixs.keySet()) {
			if(!list.contains(key)) list.add(key);
		}
		return list;
	}
	
	/**
	 * Looks the team up by the online player's name and registers it on first use, so after a nick
	 * a different team is used.
	 */
	private Team getTeam(UUID key) {
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		Player player = Bukkit.getPlayer(key);
		if(board.getTeam(player.getName()) == null) {
			return board.registerNewTeam(player.getName());
		} else {
			return board.getTeam(player.getName());
		}
	}
	
}
