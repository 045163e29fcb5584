package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class ProductShortLinkProductType(
  val rawValue: String,
) {
  Ebook("Ebook"),

  EbookBundle("EbookBundle"),

  ProductSet("ProductSet"),

  /**
   * An enum value that is not yet understood by this version of the Apollo SDK.
   * Add the enum value to your GraphQL schema instead of handling this value.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * ProductSet is a short-link target here but is absent from ProductType, so the two enums are
     * not interchangeable.
     */
    val type: EnumType = EnumType("ProductShortLinkProductType", listOf("Ebook", "EbookBundle", "ProductSet"))

    /**
     * Unmatched strings fall back to UNKNOWN__, so callers handling link targets need a branch for
     * it.
     */
    fun safeValueOf(rawValue: String): ProductShortLinkProductType = values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<ProductShortLinkProductType> = arrayOf(
        Ebook,
        EbookBundle,
        ProductSet)
  }
}
