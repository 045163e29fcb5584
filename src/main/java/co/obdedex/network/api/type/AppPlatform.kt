/*
 * Maps the AppPlatform strings Apple and Google onto enum constants and falls back to UNKNOWN__
 * for any other string.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class AppPlatform(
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
    val type: EnumType = EnumType(
          "AppPlatform",
          listOf(
          "Apple",
          "Google"
          )
          )

    /**
     * Matching is exact on rawValue, so for example "Android" matches nothing and yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AppPlatform {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    fun knownValues(): Array<AppPlatform> {
      return arrayOf(
      Apple,
      Google,
      )
    }
  }
}
