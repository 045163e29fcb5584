/*
 * Binds one of the user's ebooks to a card in a horizontal list, showing its cover, title, volume
 * badge, price, status tag and a promotion countdown badge. fillData stores the item in mData and
 * sets every view from it. bind then starts a one-second CountDownTimer whose ticks rebuild the
 * countdown badge from mData through setPromotionCountDown. countDownTimer is only ever assigned
 * in bind, so bind has to run before cancelTimer. A tap on the card passes the ebook id to the
 * listener unless the item is being watched or is disabled.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter.viewholder

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.core.extension.loadImageRoundedCorners
import co.obdedex.core.extension.percentWithMinus
import co.obdedex.core.extension.setMargin
import co.obdedex.core.extension.showStrikeThrough
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.pinto.databinding.ViewHolderEbookHolizontalBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.BookHorizontalAdapter
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.UiEbooksOfUser
import core.R
import java.util.Calendar

class BookHorizontalViewHolder(
    val binding: ViewHolderEbookHolizontalBinding,
    val listener: BookHorizontalAdapter.BookHorizontalAdapterListener
) : ItemViewHolder<UiEbooksOfUser>(binding.root) {

    /**
     * The item from the latest fillData. The click handler and each timer tick read it when they
     * run, so both follow whatever item was bound most recently.
     */
    internal var mData: UiEbooksOfUser? = null
    private var countDownTimer: CountDownTimer? = null

    init {
        binding.root.setOnClickListener {
            // With mData null, both checks pass, and orEmpty sends an empty id to the listener.
            if (mData?.isWatching != true && mData?.isDisableEbook != true)
                listener.onEbookUserClicked(mData?.ebookId.orEmpty())
        }
    }

    fun bind(timeInMilliseconds: Long) {
        // The timer runs for timeInMilliseconds and ticks every 1000 ms, so the countdown text is
        // refreshed once per second. onFinish is empty, so the badge keeps the text from the last
        // tick.
        countDownTimer = object : CountDownTimer(timeInMilliseconds, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                setPromotionCountDown(mData)
            }

            override fun onFinish() {}
        }.start()
    }

    fun cancelTimer() {
        countDownTimer!!.cancel()
    }

    internal fun setPromotionCountDown(item: UiEbooksOfUser?) {
        val countDownString = when (val priceState = item?.priceState) {
            is EbookPriceState.Discount -> {
                // If discountEnd is null, now is used for both ends, so the span being formatted
                // is zero.
                val now = Calendar.getInstance().time
                formatDifferentDatePromotion(
                    now,
                    priceState.discountEnd ?: now
                )
            }
            else -> ""
        }
        // Every state other than Discount gives an empty string, so the badge shows only for a
        // discounted item with the flag set. The volume badge's bottom margin is 20dp while the
        // badge is shown and 8dp otherwise.
        if (item?.isShowBadgePromotionCountDown == true && countDownString.isNotEmpty()) {
            binding.showBadgeVol.setMargin(0, 0, 0, ScreenUtil.dpToPx(20f))
            binding.viewPromotionCountdownBadge.visibleView()
        } else {
            binding.showBadgeVol.setMargin(0, 0, 0, ScreenUtil.dpToPx(8f))
            binding.viewPromotionCountdownBadge.goneView()
        }

        binding.tvPromotionCountdownBadge.text = countDownString
    }

    override fun fillData(data: UiEbooksOfUser?, position: Int) {
        mData = data
        // If productSetVol is 3, the label is the fixed prefix text followed by 3.
        if (data?.productSetVol != null) {
            binding.showBadgeVol.visibleView()
            binding.tvBadgeVol.text = "เล่ม ${data.productSetVol}"
        } else
            binding.showBadgeVol.goneView()

        // Watching takes priority over disabled: the status tag and draft layout stay hidden even
        // when the ebook is disabled.
        if (data?.isWatching == true) {
            binding.sameBook.visibleView()
            binding.tvStatus.goneView()
            binding.layoutDraft.goneView()
        } else {
            binding.sameBook.goneView()
            if (data?.isDisableEbook == true) {
                binding.tvStatus.visibleView()
                binding.layoutDraft.visibleView()
            } else {
                binding.tvStatus.goneView()
                binding.layoutDraft.goneView()
            }
        }

        binding.itemImage.loadImageRoundedCorners(data?.coverImage, 6)

        // Only a blank, non-null name gets the placeholder. A null name makes the condition null
        // rather than true, so the text is set to null.
        binding.tvTitle.text =
            if (data?.ebookName?.isBlank() == true)
                context.getString(R.string.no_title_label)
            else
                data?.ebookName

        // For Free and Normal, the discount row is gone when the ebook is disabled and otherwise
        // invisible, so it still takes up space. A null priceState returns before setEbookStatus
        // runs.
        when (val priceState = data?.priceState) {
            is EbookPriceState.Free -> {
                if (data.isDisableEbook) binding.llDiscount.goneView()
                else binding.llDiscount.invisibleView()
                binding.tvPriceTotal.text = context.getString(R.string.free_label)
                binding.tvPriceTotal.setTextColor(ContextCompat.getColor(context,R.color.red_01_primary))
            }
            is EbookPriceState.Normal -> {
                if (data.isDisableEbook) binding.llDiscount.goneView()
                else binding.llDiscount.invisibleView()
                binding.tvPriceTotal.text =
                    context.getString(
                        R.string.explore_item_price,
                        priceState.price
                    )
                binding.tvPriceTotal.setTextColor(ContextCompat.getColor(context,R.color.warm_black_01_label_primary))
                if (priceState.price.isBlank()) binding.tvPriceTotal.goneView()
                else binding.tvPriceTotal.visibleView()
            }
            is EbookPriceState.Discount -> {
                binding.llDiscount.visibleView()
                binding.tvPriceTotal.text =
                    context.getString(
                        R.string.explore_item_price,
                        priceState.price
                    )
                binding.tvPriceTotal.setTextColor(ContextCompat.getColor(context,R.color.red_01_primary))
                binding.tvDiscountPercen.text =
                    priceState.discountPercent.percentWithMinus()
                binding.tvPrice.text = priceState.originalPrice
                binding.tvPrice.showStrikeThrough(true)
                if (priceState.originalPrice.isBlank()) binding.tvPrice.goneView()
                else binding.tvPrice.visibleView()
                if (priceState.price.isBlank()) binding.tvPriceTotal.goneView()
                else binding.tvPriceTotal.visibleView()
            }
            else -> return
        }
        setEbookStatus(data)
    }

    /**
     * Draft swaps in a new background drawable, while Hidden only tints the background the view
     * already has. Any other status leaves tvStatus as it was.
     */
    private fun setEbookStatus(item: UiEbooksOfUser?) {
        when(item?.ebookStatus) {
            EbookStatus.Draft -> {
                binding.tvStatus.apply {
                    background = binding.tvStatus.context.getDrawable(R.drawable.shape_black_07_borders_black_05_radius20)
                    setTextColor(binding.tvStatus.context.getColor(R.color.warm_black_01_label_primary))
                    text = binding.tvStatus.context.getString(R.string.draft_label)
                }
            }
            EbookStatus.Hidden -> {
                binding.tvStatus.apply {
                    background.setTint(binding.tvStatus.context.getColor(R.color.red_06_fill_secondary))
                    setTextColor(binding.tvStatus.context.getColor(R.color.red_02_darker))
                    text = binding.tvStatus.context.getString(R.string.hidden_label)
                }
            }
            else -> {}
        }
    }
}
