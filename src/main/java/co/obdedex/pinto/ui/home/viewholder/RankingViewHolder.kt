/*
 * Binds one home-screen ranking row with up to three ranked ebooks, shown in the sub-layouts
 * lRankingA, lRankingB and lRankingC of the binding. setResource first wires a click handler for
 * each slot and then fills each slot from the matching item. While filling, it stores the data in
 * mData. A CountDownTimer created by bind reads mData once per second and refreshes each slot's
 * promotion countdown badge, so the badges always reflect whatever setResource bound last. The
 * holder owns that timer, and cancelTimer and startAllTimer stop it and start it again; slot C
 * differs from A and B only in how it loads its cover image.
 */
package co.obdedex.pinto.ui.home.viewholder

import android.graphics.Paint
import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.addOneDecimal
import co.obdedex.core.extension.formatDifferentDatePromotionRanking
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageRoundedCorners
import co.obdedex.core.extension.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.visibleView
import co.obdedex.core.extension.toPercentageText
import co.obdedex.pinto.databinding.ViewHolderRankingBinding
import co.obdedex.pinto.ui.home.adapter.RankingAdapter
import co.obdedex.pinto.ui.home.model.UiHomeRanking
import core.R
import java.util.Calendar

/**
 * Click events go to the adapter's listener together with the item and its position; all other
 * state lives in the binding, mData and the timer.
 */
class RankingViewHolder(
    val binding: ViewHolderRankingBinding,
    val listener: RankingAdapter.RankingAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is the item last bound by fillData and is read by every timer tick; while it is null,
     * ticks change nothing.
     */
    var mData: UiHomeRanking? = null
    /**
     * This is the timer created by bind, kept so that cancelTimer and startAllTimer can act on it;
     * it stays null until bind runs.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Ticks come every 1000 ms for timeInMilliseconds, so 60000 gives about sixty refreshes of all
     * three badges. onFinish is empty, so the badges keep their last text afterwards. The also
     * block stores the timer in countDownTimer before starting it.
     */
    fun bind(timeInMilliseconds: Long) {
        countDownTimer = object : CountDownTimer(timeInMilliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setPromotionCountDown(mData)
            }
            override fun onFinish() {}
        }.also { it.start() }
    }

    /**
     * Each slot is handled the same way: take the discount end time, build a countdown text
     * against the current time, then show or hide that slot's countdown card.
     */
    private fun setPromotionCountDown(item: UiHomeRanking?) {
        item?.let {
            val ebookA = it.itemA?.onEbook
            val ebookB = it.itemB?.onEbook
            val ebookC = it.itemC?.onEbook

            val endTimeA = ebookA?.discount?.endedAt
            val endTimeB = ebookB?.discount?.endedAt
            val endTimeC = ebookC?.discount?.endedAt

            // Comparing with true turns a missing item, ebook, discount or flag into false.
            val isPromoEndA = ebookA?.discount?.hasEndedAt == true
            val isPromoEndB = ebookB?.discount?.hasEndedAt == true
            val isPromoEndC = ebookC?.discount?.hasEndedAt == true

            // A missing end time gives an empty string. Otherwise the difference is measured from
            // a fresh Calendar time, taken again for each slot on every tick.
            val textA = if (endTimeA == null) "" else formatDifferentDatePromotionRanking(
                dateStart = Calendar.getInstance().time,
                dateEnd = endTimeA
            )
            val textB = if (endTimeB == null) "" else formatDifferentDatePromotionRanking(
                dateStart = Calendar.getInstance().time,
                dateEnd = endTimeB
            )

            val textC = if (endTimeC == null) "" else formatDifferentDatePromotionRanking(
                dateStart = Calendar.getInstance().time,
                dateEnd = endTimeC
            )

            // The card is visible only when hasEndedAt is true and the text is non-empty. For
            // example, hasEndedAt true with a null endedAt gives empty text and hides the card.
            if (isPromoEndA && textA.isNotEmpty()) binding.lRankingA.cvPromotionCountDown.visibleView() else binding.lRankingA.cvPromotionCountDown.goneView()
            if (isPromoEndB && textB.isNotEmpty()) binding.lRankingB.cvPromotionCountDown.visibleView() else binding.lRankingB.cvPromotionCountDown.goneView()
            if (isPromoEndC && textC.isNotEmpty()) binding.lRankingC.cvPromotionCountDown.visibleView() else binding.lRankingC.cvPromotionCountDown.goneView()

            // The text is written even when the card is hidden, so a hidden slot holds either an
            // empty string or the computed difference.
            binding.lRankingA.tvBadgePromotionCountDown.text = textA
            binding.lRankingB.tvBadgePromotionCountDown.text = textB
            binding.lRankingC.tvBadgePromotionCountDown.text = textC
        }
    }

    /**
     * Listeners are set before fillData; fillData is what assigns mData, which the countdown ticks
     * depend on.
     */
    fun setResource(data: UiHomeRanking) {
        setListener(data)
        fillData(data)
    }


    /**
     * Each handler captures the data passed in here. A click on a slot with no item does nothing,
     * and a null position is reported as 0.
     */
    private fun setListener(data: UiHomeRanking) {
        binding.lRankingA.root.setOnClickListener {
            data.itemA?.let { itemA -> listener.onClickedRankingItem(itemA, itemA.position ?: 0) }
        }
        binding.lRankingB.root.setOnClickListener {
            data.itemB?.let { itemB -> listener.onClickedRankingItem(itemB, itemB.position ?: 0) }
        }
        binding.lRankingC.root.setOnClickListener {
            data.itemC?.let { itemC -> listener.onClickedRankingItem(itemC, itemC.position ?: 0) }
        }
    }


    /**
     * mData is assigned before the slots are filled, so a tick that arrives afterwards sees the
     * same data the views show.
     */
    private fun fillData(data: UiHomeRanking){
        mData = data
        fillDataItemA(data)
        fillDataItemB(data)
        fillDataItemC(data)
    }

    /**
     * A null data argument skips everything and leaves the previous views untouched. A null itemA
     * still runs every step below with null values after hiding viewRanking.
     */
    private fun fillDataItemA(data: UiHomeRanking?){
        data?.let {
            val itemA = it.itemA
            val ebook = itemA?.onEbook
            val productSetVol = itemA?.onEbook?.productSetVol
            // The volume badge appears only when productSetVol is present and shows a fixed prefix
            // followed by that value.
            if (productSetVol != null) {
                binding.lRankingA.showBadgeVol.visibleView()
                binding.lRankingA.tvBadgeVol.text = "เล่ม $productSetVol"
            } else {
                binding.lRankingA.showBadgeVol.goneView()
            }

            if (itemA == null) binding.lRankingA.viewRanking.goneView() else binding.lRankingA.viewRanking.visibleView()

            // Position is zero-based and is shown one-based, so position 0 displays as 1.
            binding.lRankingA.tvPosition.text = (itemA?.position?.plus(1)).toString()
            // The cover loads with a rounded-corner value of 4 and no placeholder drawable.
            binding.lRankingA.imvCover.loadImageRoundedCorners(ebook?.coverImageUrl, 4)
            binding.lRankingA.tvTitle.text = ebook?.title
            binding.lRankingA.tvCategory.text = ebook?.category?.name.orEmpty()

            // Author names are joined with the author_separator string. A null or empty list falls
            // back to the uploader's username, which may itself be null.
            val authorNames = ebook?.authorNames
            binding.lRankingA.tvPublisher.text =
                if(!authorNames.isNullOrEmpty()) authorNames.joinToString(binding.lRankingA.tvPublisher.context.getString(core.R.string.author_separator)) else ebook?.user?.username

            val rating = ebook?.rating
            // showCountRatingBook is true only for a rating of exactly 0.0, which greys both the
            // icon and the text and shows "0". A null rating also shows "0" but keeps the red icon
            // and primary text colour. A rating such as 4.2 goes through addOneDecimal.
            val showCountRatingBook = rating == 0.0 && ebook?.rating != null
            binding.lRankingA.imvRating.setTint(if (showCountRatingBook) R.color.warm_black_03_label_tertiary else R.color.red_01_primary)
            binding.lRankingA.tvRating.text =  if(rating != 0.0 && rating != null) rating.addOneDecimal() else "0"
            binding.lRankingA.tvRating.setTextColor(binding.lRankingA.tvRating.context.getColor(if (showCountRatingBook) R.color.warm_black_03_label_tertiary else R.color.warm_black_01_label_primary))

            // A free item shows free_label. Otherwise priceThb goes through addComma into
            // explore_item_price, with a missing price treated as 0.0.
            val freeCondition = ebook?.isFree == true
            binding.lRankingA.tvPrice.text =
                if (freeCondition) binding.lRankingA.tvPrice.context.getString(core.R.string.free_label) else
                    binding.lRankingA.tvPrice.context.getString(core.R.string.explore_item_price, (ebook?.priceThb?: 0.0).addComma())

            // The price is red when the item is free or when discountRatio is above zero.
            val discountColor
                    = if (freeCondition) R.color.red_01_primary else (if ((ebook?.discountRatio?: 0.0f) > 0.0f) R.color.red_01_primary else R.color.warm_black_01_label_primary)

            binding.lRankingA.tvPrice.setTextColor(binding.lRankingA.tvPrice.context.getColor(discountColor))

            // The result of toPercentageText fills feed_discount_price, and a "%" is appended
            // after formatting. A null ratio passes null into the format string.
            val discountRatioInt = ebook?.discountRatio?.toPercentageText()
            binding.lRankingA.tvPercentDiscount.text = binding.lRankingA.tvPercentDiscount.context.getString(
                core.R.string.feed_discount_price, discountRatioInt) + "%"

            val originalPriceText = ebook?.originalPriceThb?.addComma()
            // The original price uses the same explore_item_price format. Assigning paintFlags
            // makes strike-through the view's entire flag set.
            binding.lRankingA.tvExistingPrice.text = binding.lRankingA.tvExistingPrice.context.getString(core.R.string.explore_item_price, originalPriceText)
            binding.lRankingA.tvExistingPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // The discount badge and the old price show for any non-null, non-zero ratio,
            // including a negative one. The red price colour requires a ratio above zero, so a
            // ratio of -0.1 shows the badge while the price stays in the primary colour.
            val visibleDiscount =  ebook?.discountRatio != null && ebook.discountRatio != 0.0f
            if (visibleDiscount){
                binding.lRankingA.tvPercentDiscount.visibleView()
                binding.lRankingA.tvExistingPrice.visibleView()
            } else{
                binding.lRankingA.tvPercentDiscount.goneView()
                binding.lRankingA.tvExistingPrice.goneView()
            }
        }
    }

    /**
     * This fills the lRankingB layout with the same steps and the same null handling as slot A.
     */
    private fun fillDataItemB(data: UiHomeRanking?){
        data?.let {
            val itemB = it.itemB
            val ebook = itemB?.onEbook
            val productSetVol = itemB?.onEbook?.productSetVol
            if (productSetVol != null) {
                binding.lRankingB.showBadgeVol.visibleView()
                binding.lRankingB.tvBadgeVol.text = "เล่ม $productSetVol"
            } else {
                binding.lRankingB.showBadgeVol.goneView()
            }

            // An empty slot B hides viewRanking, but the rest of the method still writes
            // null-derived values into its views.
            if (itemB == null) binding.lRankingB.viewRanking.goneView() else binding.lRankingB.viewRanking.visibleView()

            binding.lRankingB.tvPosition.text = (itemB?.position?.plus(1)).toString()
            binding.lRankingB.imvCover.loadImageRoundedCorners(ebook?.coverImageUrl, 4)
            binding.lRankingB.tvTitle.text = ebook?.title
            binding.lRankingB.tvCategory.text = ebook?.category?.name.orEmpty()

            val authorNames = ebook?.authorNames
            binding.lRankingB.tvPublisher.text =
                if(!authorNames.isNullOrEmpty()) authorNames.joinToString(binding.lRankingB.tvPublisher.context.getString(core.R.string.author_separator)) else ebook?.user?.username

            val rating = ebook?.rating
            // As in slot A, only a rating of exactly 0.0 turns the icon and text tertiary, and
            // both a null and a zero rating print "0".
            val showCountRatingBook = rating == 0.0 && ebook?.rating != null
            binding.lRankingB.imvRating.setTint(if (showCountRatingBook) R.color.warm_black_03_label_tertiary else R.color.red_01_primary)
            binding.lRankingB.tvRating.text =  if(rating != 0.0 && rating != null) rating.addOneDecimal() else "0"
            binding.lRankingB.tvRating.setTextColor(binding.lRankingB.tvRating.context.getColor(if (showCountRatingBook) R.color.warm_black_03_label_tertiary else R.color.warm_black_01_label_primary))

            val freeCondition = ebook?.isFree == true
            binding.lRankingB.tvPrice.text =
                if (freeCondition) binding.lRankingB.tvPrice.context.getString(core.R.string.free_label) else
                    binding.lRankingB.tvPrice.context.getString(core.R.string.explore_item_price, (ebook?.priceThb?: 0.0).addComma())

            // As in slot A, the price is red when the item is free or discountRatio is above zero.
            val discount = if (freeCondition || (ebook?.discountRatio ?: 0.0f) > 0.0f) R.color.red_01_primary else R.color.warm_black_01_label_primary
            binding.lRankingB.tvPrice.setTextColor(binding.lRankingB.tvPrice.context.getColor(discount))

            val discountRatioInt = ebook?.discountRatio?.toPercentageText()
            binding.lRankingB.tvPercentDiscount.text = binding.lRankingB.tvPercentDiscount.context.getString(
                core.R.string.feed_discount_price, discountRatioInt) + "%"

            val originalPriceText = ebook?.originalPriceThb?.addComma()
            binding.lRankingB.tvExistingPrice.text = binding.lRankingB.tvExistingPrice.context.getString(core.R.string.explore_item_price, originalPriceText)
            binding.lRankingB.tvExistingPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // Any non-null, non-zero discountRatio reveals the percent badge and the struck price,
            // independent of the free flag.
            val visibleDiscount =  ebook?.discountRatio != null && ebook.discountRatio != 0.0f
            if (visibleDiscount){
                binding.lRankingB.tvPercentDiscount.visibleView()
                binding.lRankingB.tvExistingPrice.visibleView()
            } else{
                binding.lRankingB.tvPercentDiscount.goneView()
                binding.lRankingB.tvExistingPrice.goneView()
            }
        }

    }

    /**
     * This fills lRankingC with the same steps as slots A and B, apart from how the cover image is
     * loaded.
     */
    private fun fillDataItemC(data: UiHomeRanking?){
        data?.let {
            val itemC = it.itemC
            val ebook = itemC?.onEbook

            val productSetVol = itemC?.onEbook?.productSetVol
            if (productSetVol != null) {
                binding.lRankingC.showBadgeVol.visibleView()
                binding.lRankingC.tvBadgeVol.text = "เล่ม $productSetVol"
            } else {
                binding.lRankingC.showBadgeVol.goneView()
            }

            if (itemC == null) binding.lRankingC.viewRanking.goneView() else binding.lRankingC.viewRanking.visibleView()

            binding.lRankingC.tvPosition.text = (itemC?.position?.plus(1)).toString()
            // Unlike slots A and B, this cover loads with placeholder_book_cover as its default
            // drawable and uses center-crop mode.
            binding.lRankingC.imvCover.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode(ebook?.coverImageUrl, 4, R.drawable.placeholder_book_cover)
            binding.lRankingC.tvTitle.text = ebook?.title
            binding.lRankingC.tvCategory.text = ebook?.category?.name.orEmpty()

            val authorNames = ebook?.authorNames
            binding.lRankingC.tvPublisher.text =
                if(!authorNames.isNullOrEmpty()) authorNames.joinToString(binding.lRankingC.tvPublisher.context.getString(core.R.string.author_separator)) else ebook?.user?.username

            val rating = ebook?.rating
            // The rating rule matches slots A and B: exactly 0.0 greys the icon and text, and a
            // null rating shows "0" in the normal colours.
            val showCountRatingBook = rating == 0.0 && ebook?.rating != null
            binding.lRankingC.imvRating.setTint(if (showCountRatingBook) R.color.warm_black_03_label_tertiary else R.color.red_01_primary)
            binding.lRankingC.tvRating.text =  if(rating != 0.0 && rating != null) rating.addOneDecimal() else "0"
            binding.lRankingC.tvRating.setTextColor(binding.lRankingC.tvRating.context.getColor(if (showCountRatingBook) R.color.warm_black_03_label_tertiary else R.color.warm_black_01_label_primary))

            val freeCondition = ebook?.isFree == true
            binding.lRankingC.tvPrice.text =
                if (freeCondition) binding.lRankingC.tvPrice.context.getString(core.R.string.free_label) else
                    binding.lRankingC.tvPrice.context.getString(core.R.string.explore_item_price, (ebook?.priceThb?: 0.0).addComma())

            // As in slots A and B, the price colour follows the discount ratio.
            val discount = if (freeCondition || (ebook?.discountRatio ?: 0.0f) > 0.0f) R.color.red_01_primary else R.color.warm_black_01_label_primary
            binding.lRankingC.tvPrice.setTextColor(binding.lRankingC.tvPrice.context.getColor(discount))

            val discountRatioInt = ebook?.discountRatio?.toPercentageText()
            binding.lRankingC.tvPercentDiscount.text = binding.lRankingC.tvPercentDiscount.context.getString(
                core.R.string.feed_discount_price, discountRatioInt) + "%"

            val originalPriceText = ebook?.originalPriceThb?.addComma()
            binding.lRankingC.tvExistingPrice.text = binding.lRankingC.tvExistingPrice.context.getString(core.R.string.explore_item_price, originalPriceText)
            binding.lRankingC.tvExistingPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // This uses the same visibility rule as the other slots, so a negative ratio shows the
            // badge without colouring the price red.
            val visibleDiscount =  ebook?.discountRatio != null && ebook.discountRatio != 0.0f
            if (visibleDiscount){
                binding.lRankingC.tvPercentDiscount.visibleView()
                binding.lRankingC.tvExistingPrice.visibleView()
            } else{
                binding.lRankingC.tvPercentDiscount.goneView()
                binding.lRankingC.tvExistingPrice.goneView()
            }
        }
    }

    /**
     * This stops further ticks, so the badges keep their current text. It does nothing when bind
     * has never run.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * CountDownTimer.start begins the full duration again from now rather than resuming, and does
     * nothing while countDownTimer is null.
     */
    fun startAllTimer(){
        countDownTimer?.start()
    }
}
