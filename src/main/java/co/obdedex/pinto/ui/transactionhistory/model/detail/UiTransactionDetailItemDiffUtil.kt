package co.obdedex.pinto.ui.transactionhistory.model.detail

import androidx.recyclerview.widget.DiffUtil

/**
 * Purchased items are the same when their item ids are; their contents when they are equal.
 */
class UiTransactionDetailItemDiffUtil : DiffUtil.ItemCallback<UiTransactionDetailItem>() {
    /**
     * Identity is the item id alone, so a changed price or review state of the same item counts as
     * a content change.
     */
    override fun areItemsTheSame(oldItem: UiTransactionDetailItem, newItem: UiTransactionDetailItem): Boolean =
        oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: UiTransactionDetailItem, newItem: UiTransactionDetailItem): Boolean =
        oldItem == newItem
}
