// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command {
	public String name;
	public CommandExecutor executor;

	public String getName(){ return name; }
	/**
	 * Bukkit puts setExecutor on PluginCommand, not on Command.
	 */
	public void setExecutor(CommandExecutor executor){ this.executor = executor; }
}
