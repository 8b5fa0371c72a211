// Stand-in for Bukkit's PlayerInteractEntityEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;

public class PlayerInteractEntityEvent extends org.bukkit.event.Event {
	/**
	 * Set directly; Bukkit uses the constructor.
	 */
	public Entity clicked;

	public Entity getRightClicked(){ return clicked; }
}
