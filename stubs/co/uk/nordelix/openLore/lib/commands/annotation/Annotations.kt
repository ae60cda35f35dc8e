// Replacement for the command framework: its annotations.
package co.uk.nordelix.openLore.lib.commands.annotation

annotation class CommandAlias(val value: String)

annotation class Subcommand(val value: String)

annotation class CommandPermission(val value: String)
