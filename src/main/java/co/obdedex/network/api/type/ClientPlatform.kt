/*
 * Maps the ClientPlatform wire strings to Kotlin constants. The type descriptor lists only the
 * three known names, and UNKNOWN__ stands in for any other string received.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class ClientPlatform(
  val rawValue: String,
) {
  Apple("Apple"),
  Google("Google"),
  Web("Web"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "ClientPlatform",
          values = listOf(
            "Apple",
            "Google",
            "Web"
          )
        )

    /**
     * Scans values() for an exact, case-sensitive rawValue match, so "apple" yields UNKNOWN__
     * while "Apple" yields Apple.
     */
    fun safeValueOf(rawValue: String): ClientPlatform {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<ClientPlatform> = arrayOf(
            Apple,
            Google,
            Web
          )
  }
}
