/*
 * Carries an optional review action outcome, gold coin amount and ebook id, each defaulting to
 * null.
 */
package co.obdedex.pinto.ui.review.model

import co.obdedex.pinto.ui.ebookdetail.model.ReviewActionResult

data class UiReviewResult(
    val actionResult: ReviewActionResult? = null,
    val reviewReceivedGoldCoin: Double? = null,
    val ebookId: String? = null,
)
