/*
 * Builds a profile bundle item from a possibly null bundle model, taking the price state from
 * BundleModelToPriceStateMapper and falling back to blanks, zero and false when data is missing.
 */
package co.obdedex.pinto.ui.userprofile.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundleModelToPriceStateMapper
import co.obdedex.pinto.ui.userprofile.model.UiProfileBundleItem

object UiProfileBundleItemsMapper : Mapper<BundleModel?, UiProfileBundleItem> {

    override fun map(from: BundleModel?): UiProfileBundleItem {
        // The badge check needs a non-null model, so a null input shows no badge, and a writer
        // counts as deleted only when the user's deletedAt is set.
        return UiProfileBundleItem(
            bundleId = from?.id.orEmpty(),
            bundleTitle = from?.title.orEmpty(),
            bundleCover = from?.coverImage.orEmpty(),
            bundleDescription = from?.description.orEmpty(),
            bundlePriceState = BundleModelToPriceStateMapper().map(from),
            discountModel = from?.discount,
            // Not purchased and no Google Play price tier available
            isShowBadgeNoSupportPurchaseEbook = from != null && !from.purchased && from.googlePriceTier == null,
            isWriterDeleted = from?.user?.deletedAt != null,
            isPurchased = from?.purchased == true,
            isWriter = from?.isWriter == true,
            itemCount = from?.ebookCount ?: 0
        )
    }
}
