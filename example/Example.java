// Example: the stand-in server starts the built plug-in from its plugin.yml and players join; then,
// as a calling plug-in would, the first player gets a prefix and a nick, and is un-nicked.
// Run after the build: java -cp stubs/target/classes:target/nickapi-1.0.jar example/Example.java <nick> <prefix> <player>...
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.elvatia.nickapi.Main;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;

public class Example {

	public static void main(String[] args) throws Exception {
		Bukkit.start(new File("target/nickapi-1.0.jar"));
		List<CraftPlayer> players = new ArrayList<>();
		for (int i = 2; i < args.length; i++) {
			players.add(Bukkit.join(args[i]));
		}
		UUID first = players.get(0).getUniqueId();
		Main.getPrefixSuffixApi().setPrefix(first, args[1]);
		Main.getNicknameApi().nick(first, args[0]);
		Bukkit.tick();
		Bukkit.tick();
		print("After nick:", players);
		Main.getNicknameApi().unNick(first);
		Bukkit.tick();
		Bukkit.tick();
		print("After unNick:", players);
	}
	
	private static void print(String title, List<CraftPlayer> players) {
		System.out.println(title);
		for (CraftPlayer player : players) {
			System.out.println("  " + player.getName() + " (display name " + player.getDisplayName() + ") was sent " + player.getHandle().playerConnection.sent);
			player.getHandle().playerConnection.sent.clear();
		}
		String team = players.get(0).getName();
		System.out.println("  team " + team + " prefix: " + Bukkit.getScoreboardManager().getMainScoreboard().getTeam(team).getPrefix());
	}

}
