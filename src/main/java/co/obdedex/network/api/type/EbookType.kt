/*
 * Turns the ebook type strings from the GraphQL API into enum constants; an unrecognized string
 * becomes UNKNOWN__ instead of causing a failure.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * The ebook type.
 */
enum class EbookType(val rawValue: String) {
  Thai("Thai"),
  TranslatedThai("TranslatedThai"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only Thai and TranslatedThai; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      name = "EbookType",
      values = listOf(
        "Thai",
        "TranslatedThai"
      )
    )

    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<EbookType> = arrayOf(
      Thai,
      TranslatedThai,
    )
  }
}
