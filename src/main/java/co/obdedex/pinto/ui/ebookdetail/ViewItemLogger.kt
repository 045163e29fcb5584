/*
 * Logs an analytics view-item event for the current ebook, built from the view model's ebookId and
 * the given ebook's fields. It is a two-argument function whose second argument is ignored.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.ga.GAEventManager
import co.obdedex.network.model.ebook.EbookModel

internal class ViewItemLogger(
    private val viewModel: EbookDetailComposableViewModel
) : (EbookModel?, Void?) -> Unit {
    override fun invoke(ebook: EbookModel?, unused: Void?) {
        // Missing text fields become empty strings. Price prefers the Google tier's THB price,
        // then originalPriceThb, then 0.0.
        GAEventManager.logViewItemEvent(
            GAEventManager.GAViewItemModel(
                items = listOf(
                    GAEventManager.GAViewItemModel.ViewItemItemModel(
                        id = viewModel.ebookId,
                        name = ebook?.title ?: "",
                        writerUserName = ebook?.user?.username ?: "",
                        category = ebook?.category?.name ?: "",
                        price = ebook?.googleOriginalPriceTier?.thb
                            ?: ebook?.originalPriceThb
                            ?: 0.0
                    )
                ),
                productType = GAEventManager.ProductType.EBOOK,
                value = if (ebook?.googleDiscountRatio != 1.0 && ebook?.discountRatio != 1.0) {
                    // Value carries the price only when neither discount ratio is exactly 1.0. A
                    // null ebook also passes that test but still yields 0.0.
                    ebook?.googleOriginalPriceTier?.thb ?: ebook?.originalPriceThb ?: 0.0
                } else {
                    0.0
                }
            )
        )
    }
}
