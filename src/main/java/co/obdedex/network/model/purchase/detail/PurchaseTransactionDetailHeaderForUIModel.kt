/*
 * Mutable holder of display values for a purchase transaction detail header, with amounts and
 * dates kept as strings.
 */
package co.obdedex.network.model.purchase.detail

import co.obdedex.network.api.type.PaymentStatus

/**
 * Text fields default to empty, except both cash-back fields, which default to a dash.
 */
data class PurchaseTransactionDetailHeaderForUIModel(
    var transactionId: String = "",
    var status: PaymentStatus? = null,
    var createAtStr: String = "",
    var expireAtStr: String = "",
    var itemCount: String = "",
    var price: String = "",
    var paymentMethodStr: String = "",
    var isFromElvora: Boolean = false,
    var discountThb: String = "",
    var cashBackDiscount: String = "-",
    var cashBack: String = "-"
)
