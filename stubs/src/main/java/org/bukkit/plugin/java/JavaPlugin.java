// Stand-in for Bukkit's JavaPlugin: the class a plugin.yml's main extends.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	public void onEnable() {
	}
	
	public void onDisable() {
	}

}
