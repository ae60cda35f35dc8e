/*
 * Extension helpers for Bukkit that translate '&' colour codes, send prefixed chat messages, and
 * edit an item's meta and lore in place, with lore edits routed through the meta helper.
 */
package co.uk.nordelix.openLore.utility

import org.bukkit.ChatColor
import org.bukkit.command.CommandSender
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.meta.ItemMeta

fun String.color(): String {
  return ChatColor.translateAlternateColorCodes('&', this)
}

fun CommandSender.message(message: String) {
  sendMessage("§d§lLORE §8» §f${message}")
}

fun ItemStack.modifyMeta(action: (ItemMeta) -> Unit) {
  // Throws if the item has no meta.
  val meta = itemMeta!!

  action(meta)

  itemMeta = meta
}

fun ItemStack.modifyLore(action: (MutableList<String>) -> Unit) {
  modifyMeta {
    // Missing lore starts as an empty list.
    val lore = it.lore ?: mutableListOf()
    action(lore)
    it.lore = lore
  }
}
