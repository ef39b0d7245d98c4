/*
 * Plugin entry point that builds one NicknameAPI and one PrefixSufixAPI on enable and offers them
 * through static getters, which return null until onEnable has run.
 */
package net.elvatia.nickapi;

import net.elvatia.nickapi.api.NicknameAPI;
import net.elvatia.nickapi.api.PrefixSufixAPI;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static NicknameAPI nicknameApi;
	private static PrefixSufixAPI prefixSuffixApi;
	
	@Override
	public void onEnable() {
		nicknameApi = new NicknameAPI(this);
		prefixSuffixApi = new PrefixSufixAPI();
	}
	
	@Override
	public void onDisable() {
		
	}
	
	public static NicknameAPI getNicknameApi() {
		return nicknameApi;
	}
	
	public static PrefixSufixAPI getPrefixSuffixApi() {
		return prefixSuffixApi;
	}

}
