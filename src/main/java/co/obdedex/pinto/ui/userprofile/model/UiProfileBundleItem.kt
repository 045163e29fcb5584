/*
 * Holds one bundle for display on a user profile, with its price state, optional discount and
 * badge flags.
 */
package co.obdedex.pinto.ui.userprofile.model

import co.obdedex.network.model.bundle.BundleDiscountModel
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState

/**
 * isPurchased, isWriter and itemCount are var, so they can change after creation; itemCount starts
 * at 0.
 */
data class UiProfileBundleItem(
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
