/*
 * Maps the AppPriceTierPlatform strings Apple and Google onto enum constants, with UNKNOWN__ for
 * any unmatched string.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class AppPriceTierPlatform(
  rawValue: String,
) {
  Apple("Apple"),
  Google("Google"),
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
    /**
     * Lists only Apple and Google, the same set knownValues returns, so UNKNOWN__ never appears
     * among the schema values.
     */
    val type: EnumType = EnumType(
          "AppPriceTierPlatform",
          listOf(
          "Apple",
          "Google"
          )
          )

    /**
     * The comparison is case-sensitive, so "apple" returns UNKNOWN__, not Apple.
     */
    fun safeValueOf(rawValue: String): AppPriceTierPlatform {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    fun knownValues(): Array<AppPriceTierPlatform> {
      return arrayOf(
      Apple,
      Google,
      )
    }
  }
}
