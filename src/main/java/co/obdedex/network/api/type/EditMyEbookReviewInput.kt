package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * The input type when user wants to edit a review for her ebook.
 */
data class EditMyEbookReviewInput(
  val content: Optional<String?> = Optional.Absent,
  val rating: Optional<Double?> = Optional.Absent
)
