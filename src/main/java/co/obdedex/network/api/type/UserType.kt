/*
 * Mirrors the schema's UserType enum; the EnumType and knownValues list only the three schema
 * values, and UNKNOWN__ is left for strings the client doesn't recognise.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class UserType(val rawValue: String) {
  Corporation("Corporation"),
  Individual("Individual"),
  Staff("Staff"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "UserType",
      listOf(
        "Corporation",
        "Individual",
        "Staff"
      )
    )

    fun knownValues(): Array<UserType> = arrayOf(
      Corporation,
      Individual,
      Staff
    )

    /**
     * Scans every constant by rawValue, so "staff" (case differs) or any new server value returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): UserType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
