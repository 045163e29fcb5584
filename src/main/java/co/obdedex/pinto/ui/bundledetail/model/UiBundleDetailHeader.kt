/*
 * Groups a bundle's header values, plain strings plus network tag and discount models and a price
 * state, into one data class.
 */
package co.obdedex.pinto.ui.bundledetail.model

import co.obdedex.network.model.bundle.BundleDiscountModel
import co.obdedex.network.model.tag.TagModel

/**
 * Only isPurchased, isWriter and isMembership are var; being constructor properties, changing them
 * alters equals and hashCode.
 */
data class UiBundleDetailHeader(
    val bundleTitle : String,
    val bundleCover : String,
    val bundleRating : Float,
    val bundleRatingLabel: String,
    val bundleCategory : List<TagModel>,
    val tags : List<TagModel>,
    val isShowEbookCategory: Boolean,
    val bundleDescription : String,
    val bundlePriceState : BundlePriceState,
    val discountModel : BundleDiscountModel?,
    val isShowBadgeNoSupportPurchaseEbook : Boolean,
    val publicDate : String,
    val publicDateHaveTime : String,
    val isWriterDeleted: Boolean,
    var isPurchased : Boolean,
    var isWriter : Boolean,
    var isMembership : Boolean,
    val userProfile : String? = null,
    val userDisplayName : String? = null
)
