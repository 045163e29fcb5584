/*
 * Holds display-ready strings for one subscription transaction row. paymentStatus is null when the
 * mapper finds the source status missing or unrecognised.
 */
package co.obdedex.pinto.ui.transactionhistory.model.list

data class UiTransactionHistorySubscriptionItem(
    val transactionId: String,
    val amount: String,
    val createdDate: String,
    val expiredDate: String,
    val paymentMethod: String,
    val paymentStatus: PaymentStatus?,
    val subscriptionTitle: String,
    val packedTitle: String,
) {
    enum class PaymentStatus {
        SUCCESSFUL,
        FAILED,
        CANCELLED,
        PENDING,
        PENDING_REFUND,
        REFUNDED,
    }
}
