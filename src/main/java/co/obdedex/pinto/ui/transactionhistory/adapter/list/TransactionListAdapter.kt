/*
 * Shows transaction history rows in a RecyclerView. Each submitted list is diffed with
 * UiTransactionHistoryItemDiffUtil. A row is inflated once for each view holder and bound again
 * for each position it shows. The one listener passed to this adapter is shared by every holder.
 */
package co.obdedex.pinto.ui.transactionhistory.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import co.obdedex.pinto.databinding.ViewHolderTransactionHistoryItemBinding
import co.obdedex.pinto.ui.transactionhistory.model.list.UiTransactionHistoryItem
import co.obdedex.pinto.ui.transactionhistory.model.list.UiTransactionHistoryItemDiffUtil

class TransactionListAdapter(val listener: TransactionListener) :
    ListAdapter<UiTransactionHistoryItem,
            TransactionListViewHolder>(UiTransactionHistoryItemDiffUtil()) {

    interface TransactionListener {
        fun onClickDetailTransaction(item: UiTransactionHistoryItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionListViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ViewHolderTransactionHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TransactionListViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: TransactionListViewHolder, position: Int) {
        // getItem reads the list that ListAdapter last applied, so the position refers to that
        // list.
        holder.setResource(getItem(position))
    }
}
