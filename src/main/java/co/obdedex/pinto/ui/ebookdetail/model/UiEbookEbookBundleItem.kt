/*
 * Holds one bundle's display data, including its price state and an optional discount. Unlike the
 * other fields, isPurchased, isWriter and itemCount are mutable, so this item's equality and hash
 * can change after construction.
 */
package co.obdedex.pinto.ui.ebookdetail.model

import co.obdedex.network.model.bundle.BundleDiscountModel
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState

data class UiEbookEbookBundleItem(
    val bundleId: String,
    val bundleTitle: String,
    val bundleCover: String,
    val bundleDescription: String,
    val bundlePriceState: BundlePriceState,
    val discountModel: BundleDiscountModel?,
    val isShowBadgeNoSupportPurchaseEbook: Boolean,
    val isWriterDeleted: Boolean,
    var isPurchased: Boolean,
    var isWriter: Boolean,
    var itemCount: Int = 0,
)
