/*
 * Converts ContentType wire strings to enum constants. Both type and knownValues() name only
 * Comic, Fiction and Nonfiction, while UNKNOWN__ absorbs every unmatched string.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class ContentType(
  val rawValue: String,
) {
  Comic("Comic"),
  Fiction("Fiction"),
  Nonfiction("Nonfiction"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "ContentType",
          values = listOf(
            "Comic",
            "Fiction",
            "Nonfiction"
          )
        )

    /**
     * Compares rawValue exactly against every constant, including UNKNOWN__; an input such as
     * "Manga" matches nothing and falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContentType {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<ContentType> = arrayOf(
            Comic,
            Fiction,
            Nonfiction
          )
  }
}
