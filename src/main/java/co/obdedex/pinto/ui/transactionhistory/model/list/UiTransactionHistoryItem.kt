/*
 * Holds one purchase history row, with amount, dates and item count as strings, plus a nullable
 * payment status drawn from its own six-value enum.
 */
package co.obdedex.pinto.ui.transactionhistory.model.list

data class UiTransactionHistoryItem(
    val transactionId: String,
    val amount: String,
    val createdDate: String,
    val expiredDate: String,
    val itemsCount: String,
    val paymentMethod: String,
    val paymentStatus: PaymentStatus?,
    val isFromElvora: Boolean,
    val hasEbookReviewReward: Boolean,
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
