/*
 * Entry point: on enable, constructs the command manager that registers /lore.
 */
package co.uk.nordelix.openLore

import co.uk.nordelix.openLore.commands.CommandManager
import org.bukkit.plugin.java.JavaPlugin

class Lore : JavaPlugin() {
    override fun onEnable() {
        CommandManager(this)
    }
}
