// Stand-in for a player, who keeps the messages sent to them.
package org.bukkit.entity

import org.bukkit.command.CommandSender
import org.bukkit.inventory.PlayerInventory

class Player(private val permissions: List<String>) : CommandSender {
  val inventory = PlayerInventory()
  val messages = mutableListOf<String>()

  override fun sendMessage(message: String) { messages += message }

  /**
   * Only listed names count, unlike Bukkit's default permissions.
   */
  fun hasPermission(name: String) = name in permissions
}
