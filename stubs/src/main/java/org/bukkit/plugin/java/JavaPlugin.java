// Stand-in of the Bukkit API, not the real thing: only what this plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private Server server;
    private PluginDescriptionFile description;
    private Logger logger;

    /** Called by the loader before onEnable: the server, plugin.yml, a logger and the declared commands. */
    final void init(Server server, PluginDescriptionFile description) {
        this.server = server;
        this.description = description;
        logger = new Logger(description.getName(), null) {
            @Override
            public void log(LogRecord record) {
                System.out.println("[" + getName() + "]" + record.getMessage());
            }
        };
        description.getCommands().forEach((name, attributes) -> {
            PluginCommand command = new PluginCommand(name, this);
            if (attributes != null && attributes.get("usage") != null) {
                command.setUsage(attributes.get("usage").toString());
            }
            commands.put(name.toLowerCase(), command);
        });
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        return logger;
    }

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    /** The command that plugin.yml declares under this name, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }
}
