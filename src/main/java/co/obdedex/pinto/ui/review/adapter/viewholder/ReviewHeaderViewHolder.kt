/*
 * Binds a UiEbookDetailReviewHeader into the header row: the review count text, the rating bar,
 * the rating label, the sort icon's visibility and the write-review button. Click listeners are
 * wired once when the holder is created, and fillData only updates what is shown.
 */
package co.obdedex.pinto.ui.review.adapter.viewholder

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderReviewHeaderBinding
import co.obdedex.pinto.ui.review.adapter.ReviewHeaderAdapter
import co.obdedex.pinto.ui.review.model.UiEbookDetailReviewHeader
import co.obdedex.pinto.ui.review.model.UiReviewState

import core.R

class ReviewHeaderViewHolder(
    val binding: ViewHolderReviewHeaderBinding,
    val listener: ReviewHeaderAdapter.ReviewHeaderAdapterListener
) : ItemViewHolder<UiEbookDetailReviewHeader>(binding.root) {
    /**
     * Listeners are set here rather than in fillData, so a recycled holder does not attach them
     * again on every bind.
     */
    init {
        with(binding) {
            btnWriteReview.setOnClickListener {
                listener.onClickWriteReviewButton()
            }

            imvSort.setOnClickListener {
                listener.onClickFilter()
            }
        }
    }

    override fun fillData(data: UiEbookDetailReviewHeader?, position: Int) {
        // A null header skips the whole bind and leaves whatever the holder showed before.
        data?.let {
            with(binding) {
                // The review count is passed as a format argument to the string resource.
                tvReviewCount.text = tvReviewCount.context.getString(
                    R.string.ebook_detail_review_read_total_number_label,
                    it.reviewCount
                )
                if (it.isShowIconSort) imvSort.visibleView() else imvSort.goneView()
                ratingReview.rating = it.rating
                tvRatingNumber.text = it.ratingLabel
            }

            // ADD and EDIT differ only in the button label. ELSE hides the button with
            // invisibleView rather than goneView.
            when (it.reviewState) {
                UiReviewState.ADD -> {
                    binding.btnWriteReview.text = context.getString(R.string.write_review_label)
                    binding.btnWriteReview.visibleView()
                }

                UiReviewState.EDIT -> {
                    binding.btnWriteReview.text = context.getString(R.string.edit_review)
                    binding.btnWriteReview.visibleView()
                }

                UiReviewState.ELSE -> {
                    binding.btnWriteReview.invisibleView()
                }

                else -> {}
            }
        }
    }
}
