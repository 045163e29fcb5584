/*
 * Holds one ebook entry of the home feed as a Gson-mappable data class. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor and an instance can be
 * built from any subset of fields. Fields without @SerializedName map by their own name, and id
 * reads the "_id" key. Baht prices, Google price tiers and discount values sit side by side with
 * no rule tying them together.
 */
package co.obdedex.pinto.ui.home.model

import co.obdedex.network.api.FeedQuery
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.model.ebook.GooglePriceTier
import co.obdedex.network.model.ebook.submodel.DiscountModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import com.google.gson.annotations.SerializedName

/**
 * Only freeType, googleFreeType and isWriter are non-null, defaulting to UNKNOWN__, UNKNOWN__ and
 * false. isAlwaysShowPromotionBadge is nullable but starts at false, not null. Because equals and
 * hashCode cover every var, changing a field changes equality.
 */
data class UiFeedItemEbook(
    var __typename: String? = null,
    @SerializedName("_id")
    var id: String? = null,
    var title: String? = null,
    var coverImageUrl: String? = null,
    var coverPriceThb: Double? = null,
    var bannerImageUrl: String? = null,
    var authorNames: List<String>? = null,
    var description: String? = null,
    var discount: DiscountModel? = null,
    var discountRatio: Float? = null,
    var priceThb: Double? = null,
    var isFree: Boolean? = null,
    var rating: Double? = null,
    var status: EbookStatus? = null,
    var category: FeedQuery.Category? = null,
    var originalPriceThb: Double? = null,
    @SerializedName("user")
    var user: UserModel? = null,
    @SerializedName("productSetVol")
    var productSetVol: Int? = null,
    @SerializedName("purchased")
    var purchased: Boolean? = null,
    @SerializedName("googlePriceTier")
    var googlePriceTier: GooglePriceTier? = null,
    @SerializedName("googleDiscountRatio")
    var googleDiscountRatio: Double? = null,
    @SerializedName("googleOriginalPriceTier")
    var googleOriginalPriceTier: GooglePriceTier? = null,
    var ebookPriceState: EbookPriceState? = null,
    var isAlwaysShowPromotionBadge: Boolean? = false,
    @SerializedName("addedToLibrary")
    val addedToLibrary: Boolean? = null,
    @SerializedName("freeType")
    val freeType: EbookFreeType = EbookFreeType.UNKNOWN__,
    @SerializedName("googleFreeType")
    val googleFreeType: EbookFreeType = EbookFreeType.UNKNOWN__,
    @SerializedName("isWriter")
    val isWriter: Boolean = false,
    @SerializedName("onlyForMembers")
    val onlyForMembers: Boolean? = null,
)
