/*
 * Holds one discount's ratio, its start and end window and two free-type values, read from JSON by
 * Gson through the SerializedName keys.
 */
package co.obdedex.network.model.ebook.submodel

import co.obdedex.network.api.type.EbookFreeType

import com.google.gson.annotations.SerializedName

import java.util.Date

data class DiscountModel(
        @SerializedName("endedAt")
        var endedAt: Date? = null,
        @SerializedName("hasEndedAt")
        var hasEndedAt: Boolean? = null,
        @SerializedName("ratio")
        var ratio: Float = 0.0f,
        @SerializedName("startedAt")
        var startedAt: Date? = null,
        @SerializedName("freeType")
        var freeType: EbookFreeType = EbookFreeType.UNKNOWN__,
        @SerializedName("googleFreeType")
        var googleFreeType: EbookFreeType = EbookFreeType.UNKNOWN__,
        var thb: Float = 0.0f
)
