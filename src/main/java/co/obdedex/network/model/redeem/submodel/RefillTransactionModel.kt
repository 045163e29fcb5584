/*
 * Describes one refill transaction: goldCoin and thb amounts as floats, a status, its refill
 * service and two optional timestamps.
 */
package co.obdedex.network.model.redeem.submodel

import co.obdedex.network.api.type.RefillTransactionStatus
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field has a default. A missing status becomes UNKNOWN__, missing dates stay null, and Gson
 * takes id from "_id".
 */
data class RefillTransactionModel(
    @SerializedName("_id")
    var id: String = "",
    var goldCoin: Float = 0f,
    var thb: Float = 0f,
    var status: RefillTransactionStatus = RefillTransactionStatus.UNKNOWN__,
    var refillService: RefillServiceModel = RefillServiceModel(),
    var createdAt: Date? = null,
    var updatedAt: Date? = null
)
