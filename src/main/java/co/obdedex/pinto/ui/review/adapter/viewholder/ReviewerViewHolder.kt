/*
 * Binds one review row, and the reply under it, onto a recycled RecyclerView row. It sets
 * visibility, text, colours and icons from the flags of UiReviewItem and passes taps on to
 * EbookReviewAdapter.ReviewItemListener. setResource is the single entry point and runs the fill
 * steps in a fixed order, so later steps override earlier ones. The same views are reused for
 * other items, so most branches set both the shown and the hidden state, and each bind installs
 * fresh click listeners.
 */
package co.obdedex.pinto.ui.review.adapter.viewholder

import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.Contextor
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageRoundedCornersProfile
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderEbookReviewContentBinding
import co.obdedex.pinto.ui.review.adapter.EbookReviewAdapter
import co.obdedex.pinto.ui.review.model.UiReviewItem
import core.R

/**
 * Keeps the row binding and the listener that receives the bound item on each tap.
 */
class ReviewerViewHolder(
    val binding: ViewHolderEbookReviewContentBinding,
    val listener: EbookReviewAdapter.ReviewItemListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The order matters. setOnClickedListener shows btnReplyReview, and fillReply later decides
     * its final visibility. fillReviewDetail fills the placeholder before fillExpandMessage
     * measures it. fillLikeReview runs after fillReply, so it can hide viewReply for a deleted
     * reply.
     */
    fun setResource(item: UiReviewItem) {
        setOnClickedListener(item)
        fillProfile(item)
        fillDataOwner(item)
        fillReviewDetail(item)
        fillExpandMessage()
        fillReply(item)
        fillLikeReview(item)
    }

    private fun fillLikeReview(item: UiReviewItem) {
        // A deleted review hides the whole reviewer block and shows the deleted label instead.
        // Otherwise colour, icon and background all follow the same isLikedReview flag.
        if (item.isUserReviewDeleted) {
            binding.viewReviewer.goneView()
            binding.tvReviewDeleted.visibleView()
        } else {
            binding.viewReviewer.visibleView()
            binding.tvReviewDeleted.goneView()
            val likeColor =
                if (item.isLikedReview) R.color.red_01_primary else R.color.warm_black_01_label_primary
            val likeIcon =
                if (item.isLikedReview) R.drawable.icon_thumb_up_fill else R.drawable.icon_thumb_up
            val likeBackground =
                if (item.isLikedReview) R.drawable.bg_red_06_lightest_radius6 else R.drawable.bg_warm_black_07_radius6
            binding.btnLikeReview.tvLikeCount.apply {
                text = item.likeCount.toString()
                setTextColor(context.getColor(likeColor))
            }
            binding.btnLikeReview.imvLikeIcon.setImageResource(likeIcon)
            binding.btnLikeReview.btnLikeBackground.setBackgroundResource(likeBackground)
        }

        // For a deleted reply, viewReply stays hidden even when fillReply just showed it because
        // of isSeeMoreReply. The else branch leaves viewReply as fillReply set it.
        if (item.isUserReplyDeleted) {
            binding.viewReplyReview.viewReply.goneView()
            binding.viewReplyReview.tvReviewDeleted.visibleView()
        } else {
            binding.viewReplyReview.tvReviewDeleted.goneView()
            val likeColor =
                if (item.isLikedReply) R.color.red_01_primary else R.color.warm_black_01_label_primary
            val likeIcon =
                if (item.isLikedReply) R.drawable.icon_thumb_up_fill else R.drawable.icon_thumb_up
            val likeBackground =
                if (item.isLikedReply) R.drawable.bg_red_06_lightest_radius6 else R.drawable.bg_warm_black_07_radius6
            binding.viewReplyReview.tvLikeReplyCount.apply {
                text = item.reviewReply?.likeCount.toString()
                setTextColor(context.getColor(likeColor))
            }
            binding.viewReplyReview.imvLikeReplyIcon.setImageResource(likeIcon)
            binding.viewReplyReview.layoutLikeReply.setBackgroundResource(likeBackground)
        }
    }

    private fun fillExpandMessage() {
        // Resets the cap to 3 lines, because a recycled row may still hold Integer.MAX_VALUE from
        // an earlier "see more" tap.
        binding.tvReviewerMessage.maxLines = 3
        binding.btnSeeMoreReviewMessage.goneView()
        binding.btnSeeLessReviewMessage.goneView()
        // Measure the full message on the hidden placeholder to decide whether "see more" is needed
        binding.tvReviewerMessagePlaceHolder.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first makes the measurement run once per bind. Returning
                // true lets the pending draw go ahead.
                binding.tvReviewerMessagePlaceHolder.viewTreeObserver.removeOnPreDrawListener(this)
                // The placeholder holds the same text as tvReviewerMessage. For example, a message
                // that lays out to 5 lines shows layoutSeeMore, and one that fits in 3 lines hides
                // it.
                if (binding.tvReviewerMessagePlaceHolder.lineCount > 3) {
                    binding.layoutSeeMore.visibleView()
                } else {
                    binding.layoutSeeMore.goneView()
                }
                // Puts the toggle back in its collapsed state, to match the 3-line cap set above.
                binding.btnSeeMoreReviewMessage.visibleView()
                binding.btnSeeLessReviewMessage.goneView()
                return true
            }
        })
    }

    private fun fillReply(item: UiReviewItem) {
        // This visibility is provisional. The isWriter/hasReply block below sets the final state.
        if (item.isWriter) {
            binding.btnReplyReview.visibleView()
        } else {
            binding.btnReplyReview.goneView()
        }

        // Reply content is filled only when reviewReply exists. Whether the reply block shows at
        // all depends on hasReply, checked separately.
        if (item.reviewReply != null) {
            if (item.isUserReplyDeleted) {
                // A deleted replier shows the default avatar and the "user not found" text in the
                // tertiary colour.
                binding.viewReplyReview.imvWriter.loadImageRoundedCornersProfile(com.obdedex.epubreader.R.drawable.ic_default_profile, 20)
                binding.viewReplyReview.tvWriterName.text =
                    Contextor.getContext()?.getString(R.string.user_not_found)
                // The !! throws a NullPointerException if Contextor has no context at bind time.
                // The same holds for the other Contextor calls in this class.
                binding.viewReplyReview.tvWriterName.setTextColor(
                    ContextCompat.getColor(
                        Contextor.getContext()!!,
                        R.color.warm_black_03_label_tertiary
                    )
                )
            } else {
                binding.viewReplyReview.tvWriterName.setTextColor(
                    ContextCompat.getColor(
                        Contextor.getContext()!!,
                        R.color.warm_black_01_label_primary
                    )
                )
                binding.viewReplyReview.imvWriter.loadImageRoundedCornersProfile(item.reviewReply.profileImage, 20)
                binding.viewReplyReview.tvWriterName.text = item.reviewReply.profileName.orEmpty()
            }
            binding.viewReplyReview.tvRepliesDate.text =
                item.reviewReply.createReplyDate.orEmpty()

            binding.viewReplyReview.tvRepliesMessage.text = item.reviewReply.replyMassage
        }

        if (item.hasReply) {
            binding.viewReplyReview.root.visibleView()
        } else {
            binding.viewReplyReview.root.goneView()
        }

        // The net result is that the reply button appears only when the item has isWriter set and
        // hasReply is false.
        if (item.isWriter) {
            if (item.hasReply) {
                binding.btnReplyReview.goneView()
            } else {
                binding.btnReplyReview.visibleView()
            }
        } else {
            binding.btnReplyReview.goneView()
        }

        // When isSeeMoreReply is true, the reply body shows and its "see more" button hides.
        // Otherwise the body stays collapsed behind the button.
        if (item.isSeeMoreReply) {
            binding.viewReplyReview.btnReplySeeMore.goneView()
            binding.viewReplyReview.viewReply.visibleView()
        } else {
            binding.viewReplyReview.btnReplySeeMore.visibleView()
            binding.viewReplyReview.viewReply.goneView()
        }
    }

    private fun fillDataOwner(item: UiReviewItem) {

        // The settings buttons appear only for owners. A null reviewReply counts as not owned,
        // because of the == true check.
        if (item.isOwner) {
            binding.btnReviewerSetting.visibleView()
        } else {
            binding.btnReviewerSetting.goneView()
        }

        if (item.reviewReply?.isOwner == true) {
            binding.viewReplyReview.btnReplySetting.visibleView()
        } else {
            binding.viewReplyReview.btnReplySetting.goneView()
        }
    }

    private fun fillProfile(item: UiReviewItem) {
        // A deleted reviewer gets the default avatar, the "user not found" name and a hidden
        // publish date.
        if (item.isUserReviewDeleted) {
            binding.imvReviewerImage.loadImageRoundedCornersProfile(com.obdedex.epubreader.R.drawable.ic_default_profile, 20)
            binding.tvReviewerName.text =
                Contextor.getContext()?.getString(R.string.user_not_found)
            binding.tvReviewerName.setTextColor(
                ContextCompat.getColor(
                    Contextor.getContext()!!,
                    R.color.warm_black_03_label_tertiary
                )
            )
            binding.tvReviewerPublishDate.goneView()
        } else {
            binding.tvReviewerPublishDate.visibleView()
            binding.tvReviewerName.setTextColor(
                ContextCompat.getColor(
                    Contextor.getContext()!!,
                    R.color.warm_black_01_label_primary
                )
            )
            binding.imvReviewerImage.loadImageRoundedCornersProfile(item.profileImageURL, 20)
            binding.tvReviewerName.text = item.profileName
            // updateAt is inserted into the review_item_public_date format string as given, with
            // no further date handling here.
            binding.tvReviewerPublishDate.text =
                binding.tvReviewerPublishDate.context.getString(
                    R.string.review_item_public_date,
                    item.updateAt
                )
        }
    }

    private fun fillReviewDetail(item: UiReviewItem) {
        binding.tvRatingNumber.text = item.reviewRatingLabel
        binding.ratingReview.rating = item.reviewRating.toFloat()
        binding.tvReviewerMessage.text = item.reviewMessage
        // Copies the full message to the placeholder so fillExpandMessage can count its lines
        // apart from the capped view.
        binding.tvReviewerMessagePlaceHolder.text = item.reviewMessage
        // A blank message hides the message view. Its placeholder still receives the text.
        if (item.reviewMessage.isBlank()) {
            binding.tvReviewerMessage.goneView()
        } else {
            binding.tvReviewerMessage.visibleView()
        }
    }

    private fun setOnClickedListener(item: UiReviewItem) {
        // The expand and collapse handlers work only on this row's views. They are set on every
        // bind and do not depend on the item.
        binding.btnSeeMoreReviewMessage.setOnClickListener {
            binding.btnSeeLessReviewMessage.visibleView()
            binding.btnSeeMoreReviewMessage.goneView()
            // Integer.MAX_VALUE lifts the line cap, so the whole message shows.
            binding.tvReviewerMessage.maxLines = Integer.MAX_VALUE
        }
        binding.btnSeeLessReviewMessage.setOnClickListener {
            binding.btnSeeLessReviewMessage.goneView()
            binding.btnSeeMoreReviewMessage.visibleView()
            binding.tvReviewerMessage.maxLines = 3
        }
        // The empty listeners replace any handler left from the previous item in this recycled
        // row, so taps on a deleted review do nothing.
        if (item.isUserReviewDeleted) {
            binding.imvReviewerImage.setOnClickListener { }
            binding.btnLikeReview.btnLikeBackground.setOnClickListener { }
            // fillReply later overwrites this visibility.
            binding.btnReplyReview.goneView()
        } else {
            binding.btnReplyReview.visibleView()
            binding.btnLikeReview.btnLikeBackground.setOnClickListener {
                // The captured item decides the action. A tap calls onClickLikeReview if the item
                // was not liked at bind time, and onClickUnLikeReview if it was.
                if (item.isLikedReview.not())
                    listener.onClickLikeReview(item)
                else
                    listener.onClickUnLikeReview(item)
            }
            binding.btnReviewerSetting.setOnClickListener {
                listener.onClickReviewSetting(item)
            }
            binding.btnReplyReview.setOnClickListener {
                listener.onReviewClickReply(item)
            }
            binding.imvReviewerImage.setOnClickListener {
                listener.onClickedReviewer(item)
            }
        }
        // For a deleted reply, "see more" still works, but the like area is reset to an empty
        // listener.
        if(item.isUserReplyDeleted){
            binding.viewReplyReview.layoutLikeReply.setOnClickListener { }
            binding.viewReplyReview.btnReplySeeMore.setOnClickListener {
                listener.onReviewClickSeeMoreReply(item)
            }
        }else {
            binding.viewReplyReview.btnReplySeeMore.setOnClickListener {
                listener.onReviewClickSeeMoreReply(item)
            }
            binding.viewReplyReview.layoutLikeReply.setOnClickListener {
                // Like the review button, the choice uses isLikedReply as it was when the row was
                // last bound.
                if (item.isLikedReply)
                    listener.onClickUnlikeReply(item)
                else
                    listener.onClickLikeReply(item)
            }
            binding.viewReplyReview.btnReplySetting.setOnClickListener {
                listener.onClickReplySetting(item)
            }
            binding.viewReplyReview.imvWriter.setOnClickListener {
                listener.onClickedReplier(item)
            }
        }
    }
}
