// Stand-in for the server's command senders.
package org.bukkit.command

interface CommandSender {
  fun sendMessage(message: String)
}
