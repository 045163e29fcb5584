package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class ProductSetRelation(
  val rawValue: String,
) {
  Following("Following"),

  None("None"),

  Owner("Owner"),

  /**
   * An enum value that is not yet understood by this version of the Apollo SDK.
   * Add the enum value to your GraphQL schema instead of handling this value.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list leaves out UNKNOWN__, so it is client-only.
     */
    val type: EnumType = EnumType("ProductSetRelation", listOf("Following", "None", "Owner"))

    /**
     * Lookup matches the exact, case-sensitive raw string and never throws; any unlisted or
     * misspelled value, and the literal "UNKNOWN__", map to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductSetRelation = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<ProductSetRelation> = arrayOf(
        Following,
        None,
        Owner)
  }
}
