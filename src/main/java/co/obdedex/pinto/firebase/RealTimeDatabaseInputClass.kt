/*
 * Purchase record for an ebook, including receipt data, token and time, stored per transaction.
 */
package co.obdedex.pinto.firebase

import com.google.gson.annotations.SerializedName

/**
 * SerializedName renames receiptId and priceProductId only when Gson serializes this object.
 * purchaseTime defaults to 0L when unset.
 */
data class RealTimeDatabaseInputClass(
    var ebookId: String = "",
    var ebookTitle: String = "",
    @SerializedName("orderId")
    var receiptId: String = "",
    var userId: String = "",
    var username: String = "",
    @SerializedName("productId")
    var priceProductId: String = "",
    var status: String = "",
    var purchaseTransactionId: String = "",
    var receiptData: String = "",
    var receiptSignature: String = "",
    var purchaseToken: String = "",
    var purchaseTime: Long = 0L,
    var purchasedTimeStamp: String = "",
)
