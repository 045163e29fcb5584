package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class ProductType(
  val rawValue: String,
) {
  Ebook("Ebook"),

  EbookBundle("EbookBundle"),

  /**
   * An enum value that is not yet understood by this version of the Apollo SDK.
   * Add the enum value to your GraphQL schema instead of handling this value.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ProductType", listOf("Ebook", "EbookBundle"))

    /**
     * Any raw value other than "Ebook" or "EbookBundle", including "ProductSet", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Mirrors the schema list and leaves out UNKNOWN__.
     */
    fun knownValues(): Array<ProductType> = arrayOf(
        Ebook,
        EbookBundle)
  }
}
