/*
 * Carries a transaction detail header as preformatted display strings; most default to empty, but
 * the discount and cash-back strings have no defaults and must be supplied.
 */
package co.obdedex.pinto.ui.transactionhistory.model.detail

data class UiTransactionDetailHeader(
    val transactionId: String,
    val status: PaymentStatus?,
    //date
    val createAtStr: String = "",
    val expireAtStr: String = "",
    val purchaseTransactionId: String = "",
    val itemCount: String = "",
    val price: String = "",
    val paymentMethodStr: String = "",
    val isFromElvora: Boolean = false,
    val discountThb: String,
    val cashBackDiscount : String,
    val cashBack : String,
){
    /**
     * Five payment outcomes; the header's status is nullable, so a header may carry none of them.
     */
    enum class PaymentStatus {
        SUCCESSFUL,
        FAILED,
        CANCELLED,
        PENDING,
        REDEEM
    }
}
