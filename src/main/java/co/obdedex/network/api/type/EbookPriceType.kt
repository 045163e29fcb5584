/*
 * Maps the price type strings Free and OnSale, with UNKNOWN__ as the fallback for unrecognized
 * strings.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class EbookPriceType(val rawValue: String) {
  Free("Free"),
  OnSale("OnSale"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here, so only Free and OnSale are listed.
     */
    val type: EnumType = EnumType(
      name = "EbookPriceType",
      values = listOf(
        "Free",
        "OnSale"
      )
    )

    fun safeValueOf(rawValue: String): EbookPriceType = EbookPriceType.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<EbookPriceType> = arrayOf(
      Free,
      OnSale,
    )
  }
}
