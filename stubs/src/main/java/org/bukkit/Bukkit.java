// Stand-in for the Bukkit server: the static calls the plug-in makes, and the server's own part
// (start a plug-in from its plugin.yml, let players join, pass ticks).
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.v1_10_R1.EntityPlayer;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public final class Bukkit {

	private static final Map<UUID, CraftPlayer> players = new LinkedHashMap<>();
	private static final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private static long ticks;
	private static Board board;
	
	/**
	 * Starts an empty server with the plug-in in the given jar or folder, read from its plugin.yml.
	 */
	public static JavaPlugin start(File plugin) throws Exception {
		players.clear();
		tasks.clear();
		board = new Board();
		URLClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, Bukkit.class.getClassLoader());
		Properties yml = new Properties();
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml.load(in);
		}
		JavaPlugin main = (JavaPlugin) loader.loadClass(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		main.onEnable();
		return main;
	}
	
	public static CraftPlayer join(String name) {
		CraftPlayer player = new CraftPlayer(new EntityPlayer(players.size() + 1, new GameProfile(UUID.randomUUID(), name)));
		players.put(player.getUniqueId(), player);
		return player;
	}
	
	public static void tick() {
		List<Runnable> due = tasks.remove(++ticks);
		if(due != null) due.forEach(Runnable::run);
	}
	
	public static void runLater(Runnable task, long delay) {
		tasks.computeIfAbsent(ticks + delay, k -> new ArrayList<>()).add(task);
	}
	
	public static Player getPlayer(UUID id) {
		return players.get(id);
	}
	
	/**
	 * Gives null for an unknown id in this stub, unlike Bukkit, which returns an OfflinePlayer
	 * object even then.
	 */
	public static OfflinePlayer getOfflinePlayer(UUID id) {
		return players.get(id);
	}
	
	public static Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}
	
	public static ScoreboardManager getScoreboardManager() {
		return () -> board;
	}
	
	private static class Board extends HashMap<String, Team> implements Scoreboard {
		
		@Override
		public Team getTeam(String name) {
			return get(name);
		}
		
		@Override
		public Team registerNewTeam(String name) {
			put(name, new BoardTeam());
			return get(name);
		}
	}
	
	private static class BoardTeam implements Team {
		
		private String prefix = "";
		private String suffix = "";
		private final Set<OfflinePlayer> members = new HashSet<>();
		
		@Override
		public String getPrefix() {
			return this.prefix;
		}
		
		@Override
		public void setPrefix(String prefix) {
			this.prefix = prefix;
		}
		
		@Override
		public String getSuffix() {
			return this.suffix;
		}
		
		@Override
		public void setSuffix(String suffix) {
			this.suffix = suffix;
		}
		
		@Override
		public Set<OfflinePlayer> getPlayers() {
			return this.members;
		}
		
		@Override
		public void addPlayer(OfflinePlayer player) {
			this.members.add(player);
		}
	}

}
