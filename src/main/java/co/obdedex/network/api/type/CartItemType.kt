/*
 * Maps the CartItemType strings Ebook and EbookBundle onto enum constants and resolves any other
 * string to UNKNOWN__.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class CartItemType(
  rawValue: String,
) {
  Ebook("Ebook"),
  EbookBundle("EbookBundle"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val type: EnumType = EnumType(
          "CartItemType",
          listOf(
          "Ebook",
          "EbookBundle"
          )
          )

    /**
     * Matching is exact and case-sensitive, so "ebook" yields UNKNOWN__ rather than Ebook.
     */
    fun safeValueOf(rawValue: String): CartItemType {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Returns the two listed constants, leaving out the UNKNOWN__ fallback.
     */
    fun knownValues(): Array<CartItemType> {
      return arrayOf(
      Ebook,
      EbookBundle,
      )
    }
  }
}
