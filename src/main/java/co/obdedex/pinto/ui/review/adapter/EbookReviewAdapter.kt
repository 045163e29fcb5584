/*
 * Builds the review list rows: each UiReviewItem in the submitted list is bound into a
 * ReviewerViewHolder inflated from the review content layout. ListAdapter diffs new lists with
 * UiReviewItemDiffCallback. The single listener given to the constructor is handed to every
 * holder, so every row's clicks reach the same ReviewItemListener.
 */
package co.obdedex.pinto.ui.review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import co.obdedex.pinto.databinding.ViewHolderEbookReviewContentBinding
import co.obdedex.pinto.ui.review.adapter.viewholder.ReviewerViewHolder
import co.obdedex.pinto.ui.review.model.UiReviewItem
import co.obdedex.pinto.ui.review.model.UiReviewItemDiffCallback

class EbookReviewAdapter(
    val listener: ReviewItemListener
) : ListAdapter<UiReviewItem, ReviewerViewHolder>(UiReviewItemDiffCallback()) {

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches it
     * itself. viewType is ignored, so all rows share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewerViewHolder {
        val binding = ViewHolderEbookReviewContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReviewerViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ReviewerViewHolder, position: Int) {
        val item = getItem(position)
        holder.setResource(item)
    }

    // Stable ids stay enabled whatever the caller passes.
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * Callbacks for row actions, each receiving the UiReviewItem whose row was clicked.
     */
    interface ReviewItemListener {
        fun onClickedReplier(item: UiReviewItem)
        fun onClickUnlikeReply(item: UiReviewItem)
        fun onClickLikeReply(item: UiReviewItem)
        fun onClickedReviewer(item: UiReviewItem)
        fun onReviewClickSeeMoreReply(item: UiReviewItem)
        fun onReviewClickReply(item: UiReviewItem)
        fun onClickLikeReview(item: UiReviewItem)
        fun onClickUnLikeReview(item: UiReviewItem)
        fun onClickReviewSetting(item: UiReviewItem)
        fun onClickReplySetting(item: UiReviewItem)
    }
}
