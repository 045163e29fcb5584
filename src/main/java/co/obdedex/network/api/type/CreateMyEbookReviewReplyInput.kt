/*
 * Immutable holder of one required review string, written under key review by its adapter.
 */
package co.obdedex.network.api.type

data class CreateMyEbookReviewReplyInput(
  val review: String,
)
