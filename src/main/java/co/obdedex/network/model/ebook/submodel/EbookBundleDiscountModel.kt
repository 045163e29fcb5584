/*
 * Holds a bundle discount's purchase counts, purchasing percentage, ratio, type and date window,
 * most of them read from JSON by Gson keys.
 */
package co.obdedex.network.model.ebook.submodel

import co.obdedex.network.api.type.EbookBundleDiscountType

import com.google.gson.annotations.SerializedName

import java.util.Date

data class EbookBundleDiscountModel(
        @SerializedName("maximumPurchasesCount")
        var maximumPurchasesCount: Int = 0,
        @SerializedName("purchasesCount")
        var purchasesCount: Int = 0,
        @SerializedName("purchasingPercentage")
        var purchasingPercentage: Int = 0,
        @SerializedName("ratio")
        var ratio: Float = 0.0f,
        var type: EbookBundleDiscountType = EbookBundleDiscountType.UNKNOWN__,
        var thb: Float = 0.0f,
        @SerializedName("startedAt")
        var startedAt: Date? = null,
        @SerializedName("endedAt")
        var endedAt: Date? = null
)
