/*
 * Renames online players by storing a nickname, setting their display name and writing it into
 * their game profile by reflection, then making clients re-learn them. Both nick and unNick
 * destroy the player's entity for other clients and drop them from the tab list at once, then two
 * ticks later re-add them, respawn the entity and reapply prefix and suffix through
 * PrefixSufixAPI. originalName keeps the first real name for unNick, while nickName holds only
 * players currently nicked.
 */
package net.elvatia.nickapi.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.elvatia.nickapi.Main;
import net.elvatia.nickapi.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.scheduler.BukkitRunnable;

public class NicknameAPI {

	private Main main;
	//<Spieler UUID, Original Name>
	private Map<UUID, String> originalName;
	//<Spieler UUID, Nickname>
	private Map<UUID, String> nickName;
	
	public NicknameAPI(Main m) {
		this.main = m;
		this.originalName = new HashMap<>();
		this.nickName = new HashMap<>();
	}
	
	/**
	 * Nicknames under three characters are ignored, and longer ones are cut to sixteen, so a
	 * twenty-character nick keeps its first sixteen.
	 */
	public void nick(final UUID player, String nick) {
		if(nick.length() < 3) return;
		if(nick.length() > 16) nick = nick.substring(0, 16);
		// Recorded on the first nick only, before the profile name is rewritten below, so unNick can restore it.
		this.originalName.putIfAbsent(player, Bukkit.getPlayer(player).getName());
		this.nickName.put(player, nick);
		
		Bukkit.getPlayer(player).setDisplayName(nick);
		final CraftPlayer craftPlayer = ((CraftPlayer) Bukkit.getPlayer(player));
		try {
			Util.NAME_FIELD.set(craftPlayer.getProfile(), nick);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Util.destroyEntity(craftPlayer, Bukkit.getOnlinePlayers());
		Util.removeFromTab(craftPlayer, Bukkit.getOnlinePlayers());
		// The re-add and respawn run two ticks after the removal packets, never in the same tick.
		new BukkitRunnable() {
			@Override
			public void run() {
				Util.addToTab(craftPlayer, Bukkit.getOnlinePlayers());
				Util.createEntity(craftPlayer, Bukkit.getOnlinePlayers());
				Main.getPrefixSuffixApi().updateAfterNicknameChange(player);
			}
		}.runTaskLater(this.main, 2);
	}
	
	public void unNick(final UUID player) {
		// Only players nicked at least once have an original name, and nothing here removes it, so
		// the entry stays after unNick.
		if(this.originalName.get(player) == null) return;
		this.nickName.remove(player);
		Bukkit.getPlayer(player).setDisplayName(this.originalName.get(player));
		final CraftPlayer craftPlayer = ((CraftPlayer) Bukkit.getPlayer(player));
		try {
			Util.NAME_FIELD.set(craftPlayer.getProfile(), this.originalName.get(player));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Util.destroyEntity(craftPlayer, Bukkit.getOnlinePlayers());
		Util.removeFromTab(craftPlayer, Bukkit.getOnlinePlayers());
		new BukkitRunnable() {
			@Override
			public void run() {
				Util.addToTab(craftPlayer, Bukkit.getOnlinePlayers());
				Util.createEntity(craftPlayer, Bukkit.getOnlinePlayers());
				Main.getPrefixSuffixApi().updateAfterNicknameChange(player);
			}
		}.runTaskLater(this.main, 2);
	}
	
	public boolean isNicked(UUID key) {
		return this.nickName.containsKey(key);
	}
	
	public String getNickName(UUID key) {
		return this.nickName.get(key);
	}
	
	/**
	 * Returns a new list, so callers can change it without touching nickName.
	 */
	public List<UUID> getNickedPlayers() {
		List<UUID> players = new ArrayList<>();
		for (UUID uuid : this.nickName.keySet()) {
			players.add(uuid);
		}
		return players;
	}
}
