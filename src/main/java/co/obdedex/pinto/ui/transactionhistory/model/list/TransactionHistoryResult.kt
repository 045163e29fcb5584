/*
 * Represents the purchase history list state: still loading, loaded with items, or empty.
 */
package co.obdedex.pinto.ui.transactionhistory.model.list

sealed class TransactionHistoryResult {
    object Loading : TransactionHistoryResult()
    data class Success(
        val data: List<UiTransactionHistoryItem>,
    ) : TransactionHistoryResult()

    object Empty : TransactionHistoryResult()
}
