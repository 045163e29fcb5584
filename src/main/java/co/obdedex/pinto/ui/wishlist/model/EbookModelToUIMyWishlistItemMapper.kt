/*
 * Turns a possibly null ebook model into one wishlist row for the UI, filling absent text with
 * empty strings and absent prices with zero. Prices are formatted with addComma, the discount with
 * toPercentageText, and the price state comes from EbookModelToPriceStateMapper. Cart
 * availability, badge visibility, badge kind and basket icon are all derived from addedToLibrary,
 * isBlocked, purchased and the active transaction's status. The source model is kept on the row as
 * ebookModel.
 */
package co.obdedex.pinto.ui.wishlist.model

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.toPercentageText
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper

/**
 * The flag is only forwarded to a new EbookModelToPriceStateMapper, which is built on every map
 * call.
 */
class EbookModelToUIMyWishlistItemMapper(
    private val isHideLabelPriceOnlyWeb: Boolean = false,
) : Mapper<EbookModel?, UiMyWishlistItem?> {
    /**
     * Always returns an item, even for null input. Author names are joined with a bare comma, so
     * ["A","B"] gives "A,B"; an empty result falls back to the uploader's username. For null
     * input, isFree is false because a null originalPriceThb is not 0.0, and add-to-cart is
     * disabled because null isBlocked is not false.
     */
    override fun map(from: EbookModel?): UiMyWishlistItem = UiMyWishlistItem(
        ebookId = from?.id ?: "",
        coverImageUrl = from?.coverImageUrl ?: "",
        title = from?.title ?: "",
        authorNames = from?.authorNames?.fold("") { acc, name -> if (acc.isNotBlank()) "$acc,$name" else name }.orEmpty().takeIf { it.isNotEmpty() } ?: from?.user?.username.orEmpty(),
        originalPriceThb = (from?.originalPriceThb ?: 0.0).addComma(),
        priceThb = (from?.priceThb ?: 0).toDouble().addComma(),
        discountPercentage = if (from?.discountRatio != null && from?.discountRatio != 0.0) "${from?.discountRatio?.toPercentageText()}" else "0",
        isFree = from?.discountRatio == null && from?.originalPriceThb == 0.0,
        isBlockedEbook = from?.isBlocked ?: false,
        isAddToCart = from?.addedToCart ?: false,
        // Cancelled and refunded transactions are treated as not bought; any other known status is not
        isEnableAddToCart = from?.addedToLibrary != true && (from?.activePurchaseTransactionItem?.status == PaymentStatus.Cancelled || from?.activePurchaseTransactionItem?.status == PaymentStatus.Refunded || (from?.activePurchaseTransactionItem?.status != PaymentStatus.Failed && from?.activePurchaseTransactionItem?.status != PaymentStatus.Pending && from?.activePurchaseTransactionItem?.status != PaymentStatus.Successful && from?.isBlocked == false)),
        isShowBadgePaymentStatus = from?.addedToLibrary == true || (from?.activePurchaseTransactionItem?.status != PaymentStatus.Cancelled && from?.activePurchaseTransactionItem?.status != PaymentStatus.Refunded && (from?.activePurchaseTransactionItem?.status == PaymentStatus.Failed || from?.activePurchaseTransactionItem?.status == PaymentStatus.Pending || from?.activePurchaseTransactionItem?.status == PaymentStatus.Successful || from?.isBlocked == true)),
        paymentStatus = when {
            // Branch order sets precedence: a library copy shows PURCHASED even if the ebook is
            // blocked.
            from?.addedToLibrary == true -> UiMyWishlistItem.PaymentStatusBadge.PURCHASED
            // A block outranks the purchased flag and any transaction status.
            from?.isBlocked == true -> UiMyWishlistItem.PaymentStatusBadge.BLOCK
            from?.purchased == true -> UiMyWishlistItem.PaymentStatusBadge.PURCHASED
            from?.activePurchaseTransactionItem?.status == PaymentStatus.Successful -> UiMyWishlistItem.PaymentStatusBadge.PURCHASED
            from?.activePurchaseTransactionItem?.status == PaymentStatus.Pending -> UiMyWishlistItem.PaymentStatusBadge.PENDING_PAYMENT
            // Cancelled, Refunded or a missing status reach no branch here and leave the badge
            // null.
            from?.activePurchaseTransactionItem?.status == PaymentStatus.Failed -> UiMyWishlistItem.PaymentStatusBadge.PAYMENT_FAIL
            else -> null
        },
        basketDrawableState = when {
            // This condition is the negation of the isEnableAddToCart rule, so the basket shows
            // DISABLE whenever adding to the cart is disabled. For example, a Pending status
            // disables it even when addedToCart is true.
            !(from?.addedToLibrary != true && (from?.activePurchaseTransactionItem?.status == PaymentStatus.Cancelled || from?.activePurchaseTransactionItem?.status == PaymentStatus.Refunded || (from?.activePurchaseTransactionItem?.status != PaymentStatus.Failed && from?.activePurchaseTransactionItem?.status != PaymentStatus.Pending && from?.activePurchaseTransactionItem?.status != PaymentStatus.Successful && from?.isBlocked == false))) -> UiMyWishlistItem.BasketDrawableState.DISABLE
            from?.addedToCart == true -> UiMyWishlistItem.BasketDrawableState.SELECTED
            // A null addedToCart skips this branch but still ends UNSELECTED through else.
            from?.addedToCart == false -> UiMyWishlistItem.BasketDrawableState.UNSELECTED
            else -> UiMyWishlistItem.BasketDrawableState.UNSELECTED
        },
        hasDiscount = from?.discountRatio != null && from?.discountRatio != 0.0,
        endedAt = from?.discount?.endedAt,
        ebookPriceState = EbookModelToPriceStateMapper(isHideLabelPriceOnlyWeb).map(from),
        userId = from?.user?.id,
        categoryName = from?.category?.name,
        productSetVol = from?.productSetVol,
        userName = from?.user?.username,
        ebookModel = from,
    )
}
