/*
 * Binds one home feed item to a banner card and runs a once-per-second promotion countdown for it.
 * fillData picks the layout from whichever variant field is non-null (ebook, static, link, user or
 * search link). It also stores the item in mData, and each timer tick reads mData, so the
 * countdown follows whichever item setResource bound last. The timer is kept in itemView.tag so
 * that, when a view is recycled, its previous timer is cancelled before a new one starts.
 * cancelTimer and startAllTimer let callers pause and restart it.
 */
package co.obdedex.pinto.ui.home.viewholder

import android.graphics.Paint
import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.loadImageRoundedCorners
import co.obdedex.core.extension.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode
import co.obdedex.core.extension.visibleView
import co.obdedex.core.extension.toPercentageText
import co.obdedex.pinto.databinding.ViewHolderBookBannerBinding
import co.obdedex.pinto.ui.home.adapter.BookBannerAdapter
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import core.R
import java.util.Calendar

class BookBannerViewHolder(
    val binding: ViewHolderBookBannerBinding,
    val listener: BookBannerAdapter.BookBannerAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The item last given to fillData. Ticks read it here instead of capturing an item, so a
     * rebind changes what the running countdown shows.
     */
    var mData: UiHomeFeedItem? = null
    var countDownTimer: CountDownTimer? = null

    fun setResource(data: UiHomeFeedItem, position: Int) {
        setListener(data, position)
        fillData(data)
    }

    /**
     * Any timer left on this itemView by an earlier bind is cancelled first, so a recycled view
     * never has two timers writing to it. With 5000 the timer ticks about every 1000 ms for five
     * seconds. onFinish is empty, so the last countdown text stays shown.
     */
    fun bind(timeInMilliseconds: Long) {
        countDownTimer = itemView.tag as CountDownTimer?
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeInMilliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Refresh the promotion countdown of the bound item.
                setPromotionCountDown(mData)
            }

            override fun onFinish() {
            }
        }
        // Stored on the view, not only in the holder, so the next bind on this same view can find
        // and cancel it.
        itemView.tag = countDownTimer
        countDownTimer?.start()
    }

    /**
     * The badge shows only when the ebook has a discount and the formatted remaining time is
     * non-empty. Otherwise it is hidden and the timer is cancelled so ticks stop. A missing
     * endedAt gives an empty deadline and is treated as having no countdown.
     */
    private fun setPromotionCountDown(item: UiHomeFeedItem?) {
        if (item?.onEbook != null) {
            val endedAt = item.onEbook?.discount?.endedAt
            val isDiscount = item.onEbook?.discount != null
            val deadline = if (endedAt == null) "" else formatDifferentDatePromotion(Calendar.getInstance().time, endedAt)

            if (isDiscount && deadline.isNotEmpty()) {
                binding.cvPromotionCountDown?.visibleView()
            } else {
                binding.cvPromotionCountDown?.goneView()
                countDownTimer?.cancel()
            }

            // Set even when the badge is hidden, so an empty deadline clears the previous text.
            binding.tvBadgePromotionCountDown?.text = deadline
        } else {
            binding.cvPromotionCountDown?.goneView()
        }
    }

    /**
     * Variants are checked in a fixed order, so an item with several non-null fields is drawn by
     * the first match. If none match, the views keep whatever the previously bound item set.
     */
    private fun fillData(data: UiHomeFeedItem?) {
        mData = data
        when {
            data?.onEbook != null -> {
                fillDataAsEbook(data)
            }

            data?.onStatic != null -> {
                fillDataAsStatic(data)
            }

            data?.onLink != null -> {
                fillDataAsLink(data)
            }

            data?.onUser != null -> {
                fillDataAsUser(data)
            }

            data?.onSearchLink != null -> {
                fillDataAsSearchLink(data)
            }
        }
    }

    private fun fillDataAsEbook(data: UiHomeFeedItem) {
        val item = data.onEbook
        // Shown again explicitly because a recycled holder may have hidden these for another
        // variant.
        binding.tvPublisher.visibleView()
        binding.tvPrice.visibleView()

        binding.imgBookBanner.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode(
            url = item?.bannerImageUrl,
            radius = 4,
            drawableDefault = R.drawable.placeholder_banner
        )
        binding.tvTitle.text = item?.title
        // Falls back to the user's username when there are no author names. Otherwise the names
        // are joined with the separator string resource.
        binding.tvPublisher.text =
            if (item?.authorNames.isNullOrEmpty()) {
                item?.user?.username
            } else {
                item?.authorNames?.joinToString(binding.tvPublisher.context.getString(R.string.author_separator))
            }
        binding.tvPrice.text =
            if (item?.isFree == true) {
                binding.tvPrice.context.getString(R.string.free_label)
            } else {
                binding.tvPrice.context.getString(
                    R.string.explore_item_price,
                    (item?.priceThb ?: 0.0).addComma()
                )
            }
        // Free or discounted ebooks get the red colour; all others get the primary label colour.
        binding.tvPrice.setTextColor(
            binding.tvPrice.context.getColor(
                when {
                    item?.isFree == true -> R.color.red_01_primary
                    (item?.discountRatio ?: 0F) > 0F -> R.color.red_01_primary
                    else -> R.color.warm_black_01_label_primary
                }
            )
        )

        // The percent sign is appended after formatting, outside the string resource.
        binding.tvPercentDiscount.text = binding.tvPercentDiscount.context.getString(
            R.string.feed_discount_price,
            item?.discountRatio?.toPercentageText()
        ) + "%"
        binding.tvExistingPrice.text = binding.tvExistingPrice.context.getString(
            R.string.explore_item_price,
            data.onEbook?.originalPriceThb?.addComma()
        )
        // Assigns the flag rather than adding it, replacing any other paint flags on this view.
        binding.tvExistingPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        // Non-discounted ebooks hide this block with invisibleView, while every other variant uses
        // goneView.
        if ((item?.discountRatio ?: 0F) > 0F) {
            binding.liDiscount.visibleView()
        } else {
            binding.liDiscount.invisibleView()
        }
    }

    /**
     * Static, link and search-link items are drawn alike: a banner with a placeholder and a title,
     * with publisher, price and discount hidden.
     */
    private fun fillDataAsStatic(data: UiHomeFeedItem) {
        val item = data.onStatic
        binding.liDiscount.goneView()
        binding.imgBookBanner.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode(
            url = item?.bannerImage,
            radius = 4,
            drawableDefault = R.drawable.placeholder_banner
        )
        binding.tvTitle.text = item?.title
        binding.tvPublisher.goneView()
        binding.tvPrice.goneView()
    }

    private fun fillDataAsLink(data: UiHomeFeedItem) {
        val item = data.onLink
        binding.liDiscount.goneView()
        binding.imgBookBanner.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode(
            url = item?.bannerImage,
            radius = 4,
            drawableDefault = R.drawable.placeholder_banner
        )
        binding.tvTitle.text = item?.title
        binding.tvPublisher.goneView()
        binding.tvPrice.goneView()
    }

    private fun fillDataAsUser(data: UiHomeFeedItem) {
        val item = data.onUser
        // User covers load without a placeholder, and a user shows no title.
        binding.imgBookBanner.loadImageRoundedCorners(
            url = item?.coverImage,
            radius = 4
        )
        // Cleared explicitly so a recycled holder does not keep the previous item's title.
        binding.tvTitle.text = ""
        binding.tvPublisher.goneView()
        binding.tvPrice.goneView()
        binding.liDiscount.goneView()
    }

    private fun fillDataAsSearchLink(data: UiHomeFeedItem) {
        val item = data.onSearchLink
        binding.liDiscount.goneView()
        binding.imgBookBanner.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode(
            url = item?.bannerImage,
            radius = 4,
            drawableDefault = R.drawable.placeholder_banner
        )
        binding.tvTitle.text = item?.title
        binding.tvPublisher.goneView()
        binding.tvPrice.goneView()
    }

    /**
     * The click reports the data and position captured at bind time; the next setResource replaces
     * the listener.
     */
    private fun setListener(data: UiHomeFeedItem, position: Int) {
        binding.root.setOnClickListener {
            listener.onClickedBookBannerItem(data, position)
        }
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * CountDownTimer.start counts again from the full duration, not from where cancel stopped it.
     */
    fun startAllTimer() {
        countDownTimer?.start()
    }
}
