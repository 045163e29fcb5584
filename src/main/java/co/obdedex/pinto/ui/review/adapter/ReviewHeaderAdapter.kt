/*
 * Feeds the review header section into BaseAdapter. It supplies a ReviewHeaderViewHolder for the
 * normal state and a BlankViewHolder for both the loading and empty states. The header holder gets
 * this adapter's listener, so its write-review and sort buttons call back into whoever built the
 * adapter. Binding unwraps each item from UiBaseItemModel.Data and casts its payload to the type
 * the holder expects.
 */
package co.obdedex.pinto.ui.review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderBlankItemBinding
import co.obdedex.pinto.databinding.ViewHolderReviewHeaderBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.BlankViewHolder
import co.obdedex.pinto.ui.review.adapter.viewholder.ReviewHeaderViewHolder
import co.obdedex.pinto.ui.review.model.UiEbookDetailReviewHeader
import co.obdedex.pinto.view.model.UiBlankModel

class ReviewHeaderAdapter(val listener: ReviewHeaderAdapterListener) : BaseAdapter() {

    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return ReviewHeaderViewHolder(
            binding = ViewHolderReviewHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener = listener
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return BlankViewHolder(
            ViewHolderBlankItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Uses the same blank layout as the loading holder, so the loading and empty states look
     * alike.
     */
    override fun setEmptyStateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return BlankViewHolder(
            ViewHolderBlankItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Every item must be UiBaseItemModel.Data. A header holder needs a UiEbookDetailReviewHeader
     * payload. Any other holder is cast to BlankViewHolder and needs a UiBlankModel. A mismatch
     * makes the cast throw ClassCastException.
     */
    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        if (holder is ReviewHeaderViewHolder) {
            holder.fillData(
                (getItem(position) as UiBaseItemModel.Data<*>).data as UiEbookDetailReviewHeader,
                position
            )
        } else {
            (holder as BlankViewHolder).fillData(
                (getItem(position) as UiBaseItemModel.Data<*>).data as UiBlankModel,
                position
            )
        }
    }

    interface ReviewHeaderAdapterListener {
        fun onClickWriteReviewButton()
        fun onClickFilter()
    }
}
