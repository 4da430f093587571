// Stand-in of the Bukkit API, not the real thing: only what this plug-in and the stand-in server call.
package org.bukkit.command;

public abstract class Command {
    private String usage;

    protected Command(String name) {
        usage = "/" + name;
    }

    /** Runs the command for the sender; false when it was used wrongly. */
    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public String getUsage() {
        return usage;
    }

    public Command setUsage(String usage) {
        this.usage = usage;
        return this;
    }
}
