/*
 * Fills one explore e-book row from a `UiExploreEbookModel`: badges, best-seller flag, rating,
 * title and author, price, and cover. `fillData` stores the item in `data` and then calls each
 * `set...` helper. A `CountDownTimer` that never really ends re-reads `data` every second to
 * redraw the promotion countdown, so it always shows the most recently bound item. `fillData` must
 * run before the timer can tick, because `data` is `lateinit`, and `stopTimer` is how outside code
 * halts the ticking.
 */
package co.obdedex.pinto.ui.explore.adapter.viewholder

import android.graphics.Paint
import android.os.CountDownTimer

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode
import co.obdedex.core.extension.setMargin
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.ViewHolderExploreEbookItemBinding
import co.obdedex.pinto.ui.explore.adapter.ExploreEbookAdapter
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel

import core.R

import java.util.Calendar

class ExploreEbookViewHolder(
    val binding: ViewHolderExploreEbookItemBinding,
    val listener: ExploreEbookAdapter.ExploreEbookListener,
) : ItemViewHolder<UiExploreEbookModel>(binding.root) {

    /**
     * Written only by `fillData` and read on every timer tick.
     */
    lateinit var data: UiExploreEbookModel

    override fun fillData(data: UiExploreEbookModel?, position: Int) {
        // A null item throws `NullPointerException` here, so this holder needs a real item.
        this.data = data!!
        // Starting an already running CountDownTimer does not cancel the earlier run, so it is
        // cancelled first; callers should still call stopTimer when a holder is recycled.
        timer.cancel()
        // Rows that don't show the countdown keep the timer cancelled after the line above, so
        // they get no ticks.
        if (data.isShowBadgePromotionCountDown) timer.start()
        // Called at once so the badge is right before the first tick arrives.
        setPromotionCountDown(data)

        setOnClickListener(data)
        setBadge(data)
        setBestSeller(data)
        setRating(data)
        setEbookDetail(data)
        setPrice(data)
        setEbookCover(data)
    }

    // Refreshes the promotion countdown badge every second
    val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        // With a `Long.MAX_VALUE` duration this keeps firing about once a second until `cancel` is
        // called.
        override fun onTick(millisUnitFinished: Long) {
            try {
                setPromotionCountDown(data)
            } catch (e: Exception) {
                // The exception is printed and not rethrown, so a failed redraw doesn't leave this
                // callback by throwing.
                e.printStackTrace()
            }
        }

        override fun onFinish() {
        }
    }

    fun stopTimer(){
        timer.cancel()
    }

    private fun setPromotionCountDown(item: UiExploreEbookModel) {
        // With no discount the text is empty, which hides the badge even when the show flag is
        // set. A missing `discountEnd` passes the current time as both dates.
        val promotionText = if (item.discount == null) "" else {
            val currentDate = Calendar.getInstance().time
            val besideDate = item.discountEnd ?: currentDate
            formatDifferentDatePromotion(currentDate, besideDate)
        }

        // The bottom margin of the volume badge is 20dp while the countdown badge is visible and
        // 8dp when it is gone.
        if (item.isShowBadgePromotionCountDown && promotionText.isNotEmpty()){
            binding.showBadgeVol.setMargin(0,0,0, ScreenUtil.dpToPx(20f))
            binding.viewPromotionCountdownBadge.visibleView()
        }else{
            binding.showBadgeVol.setMargin(0,0,0, ScreenUtil.dpToPx(8f))
            binding.viewPromotionCountdownBadge.goneView()
        }

        binding.apply {
            tvPromotionCountdownBadge.text = promotionText
        }
    }

    private fun setEbookCover(item: UiExploreEbookModel) {
        binding.apply {
            imvCover.apply {
                // `R.drawable.placeholder_book_cover` is passed as the default drawable.
                loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode(
                    item.coverImageUrl,
                    8,
                    R.drawable.placeholder_book_cover
                )
            }
        }
    }

    private fun setPrice(item: UiExploreEbookModel) {
        binding.apply {
            tvPrice.apply {
                text = if (item.isFree) context.getString(R.string.free_label)
                else context.getString(R.string.explore_item_price, item.priceThb)

                // The price is red when the book is free or a percent-discount badge is on;
                // otherwise it uses the primary label colour.
                val colorPrimaryRes = when {
                    item.isFree -> R.color.red_01_primary
                    item.isEnablePercentDiscountBadge -> R.color.red_01_primary
                    else -> R.color.warm_black_01_label_primary
                }
                setTextColor(context.getColor(colorPrimaryRes))
            }

            // `toInt()` drops any fraction, so 33.7 would show as "-33%". The text is set even
            // when the badge ends up hidden.
            tvPercentDiscount.text = "-${item.percentDiscount.toInt()}%"

            tvExistingPrice.apply {
                text =
                    context.getString(R.string.explore_item_price, item.originalPriceThb)
                // This replaces all paint flags with strike-through only, and does not add it to
                // the existing ones.
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }

            // Only `isEnablePercentDiscountBadge` decides whether the discount label and the old
            // price are visible.
            if (item.isEnablePercentDiscountBadge) {
                tvPercentDiscount.visibleView()
                tvExistingPrice.visibleView()
            } else {
                tvPercentDiscount.goneView()
                tvExistingPrice.goneView()
            }
        }
    }

    private fun setEbookDetail(item: UiExploreEbookModel) {
        binding.tvTitle.text = item.title
        binding.tvPublisher.text = item.authorNames
        binding.tvDescription.text = item.description
        binding.apply {
            // A null category leaves the label empty.
            tvCatgory.text = item.category?.name ?: ""
        }
    }

    private fun setRating(item: UiExploreEbookModel) {
        val rating = item.rating

        // When rating is enabled the text uses the primary colour and the icon is red. When
        // disabled, both use the tertiary colour.
        val colorPrimaryRes = if (item.isEnableRating) {
            R.color.warm_black_01_label_primary
        } else {
            R.color.warm_black_03_label_tertiary
        }

        val colorRes = if (item.isEnableRating) {
            R.color.red_01_primary
        } else {
            R.color.warm_black_03_label_tertiary
        }

        binding.apply {
            imvRating.setTint(colorRes)
            tvRating.apply {
                text = rating
                setTextColor(context.getColor(colorPrimaryRes))
            }
        }
    }

    private fun setBestSeller(item: UiExploreEbookModel) {
        if (item.isShowBadgeBestSeller) binding.viewBestsellerBadge.visibleView()
        else binding.viewBestsellerBadge.goneView()
    }

    private fun setBadge(item: UiExploreEbookModel) {
        // The volume badge is shown only for items with a `productSetVol`; it shows a fixed prefix
        // followed by that value.
        if (item.productSetVol != null) {
            binding.apply {
                showBadgeVol.visibleView()
                tvBadgeVol.text = "เล่ม ${item.productSetVol}"
            }
        } else {
            binding.showBadgeVol.goneView()
        }

        // The rank text is set even when the rank badge is hidden.
        binding.tvRankBadge.text = item.rankNumber.toString()
        if (item.isShowBadgeRanking) {
            binding.apply {
                tvRankBadge.visibleView()
                imvRankBadge.visibleView()
            }
        } else {
            binding.apply {
                imvRankBadge.goneView()
                tvRankBadge.goneView()
            }
        }
    }

    private fun setOnClickListener(item: UiExploreEbookModel) {
        // Rebinding swaps in a new lambda, so a tap always reports the item bound most recently.
        binding.viewExploreEbookItem.setOnClickListener { listener.onClickItemListener(item) }
    }
}
