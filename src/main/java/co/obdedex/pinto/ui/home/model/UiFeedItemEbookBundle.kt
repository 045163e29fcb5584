/*
 * Holds one ebook bundle entry of the home feed in a mutable model that Gson can fill from JSON;
 * @SerializedName maps server keys such as "_id" and "bundleDiscount" onto differently named
 * properties. Prices come both as THB amounts and as Google price tiers, each with its own
 * discount ratio and free type.
 */
package co.obdedex.pinto.ui.home.model

import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.model.bundle.BundleDiscountModel
import co.obdedex.network.model.bundle.GooglePriceTier
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, leaving absent keys at defaults such as UNKNOWN__.
 */
data class UiFeedItemEbookBundle(
    var __typename: String? = null,
    @SerializedName("_id")
    var id: String? = null,
    var title: String? = null,
    var coverImageUrl: String? = null,
    var bannerImageUrl: String? = null,
    var description: String? = null,
    @SerializedName("bundleDiscount")
    var discount: BundleDiscountModel? = null,
    var discountRatio: Float? = null,
    var ebookCount: Int? = null,
    @SerializedName("googleDiscountRatio")
    var googleDiscountRatio: Double? = null,
    @SerializedName("googlePriceTier")
    var googlePriceTier: GooglePriceTier? = null,
    @SerializedName("isWriter")
    val isWriter: Boolean = false,
    var originalPriceThb: Double? = null,
    var priceThb: Double? = null,
    @SerializedName("purchased")
    var purchased: Boolean? = null,
    @SerializedName("googleOriginalPriceTier")
    var googleOriginalPriceTier: GooglePriceTier? = null,
    var bundlePriceState: BundlePriceState? = null,
    var isAlwaysShowPromotionBadge: Boolean? = false,
    @SerializedName("freeType")
    var freeType: EbookFreeType = EbookFreeType.UNKNOWN__,
    @SerializedName("googleFreeType")
    var googleFreeType: EbookFreeType = EbookFreeType.UNKNOWN__
)
