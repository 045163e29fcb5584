package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * The ebook status type.
 */
enum class EbookStatus(val rawValue: String) {
  /**
   * Draft ebook
   */
  Draft("Draft"),
  /**
   * Hidden ebook
   */
  Hidden("Hidden"),
  /**
   * Public ebook
   */
  Public("Public"),
  /**
   * Ebook was removed
   */
  Removed("Removed"),
  /**
   * Scheduled ebook
   */
  Scheduled("Scheduled"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "EbookStatus",
      values = listOf(
        "Draft",
        "Hidden",
        "Public",
        "Removed",
        "Scheduled"
      )
    )

    /**
     * Lookup scans values() on each call; a status the client does not know becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * All five schema statuses are returned in declaration order; UNKNOWN__ is never included.
     */
    fun knownValues(): Array<EbookStatus> = arrayOf(
      Draft,
      Hidden,
      Public,
      Removed,
      Scheduled,
    )
  }
}
