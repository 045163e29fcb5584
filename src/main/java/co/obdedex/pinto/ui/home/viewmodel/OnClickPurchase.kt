/*
 * Routes a purchase tap on a home feed item according to login state and price state. When
 * AccessToken.checkAccessToken fails, the item goes to showLoginDialogEvent. Otherwise the ebook
 * entry is checked before the bundle entry, and its price state chooses between the add-to-library
 * dialog, a purchase without payment, getTransactionEvent, or
 * checkDuplicateEbookItemBeforeBuyBundle. Unlisted price states, and items with neither entry, do
 * nothing.
 */
package co.obdedex.pinto.ui.home.viewmodel

import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem

suspend fun MainHomeComposableFragmentViewModel.onClickPurchaseAction(item: UiHomeFeedItem) {
    if (AccessToken.checkAccessToken()) {
        when {
            // If both onEbook and onEbookBundle are set, only the ebook is handled, because the
            // bundle branch runs only when onEbook is null.
            item.onEbook != null -> {
                when (item.onEbook?.ebookPriceState) {
                    is EbookPriceState.Free -> {
                        showDialogAddToLibrary(item.onEbook?.id ?: "")
                    }
                    is EbookPriceState.GooglePriceFree -> {
                        showDialogAddToLibrary(item.onEbook?.id ?: "")
                    }
                    is EbookPriceState.GooglePriceDiscountHundredPercent -> {
                        // A hundred-percent discount skips the dialog that the free states show
                        // and goes straight to purchaseWithoutPay.
                        purchaseWithoutPay(item.onEbook?.id ?: "")
                    }
                    is EbookPriceState.GooglePriceDiscount -> {
                        item.onEbook?.let {
                            // Paid ebooks pass the whole ebook object on to getTransactionEvent
                            // rather than being bought here.
                            getTransactionEvent.emit(it)
                        }
                    }
                    is EbookPriceState.GooglePriceNormal -> {
                        item.onEbook?.let {
                            getTransactionEvent.emit(it)
                        }
                    }
                    else -> {}
                }
            }
            item.onEbookBundle != null -> {
                when (item.onEbookBundle?.bundlePriceState) {
                    is BundlePriceState.Free -> {
                        // All three zero-cost bundle states call purchaseBundleWithoutPay
                        // directly, with no library dialog as free ebooks get.
                        purchaseBundleWithoutPay(item.onEbookBundle?.id ?: "")
                    }
                    is BundlePriceState.GooglePriceFree -> {
                        purchaseBundleWithoutPay(item.onEbookBundle?.id ?: "")
                    }
                    is BundlePriceState.GooglePriceDiscountHundredPercent -> {
                        purchaseBundleWithoutPay(item.onEbookBundle?.id ?: "")
                    }
                    is BundlePriceState.GooglePriceDiscount -> {
                        item.onEbookBundle?.let {
                            // Paid bundles go through checkDuplicateEbookItemBeforeBuyBundle
                            // instead of emitting a transaction event directly.
                            checkDuplicateEbookItemBeforeBuyBundle(it)
                        }
                    }
                    is BundlePriceState.GooglePriceNormal -> {
                        item.onEbookBundle?.let {
                            checkDuplicateEbookItemBeforeBuyBundle(it)
                        }
                    }
                    else -> {}
                }
            }
        }
    } else {
        // Any logged-out tap emits the item, whatever its type or price.
        showLoginDialogEvent.emit(item)
    }
}
