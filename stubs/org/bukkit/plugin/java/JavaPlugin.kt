// Stand-in for the server's base class of plug-ins.
package org.bukkit.plugin.java

import org.bukkit.plugin.Plugin

abstract class JavaPlugin : Plugin {
  open fun onEnable() {}
}
