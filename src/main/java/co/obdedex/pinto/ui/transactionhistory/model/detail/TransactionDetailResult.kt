/*
 * Models transaction detail state: a Loading marker, or Success carrying the item list.
 */
package co.obdedex.pinto.ui.transactionhistory.model.detail

sealed class TransactionDetailResult {
    object Loading : TransactionDetailResult()
    data class Success(val data: List<UiTransactionDetailComposableItem>) : TransactionDetailResult()
}
