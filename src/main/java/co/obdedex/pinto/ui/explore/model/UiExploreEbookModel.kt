/*
 * Holds what an explore listing shows for one ebook: text, cover, prices kept as strings, rating,
 * ranking and discount details, badge flags and optional category, price state and
 * ExploreNodeModel values.
 */
package co.obdedex.pinto.ui.explore.model

import co.obdedex.network.model.ebook.submodel.DiscountModel
import co.obdedex.network.model.explore.Category
import co.obdedex.network.model.explore.ExploreNodeModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.productset.model.UiBadgeStatus
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so changing a var
 * such as purchased or ebookPriceState after insertion into a hashed collection changes its hash;
 * parameters without defaults, including the nullable category and badgeStatus, must always be
 * passed, and Gson reads and writes productSetVol under that same JSON key.
 */
data class UiExploreEbookModel(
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
    var category: Category?,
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
    var productSetVol: Int?=null,
    val discount: DiscountModel? = null,
    var ebookPriceState: EbookPriceState? = null,
    var purchased: Boolean? = null,
    var badgeStatus: UiBadgeStatus?,
    var ebookModel: ExploreNodeModel? = null,
    val isFeaturedEbook: Boolean = false
)
