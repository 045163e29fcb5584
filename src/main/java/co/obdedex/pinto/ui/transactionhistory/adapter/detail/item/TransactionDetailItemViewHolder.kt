/*
 * Binds one purchased-item row: its order number, cover, title, prices, review button and click
 * handlers. Each visibility and color is set in both directions, so recycled rows show only the
 * current item's state. All clicks are forwarded to the adapter's TransactionDetailListener with
 * the bound item.
 */
package co.obdedex.pinto.ui.transactionhistory.adapter.detail.item

import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageRoundedCorners
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderTransactionDetailItemBinding
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailItem
import core.R

class TransactionDetailItemViewHolder(
    val binding: ViewHolderTransactionDetailItemBinding,
    val listener: TransactionDetailItemAdapter.TransactionDetailListener
) : RecyclerView.ViewHolder(binding.root) {

    fun setResource(item: UiTransactionDetailItem) {
        // The order number comes from the holder's adapter position when it is bound, not from the
        // item. It is only refreshed when the row is rebound.
        binding.tvOrder.text = absoluteAdapterPosition.toString()
        binding.imvCover.loadImageRoundedCorners(item.imageUrl, 6)
        binding.tvTitle.text = item.title
        // With a discount, the discount text, the net price and the original price are all shown.
        // Without one, only the net price is shown.
        if(item.haveDiscount) {
            visibleView(binding.tvPercentDiscount)
            visibleView(binding.tvExistingPrice)
            binding.tvPercentDiscount.text = item.discountText
            binding.tvPrice.text = item.netPrice
            binding.tvExistingPrice.text = item.originalPrice
        } else {
            goneView(binding.tvPercentDiscount)
            goneView(binding.tvExistingPrice)
            binding.tvPrice.text = item.netPrice
        }

        if (item.showReviewButton) {
            visibleView(binding.btnWriteReview)
        } else {
            goneView(binding.btnWriteReview)
        }
        // Checked in order: a free item is red even without a discount, a discounted item is red,
        // and anything else uses the primary label color.
        val colorResId  = when {
            item.isFree -> R.color.red_01_primary
            item.haveDiscount -> R.color.red_01_primary
            else -> R.color.warm_black_01_label_primary
        }
        binding.tvPrice.setTextColor(binding.tvPrice.context.getColor(colorResId))
        // The button text and handler are chosen by isEditReview. The handler is replaced on every
        // bind so the lambda captures the current item, and this happens even when the button is
        // hidden.
        if(item.isEditReview) {
            with(binding.btnWriteReview) {
                text = context.getString(R.string.edit_review)
                setOnClickListener { listener.onClickEditItem(item) }
            }
        } else {
            with(binding.btnWriteReview) {
                text = context.getString(R.string.write_review_label)
                setOnClickListener { listener.onClickReviewItem(item) }
            }
        }
        // The row click is rebound on every bind so a reused view reports its current item.
        binding.root.setOnClickListener {
            listener.onClickedEbookItem(item)
        }
    }
}
