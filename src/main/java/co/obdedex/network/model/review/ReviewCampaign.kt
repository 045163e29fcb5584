/*
 * Carries a review campaign's dates, images, minimum content length and gold-coin rates, with
 * separate rates for members.
 */
package co.obdedex.network.model.review

import java.util.Date

/**
 * Only note must be passed; isEnable defaults to false rather than null.
 */
data class ReviewCampaign(
  val _id: String? = null,
  val bannerImageUrl: String? = null,
  val createdAt: Date? = null,
  val endedAt: Date? = null,
  val goldCoinContentRate: Float? = null,
  val goldCoinStarRate: Float? = null,
  val membershipGoldCoinStarRate: Float? = null,
  val membershipGoldCoinContentRate: Float? = null,
  val isEnable: Boolean? = false,
  val longImageUrl: String? = null,
  val minContentLength: Int? = null,
  val note: String,
  val startedAt: Date? = null,
  val updatedAt: Date? = null
)
