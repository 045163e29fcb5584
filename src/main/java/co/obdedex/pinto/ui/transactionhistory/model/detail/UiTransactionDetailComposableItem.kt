/*
 * Describes one transaction detail row for the UI, combining display data, a review model, price
 * states, payment status and purchase flags.
 */
package co.obdedex.pinto.ui.transactionhistory.model.detail

import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel

/**
 * itemId, uiAddEditReviewModel, ebookPriceState and bundlePriceState have no defaults and must
 * always be passed, even as null; the rest default to empty, false or null.
 */
data class UiTransactionDetailComposableItem(
    val itemId: String,
    val title: String = "",
    val imageUrl: String = "",
    val uiAddEditReviewModel: UiAddEditReviewModel?,
    val ebookPriceState: EbookPriceState?,
    val bundlePriceState: BundlePriceState?,
    val paymentStatus: UiTransactionDetailHeader.PaymentStatus? = null,
    val isCanWriteReview: Boolean = false,
    val isEditReview: Boolean = false,
    val isBundle: Boolean = false,
    val isPurchased: Boolean = false
)
