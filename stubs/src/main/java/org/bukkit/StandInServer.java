// Bukkit stand-in: a console server that plays typed lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Block, Sign {
	private record Person(String getName, boolean isOp) implements Player {
		public void sendMessage(String message) {
			System.out.println("[" + getName + "] " + message);
		}

		public World getWorld() {
			// Prints and returns null, whereas Bukkit's dropItem returns the dropped Item.
			return (location, item) -> {
				System.out.println("Dropped " + item + " at " + location);
				return null;
			};
		}

		/**
		 * Fixed for every player, unlike Bukkit, where it follows the player.
		 */
		public Location getLocation() {
			return new Location(0, 64, 0);
		}
	}

	List<Listener> listeners = new ArrayList<>();
	String[] lines;

	public Material getType() {
		return Material.SIGN_POST;
	}

	public BlockState getState() {
		return this;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public boolean update(boolean force) {
		System.out.println("Sign: " + String.join("|", lines));
		return true;
	}

	void call(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Matches only the exact event class and ignores EventPriority, unlike Bukkit,
				// which runs handlers in priority order.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		var loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader());
		var yml = new String(loader.getResourceAsStream("plugin.yml").readAllBytes());
		var plugin = (JavaPlugin) loader.loadClass(yml.replaceAll("(?sm).*?^main: *(\\S+).*", "$1")).getConstructor().newInstance();
		var commands = yml.split("\ncommands:")[1].replace("\n  ", "\n  /");
		var server = new StandInServer();
		plugin.server = () -> (listener, owner) -> server.listeners.add(listener);
		plugin.onEnable();
		var online = new HashMap<String, Player>();
		for (var in = new Scanner(System.in); in.hasNextLine();) {
			var line = in.nextLine();
			var words = line.split(" ");
			var name = words.length > 1 ? words[1] : "";
			switch (words[0]) {
				case "join" -> {
					online.put(name, new Person(name, line.endsWith(" op")));
					server.call(new PlayerJoinEvent(online.get(name)));
				}
				case "sign" -> server.lines = line.substring(5).split("\\|", -1);
				case "click" -> server.call(new PlayerInteractEvent(online.get(name), Action.RIGHT_CLICK_BLOCK, server));
				case "quit" -> server.call(new PlayerQuitEvent(online.remove(name)));
				default -> {
					if (online.containsKey(words[0]) && commands.contains("\n  " + name + ":")) {
						plugin.onCommand(online.get(words[0]), new Command(name.substring(1)), name.substring(1), Arrays.copyOfRange(words, 2, words.length));
					}
				}
			}
		}
	}
}
