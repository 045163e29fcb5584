/*
 * Immutable holder of one non-null review string, serialized under key review.
 */
package co.obdedex.network.api.type

data class DryRunEditMyEbookReviewReplyInput(
  val review: String,
)
