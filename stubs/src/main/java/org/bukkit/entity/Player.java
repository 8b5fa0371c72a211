// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

public class Player implements Entity, CommandSender {
	public String name, listName;
	public List<String> permissions;
	public GameMode gameMode = GameMode.SURVIVAL;
	public double health = 20;
	public PlayerInventory inventory = new PlayerInventory(), open;
	public Set<Player> hidden = new HashSet<Player>();
	public Map<PotionEffectType, PotionEffect> effects = new HashMap<PotionEffectType, PotionEffect>();

	public String getName(){ return name; }
	public String getDisplayName(){ return name; }
	public boolean hasPermission(String permission){ return permissions.contains(permission); }
	public void sendMessage(String message){ System.out.println(name + " < " + message); }
	public void setPlayerListName(String name){ listName = name; }
	public void setGameMode(GameMode mode){ gameMode = mode; }
	public PlayerInventory getInventory(){ return inventory; }
	/**
	 * Does nothing here, while Bukkit resends the inventory to the client.
	 */
	public void updateInventory(){}
	public void hidePlayer(Player player){ hidden.add(player); }
	public void showPlayer(Player player){ hidden.remove(player); }
	public ItemStack getItemInHand(){ return inventory.getItemInHand(); }
	public void openInventory(PlayerInventory inventory){ open = inventory; }
	public void addPotionEffect(PotionEffect effect, boolean force){ effects.put(effect.type, effect); }
	public void removePotionEffect(PotionEffectType type){ effects.remove(type); }
	/**
	 * No range check here, unlike Bukkit, which rejects health outside zero to max.
	 */
	public void setHealth(double health){ this.health = health; }
}
