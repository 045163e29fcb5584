/*
 * Binds one home-feed item into a book-cover card, picking a layout branch by which of the item's
 * variants is non-null, with ebook taking precedence. setResource must run first: it wires the
 * click to the adapter listener and stores the item in mData. bind then starts a one-second
 * CountDownTimer whose ticks redraw the promotion countdown badge from mData. The timer is also
 * stored as the itemView tag, so a later bind cancels it before starting a new one. cancelTimer
 * and startAllTimer let the adapter stop or restart it.
 */
package co.obdedex.pinto.ui.home.viewholder

import android.graphics.Paint
import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.addOneDecimal
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.loadImageRoundedCorners
import co.obdedex.core.extension.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode
import co.obdedex.core.extension.setMargin
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.visibleView
import co.obdedex.core.extension.toPercentageText
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.ViewHolderBookCoverBinding
import co.obdedex.pinto.ui.home.adapter.BookCoverAdapter
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import core.R
import java.util.Calendar

/**
 * When isSomeItemHasDiscount is true, an item without a discount hides its discount row with
 * invisibleView instead of goneView.
 */
class BookCoverViewHolder(
    val binding: ViewHolderBookCoverBinding,
    val listener: BookCoverAdapter.BookCoverAdapterListener,
    val isSomeItemHasDiscount: Boolean
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This holds the last item given to fillData. Timer ticks read it, so a tick after a rebind
     * shows the new item's promotion.
     */
    var mData: UiHomeFeedItem? = null

    fun setResource(data: UiHomeFeedItem, position: Int) {
        setListener(data, position)
        fillData(data)
    }

    var countDownTimer: CountDownTimer? = null
    /**
     * timeInMilliseconds is the total run, ticking every 1000 ms. The timer kept in the tag is
     * cancelled first, otherwise an old timer would keep redrawing the badge. onFinish is empty,
     * so the badge keeps its last text.
     */
    fun bind(timeInMilliseconds: Long) {
        countDownTimer = itemView.getTag() as CountDownTimer?
        countDownTimer?.let {
            countDownTimer!!.cancel()
        }
        countDownTimer = object : CountDownTimer(timeInMilliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setPromotionCountDown(mData)
            }
            override fun onFinish() {

           }
        }
        itemView.setTag(countDownTimer)
        countDownTimer?.start()
    }
    /**
     * Non-ebook items are left untouched. When there is no discount or the formatted remaining
     * time is empty, the badge is gone, the volume badge's bottom margin drops from 20dp to 8dp,
     * and the timer stops. The text is set in both branches, to the empty string in the first.
     */
    internal fun setPromotionCountDown(item: UiHomeFeedItem?) {
        item?.onEbook?.let {
            val promotion = it.discount
            val endDate = promotion?.endedAt
            val startDate = Calendar.getInstance().time
            val promotionCountDownStr =
                endDate?.let { it1 -> formatDifferentDatePromotion(startDate, it1) } ?: ""
            if (promotion == null || promotionCountDownStr.isEmpty()) {
                binding.showBadgeVol.setMargin(0,0,0,ScreenUtil.dpToPx(valueInDp = 8f))
                binding.viewPromotionCountdownBadge.goneView()
                countDownTimer?.cancel()
            } else {
                binding.showBadgeVol.setMargin(0,0,0,ScreenUtil.dpToPx(valueInDp = 20f))
                binding.viewPromotionCountdownBadge.visibleView()
            }
            binding.tvPromotionCountdownBadge.text = promotionCountDownStr
        }
    }

    /**
     * The first block resets the volume badge. For non-ebook items it also hides category and
     * rating, which fillDataAsEbook shows again for ebooks. Only the first non-null variant in the
     * chain is drawn.
     */
    private fun fillData(data: UiHomeFeedItem) {
        mData = data
        //set volume
        if (data.onEbook != null) {
            data.onEbook?.productSetVol?.let {
                binding.showBadgeVol.visibleView()
                // The volume number follows a fixed text prefix. The badge is gone when
                // productSetVol is null.
                binding.tvBadgeVol.text = "เล่ม ${data.onEbook!!.productSetVol}"
            } ?: kotlin.run {
                binding.showBadgeVol.goneView()
            }
        } else {
            binding.showBadgeVol.goneView()
            binding.tvCategory.goneView()
            binding.imvRating.goneView()
            binding.tvRating.goneView()
        }
        //fill data
        if (data.onEbook != null) {
            fillDataAsEbook(data)
        } else if (data.onStatic != null) {
            fillDataAsStatic(data)
        } else if (data.onLink != null) {
            fillDataAssLink1(data)
        } else if (data.onUser != null) {
            fillDataAsUser(data)
        } else if (data.onSearchLink != null) {
            fillDataAsSearchLink(data)
        }
    }

    private fun fillDataAsEbook(data: UiHomeFeedItem) {
        val ebookInfo = data.onEbook

        binding.tvPublisher.visibleView()
        binding.tvPrice.visibleView()
        binding.tvCategory.visibleView()
        binding.imvRating.visibleView()
        binding.tvRating.visibleView()
        binding.imvCover.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode(
            ebookInfo?.coverImageUrl,
            4,
            R.drawable.placeholder_book_cover
        )

        binding.tvTitle.text = ebookInfo?.title
        // Authors are joined with the string resource separator. The username is used when the
        // list is null or empty.
        binding.tvPublisher.text = ebookInfo?.authorNames?.takeIf {
            it.isNotEmpty()
        }?.joinToString(separator = binding.tvPublisher.context.getString(R.string.author_separator)) ?: ebookInfo?.user?.username

        binding.tvCategory.text = ebookInfo?.category?.name ?: ""

        //rating
        val productColor =
            if(ebookInfo?.rating == 0.0 && ebookInfo.rating != null) R.color.warm_black_03_label_tertiary else R.color.warm_black_01_label_primary

        val colorIcon =
            if (ebookInfo?.rating == 0.0 && ebookInfo.rating != null) R.color.warm_black_03_label_tertiary else R.color.red_01_primary

        binding.imvRating.setTint(colorIcon)
        // A rating of 0.0 shows "0"; any other value goes through addOneDecimal, and null leaves
        // the text null.
        binding.tvRating.text =
            if (ebookInfo?.rating == 0.0) "0" else ebookInfo?.rating?.addOneDecimal()

        binding.tvRating.setTextColor(binding.tvRating.context.getColor(productColor))

        //price
        binding.tvPrice.text =
            if (ebookInfo?.isFree == true) binding.tvPrice.context.getString(R.string.free_label) else binding.tvPrice.context.getString(
                R.string.explore_item_price, (ebookInfo?.priceThb ?: 0.0).addComma()
            )


        // The price is red when the book is free or discountRatio is above zero, e.g. 0.2. A null
        // ratio counts as 0 and gives the primary colour.
        val colorPrice =
            if (ebookInfo?.isFree == true) R.color.red_01_primary else if ((ebookInfo?.discountRatio
                    ?: 0f) > 0
            ) R.color.red_01_primary else R.color.warm_black_01_label_primary

        binding.tvPrice.setTextColor(binding.tvPrice.context.getColor(colorPrice))

        //discount text
        binding.tvPercentDiscount.text =
            "${
                binding.tvPercentDiscount.context.getString(
                    R.string.feed_discount_price,
                    ebookInfo?.discountRatio?.toPercentageText().toString())
            }%"

        // The original price is always filled and struck through. Its row is shown only when there
        // is a discount.
        binding.tvExistingPrice.text = this.binding.tvExistingPrice.context.getString(
            R.string.explore_item_price,
            data.onEbook?.originalPriceThb?.addComma()
        )
        binding.tvExistingPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        // With no discount, the row is invisible if some item has a discount and gone otherwise.
        if ((ebookInfo?.discountRatio ?: 0f) > 0) {
            binding.liDiscount.visibleView()
        } else {
            if(isSomeItemHasDiscount) binding.liDiscount.invisibleView() else binding.liDiscount.goneView()
        }
    }

    /**
     * Static, link and search-link items render the same way: cover with placeholder, title, and
     * publisher, price and discount hidden. Category and rating were already hidden by fillData.
     */
    private fun fillDataAsStatic(data: UiHomeFeedItem) {
        val item = data.onStatic
        binding.imvCover.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode(
            item?.coverImage,
            4,
            R.drawable.placeholder_book_cover
        )

        binding.tvTitle.text = item?.title
        binding.tvPublisher.goneView()
        binding.tvPrice.goneView()
        binding.liDiscount.goneView()
    }

    private fun fillDataAssLink1(data: UiHomeFeedItem) {
        val item = data.onLink
        binding.imvCover.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode(
            item?.coverImage,
            4,
            R.drawable.placeholder_book_cover
        )
        binding.tvTitle.text = item?.title
        binding.tvPublisher.goneView()
        binding.tvPrice.goneView()
        binding.liDiscount.goneView()
    }

    /**
     * User items load the cover without a placeholder, clear the title and hide every text block,
     * including the volume badge.
     */
    private fun fillDataAsUser(data: UiHomeFeedItem) {
        val item = data.onUser
        binding.imvCover.loadImageRoundedCorners(item?.coverImage, 4)
        binding.tvTitle.text = ""
        binding.tvPublisher.goneView()
        binding.tvPrice.goneView()
        binding.liDiscount.goneView()
        binding.tvCategory.goneView()
        binding.imvRating.goneView()
        binding.tvRating.goneView()
        binding.showBadgeVol.goneView()
    }

    private fun fillDataAsSearchLink(data: UiHomeFeedItem) {
        val item = data.onSearchLink
        binding.imvCover.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode(
            item?.coverImage,
            4,
            R.drawable.placeholder_book_cover
        )
        binding.tvTitle.text = item?.title
        binding.tvPublisher.goneView()
        binding.tvPrice.goneView()
        binding.liDiscount.goneView()
    }

    private fun setListener(data: UiHomeFeedItem, position: Int) {
        // The lambda captures data and position from this bind, so a click reports the values
        // current at the last setResource.
        binding.root.setOnClickListener {
            listener.onClickedBookCoverItem(data, position)
        }
    }
    fun cancelTimer() {
        countDownTimer?.cancel()
    }
    /**
     * CountDownTimer.start restarts from the full duration passed to bind, not from the remaining
     * time.
     */
    fun startAllTimer(){
       countDownTimer?.start()
    }
}
