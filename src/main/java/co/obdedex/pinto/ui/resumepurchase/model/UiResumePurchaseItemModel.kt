/*
 * Holds one purchase row ready for display, with plain string fields and the source ebook or
 * bundle model; the mapper fills at most one of the two.
 */
package co.obdedex.pinto.ui.resumepurchase.model

import co.obdedex.pinto.ui.explore.model.ResumeBundleItem
import co.obdedex.pinto.ui.explore.model.ResumeEbookItem

data class UiResumePurchaseItemModel(
        val purchaseTransactionId: String,
        val productId: String,
        val productCover: String,
        val productTitle: String,
        val price: String,
        val ebookModel: ResumeEbookItem?,
        val bundleModel: ResumeBundleItem?
)
