/*
 * Converts a transaction item into a display row, taking product id, cover and title from the
 * bundle when one exists and otherwise from the ebook. Missing values become empty strings, and
 * the amount is formatted with addComma.
 */
package co.obdedex.pinto.ui.resumepurchase.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.pinto.ui.explore.model.ResumeTransactionItem
import co.obdedex.pinto.ui.resumepurchase.model.UiResumePurchaseItemModel

object ModelToUiResumePurchaseItemMapper : Mapper<ResumeTransactionItem, UiResumePurchaseItemModel> {
    override fun map(from: ResumeTransactionItem): UiResumePurchaseItemModel {
        // The bundle takes precedence: an item holding both a bundle and an ebook maps as a bundle
        // and drops the ebook model.
        return when(val bundleModel = from.ebookBundleModel) {
            null -> {
                // The ebook may also be null here, in which case the product fields are empty
                // strings and both model references are null.
                val ebookModel = from.ebookModel

                UiResumePurchaseItemModel(
                        purchaseTransactionId = from.id.orEmpty(),
                        productId = ebookModel?.id.orEmpty(),
                        productCover = ebookModel?.coverImageUrl.orEmpty(),
                        productTitle = ebookModel?.title.orEmpty(),
                        price = from.amount?.addComma().orEmpty(),
                        ebookModel = ebookModel,
                        bundleModel = null
                )
            }
            else -> {
                UiResumePurchaseItemModel(
                        purchaseTransactionId = from.id.orEmpty(),
                        productId = bundleModel.id.orEmpty(),
                        productCover = bundleModel.coverImageUrl.orEmpty(),
                        productTitle = bundleModel.title.orEmpty(),
                        price = from.amount?.addComma().orEmpty(),
                        ebookModel = null,
                        bundleModel = bundleModel
                )
            }
        }

    }
}
