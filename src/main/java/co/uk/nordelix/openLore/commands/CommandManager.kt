/*
 * Makes the framework fill every ItemStack handler parameter with the issuer's main-hand item,
 * then registers the lore command that depends on it.
 */
package co.uk.nordelix.openLore.commands

import co.uk.nordelix.openLore.lib.commands.BukkitCommandExecutionContext
import co.uk.nordelix.openLore.lib.commands.InvalidCommandArgument
import co.uk.nordelix.openLore.lib.commands.PaperCommandManager
import co.uk.nordelix.openLore.lib.commands.contexts.IssuerOnlyContextResolver
import org.bukkit.Material
import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.Plugin

class CommandManager(plugin: Plugin) : PaperCommandManager(plugin) {
    init {
        // The resolver is issuer-only, so the item comes from the sender rather than from typed
        // text and uses up no command argument.
        commandContexts.registerIssuerOnlyContext(ItemStack::class.java,
            object : IssuerOnlyContextResolver<ItemStack, BukkitCommandExecutionContext> {
                override fun getContext(c: BukkitCommandExecutionContext): ItemStack {
                    val itemStack = c.player.inventory.itemInMainHand
                    // An empty main hand reads as AIR, and throwing here stops the command before
                    // any handler edits the item.
                    if (itemStack.type == Material.AIR) throw InvalidCommandArgument("You must be holding an item")
                    return itemStack
                }
            })

        registerCommand(LoreCommand())
    }
}
