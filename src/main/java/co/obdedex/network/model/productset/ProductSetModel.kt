/*
 * Holds one product set decoded from JSON by Gson, each property bound to its key through
 * SerializedName. Every decoded property is nullable, so callers must handle absent keys; the only
 * derived value is a display string built from nearPublishedItemAt.
 */
package co.obdedex.network.model.productset

import co.obdedex.network.api.type.ProductSetStatus
import co.obdedex.network.model.user.UserModel

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * relation is typed as co.obdedex.network.api.type.ProductSetRelation, not the same-named enum in
 * this package; isShowBadgeNoSupportPurchaseEbook has no SerializedName and defaults to false.
 */
data class ProductSetModel(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("coverImage")
    var coverImage: String? = "",
    @SerializedName("activatedAt")
    var activatedAt: Date? = null,
    @SerializedName("coverImageUrl")
    var coverImageUrl: String? = null,
    @SerializedName("createdAt")
    var createdAt: Date? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("isOwner")
    var isOwner: Boolean? = null,
    @SerializedName("itemsCount")
    var itemsCount: Int? = null,
    @SerializedName("originalPriceThb")
    var originalPriceThb: Double? = null,
    @SerializedName("hasItemVol")
    var hasItemVol: Boolean? = null,
    @SerializedName("priceThb")
    var priceThb: Double? = null,
    @SerializedName("publishedAt")
    var publishedAt: Date? = null,
    @SerializedName("purchased")
    var purchased: Boolean? = null,
    @SerializedName("status")
    var status: ProductSetStatus? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: Date? = null,
    @SerializedName("user")
    val user: UserModel? = null,
    @SerializedName("relation")
    var relation: co.obdedex.network.api.type.ProductSetRelation? = null,
    @SerializedName("hasPublishedItem")
    val hasPublishedItem: Boolean? = null,
    @SerializedName("nearPublishedItemAt")
    val nearPublishedItemAt: Date? = null,

    var isShowBadgeNoSupportPurchaseEbook: Boolean = false,
    @SerializedName("enableAffiliateLink")
    var enableAffiliateLink: Boolean? = false
    ) {

    val displayedNearPublishedItemAt: String?
        get() {
            // Yields null instead of formatting when the date is absent.
            val date = nearPublishedItemAt ?: return null
            // A new formatter is built on each read; the trailing Thai suffix prints as literal
            // text because non-ASCII characters are not pattern letters, and month names follow
            // the Thai locale.
            val formatter =
                    SimpleDateFormat("dd MMM yyyy, HH:mm น.", Locale("th", "TH"))
            // Formats in the device's default time zone.
            return formatter.format(date)
        }
}
