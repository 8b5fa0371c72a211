/*
 * Creates one legitmode object and uses it both as the legit command's executor and as an event
 * listener.
 */
package ObneLia;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable(){
		legitmode legit = new legitmode(this);
		getCommand("legit").setExecutor(legit);
		Bukkit.getPluginManager().registerEvents(legit, this);
	}
}
