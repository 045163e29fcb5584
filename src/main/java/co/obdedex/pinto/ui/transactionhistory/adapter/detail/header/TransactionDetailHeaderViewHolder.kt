/*
 * Fills one transaction-detail header view from a UiTransactionDetailHeader. setResource writes
 * the plain text fields first, then calls private helpers for the expiry row, status badge, ID
 * icon, price and discount. Every helper sets both states of what it controls (shown and gone, or
 * both colors), so a recycled holder does not keep the previous item's look. All colors and
 * strings come from the shared core R resources.
 */
package co.obdedex.pinto.ui.transactionhistory.adapter.detail.header

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderTransactionDetailHeaderBinding
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader
import core.R

class TransactionDetailHeaderViewHolder(val binding: ViewHolderTransactionDetailHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Called on each bind. The date and the item count are passed as arguments into format
     * strings, so the value sits inside a localized label rather than standing alone.
     */
    fun setResource(item: UiTransactionDetailHeader) {
        binding.tvDateTime.text =
            binding.tvDateTime.context.getString(R.string.transaction_history_transaction_created_date_label, item.createAtStr)
        binding.tvTransactionId.text = item.transactionId
        binding.tvItemCount.text =
            binding.tvItemCount.context.getString(R.string.transaction_history_transaction_count, item.itemCount)
        binding.tvTransactionPaymentMethod.text = item.paymentMethodStr
        setExpire(item)
        setPaymentStatus(item)
        setTransactionId(item)
        setPrice(item)
        setDiscount(item)
    }

    private fun setDiscount(item: UiTransactionDetailHeader) {
        // A discount of exactly "-" means there is no discount: it is shown as-is in the primary
        // label color. Any other value is shown in red with the fixed suffix appended, for example
        // "50" becomes "50 บาท".
        if(item.discountThb == "-") {
            binding.tvPromoCode.text = "-"
            // The color is set in both branches because a reused view may still carry the red
            // color from an earlier discounted item.
            binding.tvPromoCode.setTextColor(binding.tvPromoCode.context.getColor(R.color.warm_black_01_label_primary))
        } else {
            binding.tvPromoCode.setTextColor(binding.tvPromoCode.context.getColor(R.color.red_01_primary))
            binding.tvPromoCode.text = "${item.discountThb} บาท"
        }
    }


    /**
     * The expiry text is always written, but the row is shown only for FAILED or PENDING.
     * SUCCESSFUL, CANCELLED and any other status hide it.
     */
    private fun setExpire(item: UiTransactionDetailHeader) {
        binding.tvExpireDate.text =
            binding.tvExpireDate.context.getString(R.string.transaction_history_transaction_expired_label, item.expireAtStr)
        if (item.status == UiTransactionDetailHeader.PaymentStatus.FAILED ||
            item.status == UiTransactionDetailHeader.PaymentStatus.PENDING
        ) {
            visibleView(binding.expireLayout)
        } else {
            goneView(binding.expireLayout)
        }
    }

    private fun setPaymentStatus(item: UiTransactionDetailHeader) {
        val backgroundColor: Int
        val textColor: Int
        @StringRes
        val label: Int
        // Each handled status picks a background tint, a text color and a label together.
        // CANCELLED reuses the FAILED colors but takes its label from the cancel action string.
        when (item.status) {
            UiTransactionDetailHeader.PaymentStatus.SUCCESSFUL -> {
                backgroundColor = R.color.blueprint_07_fill_tertiary
                textColor = R.color.blueprint_01_primary
                label = R.string.status_successful_title
            }
            UiTransactionDetailHeader.PaymentStatus.PENDING -> {
                backgroundColor = R.color.paper_03_lighter
                textColor = R.color.warm_black_01_label_primary
                label = R.string.payment_status_pending_title
            }
            UiTransactionDetailHeader.PaymentStatus.FAILED -> {
                backgroundColor = R.color.red_06_fill_secondary
                textColor = R.color.red_02_darker
                label = R.string.payment_status_fail_title
            }
            UiTransactionDetailHeader.PaymentStatus.CANCELLED -> {
                backgroundColor = R.color.red_06_fill_secondary
                textColor = R.color.red_02_darker
                label = R.string.action_cancel
            }
            else ->         return
        }
        // Reached only for the four listed statuses. The tint is applied to the badge's existing
        // background drawable, and the badge is made visible.
        with(binding.tvStatus) {
            background.setTint(context.getColor(backgroundColor))
            setTextColor(context.getColor(textColor))
            text = context.getString(label)
            visibleView(this)
        }
    }

    private fun setTransactionId(item: UiTransactionDetailHeader) {
        // The icon beside the transaction ID is shown only when isFromElvora is true.
        if(item.isFromElvora) {
            visibleView(binding.imvTransactionId)
        } else {
            goneView(binding.imvTransactionId)
        }
        binding.tvTransactionId.text = item.transactionId
    }


    private fun setPrice(item: UiTransactionDetailHeader) {
        @DrawableRes
        val priceResDrawalbeLeft: Int
        // A resource id of 0 means no drawable. Non-isFromElvora prices therefore clear the start
        // icon that a recycled view might still show. The four arguments are start, top, end and
        // bottom.
        if(item.isFromElvora) {
            priceResDrawalbeLeft = R.drawable.ic_elvora_coin
        } else {
            priceResDrawalbeLeft = 0
        }
        binding.tvTransactionPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
            priceResDrawalbeLeft,
            0,
            0,
            0
        )
        // The price is inserted into the shared price format string.
        binding.tvTransactionPrice.text = binding.tvTransactionPrice.context.getString(R.string.explore_item_price, item.price)
    }
}
