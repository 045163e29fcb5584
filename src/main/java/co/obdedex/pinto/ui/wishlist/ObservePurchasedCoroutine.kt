/*
 * Marks one wishlist entry as bought when a purchase result arrives. The entry whose ebook id
 * equals the result's payload is rewritten, and every other entry is kept as is. Nothing happens
 * unless the current state is Normal. The list is rebuilt into a new Normal state rather than
 * edited in place.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.core.base.Result
import co.obdedex.core.base.successOr
import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

internal class ObservePurchasedCoroutine(
    private val model: WishlistComposeViewModel
) {

    suspend operator fun invoke(
        result: Result<String>
    ) {
        if (model.wishlistUiState.value is WishlistUiState.Normal) {
            val wishlistUiState: WishlistUiState.Normal = model.wishlistUiState.value as WishlistUiState.Normal

            // If successOr yields null, any item with a missing ebookModel or id also matches,
            // because the null-safe comparison is then null == null.
            val searchedPayload: String? = result.successOr(null)

            // Mark the purchased ebook in the current list as bought
            model.wishlistUiState.value = WishlistUiState.Normal(
                wishlistUiState.data.map { uiMyWishlistItem ->
                    if (uiMyWishlistItem.ebookModel?.id == searchedPayload) {
                        // A matched item can no longer be added to the cart and shows the
                        // PURCHASED badge.
                        uiMyWishlistItem.copy(
                            isEnableAddToCart = false,
                            isShowBadgePaymentStatus = true,
                            isAddToCart = false,
                            ebookModel = uiMyWishlistItem.ebookModel?.copy(
                                purchased = true,
                                addedToLibrary = true
                            ),
                            paymentStatus = UiMyWishlistItem.PaymentStatusBadge.PURCHASED
                        )
                    } else {
                        uiMyWishlistItem
                    }
                }.toMutableList()
            )
        }
    }

}
