/*
 * Lists the fields an ebook search can be ordered by, each paired with the exact string it uses on
 * the wire.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class SearchEbooksSortBy(
  val rawValue: String
) {
  Activated("Activated"),
  Created("Created"),
  PriceThb("PriceThb"),
  Published("Published"),
  Relevant("Relevant"),
  Title("Title"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type's value list omits UNKNOWN__, so the fallback is never offered as a real
     * choice.
     */
    val type: EnumType = EnumType(
      name = "SearchEbooksSortBy",
      listOf(
        "Activated",
        "Created",
        "PriceThb",
        "Published",
        "Relevant",
        "Title"
      )
    )

    /**
     * Matches rawValue case-sensitively in declaration order and returns UNKNOWN__ when nothing
     * matches, so unfamiliar server values do not throw.
     */
    fun safeValueOf(rawValue: String): SearchEbooksSortBy = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<SearchEbooksSortBy> = arrayOf(
      Activated,
      Created,
      PriceThb,
      Published,
      Relevant,
      Title
    )
  }
}
