/*
 * Builds a bundle price state from a home feed item. It copies the item's ebook bundle price
 * fields into a new BundleModel and delegates to BundleModelToPriceStateMapper with the same
 * web-only label flag.
 */
package co.obdedex.pinto.ui.home.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundleModelToPriceStateMapper
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem

class UiHomeFeedItemToBundlePriceStateMapper(
    private val isHideLabelPriceOnlyWeb: Boolean
) : Mapper<UiHomeFeedItem?, BundlePriceState> {
    override fun map(from: UiHomeFeedItem?): BundlePriceState {
        val bundleModel = BundleModel(
            googleOriginalPriceTier = from?.onEbookBundle?.googleOriginalPriceTier,
            discount = from?.onEbookBundle?.discount,
            discountRatio = from?.onEbookBundle?.discountRatio?.toDouble(),
            priceThb = from?.onEbookBundle?.priceThb,
            googlePriceTier = from?.onEbookBundle?.googlePriceTier,
            googleDiscountRatio = from?.onEbookBundle?.googleDiscountRatio
        )
        // A new delegate mapper is created on each call.
        return BundleModelToPriceStateMapper(isHideLabelPriceOnlyWeb).map(bundleModel)
    }
}
