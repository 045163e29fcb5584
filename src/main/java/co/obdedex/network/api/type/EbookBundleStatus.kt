/*
 * Maps bundle status strings from the server to enum constants, and safeValueOf falls back to
 * UNKNOWN__ rather than throwing.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class EbookBundleStatus(
  val rawValue: String,
) {
  Draft("Draft"),
  Hidden("Hidden"),
  Public("Public"),
  Removed("Removed"),
  Scheduled("Scheduled"),
  /**
   * Excluded from type and knownValues, it stands for any unrecognized status.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        "EbookBundleStatus",
        listOf("Draft", "Hidden", "Public", "Removed", "Scheduled")
    )

    /**
     * A linear scan by raw string, so "Hidden" gives Hidden.
     */
    fun safeValueOf(rawValue: String): EbookBundleStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<EbookBundleStatus> = arrayOf(
        Draft,
        Hidden,
        Public,
        Removed,
        Scheduled
    )
  }
}
