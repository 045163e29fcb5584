/*
 * Builds one bundle row from Params wrapping a nullable bundle. Missing text fields become empty
 * strings, missing flags false and a missing count 0. The price state comes from
 * BundleModelToPriceStateMapper, which is handed the nullable bundle itself.
 */
package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundleModelToPriceStateMapper
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookEbookBundleItem

object UiEbookBundleItemsMapper :
    Mapper<UiEbookBundleItemsMapper.Params, UiEbookEbookBundleItem> {
    override fun map(from: Params): UiEbookEbookBundleItem {
        return UiEbookEbookBundleItem(
            bundleId = from.bundleModel?.id ?: "",
            bundleTitle = from.bundleModel?.title ?: "",
            bundleCover = from.bundleModel?.coverImage ?: "",
            bundleDescription = from.bundleModel?.description ?: "",
            bundlePriceState = BundleModelToPriceStateMapper().map(from.bundleModel),
            discountModel = from.bundleModel?.discount,
            isShowBadgeNoSupportPurchaseEbook = (from.bundleModel?.purchased == false) && (from.bundleModel?.googlePriceTier == null),
            isWriterDeleted = from.bundleModel?.user?.deletedAt != null,
            isPurchased = from.bundleModel?.purchased ?: false,
            isWriter = from.bundleModel?.isWriter ?: false,
            itemCount = from.bundleModel?.ebookCount ?: 0
        )
    }

    /**
     * Wraps the nullable bundle as the mapper's input.
     */
    data class Params(val bundleModel: BundleModel?)


}
