/*
 * Holds one bundle as Gson decodes it from JSON, with each property bound to its JSON key by its
 * SerializedName annotation, so renaming a Kotlin property keeps the mapping while changing the
 * string breaks it. Nested objects such as tags, product set and user decode into their own
 * models.
 */
package co.obdedex.network.model.bundle

import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.tag.TagModel
import co.obdedex.network.model.user.UserModel

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor, and
 * JSON keys that are absent keep these defaults. Price data comes in two forms: the Google tier
 * and ratio fields default to null, while the Thb amounts default to 0.0.
 */
data class BundleModel(
    @SerializedName("_id") var id: String? = "",
    @SerializedName("coverImageUrl") var coverImage: String? = "",
    @SerializedName("bannerImage") var bannerImage: String? = "",
    @SerializedName("categories") var categories: MutableList<TagModel> = mutableListOf(),
    @SerializedName("tags") var tags: MutableList<TagModel> = mutableListOf(),
    @SerializedName("description") var description: String? = "",
    @SerializedName("isWriter") var isWriter: Boolean? = false,
    @SerializedName("enableAffiliateLink") var enableAffiliateLink: Boolean? = false,
    @SerializedName("googleOriginalPriceTier") var googleOriginalPriceTier: GooglePriceTier? = null,
    @SerializedName("googleDiscountRatio") var googleDiscountRatio: Double? = null,
    @SerializedName("googlePriceTier") var googlePriceTier: GooglePriceTier? = null,
    @SerializedName("discount") var discount: BundleDiscountModel? = null,
    @SerializedName("discountRatio") var discountRatio: Double? = null,
    @SerializedName("originalPriceThb") var originalPriceThb: Double? = 0.0,
    @SerializedName("priceThb") var priceThb: Double? = 0.0,
    @SerializedName("productSet") var productSet: ProductSetModel? = null,
    @SerializedName("purchased") var purchased: Boolean = false,
    @SerializedName("publishedAt") var publishedAt: Date? = null,
    @SerializedName("title") var title: String? = "",
    @SerializedName("user") var user: UserModel? = null,
    @SerializedName("rating") var rating: Float? = 0.0f,
    @SerializedName("ebookCount") var ebookCount: Int? = 0,
)
