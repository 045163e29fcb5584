/*
 * Holds one wishlist book as display-ready values: prices and discount arrive as already formatted
 * strings, and the nested enums choose the payment badge and the basket icon.
 */
package co.obdedex.pinto.ui.wishlist.model

import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import java.util.Date

/**
 * Availability and cart flags are var and can change in place, while isEditMode and isSelect are
 * val, so toggling them needs copy(); equality compares every constructor field, including the
 * nested ebookModel.
 */
data class UiMyWishlistItem(
    val ebookId: String,
    val coverImageUrl: String,
    val title: String,
    val authorNames: String,
    val originalPriceThb: String,
    val priceThb: String,
    val discountPercentage: String,
    var isFree: Boolean,
    var isBlockedEbook: Boolean,
    var isAddToCart: Boolean,
    var isEnableAddToCart: Boolean,
    var isShowBadgePaymentStatus: Boolean,
    val isEditMode: Boolean = false,
    val isSelect: Boolean = false,
    val paymentStatus: PaymentStatusBadge? = null,
    val basketDrawableState: BasketDrawableState? = BasketDrawableState.UNSELECTED,
    val hasDiscount: Boolean? = null,
    val endedAt: Date? = null,
    var endedAtForDisplay: String? = null,
    var userId: String? = null,
    var categoryName: String? = null,
    var productSetVol: Int? = null,
    var userName: String? = null,
    var ebookPriceState: EbookPriceState? = null,
    var ebookModel: EbookModel? = null
) {
    enum class PaymentStatusBadge {
        PURCHASED,
        BLOCK,
        PENDING_PAYMENT,
        PAYMENT_FAIL
    }

    enum class BasketDrawableState {
        DISABLE,
        SELECTED,
        UNSELECTED
    }
}
