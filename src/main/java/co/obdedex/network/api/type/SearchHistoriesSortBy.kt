/*
 * Names the two orders a search history list accepts, each paired with its wire string, plus a
 * fallback constant.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class SearchHistoriesSortBy(
  val rawValue: String
) {
  Activated("Activated"),
  Created("Created"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "SearchHistoriesSortBy",
      listOf(
        "Activated",
        "Created"
      )
    )

    /**
     * Case-sensitive match on rawValue, returning UNKNOWN__ instead of throwing for any unmatched
     * string.
     */
    fun safeValueOf(rawValue: String): SearchHistoriesSortBy = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<SearchHistoriesSortBy> = arrayOf(
      Activated,
      Created
    )
  }
}
