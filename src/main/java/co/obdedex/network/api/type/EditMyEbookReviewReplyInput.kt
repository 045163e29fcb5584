/*
 * Immutable data class with one non-null review string as its whole state.
 */
package co.obdedex.network.api.type

data class EditMyEbookReviewReplyInput(
  val review: String,
)
