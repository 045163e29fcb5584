/*
 * Wraps one required ebookId string, with no default, as an input value.
 */
package co.obdedex.network.api.type

data class RemoveEbookFromLibraryInput(
  val ebookId: String
)
