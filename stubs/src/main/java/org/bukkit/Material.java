// Stand-in for Bukkit's Material: the items the plug-in and the console use.
package org.bukkit;

public enum Material {
	AIR, STONE, IRON_HELMET, DIAMOND, STICK, MUSHROOM_SOUP, DIAMOND_BARDING, GOLD_BARDING, LAVA_BUCKET, DEAD_BUSH
}
