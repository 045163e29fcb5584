/*
 * Maps the three free-type strings; safeValueOf returns UNKNOWN__ for any string not exactly
 * matching a rawValue.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class EbookFreeType(val rawValue: String) {
  Discount("Discount"),
  None("None"),
  Original("Original"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "EbookFreeType",
      values = listOf(
        "Discount",
        "None",
        "Original"
      )
    )

    /**
     * None is a named value, distinct from the fallback: "None" maps to None, but "none" maps to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EbookFreeType = EbookFreeType.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<EbookFreeType> = arrayOf(
      Discount,
      None,
      Original,
    )
  }
}
