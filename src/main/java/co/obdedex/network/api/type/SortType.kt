/*
 * Maps the Asc and Desc sort directions to constants; unknown server strings resolve to UNKNOWN__
 * through safeValueOf.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class SortType(val rawValue: String) {
  Asc("Asc"),

  Desc("Desc"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SortType", listOf(
          "Asc",
          "Desc"
        ))

    /**
     * Scans values() on each call, so the literal "UNKNOWN__" also matches UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SortType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * All known values of this enum, without UNKNOWN__.
     */
    fun knownValues(): Array<SortType> = arrayOf(
        Asc,
        Desc
      )
  }
}
