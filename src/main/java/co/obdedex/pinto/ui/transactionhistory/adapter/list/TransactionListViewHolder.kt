/*
 * Binds one transaction history item to its row views and sends presses of the detail button back
 * to the adapter's listener. setResource is the only entry point, and it calls one setter for each
 * part of the row. Holders are reused across positions, so each setter writes its views on every
 * bind. Status styling, the expiry line, the coin on the amount and the id icon depend on the
 * item's payment status or its isFromElvora flag.
 */
package co.obdedex.pinto.ui.transactionhistory.adapter.list

import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderTransactionHistoryItemBinding
import co.obdedex.pinto.ui.transactionhistory.model.list.UiTransactionHistoryItem
import co.obdedex.pinto.ui.transactionhistory.model.list.UiTransactionHistoryItem.PaymentStatus

import core.R

class TransactionListViewHolder(
    val binding: ViewHolderTransactionHistoryItemBinding,
    val listener: TransactionListAdapter.TransactionListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each setter reads only the item and writes only its own views, so their order does not
     * change the result.
     */
    fun setResource(item: UiTransactionHistoryItem) {
        setPaymentStatus(item)
        setCreatedDate(item)
        setTransactionId(item)
        setItemCounts(item)
        setAmount(item)
        setPaymentMethod(item)
        setExpire(item)
        setOnClickItem(item)
    }

    /**
     * The click listener is replaced on every bind, so a press reports the item most recently
     * bound to this holder.
     */
    private fun setOnClickItem(transaction: UiTransactionHistoryItem) {
        binding.btnDetail.setOnClickListener {
            listener.onClickDetailTransaction(transaction)
        }
    }

    /**
     * The text is set for every status, but the line is shown only for FAILED and PENDING. For
     * example, a SUCCESSFUL item still gets the expired text but stays gone.
     */
    private fun setExpire(transaction: UiTransactionHistoryItem) {
        binding.tvExpire.text = binding.tvExpire.context.getString(
            R.string.transaction_history_transaction_expired_label, transaction.expiredDate
        )
        if (transaction.paymentStatus == PaymentStatus.FAILED
            || transaction.paymentStatus == PaymentStatus.PENDING
           ) visibleView(binding.tvExpire) else goneView(binding.tvExpire)
    }

    private fun setPaymentMethod(transaction: UiTransactionHistoryItem) {
        binding.tvTransactionPaymentMethod.text = transaction.paymentMethod
    }

    private fun setAmount(transaction: UiTransactionHistoryItem) {
        // Resource id 0 clears the start drawable, so only Elvora items show the coin and a
        // reused row drops it.
        binding.tvTransactionAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (transaction.isFromElvora) R.drawable.ic_elvora_coin else 0,
            0, 0, 0
        )
        // The amount is passed as a format argument to the explore_item_price string, so that
        // resource decides how the price reads.
        binding.tvTransactionAmount.text = binding.tvTransactionAmount.context.getString(
            R.string.explore_item_price,
            transaction.amount
        )
    }

    private fun setItemCounts(transaction: UiTransactionHistoryItem) {
        // itemsCount is a format argument, so the count resource decides how the number is worded.
        binding.tvTransactionCount.text = binding.tvTransactionCount.context.getString(
            R.string.transaction_history_transaction_count,
            transaction.itemsCount
        )
    }

    private fun setTransactionId(transaction: UiTransactionHistoryItem) {
        // The id icon is shown only for Elvora transactions and hidden otherwise.
        transaction.isFromElvora.let {
            if (it) {
                visibleView(binding.imvTransactionId)
            } else {
                goneView(binding.imvTransactionId)
            }
        }

        // The id text is set whatever the source is; only the icon next to it depends on
        // isFromElvora.
        binding.tvTransactionId.text = transaction.transactionId
    }

    private fun setCreatedDate(transaction: UiTransactionHistoryItem) {
        binding.tvCreateDate.text = binding.tvCreateDate.context.getString(
            R.string.transaction_history_transaction_created_date_label,
            transaction.createdDate
        )
    }

    private fun setPaymentStatus(transaction: UiTransactionHistoryItem) {
        // Each listed status sets the background tint, text colour, text and visibility together,
        // so a reused row that changes between these statuses gets all four replaced.
        when (transaction.paymentStatus) {
            PaymentStatus.SUCCESSFUL -> {
                // setTint colours the label's background drawable, which gives the status chip its
                // fill.
                binding.tvStatus.background.setTint(
                    binding.tvStatus.context.getColor(R.color.blueprint_07_fill_tertiary)
                )
                binding.tvStatus.setTextColor(
                    binding.tvStatus.context.getColor(R.color.blueprint_01_primary)
                )
                binding.tvStatus.text = binding.tvStatus.context.getString(
                    R.string.status_successful_title
                )
                visibleView(binding.tvStatus)
            }
            // PENDING uses neutral paper and label colours, unlike the red of FAILED and
            // CANCELLED.
            PaymentStatus.PENDING -> {
                binding.tvStatus.background.setTint(
                    binding.tvStatus.context.getColor(R.color.paper_03_lighter)
                )
                binding.tvStatus.setTextColor(
                    binding.tvStatus.context.getColor(R.color.warm_black_01_label_primary)
                )
                binding.tvStatus.text = binding.tvStatus.context.getString(
                    R.string.payment_status_pending_title
                )
                visibleView(binding.tvStatus)
            }
            PaymentStatus.FAILED -> {
                binding.tvStatus.background.setTint(
                    binding.tvStatus.context.getColor(R.color.red_06_fill_secondary)
                )
                binding.tvStatus.setTextColor(
                    binding.tvStatus.context.getColor(R.color.red_02_darker)
                )
                binding.tvStatus.text = binding.tvStatus.context.getString(
                    R.string.payment_status_fail_title
                )
                visibleView(binding.tvStatus)
            }
            // CANCELLED uses the same red colours as FAILED and differs only in its label, which
            // uses the action_cancel string.
            PaymentStatus.CANCELLED -> {
                binding.tvStatus.background.setTint(
                    binding.tvStatus.context.getColor(R.color.red_06_fill_secondary)
                )
                binding.tvStatus.setTextColor(
                    binding.tvStatus.context.getColor(R.color.red_02_darker)
                )
                binding.tvStatus.text = binding.tvStatus.context.getString(
                    R.string.action_cancel
                )
                visibleView(binding.tvStatus)
            }
            else -> {
                // no status: the status label is left as it is
                return
            }
        }
    }
}
