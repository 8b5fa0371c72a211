// Stand-in for Bukkit's PlayerInventory: 36 slots, the first 9 the hotbar; armor from boots to helmet.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	public int held;
	public ItemStack[] items = new ItemStack[36], armor = new ItemStack[4];

	public ItemStack[] getContents(){ return items.clone(); }
	public void setContents(ItemStack[] contents){ items = contents.clone(); }
	public ItemStack[] getArmorContents(){ return armor.clone(); }
	public void setArmorContents(ItemStack[] contents){ armor = contents.clone(); }
	public void setBoots(ItemStack item){ armor[0] = item; }
	public void setLeggings(ItemStack item){ armor[1] = item; }
	public void setChestplate(ItemStack item){ armor[2] = item; }
	public void setHelmet(ItemStack item){ armor[3] = item; }
	public void clear(){ items = new ItemStack[36]; }
	public void setItem(int slot, ItemStack item){ items[slot] = item; }
	public void setItemInHand(ItemStack item){ items[held] = item; }
	public ItemStack getItemInHand(){ return items[held] == null ? new ItemStack(Material.AIR) : items[held]; }

	/**
	 * Unlike Bukkit, this stacks nothing and returns no leftovers: each item takes the first empty
	 * slot or is lost.
	 */
	public void addItem(ItemStack... add){
		for(ItemStack item : add){
			for(int i = 0; i < items.length; i++){
				if(items[i] == null){
					items[i] = item;
					break;
				}
			}
		}
	}

	public void remove(Material type){
		for(int i = 0; i < items.length; i++){
			if(items[i] != null && items[i].type == type) items[i] = null;
		}
	}
}
