/*
 * Runs the plug-in's lore subcommands through the stubbed dispatcher for a player holding a stick,
 * and checks each prefixed reply and the item meta it leaves. JUnit makes a new instance for each
 * test, so init re-enables the plug-in and every test starts with a fresh player and stick.
 */
package co.uk.nordelix.openLore

import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.enchantments.Enchantment
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemFlag
import org.bukkit.inventory.ItemStack
import org.junit.Assert.assertEquals
import org.junit.Test

class LoreTest {
  private val player = Player(listOf("name", "unname", "add", "remove", "clear", "glow").map { "lore.$it" })
  /**
   * This is a getter because the stub hands out a copy of the meta on every read, so it must be
   * read again after each command.
   */
  private val meta get() = player.inventory.itemInMainHand.itemMeta!!

  init {
    Lore().onEnable()
    player.inventory.itemInMainHand = ItemStack(Material.STICK)
  }

  private fun run(line: String, reply: String) {
    Bukkit.dispatchCommand(player, line)
    assertEquals("§d§lLORE §8» §f$reply", player.messages.last())
  }

  @Test fun nameAndUnname() {
    run("lore name &6Old &lStick", "Item named")
    assertEquals("§6Old §lStick", meta.displayName)
    run("lore unname", "Item unnamed")
    assertEquals(null, meta.displayName)
  }

  @Test fun addRemoveAndClear() {
    // Removing from a stick that has no lore still expects the removed reply.
    run("lore remove", "Item lore line removed")
    run("lore add First line", "Item lore added")
    run("lore add Second", "Item lore added")
    run("lore remove", "Item lore line removed")
    assertEquals(listOf("First line"), meta.lore)
    run("lore clear", "Item lore cleared")
    assertEquals(listOf<String>(), meta.lore)
  }

  @Test fun glow() {
    run("lore glow", "Item glowed")
    assertEquals(mapOf(Enchantment.DURABILITY to 1), meta.enchants)
    assertEquals(setOf(ItemFlag.HIDE_ENCHANTS), meta.itemFlags)
  }

  @Test fun refusals() {
    val emptyHanded = Player(listOf("lore.add"))
    Bukkit.dispatchCommand(emptyHanded, "lore add x")
    assertEquals(listOf("You must be holding an item"), emptyHanded.messages)
    val refused = Player(listOf())
    // The refused player holds the same stack object, so any change made by the refused glow would
    // show up in meta.
    refused.inventory.itemInMainHand = player.inventory.itemInMainHand
    Bukkit.dispatchCommand(refused, "lore glow")
    assertEquals(ItemStack(Material.STICK).itemMeta, meta)
  }
}
