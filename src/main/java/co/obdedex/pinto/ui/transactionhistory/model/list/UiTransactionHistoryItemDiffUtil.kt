package co.obdedex.pinto.ui.transactionhistory.model.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Transactions are the same when their ids are; their contents when they are equal.
 */
class UiTransactionHistoryItemDiffUtil : DiffUtil.ItemCallback<UiTransactionHistoryItem>() {
    /**
     * Identity is the transaction id alone, so a changed status or amount counts as a content
     * change, not a new row.
     */
    override fun areItemsTheSame(oldItem: UiTransactionHistoryItem, newItem: UiTransactionHistoryItem): Boolean =
        oldItem.transactionId == newItem.transactionId

    override fun areContentsTheSame(oldItem: UiTransactionHistoryItem, newItem: UiTransactionHistoryItem): Boolean =
        oldItem == newItem
}
