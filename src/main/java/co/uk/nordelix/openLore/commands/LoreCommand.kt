/*
 * Defines permission-gated /lore subcommands that rename the held item, make it glow or edit its
 * lore. The framework supplies the Player as issuer and the ItemStack from the main hand, so only
 * name and add take typed text; every handler edits the item through modifyMeta or modifyLore,
 * then messages the player.
 */
package co.uk.nordelix.openLore.commands

import co.uk.nordelix.openLore.lib.commands.BaseCommand
import co.uk.nordelix.openLore.lib.commands.annotation.CommandAlias
import co.uk.nordelix.openLore.lib.commands.annotation.CommandPermission
import co.uk.nordelix.openLore.lib.commands.annotation.Subcommand
import co.uk.nordelix.openLore.utility.color
import co.uk.nordelix.openLore.utility.message
import co.uk.nordelix.openLore.utility.modifyLore
import co.uk.nordelix.openLore.utility.modifyMeta
import org.bukkit.enchantments.Enchantment
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemFlag
import org.bukkit.inventory.ItemStack

@CommandAlias("lore")
class LoreCommand : BaseCommand() {
    @Subcommand("name")
    @CommandPermission("lore.name")
    fun onName(player: Player, name: String, item: ItemStack) {
        // Only the display name goes through color(); lore text in onAdd is stored exactly as
        // typed.
        item.modifyMeta { it.setDisplayName(name.color()) }
        player.message("Item named")
    }
    @Subcommand("unname")
    @CommandPermission("lore.unname")
    fun onUnname(player: Player, item: ItemStack) {
        // Passing null removes the custom name, so the item shows its default name again.
        item.modifyMeta { it.setDisplayName(null) }
        player.message("Item unnamed")
    }

    @Subcommand("add")
    @CommandPermission("lore.add")
    fun onAdd(player: Player, lore: String, item: ItemStack) {
        item.modifyLore{ it.add(lore) }
        player.message("Item lore added")
    }
    @Subcommand("remove")
    @CommandPermission("lore.remove")
    fun onRemove(player: Player, item: ItemStack) {
        // Drops only the last line, so lines [a, b] become [a]; an empty lore is left untouched
        // rather than throwing.
        item.modifyLore{ if (it.isNotEmpty()) it.removeAt(it.size - 1) }
        player.message("Item lore line removed")
    }
    @Subcommand("clear")
    @CommandPermission("lore.clear")
    fun onClear(player: Player, item: ItemStack) {
        item.modifyLore{ it.clear() }
        player.message("Item lore cleared")
    }

    @Subcommand("glow")
    @CommandPermission("lore.glow")
    fun onGlow(player: Player, item: ItemStack) {
        // The level-1 durability enchant gives the glint, and HIDE_ENCHANTS keeps the enchant off
        // the tooltip.
        item.modifyMeta { it.addItemFlags(ItemFlag.HIDE_ENCHANTS); it.addEnchant(Enchantment.DURABILITY, 1, false) }
        player.message("Item glowed")
    }
}
