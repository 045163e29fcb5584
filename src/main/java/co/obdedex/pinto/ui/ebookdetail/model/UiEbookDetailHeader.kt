/*
 * Bundles the strings, flags, name and tag lists, price state and optional discount for an ebook
 * detail header into one data class with no logic of its own; callers build it in one constructor
 * call.
 */
package co.obdedex.pinto.ui.ebookdetail.model

import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.model.ebook.submodel.DiscountModel
import co.obdedex.network.model.tag.TagModel

/**
 * Only five parameters have defaults, with status starting as UNKNOWN__ rather than null. As a
 * data class, equals, hashCode and copy cover every constructor property, including the var ones,
 * so changing one after construction changes how the instance compares.
 */
data class UiEbookDetailHeader(
    val ebookTitle: String,
    val isSampleEbook: Boolean,
    val isAddedToWishlist: Boolean,
    val ebookCover: String,
    val ebookRating: Float,
    val ebookRatingLabel: String,
    val ebookWriterName: String,
    val ebookAuthorNames: List<String>,
    val translatorNames: List<String>,
    val ebookCategory: List<TagModel>,

    val isShowEbookCategory: Boolean,
    val isShowOriginalLanguage: Boolean,
    val originalLanguage: String,

    val ebookDescription: String,
    val ebookPriceState: EbookPriceState,
    val discountModel: DiscountModel?,
    val isShowBadgeNoSupportPurchaseEbook: Boolean,

    val totalPage: String,
    val fileType: String,

    var ebookFileType:EbookFileType? = null,

    val priceCover: String,
    // saved price
    var savingsAmount: Float? = null,

    val publicDate: String,
    val publicDateHaveTime: String,
    val isbnNumber: String,

    val isWriterDeleted: Boolean,
    var productSetVol: Int? = null,

    var isPurchased: Boolean,

    var isWriter: Boolean,

    var isMembership: Boolean,

    var status: EbookStatus? = EbookStatus.UNKNOWN__,

    val userProfile: String? = null
)
