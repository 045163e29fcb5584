package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * The ebook reviews sort by type.
 */
enum class EbookReviewsSortBy(val rawValue: String) {
  /**
   * Sort by created at
   */
  Created("Created"),
  /**
   * Sort by likes count
   */
  LikesCount("LikesCount"),
  /**
   * Sort by rating
   */
  Rating("Rating"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "EbookReviewsSortBy",
      values = listOf(
        "Created",
        "LikesCount",
        "Rating"
      )
    )

    /**
     * Matching is exact and case-sensitive, so "rating" yields UNKNOWN__ rather than Rating.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * UNKNOWN__ is left out, so this array should not be used to offer it as a sort option.
     */
    fun knownValues(): Array<EbookReviewsSortBy> = arrayOf(
      Created,
      LikesCount,
      Rating,
    )
  }
}
