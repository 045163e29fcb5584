/*
 * Shows a transaction's items in a RecyclerView through a ListAdapter.
 * UiTransactionDetailItemDiffUtil compares the old and new lists whenever one is submitted. Every
 * view holder gets the same listener, so all row and button taps reach one
 * TransactionDetailListener.
 */
package co.obdedex.pinto.ui.transactionhistory.adapter.detail.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.obdedex.pinto.databinding.ViewHolderTransactionDetailItemBinding
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailItem
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailItemDiffUtil

class TransactionDetailItemAdapter(val listener: TransactionDetailListener) :
    ListAdapter<UiTransactionDetailItem, TransactionDetailItemViewHolder>(UiTransactionDetailItemDiffUtil()) {

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionDetailItemViewHolder {
        val binding =
            ViewHolderTransactionDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionDetailItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: TransactionDetailItemViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the adapter.
        holder.setResource(getItem(position))
    }

    /**
     * The callbacks are for a row tap, writing a review and editing a review. The item view holder
     * decides which of the two review callbacks its button fires.
     */
    interface TransactionDetailListener{
        fun onClickedEbookItem(item: UiTransactionDetailItem)
        fun onClickReviewItem(item: UiTransactionDetailItem)
        fun onClickEditItem(item: UiTransactionDetailItem)
    }
}
