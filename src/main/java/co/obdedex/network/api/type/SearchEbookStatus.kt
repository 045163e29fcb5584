package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class SearchEbookStatus(
  val rawValue: String
) {
  CorrectionPending("CorrectionPending"),
  Draft("Draft"),
  Hidden("Hidden"),
  Public("Public"),
  Scheduled("Scheduled"),
  /**
   * Fallback enum value for cases when schema enum contains value,
   * not defined in the enum or was added after the code was generated
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchEbookStatus", listOf("CorrectionPending", "Draft", "Hidden",
        "Public", "Scheduled"))

    /**
     * Unrecognised raw strings become UNKNOWN__, so newer server statuses do not crash parsing.
     */
    fun safeValueOf(rawValue: String): SearchEbookStatus {
      for (e in values()) {
        if (e.rawValue == rawValue) return e
      }
      return UNKNOWN__
    }

    /**
     * UNKNOWN__ is deliberately absent, matching the names listed in type.
     */
    fun knownValues(): Array<SearchEbookStatus> = arrayOf(
      CorrectionPending,
      Draft,
      Hidden,
      Public,
      Scheduled)
  }
}
