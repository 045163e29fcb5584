/*
 * Maps bundle sort-key strings to Kotlin constants, with UNKNOWN__ catching any raw value that
 * matches none of the named keys.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class EbookBundlesSortBy(val rawValue: String) {
  Activated("Activated"),
  AppleDiscountEnded("AppleDiscountEnded"),
  Created("Created"),
  DiscountEnded("DiscountEnded"),
  GoogleDiscountEnded("GoogleDiscountEnded"),
  Started("Started"),
  Title("Title"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the seven named keys; UNKNOWN__ is left out of this list.
     */
    val type: EnumType = EnumType(
      name = "EbookBundlesSortBy",
      values = listOf(
        "Activated",
        "AppleDiscountEnded",
        "Created",
        "DiscountEnded",
        "GoogleDiscountEnded",
        "Started",
        "Title"
      )
    )

    /**
     * Does an exact, case-sensitive scan of values(): safeValueOf("Title") gives Title, while
     * safeValueOf("title") gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EbookBundlesSortBy = EbookBundlesSortBy.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<EbookBundlesSortBy> = arrayOf(
      Activated,
      AppleDiscountEnded,
      Created,
      DiscountEnded,
      GoogleDiscountEnded,
      Started,
      Title,
    )
  }
}
