package co.obdedex.pinto.ui.review.model

import androidx.recyclerview.widget.DiffUtil

/**
 * Reviews are the same when their ids are; their contents when they are equal.
 */
class UiReviewItemDiffCallback : DiffUtil.ItemCallback<UiReviewItem>() {
    /**
     * Matching on id lets DiffUtil treat an edited review as a change, not as a removal and an
     * insert.
     */
    override fun areItemsTheSame(oldItem: UiReviewItem, newItem: UiReviewItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UiReviewItem, newItem: UiReviewItem): Boolean =
        oldItem == newItem
}
