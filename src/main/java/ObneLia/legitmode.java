/*
 * Implements a staff toggle command and event listeners that give permitted players a hidden
 * creative-mode kit of tools for testing other players. Running the command saves the player's
 * inventory and armour into two maps, hands out named items and hides the player from anyone
 * lacking Legit.*; running it again restores the saved items and shows the player to everyone.
 * Every listener checks the static name lists before acting. A right-click on another player
 * reaches all four entity-interaction handlers, and the material held decides which one acts.
 */
package ObneLia;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class legitmode implements Listener, CommandExecutor  {
	private Main plugin;
	
	

	public legitmode(Main plugin){
		this.plugin = plugin;
	}
	

	public legitmode(){
		
	}
	
	/**
	 * Mode state is keyed by player name. A name in legit also appears in LegitFF or LegitFFS, and
	 * leaving clears all three.
	 */
	static ArrayList<String> legit = new ArrayList<String>();
	static ArrayList<String> LegitFF = new ArrayList<String>();
	static ArrayList<String> LegitFFS = new ArrayList<String>();
	
	/**
	 * Membership of legit decides whether this call enters or leaves the mode; it returns false
	 * only for non-player senders, which makes Bukkit show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String []args){
		
		if(!(sender instanceof Player)) return false;
		Player p = (Player)sender;
		
		// The permission check only applies when the command name is legit; a denied player gets a
		// message and no state changes.
		if(cmd.getName().equalsIgnoreCase("legit") && !p.hasPermission("Legit.*")){
			p.sendMessage(ChatColor.RED + "Not allowed to enter legit");
		}else if(legit.contains(p.getName())){
		
			
				p.sendMessage("§cPlayer mode");	
				p.setPlayerListName(p.getDisplayName());
				p.setGameMode(GameMode.SURVIVAL);
				// The kit is cleared and any invisibility left from the forcefield test removed
				// before the saved contents and armour are written back.
				p.getInventory().clear();
				p.removePotionEffect(PotionEffectType.INVISIBILITY);
				p.updateInventory();
				legit.remove(p.getName());
				LegitFF.remove(p.getName());
				LegitFFS.remove(p.getName());
				p.getInventory().setContents(salvaritemsinverso.get(p.getName()));
				p.getInventory().setArmorContents(salvararmaduraadmin.get(p.getName()));
				p.updateInventory();
				// Every online player is shown the player again, including those who never had
				// them hidden.
				for(Player s : Bukkit.getOnlinePlayers()){
					 
					 s.showPlayer(p);
				 
			 }
			
			}else if(!legit.contains(p.getName())){
			
			
				// Contents and armour are saved before anything is changed so the exit branch can
				// write them back; these maps are instance fields, so the restore reads from this
				// same object.
				salvaritemsinverso.put(p.getName(), p.getInventory().getContents());
				salvararmaduraadmin.put(p.getName(), p.getInventory().getArmorContents());
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage("§cLegit mode");
				p.getInventory().setHelmet(null);
				p.getInventory().setChestplate(null);
				p.getInventory().setLeggings(null);
				p.getInventory().setBoots(null);
				// The listeners recognise each kit item by its material alone, so the display
				// names here are only labels for the holder.
				ItemStack chest = new ItemStack(Material.DIAMOND);
				ItemMeta tchest = chest.getItemMeta();
				tchest.setDisplayName("§cSEE INVENTORY" );
				chest.setItemMeta(tchest);
				
				ItemStack HitKill = new ItemStack(Material.DEAD_BUSH);
			    ItemMeta aHitKill = HitKill.getItemMeta();
			    aHitKill.setDisplayName("§c1-§4HITKILL");
			    HitKill.setItemMeta(aHitKill);
			    // An unsafe enchantment allows levels past the normal maximum, here sharpness 100
			    // and, on the stick below, knockback 10.
			    HitKill.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
					
			   
				
				ItemStack knock = new ItemStack(Material.STICK);
				ItemMeta tknock = knock.getItemMeta();
				tknock.setDisplayName("§cTEST §4HACK§c-§5KNOCKBACK");
				knock.setItemMeta(tknock);
				knock.addUnsafeEnchantment(Enchantment.KNOCKBACK, 10);
				
				ItemStack soup = new ItemStack(Material.MUSHROOM_SOUP);
				ItemMeta tsoup = soup.getItemMeta();
				tsoup.setDisplayName("§cTEST §4HACK§c-§5AUTOSOUP");
				soup.setItemMeta(tsoup);
				
				ItemStack ff = new ItemStack(Material.DIAMOND_BARDING);
				ItemMeta tff = ff.getItemMeta();
				tff.setDisplayName("§cTEST §4HACK§c-§5FORCEFIELD");
				ff.setItemMeta(tff);
				
				ItemStack lava = new ItemStack(Material.LAVA_BUCKET);
				ItemMeta tlava = lava.getItemMeta();
				tlava.setDisplayName("§cSET HEALTH TO 1 HEARTH");
				lava.setItemMeta(tlava);
				
				// After the clear, slots 1 to 5 and 8 of the hotbar hold the kit while slots 0, 6
				// and 7 stay empty.
				p.getInventory().clear();
				p.getInventory().setItem(1, chest);
				p.getInventory().setItem(2, knock);
				p.getInventory().setItem(3, soup);
				p.getInventory().setItem(4, ff);
				p.getInventory().setItem(5, lava);
				p.getInventory().setItem(8, HitKill);
				p.removePotionEffect(PotionEffectType.INVISIBILITY);
				p.updateInventory();
				
				// Entering puts the name in LegitFF, the state in which the forcefield item is
				// still diamond barding.
				legit.add(p.getName());
				LegitFF.add(p.getName());
				
				// Players with Legit.* keep seeing the staff member; everyone else has them
				// hidden.
				for(Player s : Bukkit.getOnlinePlayers()){
					 if(!s.hasPermission("Legit.*")){
					 s.hidePlayer(p);
					 }
				 }
			
			}
	
		return true;
		
	}
	
    public HashMap<String, ItemStack[]> salvaritemsinverso = new HashMap<String, ItemStack[]>();
    public HashMap<String, ItemStack[]> salvararmaduraadmin = new HashMap<String, ItemStack[]>();
	 
     /**
      * Item pickups are cancelled while in the mode, so the kit inventory stays as it was handed
      * out.
      */
     @EventHandler
	 public void onAdminPegarItens(PlayerPickupItemEvent e){
		Player p = e.getPlayer();
		if(legit.contains(p.getName())){
			e.setCancelled(true);
		}
	}
     
     
	@EventHandler
	public void onAdminAbririnv(PlayerInteractEntityEvent e){
	
		// Only right-clicks on players matter; the opened view is the target's live inventory, so
		// changes made in it change the target's items.
		if (!(e.getRightClicked() instanceof Player)) return;
		Player p1 = e.getPlayer();
		Player r = (Player)e.getRightClicked();
	
	
		if(legit.contains(p1.getName()) && p1.getItemInHand().getType() == Material.DIAMOND){
			
			 p1.openInventory(r.getInventory());
		}
	}
	
	@EventHandler
	public void TestarSopa(PlayerInteractEntityEvent e){
	
		if (!(e.getRightClicked() instanceof Player)) return;
		Player p1 = e.getPlayer();
		Player r = (Player)e.getRightClicked();
	
		
		// Opens the target's inventory, then replaces it all with six single soups in storage
		// slots 9, 15, 19, 23, 24 and 25, all outside the hotbar.
		if(legit.contains(p1.getName()) && p1.getItemInHand().getType() == Material.MUSHROOM_SOUP){
			
			ItemStack soupinha = new ItemStack(Material.MUSHROOM_SOUP);
		
				p1.openInventory(r.getInventory());
				r.getInventory().clear();
				
				r.getInventory().setItem(15, soupinha);
				r.getInventory().setItem(19, soupinha);
				r.getInventory().setItem(23, soupinha);
				r.getInventory().setItem(25, soupinha);
				r.getInventory().setItem(24, soupinha);
				r.getInventory().setItem(9, soupinha);
			
			
		}
	}
	@EventHandler
	public void TestarFF(PlayerInteractEntityEvent e){
	
		if (!(e.getRightClicked() instanceof Player)) return;
		Player p1 = e.getPlayer();
		Player r = (Player)e.getRightClicked();
	
		// A click with diamond barding moves the name from LegitFF to LegitFFS, swaps the item for
		// gold barding, shows the player to everyone and adds invisibility for 90000 ticks (4500
		// seconds at 20 ticks per second), forcing it over any existing effect.
		if(LegitFF.contains(p1.getName()) && p1.getItemInHand().getType() == Material.DIAMOND_BARDING){
			
			ItemStack ff = new ItemStack(Material.GOLD_BARDING);
			ItemMeta tff = ff.getItemMeta();
			tff.setDisplayName("§eEXIT §4TEST§c-§5FORCEFIELD");
			ff.setItemMeta(tff);
			LegitFF.remove(p1.getName());
			LegitFFS.add(p1.getName());
			p1.getInventory().remove(Material.DIAMOND_BARDING);
			p1.getInventory().addItem(ff);
			p1.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 90000, 1), true);
			p1.updateInventory();
			
			for(Player s : Bukkit.getOnlinePlayers()){
				 s.showPlayer(p1);
				 p1.updateInventory();
			 }
			
			}else if(e.getRightClicked() instanceof Player){
			if(LegitFFS.contains(p1.getName()) && p1.getItemInHand().getType() == Material.GOLD_BARDING){
				
				ItemStack ff = new ItemStack(Material.DIAMOND_BARDING);
				ItemMeta tff = ff.getItemMeta();
				tff.setDisplayName("§cTEST §4HACK§c-§5FORCEFIELD");
				ff.setItemMeta(tff);
				LegitFFS.remove(p1.getName());
				LegitFF.add(p1.getName());
				p1.getInventory().setItemInHand(ff);
				 for(Player s : Bukkit.getOnlinePlayers()){
					 if(!s.hasPermission("Legit.*")){
					 s.hidePlayer(p1);
					 }
				 }
				p1.removePotionEffect(PotionEffectType.INVISIBILITY);
				p1.updateInventory();
				
			}
		}

	}
	
	/**
	 * Block placing is cancelled for anyone in the mode; other players' events pass through
	 * untouched.
	 */
	@EventHandler
	public void PlacingBlocks(BlockPlaceEvent e){
		Player p1 = e.getPlayer();
	
		if (legit.contains(p1.getName())){
			e.setCancelled(true);
		}else{
			return;
		}
	}
	
	/**
	 * Block breaking is cancelled for anyone in the mode in the same way.
	 */
	@EventHandler
	public void BreakingBlocks(BlockBreakEvent e){
		Player p1 = e.getPlayer();
	
		
		
		if (legit.contains(p1.getName())){
			e.setCancelled(true);
		}else{
			return;
		}
	}
	
	@EventHandler
	public void HealthSetToOne(PlayerInteractEntityEvent e){
	
		if (!(e.getRightClicked() instanceof Player)) return;
		Player p1 = e.getPlayer();
		Player r = (Player)e.getRightClicked();
	
	
		if(legit.contains(p1.getName()) && p1.getItemInHand().getType() == Material.LAVA_BUCKET){
			
			// Health is counted in half-hearts, so a value of 2 leaves the target with one heart.
			r.setHealth(2);
		}
	}
	
	
	
	
}
