// Stand-in for item stacks, whose meta is handed out as a copy, and inventories.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

class ItemStack(val type: Material) {
  var itemMeta: ItemMeta? = if (type == Material.AIR) null else ItemMeta()
    get() = field?.run { copy(lore = lore?.toMutableList()) }
}

class PlayerInventory {
  var itemInMainHand = ItemStack(Material.AIR)
}

enum class ItemFlag { HIDE_ENCHANTS }
