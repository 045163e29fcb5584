package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class ProductSetStatus(
  val rawValue: String,
) {
  Draft("Draft"),

  Public("Public"),

  Removed("Removed"),

  /**
   * An enum value that is not yet understood by this version of the Apollo SDK.
   * Add the enum value to your GraphQL schema instead of handling this value.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is excluded, so only the three schema values are listed.
     */
    val type: EnumType = EnumType("ProductSetStatus", listOf("Draft", "Public", "Removed"))

    /**
     * Case-sensitive exact match; an unrecognised status such as "draft" returns UNKNOWN__ instead
     * of throwing.
     */
    fun safeValueOf(rawValue: String): ProductSetStatus = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<ProductSetStatus> = arrayOf(
        Draft,
        Public,
        Removed)
  }
}
