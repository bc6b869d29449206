/*
 * Gives players items from signs, with a cooldown per channel. An operator right-clicks a sign
 * whose lines read [Freebie], an item name, amount:channel and a cooldown in minutes. If the lines
 * are valid, the marker is recolored and the sign becomes live. Right-clicking a live sign checks
 * the player's last claim for that channel in the in-memory map. It then either drops the items
 * above the player and stores the new time, or reports the minutes left. The fb time command lists
 * the minutes since each channel's last claim.
 */
package com.solbenex.FreebieSigns;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class FreebieSignsPlugin extends JavaPlugin implements Listener {

	/**
	 * Per-player records keyed by player name, kept only in this field. freebieDates maps a
	 * channel number, stored as a string, to the time of the last freebie.
	 */
	HashMap<String, PlayerData> map = new HashMap<String, PlayerData>();

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {

	}
	
	/**
	 * Creates an empty record for an unknown player, so the player is in the map after this call.
	 * Returns 0 for a channel never used, which makes any cooldown count as elapsed.
	 */
	public long timeForPlayer(Player p, int channel) {
		map.putIfAbsent(p.getName(), new PlayerData());
		if (map.get(p.getName()).freebieDates.get(channel+"") != null) {
			return map.get(p.getName()).freebieDates.get(channel+"").getTimeInMillis();
		}
		return 0;
	}
	
	/**
	 * Expects the player's record to exist. clickSign calls timeForPlayer first, which guarantees
	 * it. The current time is stored under the channel's string key.
	 */
	public void resetTimeForPlayer(Player p, int channel) {
		PlayerData newData = map.get(p.getName());
		newData.freebieDates.remove(channel);
		newData.freebieDates.put(channel + "", Calendar.getInstance());
		map.remove(p.getName());
		map.put(p.getName(), newData);
	}
	
	@EventHandler
	public void clickSign(PlayerInteractEvent e) {
		// Only right-clicks on standing or wall signs are handled.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && (e.getClickedBlock().getType() == Material.SIGN_POST || e.getClickedBlock().getType() == Material.WALL_SIGN)) {
			Block b = e.getClickedBlock();
			Sign s = (Sign) b.getState();
			// Only an op clicking a sign whose first line is the plain "[Freebie]" can activate
			// it. The colored first line it gets then marks the sign live for every player.
			if (s.getLine(0).equals("[Freebie]") && e.getPlayer().isOp()) {
				try {
					// The parse calls only validate the sign lines; failures land in the catch below
					Material.valueOf(s.getLine(1).replace(" ", "_").toUpperCase());
					if (!s.getLine(2).contains(":")) {
						throw new Exception();
					}
					// For example, "3 : 1" becomes ["3","1"], which means amount 3 on channel 1.
					String[] sides = s.getLine(2).replace(" ", "").split(":");
					Integer.parseInt(sides[0]);
					Integer.parseInt(sides[1]);
					Float.parseFloat(s.getLine(3));
					e.getPlayer().sendMessage(ChatColor.BLUE + "Sign activated.");
					s.setLine(0, ChatColor.DARK_BLUE + "[Freebie]");
					if (s.getLine(1).isEmpty()||s.getLine(2).isEmpty()||s.getLine(3).isEmpty()) {
						
						throw new Exception();
					}
				} catch (Exception exception) {
					e.getPlayer().sendMessage("There was an error with activating that sign. Exception type: " + exception.getClass().getName());
				}
			} else if (s.getLine(0).equals(ChatColor.DARK_BLUE + "[Freebie]")) {
				String[] sides = s.getLine(2).replace(" ", "").split(":");
				int channel = Integer.parseInt(sides[1]);
				// Line four is the cooldown in minutes, so "5" gives 300000 ms. The freebie is
				// given once that much time has passed since the channel's stored time.
				if (Calendar.getInstance().getTimeInMillis() - timeForPlayer(e.getPlayer(), channel) >= Float.parseFloat(s.getLine(3))*60000.0F) {
					e.getPlayer().sendMessage(ChatColor.BLUE + "Here is your freebie!");
					resetTimeForPlayer(e.getPlayer(), channel);
					ItemStack itemToGive = new ItemStack(Material.valueOf(s.getLine(1).replace(" ", "_").toUpperCase()),Integer.parseInt(sides[0]));
					e.getPlayer().getWorld().dropItem(e.getPlayer().getLocation().add(0, 1, 0), itemToGive);
				} else {
					// With a 5 minute cooldown and 120000 ms elapsed, (300000 - 120000) / 60000
					// rounds to 3m.
					e.getPlayer().sendMessage(ChatColor.RED + "You have done that too recently. Your next freebie is in " + Math.round((Float.parseFloat(s.getLine(3))*60000.0F - (Calendar.getInstance().getTimeInMillis() - timeForPlayer(e.getPlayer(), channel))) / 60000.0F) + "m.");
				}
			} 
			// Writes the sign's changed lines back to the block. Passing true forces the update.
			s.update(true);
		}
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void playerJoin(PlayerJoinEvent e) {
		if (!map.containsKey(e.getPlayer().getName())) {
			map.put(e.getPlayer().getName(), new PlayerData());
		}
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void playerLeave(PlayerQuitEvent e) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fb")) {
			String[] acceptableArguments = {"time",};
			if (args.length == 0 || args[0].isEmpty() || !Arrays.asList(acceptableArguments).contains(args[0])) {
				sender.sendMessage(ChatColor.RED + "Please use an argument like " + StringUtils.join(acceptableArguments, ", ") + ".");
			} else if (sender instanceof Player) {
				Player p = (Player) sender;
				// getOrDefault lists without creating a record, so a player with no record gets no
				// lines.
				for (String channel : map.getOrDefault(p.getName(), new PlayerData()).freebieDates.keySet()) {
					// Integer division truncates, so 119999 ms shows as 1m.
					p.sendMessage(ChatColor.BLUE + "Channel " + channel + ": " + (Calendar.getInstance().getTimeInMillis() - timeForPlayer(p, Integer.parseInt(channel))) / 60000 + "m since your last freebie.");
				}
			}
			return true;
		} else {
			return false;
		}
	}

}
