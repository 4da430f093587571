// Stand-in of a Bukkit server, not the real thing: it loads one plug-in jar and runs typed chat and commands.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * Reads lines: "op NAME" makes NAME an operator, "NAME /command args..." runs a command as NAME,
 * "NAME text" is chat from NAME. An operator holds every permission, any other player none.
 */
public class StandInServer implements Server, PluginManager {
    private record Handler(Listener listener, Method method) {
    }

    private final List<Handler> handlers = new ArrayList<>();
    private final Map<String, StandInPlayer> players = new HashMap<>();
    private final PrintStream out;
    private JavaPlugin plugin;

    public StandInServer(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(System.out);
        URL jar = Path.of(args[0]).toUri().toURL();
        server.load(new URLClassLoader(new URL[] {jar}, StandInServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.handle(line);
        }
        server.plugin.onDisable();
    }

    /** Loads and enables the plug-in whose plugin.yml the class loader holds. */
    public void load(ClassLoader loader) throws Exception {
        plugin = JavaPluginLoader.load(loader, this);
    }

    public void handle(String line) {
        String[] words = line.split(" ", 2);
        if (words.length < 2) {
            return;
        }
        if (words[0].equals("op")) {
            player(words[1]).op = true;
            return;
        }
        StandInPlayer player = player(words[0]);
        String text = words[1];
        if (text.startsWith("/")) {
            String[] parts = text.substring(1).split(" ");
            PluginCommand command = plugin.getCommand(parts[0]);
            if (command == null) {
                player.sendMessage("Unknown command.");
            } else {
                command.execute(player, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
            }
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
        callEvent(event);
        if (!event.isCancelled()) {
            out.println("<" + player.name + "> " + text);
        }
    }

    private StandInPlayer player(String name) {
        return players.computeIfAbsent(name, StandInPlayer::new);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method));
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        // Runs handlers in registration order, without the priorities that Bukkit applies.
        for (Handler handler : handlers) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (ReflectiveOperationException e) {
                    // A handler's exception reaches the caller here, unlike Bukkit, which logs it
                    // and goes on to the remaining handlers.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private final class StandInPlayer implements Player {
        private final String name;
        private boolean op;

        StandInPlayer(String name) {
            this.name = name;
        }

        @Override
        public void sendMessage(String message) {
            out.println("[to " + name + "] " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            // Ignores the permission name, so an operator gets true for every node, unlike Bukkit,
            // where a node declared with default false is denied even to operators and attachments
            // can grant nodes to other players.
            return op;
        }
    }
}
