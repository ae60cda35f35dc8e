// Stand-in for the server's enchantments.
package org.bukkit.enchantments

enum class Enchantment { DURABILITY }
