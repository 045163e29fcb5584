/*
 * Represents the subscription history list state: still loading, loaded with subscription items,
 * or empty with nothing to show.
 */
package co.obdedex.pinto.ui.transactionhistory.model.list

sealed class TransactionHistorySubscriptionResult {
    object Loading : TransactionHistorySubscriptionResult()
    data class Success(
        val data: List<UiTransactionHistorySubscriptionItem>,
    ) : TransactionHistorySubscriptionResult()

    object Empty : TransactionHistorySubscriptionResult()
}
