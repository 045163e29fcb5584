/*
 * Builds the bundle detail header from an optional bundle model, filling title, cover, description
 * and dates with empty text or "-" when data is missing. The price section is delegated to
 * BundleModelToPriceStateMapper built with its default flag, so false is always passed for the
 * web-only price label.
 */
package co.obdedex.pinto.ui.bundledetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.pinto.ui.bundledetail.model.UiBundleDetailHeader

object BundleModelToUiEbookDetailHeaderMapper :
    Mapper<BundleModelToUiEbookDetailHeaderMapper.Params, UiBundleDetailHeader> {

    data class Params(val ebookModel: BundleModel?)

    override fun map(from: Params): UiBundleDetailHeader {
        /**
         * Categories and tags become empty lists when null or empty, but isShowEbookCategory is
         * true for any non-null category list, even an empty one.
         */
        return UiBundleDetailHeader(
            bundleTitle = from.ebookModel?.title.orEmpty(),
            bundleCover = from.ebookModel?.coverImage.orEmpty(),
            bundleRating = when {
                // Rating is clamped to 0 to 5: null or negative gives 0, above 5 gives 5, so 6.2
                // becomes 5F and its label "5.0", while 3.46 keeps its value and labels as "3.5".
                from.ebookModel?.rating == null || from.ebookModel.rating!! < 0F -> {
                    0F
                }

                from.ebookModel.rating!! > 5F -> {
                    5F
                }

                else -> {
                    from.ebookModel.rating!!
                }
            },
            bundleRatingLabel = if (from.ebookModel?.rating == null || from.ebookModel.rating!! < 0F) {
                "0"
            } else {
                "%.1f".format(
                    if (from.ebookModel.rating!! > 5F) 5F
                    else from.ebookModel.rating ?: 0F
                )
            },
            bundleCategory = if (from.ebookModel?.categories.isNullOrEmpty()) arrayListOf()
            else from.ebookModel?.categories ?: arrayListOf(),
            tags = if (from.ebookModel?.tags.isNullOrEmpty()) arrayListOf()
            else from.ebookModel?.tags ?: arrayListOf(),
            isShowEbookCategory = from.ebookModel?.categories != null,
            bundleDescription = from.ebookModel?.description.orEmpty(),
            isShowBadgeNoSupportPurchaseEbook = from.ebookModel?.let {
                // The badge shows only for an unpurchased bundle that has no Google price tier; a
                // null model shows no badge.
                !it.purchased && it.googlePriceTier == null
            } ?: false,
            publicDate = from.ebookModel?.publishedAt?.changeFormatToThaiFormat() ?: "-",
            publicDateHaveTime = from.ebookModel?.publishedAt?.changeFormatToThaiFormatHaveTime()?.let {
                "$it น."
            } ?: "-",
            bundlePriceState = BundleModelToPriceStateMapper().map(from.ebookModel),
            isWriterDeleted = from.ebookModel?.user?.deletedAt != null,
            isPurchased = from.ebookModel?.purchased ?: false,
            isWriter = from.ebookModel?.isWriter ?: false,
            discountModel = from.ebookModel?.discount,
            userProfile = from.ebookModel?.user?.profileImage,
            userDisplayName = from.ebookModel?.user?.displayName,
            isMembership = from.ebookModel?.user?.isMembership ?: false
        )
    }
}
