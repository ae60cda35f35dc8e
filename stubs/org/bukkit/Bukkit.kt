// Stand-in for the Paper server: commands, colours, materials, and the start.
package org.bukkit

import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.java.JavaPlugin

object Bukkit {
  val commands = mutableMapOf<String, (Player, List<String>) -> Unit>()

  fun dispatchCommand(player: Player, commandLine: String): Boolean {
    val words = commandLine.trim().split(" ")
    return commands[words[0]]?.invoke(player, words.drop(1)) != null
  }

  @JvmStatic
  fun main(args: Array<String>) {
    val main = javaClass.getResource("/plugin.yml")!!.readText().substringAfter("\nmain:").lines()[0].trim()
    (Class.forName(main).getDeclaredConstructor().newInstance() as JavaPlugin).onEnable()
    val player = Player(args.drop(1))
    player.inventory.itemInMainHand = ItemStack(Material.valueOf(args[0]))
    generateSequence(::readLine).forEach {
      if (!dispatchCommand(player, it)) println("Unknown command: $it")
      player.messages.forEach(::println)
      player.messages.clear()
      println(player.inventory.itemInMainHand.itemMeta)
    }
  }
}

object ChatColor {
  /**
   * Only lowercase codes are replaced here, while Bukkit also accepts uppercase ones and
   * lowercases them.
   */
  fun translateAlternateColorCodes(altColorChar: Char, text: String) =
    text.replace(Regex("\\Q$altColorChar\\E(?=[0-9a-fk-or])"), "§")
}

enum class Material { AIR, STICK }
