/*
 * Drives the plug-in through the stub server's console lines and then reads player fields
 * directly. The tests check that the legit command needs a Legit.* permission. With it, the
 * command swaps in a creative hotbar kit and hides the player from others without the permission,
 * and a second call restores the old inventory. Clicking a player with a kit item opens their
 * inventory, fills it with soups, toggles invisibility or sets health. The server is loaded once
 * and its player list is never cleared, so each test joins players under fresh names.
 */
package ObneLia;

import static org.bukkit.GameMode.*;
import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class LegitModeTest {

	@BeforeClass
	public static void start() throws Exception {
		// Reads plugin.yml, builds the plug-in and runs its onEnable once for the whole class.
		Bukkit.load();
	}

	/**
	 * Feeds the lines in order and keeps only the last line's reply, or null when no line is
	 * given.
	 */
	static String run(String... lines){
		String out = null;
		for(String line : lines) out = Bukkit.line(line);
		return out;
	}

	static Player p(String name){
		return Bukkit.player(name);
	}

	/**
	 * Gives null for an empty slot rather than failing on a missing ItemStack.
	 */
	static Material slot(String name, int slot){
		ItemStack item = p(name).inventory.items[slot];
		return item == null ? null : item.type;
	}

	@Test
	public void refusedWithoutPermission(){
		run("join Rex", "Rex pickup STONE", "Rex /legit");
		assertEquals(SURVIVAL, p("Rex").gameMode);
		assertEquals(STONE, slot("Rex", 0));
	}

	@Test
	public void enterGivesKitAndHides(){
		run("join Ann Legit.*", "join Ben", "join Cal Legit.*", "Ann /legit");
		assertEquals(CREATIVE, p("Ann").gameMode);
		Material[] kit = {null, DIAMOND, STICK, MUSHROOM_SOUP, DIAMOND_BARDING, LAVA_BUCKET, null, null, DEAD_BUSH};
		for(int i = 0; i < 9; i++) assertEquals(kit[i], slot("Ann", i));
		assertEquals("{KNOCKBACK=10}", p("Ann").inventory.items[2].enchantments.toString());
		assertEquals("{DAMAGE_ALL=100}", p("Ann").inventory.items[8].enchantments.toString());
		assertTrue(p("Ben").hidden.contains(p("Ann")));
		assertFalse(p("Cal").hidden.contains(p("Ann")));
	}

	@Test
	public void leaveRestoresAndEnterAgainGivesKit(){
		// The first call enters legit mode and the second leaves it, so the stone and helmet
		// picked up earlier must come back.
		run("join Dan Legit.*", "join Eve", "Dan pickup STONE", "Dan wear IRON_HELMET", "Dan /legit", "Dan /legit");
		assertEquals(SURVIVAL, p("Dan").gameMode);
		assertEquals(STONE, slot("Dan", 0));
		assertEquals(IRON_HELMET, p("Dan").inventory.armor[3].type);
		assertFalse(p("Eve").hidden.contains(p("Dan")));
		run("Dan /legit");
		assertEquals(DIAMOND, slot("Dan", 1));
		// Relog swaps in a new Player object under the same name, keeping its inventory and game
		// mode. Leaving legit mode afterwards must still give back the stone saved before.
		run("Dan relog", "Dan /legit");
		assertEquals(STONE, slot("Dan", 0));
	}

	@Test
	public void blocksOnlyInLegit(){
		// Fay's pickup happens while she is in legit mode and Gus's does not, so only Fay's stone
		// should be refused.
		run("join Fay Legit.*", "join Gus", "Fay /legit", "Fay pickup STONE", "Gus pickup STONE");
		assertNull(slot("Fay", 0));
		assertEquals(STONE, slot("Gus", 0));
		assertEquals("Fay place: cancelled", run("Fay place"));
		assertEquals("Fay break: cancelled", run("Fay break"));
		assertEquals("Gus break: done", run("Gus break"));
	}

	@Test
	public void diamondOpensInventoryOfPlayersOnly(){
		// The kit puts the stick in slot 2 and the diamond in slot 1. Only the diamond may open an
		// inventory, and clicking the non-player Zombie must not open anything.
		run("join Hal Legit.*", "join Ivy", "Hal /legit", "Hal slot 2", "Hal click Ivy", "Hal slot 1", "Hal click Zombie");
		assertNull(p("Hal").open);
		run("Hal click Ivy");
		assertSame(p("Ivy").inventory, p("Hal").open);
	}

	@Test
	public void soupClearsTargetAndFillsSoups(){
		run("join Jo Legit.*", "join Kim", "Kim pickup STONE", "Jo /legit", "Jo slot 3", "Jo click Kim");
		for(int i = 0; i < 36; i++){
			// Only slots 9, 15, 19, 23, 24 and 25 may hold soup and every other slot must be
			// empty, so Kim's stone in slot 0 is gone.
			assertEquals(" 9 15 19 23 24 25 ".contains(" " + i + " ") ? MUSHROOM_SOUP : null, slot("Kim", i));
		}
	}

	@Test
	public void forcefieldBothWays(){
		run("join Lou Legit.*", "join Max", "Lou /legit", "Lou slot 4", "Lou click Max");
		assertEquals(GOLD_BARDING, slot("Lou", 0));
		assertEquals("[INVISIBILITY 90000 ticks, amplifier 1]", p("Lou").effects.values().toString());
		assertFalse(p("Max").hidden.contains(p("Lou")));
		// After the first click the gold barding sits in slot 0, so the second click is made from
		// slot 0. It must turn the item back to diamond barding, drop the effect and hide Lou from
		// Max again.
		run("Lou slot 0", "Lou click Max");
		assertEquals(DIAMOND_BARDING, slot("Lou", 0));
		assertTrue(p("Lou").effects.isEmpty());
		assertTrue(p("Max").hidden.contains(p("Lou")));
	}

	@Test
	public void lavaSetsHealthToTwo(){
		run("join Ned Legit.*", "join Oz", "Ned /legit", "Ned slot 5", "Ned click Oz");
		// A delta of zero makes this an exact match on the health value.
		assertEquals(2, p("Oz").health, 0);
	}
}
