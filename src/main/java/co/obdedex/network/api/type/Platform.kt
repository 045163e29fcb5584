/*
 * Maps the two-value Platform GraphQL enum, Elvora and Pinto, to Kotlin constants keyed by
 * rawValue.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class Platform(
  val rawValue: String,
) {
  Elvora(rawValue = "Elvora"),
  Pinto(rawValue = "Pinto"),
  /**
   * Returned by safeValueOf for any raw string other than "Elvora" or "Pinto".
   */
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "Platform",
      values = listOf("Elvora", "Pinto"),
    )

    /**
     * The match is case-sensitive, so "pinto" also gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Platform =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns exactly the two schema values, leaving out UNKNOWN__.
     */
    fun knownValues(): Array<Platform> = arrayOf(
      Elvora,
      Pinto,
    )
  }
}
