/*
 * Holds a bundle's discount settings read from JSON by Gson.
 */
package co.obdedex.network.model.bundle

import co.obdedex.network.api.type.EbookBundleDiscountType
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is nullable with a null default, so keys absent from the JSON stay null.
 */
data class BundleDiscountModel(
  @SerializedName("type")
  var type: EbookBundleDiscountType? = null,
  @SerializedName("startedAt")
  var startedAt: Date? = null,
  @SerializedName("endedAt")
  var endedAt: Date? = null,
  @SerializedName("maximumPurchasesCount")
  var maximumPurchasesCount: Int? = null,
  @SerializedName("purchasesCount")
  var purchasesCount: Int? = null,
  @SerializedName("purchasingPercentage")
  var purchasingPercentage: Int? = null
)
