/*
 * Gson-mapped record for an upcoming ebook product set, carrying author, ebook, ownership, count,
 * title, cover, price and schedule data. Lists default to empty mutable lists and most strings to
 * empty text. Gson can use those defaults because every property has one, but an explicit JSON
 * null still overwrites them.
 */
package co.obdedex.network.model.upcoming

import co.obdedex.network.api.type.UpcomingEbookProductSetRelation

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The JSON key productSetRelation binds to relation, which defaults to
 * UpcomingEbookProductSetRelation.None.
 */
data class OnUpcomingEbookProductSet(
        @SerializedName("_id")
        var id: String? = "",
        @SerializedName("authorNames")
        var authorNames: MutableList<String> = mutableListOf(),
        @SerializedName("ebookIds")
        var ebookIds: MutableList<String> = mutableListOf(),
        @SerializedName("isOwner")
        var isOwner: Boolean = false,
        @SerializedName("itemsCount")
        var itemsCount: Int = 0,
        @SerializedName("productSetTitle")
        var productSetTitle: String? = "",
        @SerializedName("productSetCoverImageUrl")
        var productSetCoverImageUrl: String? = "",
        @SerializedName("productSetPriceThb")
        var productSetPriceThb: Float? = 0F,
        @SerializedName("scheduledCalendars")
        var scheduledCalendars: MutableList<Date> = mutableListOf(),
        @SerializedName("productSetRelation")
        var relation: UpcomingEbookProductSetRelation? = UpcomingEbookProductSetRelation.None)
