// Replacement for the shaded command framework: runs subcommands.
package co.uk.nordelix.openLore.lib.commands

import co.uk.nordelix.openLore.lib.commands.annotation.CommandAlias
import co.uk.nordelix.openLore.lib.commands.annotation.CommandPermission
import co.uk.nordelix.openLore.lib.commands.annotation.Subcommand
import co.uk.nordelix.openLore.lib.commands.contexts.IssuerOnlyContextResolver
import org.bukkit.Bukkit
import org.bukkit.entity.Player
import org.bukkit.plugin.Plugin

open class BaseCommand

class InvalidCommandArgument(message: String) : Exception(message)

class BukkitCommandExecutionContext(val player: Player)

class CommandContexts : HashMap<Class<*>, IssuerOnlyContextResolver<*, BukkitCommandExecutionContext>>() {
  fun <T> registerIssuerOnlyContext(type: Class<T>, resolver: IssuerOnlyContextResolver<T, BukkitCommandExecutionContext>) = put(type, resolver)
}

/**
 * The plugin is ignored here, unlike in the real manager, which registers commands through it.
 */
open class PaperCommandManager(plugin: Plugin) {
  val commandContexts = CommandContexts()

  fun registerCommand(command: BaseCommand) {
    // The alias is used as one key here, while the real annotation splits several aliases on a
    // pipe.
    Bukkit.commands[command.javaClass.getAnnotation(CommandAlias::class.java).value] = { player, words ->
      val method = command.javaClass.methods.firstOrNull { it.getAnnotation(Subcommand::class.java)?.value == words.firstOrNull().orEmpty() }
      val permission = method?.getAnnotation(CommandPermission::class.java)?.value
      when {
        method == null -> player.sendMessage("Unknown subcommand")
        permission != null && !player.hasPermission(permission) -> player.sendMessage("You do not have permission")
        else -> try {
          method.invoke(command, *method.parameterTypes.map {
            when (it) {
              Player::class.java -> player
              String::class.java -> words.drop(1).joinToString(" ")
              else -> commandContexts[it]!!.getContext(BukkitCommandExecutionContext(player))
            }
          }.toTypedArray())
        } catch (e: InvalidCommandArgument) {
          player.sendMessage(e.message!!)
        }
      }
    }
  }
}
