/*
 * Describes one explore entry as Gson reads it from JSON, with each property bound to its JSON key
 * by the serialized name. Prices and the rating start at zero, the free types start at UNKNOWN__,
 * and the other fields start as null.
 */
package co.obdedex.network.model.explore

import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.model.ebook.GooglePriceTier
import co.obdedex.network.model.ebook.submodel.DiscountModel
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and a key missing from the JSON keeps its default. The var properties can be changed after
 * parsing. Because it is a data class, equality and hashing use every property, so two entries are
 * equal only if every field matches.
 */
data class ExploreNodeModel(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("authorNames")
    var authorNames: List<String>? = null,
    @SerializedName("coverImageUrl")
    var coverImageUrl: String? = null,
    @SerializedName("coverPriceThb")
    var coverPriceThb: Double? = 0.0,
    @SerializedName("reviewsCount")
    var reviewsCount: Int? = 0,
    @SerializedName("discount")
    var discount: DiscountModel? = null,
    @SerializedName("priceThb")
    var priceThb: Double? = 0.0,
    @SerializedName("rating")
    var rating: Double? = 0.0,
    @SerializedName("publishedAt")
    var publishedAt: Date? = null,
    @SerializedName("category")
    var category: Category? = null,
    @SerializedName("isFree")
    var isFree: Boolean? = null,
    @SerializedName("originalPriceThb")
    var originalPriceThb: Double? = 0.0,
    @SerializedName("user")
    var user: User? = null,
    @SerializedName("productSetVol")
    var productSetVol: Int? = null,
    @SerializedName("discountRatio")
    var discountRatio: Double? = null,
    @SerializedName("purchased")
    var purchased: Boolean? = null,
    @SerializedName("googlePriceTier")
    var googlePriceTier: GooglePriceTier? = null,
    @SerializedName("googleDiscountRatio")
    var googleDiscountRatio: Double? = null,
    @SerializedName("googleOriginalPriceTier")
    var googleOriginalPriceTier: GooglePriceTier? = null,
    @SerializedName("addedToLibrary")
    val addedToLibrary: Boolean? = null,
    @SerializedName("freeType")
    val freeType: EbookFreeType = EbookFreeType.UNKNOWN__,
    @SerializedName("googleFreeType")
    val googleFreeType: EbookFreeType = EbookFreeType.UNKNOWN__,
    @SerializedName("ebookCanView")
    var ebookCanView: Boolean? = null,
)
