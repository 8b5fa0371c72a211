// Stand-in for the Minecraft server and Bukkit's static access to it: loads the plug-in that plugin.yml names and runs console lines.
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static JavaPlugin plugin;
	static List<Player> players = new ArrayList<Player>();
	static PluginManager manager = new PluginManager();

	public static List<Player> getOnlinePlayers(){ return players; }
	public static PluginManager getPluginManager(){ return manager; }

	public static void main(String[] args) throws Exception {
		load();
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()){
			String line = in.nextLine();
			try {
				System.out.println(line(line));
			} catch(Exception e){
				System.out.println("can't do \"" + line + "\": " + e);
			}
		}
	}

	/**
	 * Bukkit has no such method. Here the class named by plugin.yml's main key is built by
	 * reflection, each command key gets a Command, and then onEnable runs.
	 */
	public static void load() throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()){
			Command cmd = new Command();
			cmd.name = (String) name;
			plugin.commands.put(cmd.name, cmd);
		}
		plugin.onEnable();
		System.out.println("enabled " + yml.get("name"));
	}

	public static Player player(String name){
		for(Player p : players){
			if(p.name.equals(name)) return p;
		}
		return null;
	}

	/**
	 * Not part of Bukkit: turns one console line into a join, command, relog or event. The reply
	 * ends with ": cancelled" or ": done", except for show.
	 */
	public static String line(String line){
		String[] w = line.trim().split(" +");
		Player p = player(w[0]), target;
		Event e = null;
		ItemStack item = null;
		if(w[0].equals("join")){
			p = new Player();
			p.name = p.listName = w[1];
			p.permissions = Arrays.asList(w).subList(2, w.length);
			players.add(p);
		}else if(p == null){
			throw new IllegalArgumentException("no player " + w[0]);
		}else if(w[1].startsWith("/")){
			Command cmd = plugin.getCommand(w[1].substring(1));
			cmd.executor.onCommand(p, cmd, cmd.name, Arrays.copyOfRange(w, 2, w.length));
		}else if(w[1].equals("relog")){
			players.set(players.indexOf(p), target = new Player());
			target.name = target.listName = p.name;
			target.permissions = p.permissions;
			target.inventory = p.inventory;
			target.gameMode = p.gameMode;
		}else if(w[1].equals("slot")){
			p.inventory.held = Integer.parseInt(w[2]);
		}else if(w[1].equals("wear")){
			p.inventory.setHelmet(new ItemStack(Material.valueOf(w[2])));
		}else if(w[1].equals("click")){
			PlayerInteractEntityEvent click = new PlayerInteractEntityEvent();
			click.clicked = (target = player(w[2])) != null ? target : new Entity(){};
			e = click;
		}else if(w[1].equals("pickup")){
			item = new ItemStack(Material.valueOf(w[2]));
			e = new PlayerPickupItemEvent();
		}else if(w[1].equals("place") || w[1].equals("break")){
			e = w[1].equals("place") ? new BlockPlaceEvent() : new BlockBreakEvent();
		}else if(w[1].equals("show")){
			line = p.gameMode + ", health " + p.health + ", list name " + p.listName + ", effects " + p.effects.values() + ", armor " + Arrays.toString(p.inventory.armor);
			for(int i = 0; i < 36; i++){
				if(p.inventory.items[i] != null) line += "\n  slot " + i + ": " + p.inventory.items[i];
			}
			for(Player s : players){
				if(s != p && !s.hidden.contains(p)) line += "\n  seen by " + s.name;
				if(s.inventory == p.open) line += "\n  has open the inventory of " + s.name;
			}
			return line;
		}else{
			throw new IllegalArgumentException("no action " + w[1]);
		}
		if(e != null){
			e.player = p;
			manager.callEvent(e);
			if(item != null && !e.cancelled) p.inventory.addItem(item);
		}
		return line + (e != null && e.cancelled ? ": cancelled" : ": done");
	}
}
