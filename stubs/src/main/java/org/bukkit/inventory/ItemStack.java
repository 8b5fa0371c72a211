// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public Material type;
	public String name;
	public Map<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();

	public ItemStack(Material type){ this.type = type; }
	public Material getType(){ return type; }
	/**
	 * Keeps only the display name, unlike Bukkit, which keeps all meta.
	 */
	public void setItemMeta(ItemMeta meta){ name = meta.name; }
	public void addUnsafeEnchantment(Enchantment enchantment, int level){ enchantments.put(enchantment, level); }
	public String toString(){ return type + " " + name + " " + enchantments; }

	public ItemMeta getItemMeta(){
		ItemMeta meta = new ItemMeta();
		meta.name = name;
		return meta;
	}
}
