/*
 * On enable, fetches the registered Economy provider; only when one exists is it kept in the
 * static field and a MainInv listener registered, else an error is logged and nothing more
 * happens.
 */
package main;

import DorbeNo.MainInv;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class main_2 extends JavaPlugin {

	public String prefix = "§0[§6LuckyGame§0] ";
	public static Economy economy;

	@Override
	public void onEnable() {
		//Get Economy from Vault
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			getLogger().severe("Kein Economy-Plugin gefunden! LuckyGame ist aus.");
			return;
		}
		economy = rsp.getProvider();
		//Register Listener
		getServer().getPluginManager().registerEvents(new MainInv(this), this);
	}
}
