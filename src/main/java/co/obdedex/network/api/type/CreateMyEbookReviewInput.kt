/*
 * Review input in which rating is required, while content and the coin amount may be absent or
 * null.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class CreateMyEbookReviewInput(
  val content: Optional<String?> = Optional.Absent,
  val rating: Double,
  val reviewCampaignGoldCoin: Optional<Double?> = Optional.Absent,
)
