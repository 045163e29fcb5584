package co.obdedex.pinto.ui.userprofile.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundleModelToPriceStateMapper
import co.obdedex.pinto.ui.userprofile.model.UiProfileBundleItem

object UiProfileBundleItemsMapper : Mapper<BundleModel, UiProfileBundleItem> {

    /**
     * A null bundle maps to empty strings, zero ebooks and every flag false, including
     * isNotForSale, which requires a non-null source.
     */
    override fun map(from: BundleModel?): UiProfileBundleItem {
        // A new BundleModelToPriceStateMapper is created per call and also receives the possibly
        // null source.
        return UiProfileBundleItem(
            id = from?.id.orEmpty(),
            title = from?.title.orEmpty(),
            thumbnailUrl = from?.coverImage.orEmpty(),
            caption = from?.description.orEmpty(),
            priceState = BundleModelToPriceStateMapper().map(from),
            discount = from?.discount,
            // Not purchased and no Google Play price tier available
            isNotForSale = from != null && !from.purchased && from.googlePriceTier == null,
            isUserDeleted = from?.user?.deletedAt != null,
            isOwned = from?.purchased == true,
            isWriter = from?.isWriter == true,
            ebookCount = from?.ebookCount ?: 0
        )
    }
}
