/*
 * Holds the values for one ebook entry: baht price strings, rating, badge flags with rank and
 * discount percentage, promotion countdown data and the source EbookModel, if any. It has no logic
 * of its own.
 */
package co.obdedex.pinto.ui.bundledetail.model

import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.submodel.DiscountModel
import co.obdedex.network.model.tag.TagModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.productset.model.UiBadgeStatus
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, equals, hashCode and copy use every constructor field. Most of those fields are
 * var, so changing one after the object is stored in a hashed collection changes its hash. The
 * Gson name on productSetVol matches the property name, so JSON uses that same key.
 */
data class UiBundleEbookModel(
    var ebookId: String,
    var title: String,
    var description: String,
    var authorNames: String,
    var coverImageUrl: String,
    var coverPriceThb: String,
    var reviewsCount: Int,
    var discountPriceThb: String,
    var priceThb: String,
    var rating: String,
    val isEnableRating: Boolean,
    var publishedAt: String,
    var category: TagModel?,

    val isShowBadgeBestSeller: Boolean = false,
    val isShowBadgeRanking: Boolean = false,
    val rankNumber: Int,
    val percentDiscount: Double,
    val isEnablePercentDiscountBadge: Boolean,
    val isFree: Boolean,
    val dateCountDown: String? = null,
    val isShowBadgePromotionCountDown: Boolean = false,
    val promotionCountDownTitle: String,
    val originalPriceThb: String,
    val discountEnd: Date? = null,

    @SerializedName("productSetVol")
    var productSetVol: Int? = null,

    val discount: DiscountModel? = null,

    var ebookPriceState: EbookPriceState? = null,
    var purchased: Boolean? = null,
    var badgeStatus: UiBadgeStatus?,

    var ebookModel: EbookModel? = null
)
