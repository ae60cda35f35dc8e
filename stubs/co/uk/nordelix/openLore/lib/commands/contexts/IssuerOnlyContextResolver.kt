// Replacement for the command framework: issuer-only parameters.
package co.uk.nordelix.openLore.lib.commands.contexts

interface IssuerOnlyContextResolver<T, C> {
  fun getContext(c: C): T
}
