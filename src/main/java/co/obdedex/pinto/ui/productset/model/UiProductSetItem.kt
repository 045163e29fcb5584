/*
 * Holds the display values for one ebook entry in a product set, such as text, rating, price,
 * badge and wishlist flags, plus optional volume, purchase and source-model fields.
 */
package co.obdedex.pinto.ui.productset.model

import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState

import com.google.gson.annotations.SerializedName

/**
 * The trailing nullable fields default to null when left unset. Data class equals and hashCode
 * cover every constructor field, including the var ones, so changing a field changes both results.
 */
data class UiProductSetItem(
        val ebookId: String,
        var title: String,
        var description: String,
        var authorNames: String,
        var coverImageUrl: String,
        val ratingCountLabel: String,
        val haveRating: Boolean,
        val categoryName: String,
        val priceState: EbookPriceState,
        val isShowBadgeStatus: Boolean,
        val badgeStatus: UiBadgeStatus,
        val isShowBackgroundDraft: Boolean,
        val isShowWishlist: Boolean,
        val isAddToWishlist: Boolean,
        @SerializedName("productSetVol")
        var productSetVol: Int? = null,
        var isPurchased: Boolean? = null,
        var hasEndedAt: Boolean? = null,
        var isFree: Boolean? = null,
        var ebookModel: EbookModel? = null
)
