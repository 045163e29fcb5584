/*
 * Mirrors the schema's UserRelation enum; the EnumType and knownValues list only the three schema
 * values, and UNKNOWN__ is left for strings the client doesn't recognise.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class UserRelation(val rawValue: String) {
  Following("Following"),
  None("None"),
  Self("Self"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "UserRelation",
      listOf(
        "Following",
        "None",
        "Self"
      )
    )

    fun knownValues(): Array<UserRelation> = arrayOf(
      Following,
      None,
      Self
    )

    /**
     * Scans every constant by rawValue, so "following" (case differs) returns UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): UserRelation =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
