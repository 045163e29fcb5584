/*
 * Describes one purchased item row in a transaction detail as display strings and flags; the
 * review model has no default and must be passed, even as null, while the ebook model defaults to
 * null.
 */
package co.obdedex.pinto.ui.transactionhistory.model.detail

import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel

data class UiTransactionDetailItem(
    val itemId: String,
    val title: String = "",
    val imageUrl: String = "",

    val haveDiscount: Boolean = false,
    val discountText: String = "",
    val originalPrice: String = "",
    val netPrice: String = "",
    val isEditReview: Boolean = false,
    val uiAddEditReviewModel: UiAddEditReviewModel?,
    val showReviewButton: Boolean = false,
    val isFree: Boolean = false,
    val isCanWriteReview: Boolean = true,
    val ebookModel: EbookModel? = null
)
