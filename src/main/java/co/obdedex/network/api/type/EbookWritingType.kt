/*
 * Maps the writing type strings of the GraphQL API to enum constants, with UNKNOWN__ as the
 * fallback for any other string.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * The ebook writing type.
 */
enum class EbookWritingType(val rawValue: String) {
  Bundle("Bundle"),
  Chapter("Chapter"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "EbookWritingType",
      values = listOf(
        "Bundle",
        "Chapter"
      )
    )

    /**
     * Scans every constant by rawValue, so "Chapter" gives Chapter while "chapter" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<EbookWritingType> = arrayOf(
      Bundle,
      Chapter,
    )
  }
}
