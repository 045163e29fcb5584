/*
 * Binds one ebook search result into a row whose views come from the generated layout binding.
 * fillData runs a fixed series of private setters, and each one sets text, colour, image or
 * visibility on its own group of views from the EbookModel. Clicks on the row are passed to the
 * adapter's listener with the bound item.
 */
package co.obdedex.pinto.ui.search.adapter.viewholder

import android.graphics.Paint
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.addOneDecimal
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageRoundedCornersWithDrawableDefault
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.visibleView
import co.obdedex.core.extension.toPercentageText
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.databinding.ViewHolderExploreEbookItemBinding
import co.obdedex.pinto.ui.search.adapter.SearchResultEbookAdapter
import core.R

class SearchResultEbookViewHolder(
    val binding: ViewHolderExploreEbookItemBinding,
    val listener: SearchResultEbookAdapter.SearchEbookItemListener
) : ItemViewHolder<EbookModel>(binding.root) {
    /**
     * When data is null no setter runs, so a recycled row keeps whatever the previous item bound
     * into it.
     */
    override fun fillData(data: EbookModel?, position: Int) {
        if (data != null) {
            setOnClickListener(data)
            setBadge()
            setBadgeVol(data)
            setBestSeller(data)
            setRating(data)
            setEbookDetail(data)
            setPrice(data)
            setEbookCover(data)
        }
    }

    /**
     * The volume badge is shown only when productSetVol is non-null, and its label is a fixed
     * prefix followed by that value.
     */
    private fun setBadgeVol(item: EbookModel) {
        if (item.productSetVol != null) {
            binding.showBadgeVol.visibleView()
            binding.tvBadgeVol.text = "เล่ม ${item.productSetVol}"
        } else {
            binding.showBadgeVol.goneView()
        }
    }

    /**
     * The value 8 is passed as the rounding argument, and the blank-book drawable is the default
     * image.
     */
    private fun setEbookCover(item: EbookModel) {
        binding.imvCover.loadImageRoundedCornersWithDrawableDefault(
            item.coverImageUrl,
            8,
            R.drawable.ic_artwork_blank_book
        )
    }

    private fun setPrice(item: EbookModel) {
        with(binding) {
            // An ebook counts as free when isFree is true or priceThb is null or not positive; for
            // example, a null priceThb becomes 0f and shows the free label.
            tvPrice.text = if (item.isFree == true || (item.priceThb ?: 0f) <= 0f) {
                tvPrice.context.getString(R.string.free_label)
            } else {
                tvPrice.context.getString(R.string.explore_item_price, item.priceThb ?: 0.0.addComma())
            }

            // This repeats the free test from above, so free and discounted items are red and all
            // others use the primary label colour; for example, priceThb 100 with discountRatio
            // 0.2 gives red.
            binding.tvPrice.setTextColor(
                binding.tvPrice.context.getColor(
                    if (item.isFree == true || (item.priceThb ?: 0f) <= 0f) {
                        R.color.red_01_primary
                    } else if ((item.discountRatio ?: 0.0) > 0.0) {
                            R.color.red_01_primary
                        } else {
                            R.color.warm_black_01_label_primary
                        }
                )
            )

            // This text is built even when the discount views end up hidden below.
            tvPercentDiscount.text = "-" + item.discountRatio?.toPercentageText().toString() + "%"

            tvExistingPrice.text = tvExistingPrice.context.getString(
                R.string.explore_item_price,
                item.originalPriceThb?.addComma() ?: "0"
            )

            // Plain assignment replaces every existing paint flag with strike-through alone.
            tvExistingPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // A null discountRatio is treated as 0.0, which hides both the discount badge and the
            // struck-through original price.
            if ((item.discountRatio ?: 0.0) > 0.0) {
                tvPercentDiscount.visibleView()
                tvExistingPrice.visibleView()
            } else {
                tvPercentDiscount.goneView()
                tvExistingPrice.goneView()
            }
        }
    }

    private fun setEbookDetail(item: EbookModel) {
        with(binding) {
            tvTitle.text = item.title

            // Author names are joined with the localized separator; with no authors the uploader's
            // username is shown, and a null user leaves the text empty.
            tvPublisher.text = if (item.authorNames.isNotEmpty()) {
                item.authorNames.joinToString(tvPublisher.context.getString(R.string.author_separator))
            } else {
                item.user?.username
            }

            tvDescription.text = item.description

            // A missing category clears the text rather than leaving the previous row's value.
            tvCatgory.text = item.category?.name ?: ""
        }
    }

    private fun setRating(item: EbookModel) {
        val rating = item.rating
        val colorDefault = R.color.warm_black_03_label_tertiary
        // A null rating and a zero rating share the tertiary colour, while a rating such as 4.5
        // gets the primary text colour and a red star tint.
        val colorText =
            if (item.rating != null && item.rating != 0f) {
                R.color.warm_black_01_label_primary
            } else {
                colorDefault
            }
        val colorRating =
            if (item.rating != null && item.rating != 0f) {
                R.color.red_01_primary
            } else {
                colorDefault
            }
        binding.imvRating.setTint(colorRating)
        // Zero is shown as a bare "0" instead of going through addOneDecimal, and null clears the
        // text.
        binding.tvRating.text = when (rating) {
            0F -> "0"
            null -> null
            else -> rating.toDouble().addOneDecimal()
        }
        binding.tvRating.setTextColor(binding.tvRating.context.getColor(colorText))
    }

    private fun setBestSeller(item: EbookModel) {
        if (item.isShowBestSeller) {
            binding.viewBestsellerBadge.visibleView()
        } else {
            binding.viewBestsellerBadge.goneView()
        }
    }

    /**
     * Rank badges are hidden for every item in this list.
     */
    private fun setBadge() {
        binding.imvRankBadge.goneView()
        binding.tvRankBadge.goneView()
    }

    /**
     * Each bind replaces the previous listener, so a click always reports the item most recently
     * bound.
     */
    private fun setOnClickListener(item: EbookModel) {
        binding.viewExploreEbookItem.setOnClickListener {
            listener.onClickItem(item)
        }
    }
}
