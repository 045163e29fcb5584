/*
 * Holds one product set shown in the home feed, as Gson builds it from JSON in which the "_id" and
 * "productSetCoverImage" keys fill id and coverImageUrl.
 */
package co.obdedex.pinto.ui.home.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id is mutable and has a default; every other field must be supplied, and its Kotlin type
 * marks which ones may be null.
 */
data class UiFeedItemProductSet(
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
        @SerializedName("productSetCoverImage")
        val coverImageUrl: String,
        val publishedAt: Date?,
        val purchased: Boolean,
        val title: String?,
        val updatedAt: Date
)
