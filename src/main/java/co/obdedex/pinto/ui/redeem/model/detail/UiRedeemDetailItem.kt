/*
 * Describes one row of a redeem detail list, with optional review data attached.
 */
package co.obdedex.pinto.ui.redeem.model.detail

import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel

data class UiRedeemDetailItem(
    val itemId: String,
    val title: String = "",
    val authorName: String,
    val imageUrl: String = "",
    val bookVolume: Int? = null,
    val isOwner: Boolean = false,
    val isEditReview: Boolean = false,
    val isCanWriteReview: Boolean = true,
    val uiAddEditReviewModel: UiAddEditReviewModel?,
    val number: String,
    val isDelete: Boolean = false,
)
