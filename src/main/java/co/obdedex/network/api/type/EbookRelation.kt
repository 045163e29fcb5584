/*
 * Maps the relation strings Following, None and Owner, and safeValueOf returns UNKNOWN__ for
 * anything else.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class EbookRelation(val rawValue: String) {
  Following("Following"),
  None("None"),
  Owner("Owner"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "EbookRelation",
      values = listOf(
        "Following",
        "None",
        "Owner"
      )
    )

    fun safeValueOf(rawValue: String): EbookRelation = EbookRelation.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the three named values; UNKNOWN__ is never included, though safeValueOf("UNKNOWN__")
     * also yields it.
     */
    fun knownValues(): Array<EbookRelation> = arrayOf(
      Following,
      None,
      Owner,
    )
  }
}
