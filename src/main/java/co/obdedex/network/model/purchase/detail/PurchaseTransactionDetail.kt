/*
 * Holds one purchase transaction line item as read with Gson: amounts, ratios, timestamps, payment
 * status, an optional ebook or bundle, and a UI item model that every constructor call must
 * supply.
 */
package co.obdedex.network.model.purchase.detail

import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.ebook.EbookModel

import com.google.gson.annotations.SerializedName

import java.util.Currency
import java.util.Date

data class PurchaseTransactionDetail (
    @SerializedName("_id")
    val id: String? = null,
    val amount: Double,
    val buyerId: String? = null,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val expiredAt: Date? = null,
    val currency: Currency? = null,
    val originalAmount: Float? = null,
    val discountRatio: Float? = null,
    val earningsRatio: Float? = null,
    val purchaseTransactionId: String? = null,
    val status: PaymentStatus? = null,
    val ebook: EbookModel? = null,
    @SerializedName("ebookBundle")
    val bundleModel: BundleModel? = null,
    var purchaseTransactionDetailItemForUIModel: PurchaseTransactionDetailItemForUIModel
)
