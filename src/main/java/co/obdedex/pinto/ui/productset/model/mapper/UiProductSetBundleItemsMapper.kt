/*
 * Maps an optional BundleModel, wrapped in Params, into a UiProductSetBundleItem. A null bundle
 * gives empty strings, an item count of 0 and false flags. Its price state still comes from
 * BundleModelToPriceStateMapper, which is given the null model.
 */
package co.obdedex.pinto.ui.productset.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundleModelToPriceStateMapper
import co.obdedex.pinto.ui.productset.model.UiProductSetBundleItem

object UiProductSetBundleItemsMapper : Mapper<UiProductSetBundleItemsMapper.Params, UiProductSetBundleItem> {
    data class Params(val bundleModel: BundleModel?)

    override fun map(from: Params): UiProductSetBundleItem {

        val id = from.bundleModel?.id ?: ""

        val numberOfEbooks =
            from.bundleModel?.ebookCount ?: 0

        val coverImageUrl = from.bundleModel?.coverImage ?: ""

        val title = from.bundleModel?.title ?: ""

        val description = from.bundleModel?.description ?: ""

        /**
         * True only for an existing bundle that is not purchased and has no googlePriceTier. This
         * feeds isShowBadgeNoSupportPurchaseEbook.
         */
        val isPurchasable = from.bundleModel?.let {
            !it.purchased && it.googlePriceTier == null
        } ?: false

        val priceState =
            BundleModelToPriceStateMapper().map(from.bundleModel)

        /**
         * Any deletedAt value on the bundle's user marks the writer as deleted.
         */
        val hasDeletedUser = from.bundleModel?.user?.deletedAt != null

        val isPurchased = from.bundleModel?.purchased ?: false

        val isWriter = from.bundleModel?.isWriter ?: false

        /**
         * Passes the discount model itself, which may be null, not a boolean.
         */
        val hasDiscount = from.bundleModel?.discount

        return UiProductSetBundleItem(
            bundleId = id,
            bundleCover = coverImageUrl,
            bundleTitle = title,
            bundleDescription = description,
            bundlePriceState = priceState,
            discountModel = hasDiscount,
            isShowBadgeNoSupportPurchaseEbook = isPurchasable,
            isWriterDeleted = hasDeletedUser,
            isPurchased = isPurchased,
            isWriter = isWriter,
            itemCount = numberOfEbooks
        )
    }
}
