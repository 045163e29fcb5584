package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundleModelToPriceStateMapper
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookEbookBundleItem

object UiEbookBundleItemsMapper :
    Mapper<UiEbookBundleItemsMapper.Params, UiEbookEbookBundleItem> {
    override fun map(from: Params): UiEbookEbookBundleItem {
        return UiEbookEbookBundleItem(
            id = from.bundleModel?.id ?: "",
            title = from.bundleModel?.title ?: "",
            coverImage = from.bundleModel?.coverImage ?: "",
            description = from.bundleModel?.description ?: "",
            priceState = BundleModelToPriceStateMapper().map(from.bundleModel),
            discount = from.bundleModel?.discount,
            isPrivate = (from.bundleModel?.purchased == false) && (from.bundleModel?.googlePriceTier == null),
            isDeleted = from.bundleModel?.user?.deletedAt != null,
            isPurchased = from.bundleModel?.purchased ?: false,
            isMember = from.bundleModel?.isWriter ?: false,
            index = from.bundleModel?.ebookCount ?: 0
        )
    }

    data class Params(val bundleModel: BundleModel?)


}
