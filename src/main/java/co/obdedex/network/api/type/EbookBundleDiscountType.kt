/*
 * Maps discount-type strings from the server to enum constants, falling back to UNKNOWN__ for
 * unrecognized ones.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class EbookBundleDiscountType(
  val rawValue: String,
) {
  Discount("Discount"),
  FlashSale("FlashSale"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        "EbookBundleDiscountType",
        listOf("Discount", "FlashSale")
    )

    /**
     * For example, "FlashSale" gives FlashSale, while "Promo" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EbookBundleDiscountType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<EbookBundleDiscountType> = arrayOf(
        Discount,
        FlashSale
    )
  }
}
