/*
 * Converts the ebook filter status between its raw strings Draft and Public and the enum
 * constants, and falls back to UNKNOWN__ for any other string.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class EbooksFilterStatus(val rawValue: String) {
  Draft("Draft"),
  Public("Public"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "EbooksFilterStatus", 
          values = listOf(
              "Draft",
              "Public"
          )
      )
      fun safeValueOf(rawValue: String): EbooksFilterStatus {
        for (v in values()) {
            if (v.rawValue == rawValue) return v
        }
        return UNKNOWN__
      }
      /**
       * Returns only Draft and Public, so callers that build choices from it never see the
       * UNKNOWN__ fallback.
       */
      fun knownValues(): Array<EbooksFilterStatus> = arrayOf(
          Draft,
          Public
      )
    }
}
