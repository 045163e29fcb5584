/*
 * Reacts to a purchase result string by updating purchased flags held in the view model's state. A
 * match with the screen's own ebook reloads everything through initData(true). Any other id is
 * marked purchased in both the product set and the user's ebook list by copying the matching
 * entries. Bundles are checked afterwards in both cases, so the same id also flags a matching
 * bundle.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.Result
import co.obdedex.core.base.successOr
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailProductSetState
import co.obdedex.pinto.ui.ebookdetail.model.EbookEbookBundleState

/**
 * Updates the purchased state of the shown ebooks and bundles after a purchase.
 */
class EbookDetailComposableViewModelObservePurchasedAction(
    private val viewModel: EbookDetailComposableViewModel,
) {
    suspend operator fun invoke(result: Result<String>) {
        // All three locals read the same success value with null as the fallback, so one string is
        // compared against ebook ids and bundle ids alike.
        var purchasedId = result.successOr(null)
        val purchaseBundleProductId = result.successOr(null)
        val ebookId = result.successOr(null)
        if (purchasedId == viewModel.ebookId) {
            viewModel.initData(true)
        } else {
            // mark the purchased ebook in the product set
            viewModel.uiEbookDetailProductSet.value.let { state ->
                if (state is EbookDetailProductSetState.Success) {
                    // The whole state is rebuilt as a new Success around a copied product set;
                    // entries are copied, never edited in place.
                    state.data.let { productSet ->
                        viewModel.uiEbookDetailProductSet.value =
                            EbookDetailProductSetState.Success(
                                productSet.copy(
                                    ebooks = productSet.ebooks.map { ebooksOfUser ->
                                        if (ebooksOfUser.ebookId == ebookId) {
                                            ebooksOfUser.copy(
                                                isPurchase = true,
                                                ebookModel = ebooksOfUser.ebookModel?.copy(
                                                    purchased = true,
                                                )
                                            )
                                        } else {
                                            ebooksOfUser
                                        }
                                    }
                                )
                            )
                    }
                }
            }
            // A null user state stays null, and a user with no ebook list ends up with an empty
            // list.
            viewModel.uiEbookDetailUser.value =
                viewModel.uiEbookDetailUser.value?.copy(
                    ebooksOfUser = viewModel.uiEbookDetailUser.value?.ebooksOfUser?.map { ebooksOfUser ->
                        if (ebooksOfUser.ebookId == ebookId) {
                            ebooksOfUser.copy(
                                isPurchase = true,
                                ebookModel = ebooksOfUser.ebookModel?.copy(purchased = true)
                            )
                        } else ebooksOfUser
                    }
                        ?: emptyList()
                )

        }
        // set purchased for bundles
        viewModel.uiEbookDetailBundle.value.let { state ->
            if (state is EbookEbookBundleState.Success) {
                // Bundle state changes only when it is Success; a bundle whose id equals the
                // string gets isPurchased = true, and the others pass through unchanged.
                viewModel.uiEbookDetailBundle.value = state.data.map { item ->
                    if (item.bundleId == purchaseBundleProductId) {
                        item.copy(isPurchased = true)
                    } else item
                }.toMutableList()
                    .let { bundleItems -> EbookEbookBundleState.Success(bundleItems) }
            }
        }
    }
}
