// Stand-in for Bukkit's BukkitRunnable: runTaskLater hands the task to the stand-in server's ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {

	public BukkitTask runTaskLater(Plugin plugin, long delay) {
		Bukkit.runLater(this, delay);
		return this;
	}

}
