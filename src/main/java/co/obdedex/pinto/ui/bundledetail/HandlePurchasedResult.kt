/*
 * Applies a purchase result to the screen. When the purchased id matches this bundle, the detail
 * and its items are reloaded. Otherwise, if a product set is loaded, the matching ebook inside it
 * is marked as bought. A failed result becomes a null id through successOr.
 */
package co.obdedex.pinto.ui.bundledetail

import co.obdedex.core.base.Result
import co.obdedex.core.base.successOr
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailProductSetState

internal fun BundleDetailViewModel.handlePurchasedResult(result: Result<String>) {
    val purchasedId = result.successOr(null)
    if (purchasedId == bundleBookId) {
        getBundleDetail(false)
        getBundleBookItems()
    } else if (uiEbookDetailProductSet.value is EbookDetailProductSetState.Success) {
        // Mark the purchased ebook as bought within the current product set
        (uiEbookDetailProductSet.value as EbookDetailProductSetState.Success).data.let { set ->
            val newListEbook = set.ebooks.map { ebookItem ->
                if (ebookItem.ebookId == purchasedId) {
                    // Both the item's flag and its nested model are set; for example, with ebooks
                    // A and B and purchasedId B, only B is copied and A is kept as is.
                    ebookItem.copy(
                        isPurchase = true,
                        ebookModel = ebookItem.ebookModel?.copy(purchased = true)
                    )
                } else {
                    ebookItem
                }
            }
            // A new Success is assigned instead of editing in place, so the state holder receives
            // a changed value.
            uiEbookDetailProductSet.value = EbookDetailProductSetState.Success(set.copy(ebooks = newListEbook))
        }
    }
}
