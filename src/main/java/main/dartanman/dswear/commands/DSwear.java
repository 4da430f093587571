package main.dartanman.dswear.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Executor of /dswear. Answers the sender with the plug-in's name and version as plugin.yml
 * declares them. Arguments are ignored.
 */
public class DSwear implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        PluginDescriptionFile description = ((PluginCommand) cmd).getPlugin().getDescription();
        sender.sendMessage(description.getName() + " v" + description.getVersion());
        return true;
    }
}
