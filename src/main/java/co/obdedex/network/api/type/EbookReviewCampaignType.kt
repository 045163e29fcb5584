/*
 * Maps the campaign type strings used by the GraphQL API to Kotlin constants, with UNKNOWN__
 * taking any string this client does not recognize.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * The ebook review campaign type.
 */
enum class EbookReviewCampaignType(val rawValue: String) {
  All("All"),
  Specific("Specific"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "EbookReviewCampaignType",
      values = listOf(
        "All",
        "Specific"
      )
    )

    /**
     * Matches rawValue exactly and case-sensitively, so "all" returns UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<EbookReviewCampaignType> = arrayOf(
      All,
      Specific,
    )
  }
}
