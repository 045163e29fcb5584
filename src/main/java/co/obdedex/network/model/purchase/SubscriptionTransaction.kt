/*
 * Data classes that Gson fills from one subscription purchase record: an amount in THB, an enabled
 * flag and a payment status, with nested objects for the package bought, its title and the payment
 * service used. Each JSON "_id" key maps to an id property, and the ids, dates and Google price
 * tier may be null.
 */
package co.obdedex.network.model.purchase

import co.obdedex.network.api.type.SubscriptionTitlePackageType
import co.obdedex.network.api.type.SubscriptionTitlePaymentStatus
import co.obdedex.network.model.ebook.GooglePriceTier

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SubscriptionTransaction(
    @SerializedName("_id") val id: String? = null,
    val amountThb: Double,
    val isEnabled: Boolean,
    val status: SubscriptionTitlePaymentStatus = SubscriptionTitlePaymentStatus.UNKNOWN__,
    val subscriptionTitlePackage: SubscriptionTitlePackage,
    val createdAt: Date? = null,
    val expiredAt: Date? = null,
    val paymentService: PaymentService
) {
    data class PaymentService(
        @SerializedName("_id") val id: String,
        val title: String
    )

    data class SubscriptionTitle(
        @SerializedName("_id") val id: String,
        val title: String
    )

    data class SubscriptionTitlePackage(
        @SerializedName("_id") val id: String? = null,
        val googlePriceTier: GooglePriceTier? = null,
        val isEnabled: Boolean,
        val packageType: SubscriptionTitlePackageType,
        val period: String,
        val subscriptionTitleId: String,
        val subscriptionTitle: SubscriptionTitle
    )
}
