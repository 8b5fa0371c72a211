// Stand-in for Bukkit's Event.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	/**
	 * Bukkit's base Event has neither a player nor cancellation.
	 */
	public Player player;
	public boolean cancelled;

	public Player getPlayer(){ return player; }
	public void setCancelled(boolean cancel){ cancelled = cancel; }
}
