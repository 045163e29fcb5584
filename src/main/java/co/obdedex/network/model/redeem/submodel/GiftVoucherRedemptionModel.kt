/*
 * Holds one gift voucher redemption record with defaults on every field.
 */
package co.obdedex.network.model.redeem.submodel

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson maps id to the JSON key "_id".
 */
data class GiftVoucherRedemptionModel(@SerializedName("_id") var id: String = "",
                                      var code: String = "", var itemsCount: Int = 0,
                                      var createdAt: Date? = null, var updatedAt: Date? = null)
