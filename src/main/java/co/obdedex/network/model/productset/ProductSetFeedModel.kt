/*
 * Describes one product set read from JSON: the _id key fills id, and the other properties use
 * their own names as keys.
 */
package co.obdedex.network.model.productset

import co.obdedex.network.api.type.ProductSetRelation
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only description, isFull, publishedAt and title are nullable. relation is
 * ProductSetRelation.UNKNOWN__ when the constructor gets no value for it.
 */
data class ProductSetFeedModel (
    @SerializedName("_id")
    var id: String? = null,

    val activatedAt: Date,
    val createdAt: Date,
    val description: String?,
    val hasDiscount: Boolean,
    val hasItemVol: Boolean,
    val isFull: Boolean?,
    val isOwner: Boolean,
    val itemsCount: Int,
    val coverImageUrl: String,
    val publishedAt: Date?,
    val purchased: Boolean,
    val title: String?,
    val updatedAt: Date,
    val firstEbookCoverImageUrl: String,

    @SerializedName("relation")
    var relation: ProductSetRelation = ProductSetRelation.UNKNOWN__
)
