// Stand-in of the Bukkit API, not the real thing: only what this plug-in and the stand-in server call.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();
}
