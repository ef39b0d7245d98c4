package net.elvatia.nickapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.elvatia.nickapi.api.NicknameAPI;
import net.elvatia.nickapi.api.PrefixSufixAPI;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.scoreboard.Team;
import org.junit.Before;
import org.junit.Test;

public class NickApiTest {

	private CraftPlayer steve;
	private CraftPlayer alex;
	private NicknameAPI nicks;
	private PrefixSufixAPI prefixes;
	
	@Before
	public void start() throws Exception {
		Bukkit.start(new File("target/classes"));
		// Steve joins first and so gets entity id 1, which is the 1 seen in the destroy and spawn
		// packets below.
		this.steve = Bukkit.join("Steve");
		this.alex = Bukkit.join("Alex");
		this.nicks = Main.getNicknameApi();
		this.prefixes = Main.getPrefixSuffixApi();
	}
	
	private static String takeSent(CraftPlayer player) {
		List<?> sent = player.getHandle().playerConnection.sent;
		String told = sent.toString();
		sent.clear();
		return told;
	}
	
	private void assertNames(String name) {
		assertEquals(name, this.steve.getName());
		assertEquals(name, this.steve.getDisplayName());
	}
	
	/**
	 * Ticks twice because the re-add and respawn packets arrive only on the second tick after a
	 * nick.
	 */
	private void nickAndWait(String nick) {
		this.nicks.nick(this.steve.getUniqueId(), nick);
		Bukkit.tick();
		Bukkit.tick();
	}
	
	private static Team team(String name) {
		return Bukkit.getScoreboardManager().getMainScoreboard().getTeam(name);
	}
	
	@Test
	public void nick() {
		UUID id = this.steve.getUniqueId();
		// A two-character nick is refused: the names stay, Steve is not nicked and Alex is sent
		// nothing.
		this.nicks.nick(id, "ab");
		assertNames("Steve");
		assertFalse(this.nicks.isNicked(id));
		assertEquals("[]", takeSent(this.alex));
		
		this.nicks.nick(id, "Notch");
		assertNames("Notch");
		assertEquals("[destroy [1], REMOVE_PLAYER [Notch]]", takeSent(this.alex));
		// Steve is told only of the tab-list change and is not sent a destroy of his own entity.
		assertEquals("[REMOVE_PLAYER [Notch]]", takeSent(this.steve));
		Bukkit.tick();
		assertEquals("[]", takeSent(this.alex));
		Bukkit.tick();
		assertEquals("[ADD_PLAYER [Notch], spawn 1 Notch]", takeSent(this.alex));
		assertEquals("[ADD_PLAYER [Notch]]", takeSent(this.steve));
		assertTrue(this.nicks.isNicked(id));
		assertEquals("Notch", this.nicks.getNickName(id));
		assertEquals(Collections.singletonList(id), this.nicks.getNickedPlayers());
		
		// A twenty-character nick is cut to its first sixteen characters.
		nickAndWait("ABCDEFGHIJKLMNOPQRST");
		assertNames("ABCDEFGHIJKLMNOP");
	}
	
	@Test
	public void unNick() {
		UUID id = this.steve.getUniqueId();
		this.nicks.unNick(id);
		assertEquals("[]", takeSent(this.alex));
		
		nickAndWait("Notch");
		nickAndWait("Jeb_");
		this.nicks.unNick(id);
		Bukkit.tick();
		Bukkit.tick();
		assertNames("Steve");
		assertFalse(this.nicks.isNicked(id));
		// Only the end is checked, because Alex's list still holds the packets from both earlier
		// nicks.
		assertTrue(takeSent(this.alex).endsWith("ADD_PLAYER [Steve], spawn 1 Steve]"));
	}
	
	@Test
	public void prefixAndSuffix() {
		UUID id = this.steve.getUniqueId();
		this.prefixes.setPrefixSuffix(id, "[VIP] ", " *");
		assertEquals("[VIP] ", team("Steve").getPrefix());
		assertEquals(" *", team("Steve").getSuffix());
		assertTrue(team("Steve").getPlayers().contains(this.steve));
		assertEquals(Collections.singletonList(id), this.prefixes.getPrefixedAndSuffixedPlayers());
		
		this.prefixes.setSuffix(this.alex.getUniqueId(), "!");
		this.prefixes.setSuffix(id, null);
		assertNull(this.prefixes.getSuffix(id));
		assertEquals("", team("Steve").getSuffix());
		// Steve stays listed though his suffix is gone, ahead of Alex, who was added later.
		assertEquals(Arrays.asList(id, this.alex.getUniqueId()), this.prefixes.getPrefixedAndSuffixedPlayers());
		
		this.prefixes.setSuffix(id, " *");
		nickAndWait("Notch");
		// After the nick the team is named by the nick, and it keeps Steve's prefix, suffix and
		// membership.
		assertEquals("[VIP] ", team("Notch").getPrefix());
		assertEquals(" *", team("Notch").getSuffix());
		assertTrue(team("Notch").getPlayers().contains(this.steve));
	}

}
