// Stand-in for the server's item meta.
package org.bukkit.inventory.meta

import org.bukkit.enchantments.Enchantment
import org.bukkit.inventory.ItemFlag

data class ItemMeta(
  private var name: String? = null,
  var lore: MutableList<String>? = null,
  var itemFlags: Set<ItemFlag> = setOf(),
  var enchants: Map<Enchantment, Int> = mapOf(),
) {
  val displayName get() = name

  fun setDisplayName(name: String?) { this.name = name }

  fun addItemFlags(vararg flags: ItemFlag) { itemFlags = itemFlags + flags }

  /**
   * Ignores ignoreLevelRestriction, which Bukkit needs for levels above the maximum.
   */
  fun addEnchant(enchantment: Enchantment, level: Int, ignoreLevelRestriction: Boolean) {
    enchants = enchants + (enchantment to level)
  }
}
