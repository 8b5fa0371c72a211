// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.command.Command;

public abstract class JavaPlugin {
	/**
	 * Filled by hand; Bukkit reads plugin.yml.
	 */
	public Map<String, Command> commands = new HashMap<String, Command>();

	public abstract void onEnable();
	public Command getCommand(String name){ return commands.get(name); }
}
