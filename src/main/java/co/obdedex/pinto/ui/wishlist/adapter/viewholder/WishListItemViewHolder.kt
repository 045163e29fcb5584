/*
 * Binds one wish-list entry to its row views and sends taps back to the adapter's listener.
 * setResource applies each part in turn: click handlers, clickability, title and author, price,
 * cover, payment badge, checkbox, basket button and option button. Edit mode is the main switch.
 * It shows the checkbox, hides the basket and option buttons, and makes root taps toggle the item
 * while taps on the inner item view do nothing. Blocked e-books are dimmed with tertiary text
 * colours and a 0.4 alpha on the cover and the discount label.
 */
package co.obdedex.pinto.ui.wishlist.adapter.viewholder

import android.graphics.Paint
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageRoundedCorners
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderWishListItemBinding
import co.obdedex.pinto.ui.wishlist.adapter.WishListAdapter
import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem
import core.R
import androidx.recyclerview.widget.RecyclerView

class WishListItemViewHolder(
    val binding: ViewHolderWishListItemBinding,
    val listener: WishListAdapter.WishListListener
) :
    RecyclerView.ViewHolder(binding.root) {

    fun setResource(item: UiMyWishlistItem) {
        // Handlers must be attached before setBackgroundClickable runs, because setting a click
        // listener makes a view clickable again, which would undo the clickability change made for
        // the previous item.
        setOnClickListener(item)
        setBackgroundClickable(item)
        setEbookDetail(item)
        setPrice(item)
        setEbookCover(item)
        setStatus(item)
        setCheckBox(item)
        setCart(item)
        setOption(item)
    }

    /**
     * Turns off clicks on whichever view has a handler that would do nothing in the current mode:
     * the inner item view in edit mode, the root otherwise. Nothing here sets clickable back to
     * true; the next bind's setOnClickListener does that.
     */
    private fun setBackgroundClickable(item: UiMyWishlistItem) {
        if (item.isEditMode) {
            binding.viewItem.isClickable = false
        } else {
            binding.root.isClickable = false
        }
    }

    /**
     * Each lambda captures this bind's item, so handlers are replaced on every bind. The mode
     * checks inside the root and item handlers keep a tap from reaching the wrong callback.
     */
    private fun setOnClickListener(item: UiMyWishlistItem) {
        binding.btnOption.setOnClickListener {
            listener.onClickOption(item)
        }
        binding.btnAddToCart.setOnClickListener {
            listener.onClickAddToCart(item)
        }
        binding.root.setOnClickListener {
            if (item.isEditMode) {
                listener.onCheckItem(item)
            }
        }
        binding.viewItem.setOnClickListener {
            if (item.isEditMode.not()) {
                listener.onClickItem(item)
            }
        }
    }

    private fun setOption(item: UiMyWishlistItem) {
        if (item.isEditMode) {
            binding.btnOption.goneView()
        } else {
            binding.btnOption.visibleView()
        }
    }

    private fun setCart(item: UiMyWishlistItem) {
        // Maps the basket state to whether the button accepts taps and which icon it shows. A
        // state not listed returns at once, leaving the button's previous look and visibility
        // untouched.
        val (isEnabled, drawableRes) = when (item.basketDrawableState) {
            UiMyWishlistItem.BasketDrawableState.DISABLE -> false to R.drawable.icon_shopping_basket_disable
            UiMyWishlistItem.BasketDrawableState.SELECTED -> true to R.drawable.icon_shopping_basket_fill
            UiMyWishlistItem.BasketDrawableState.UNSELECTED -> true to R.drawable.icon_shopping_basket
            else -> return
        }

        binding.btnAddToCart.apply {
            this.isClickable = isEnabled
            this.isEnabled = isEnabled
            setBackgroundResource(drawableRes)
        }
        // In edit mode the basket is hidden whatever its state, so the enabled flag only matters
        // outside edit mode.
        if (item.isEditMode) {
            binding.btnAddToCart.goneView()
        } else {
            binding.btnAddToCart.visibleView()
        }
    }

    private fun setCheckBox(item: UiMyWishlistItem) {
        // The checked state is written even when the checkbox is hidden, so it is already correct
        // when edit mode shows it.
        binding.btnCheckbox.isChecked = item.isSelect
        if (item.isEditMode) {
            binding.btnCheckbox.visibleView()
        } else {
            binding.btnCheckbox.goneView()
        }
    }

    private fun setStatus(item: UiMyWishlistItem) {
        if (item.isShowBadgePaymentStatus) {
            binding.tvStatus.apply {
                // Each badge status picks a background tint, a text colour and a label. An
                // unlisted status returns without changing the badge, even when the badge is meant
                // to show.
                val (bgColorRes, textColorRes, textRes) = when (item.paymentStatus) {
                    UiMyWishlistItem.PaymentStatusBadge.PURCHASED -> Triple(R.color.blueprint_07_fill_tertiary, R.color.blueprint_01_primary, R.string.status_purchased)
                    UiMyWishlistItem.PaymentStatusBadge.PAYMENT_FAIL -> Triple(R.color.red_06_fill_secondary, R.color.red_02_darker, R.string.payment_status_fail_title)
                    UiMyWishlistItem.PaymentStatusBadge.PENDING_PAYMENT -> Triple(R.color.paper_03_lighter, R.color.warm_black_01_label_primary, R.string.payment_status_pending_title)
                    UiMyWishlistItem.PaymentStatusBadge.BLOCK -> Triple(R.color.warm_black_06_fill_secondary, R.color.warm_black_03_label_tertiary, R.string.wish_list_payment_status_blocked)
                    else -> return
                }
                // Tints the existing background drawable rather than replacing it, so the badge
                // keeps its shape and only its colour changes.
                background.setTint(context.getColor(bgColorRes))
                setTextColor(context.getColor(textColorRes))
                text = context.getString(textRes)
                visibleView()
            }
        } else {
            binding.tvStatus.goneView()
        }
    }


    private fun setEbookDetail(item: UiMyWishlistItem) {
        binding.tvTitle.apply {
            text = item.title
            setTextColor(
                context.getColor(
                    if (item.isBlockedEbook) {
                        R.color.warm_black_03_label_tertiary
                    } else {
                        R.color.warm_black_01_label_primary
                    }
                )
            )
        }
        binding.tvAuthorName.apply {
            text = item.authorNames
            setTextColor(
                context.getColor(
                    if (item.isBlockedEbook) {
                        R.color.warm_black_03_label_tertiary
                    } else {
                        R.color.warm_black_02_label_secondary
                    }
                )
            )
        }
    }

    private fun setPrice(item: UiMyWishlistItem) {
        binding.tvPrice.apply {
            text = if (item.isFree) {
                context.getString(R.string.free_label)
            } else {
                context.getString(R.string.explore_item_price, item.priceThb)
            }

            // The first matching case wins: blocked beats free, and free beats discount. For
            // example, a blocked free e-book gets the tertiary grey, not red. hasDiscount is
            // compared with true, so null counts as no discount.
            val textColorRes = when {
                item.isBlockedEbook -> R.color.warm_black_03_label_tertiary
                item.isFree -> R.color.red_01_primary
                item.hasDiscount == true -> R.color.red_01_primary
                else -> R.color.warm_black_01_label_primary
            }
            setTextColor(context.getColor(textColorRes))
        }
        binding.tvPercentDiscount.apply {
            // Gives a label such as "-20%" for a discountPercentage of 20. The text is set even
            // when the discount views end up hidden below.
            text = "-${item.discountPercentage}%"
            alpha = item.isBlockedEbook.getAlpha()
        }

        // Strikes through the original price, which shows only next to a discounted price.
        binding.tvExistingPrice.apply {
            text = context.getString(R.string.explore_item_price, item.originalPriceThb)
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        if (item.hasDiscount == true) {
            binding.tvPercentDiscount.visibleView()
            binding.tvExistingPrice.visibleView()
        } else {
            binding.tvPercentDiscount.goneView()
            binding.tvExistingPrice.goneView()
        }
    }

    private fun setEbookCover(item: UiMyWishlistItem) {
        // A volume number shows a badge with a fixed prefix followed by the number. Null hides the
        // badge.
        val set = item.productSetVol
        if (set != null) {
            binding.showBadgeVol.visibleView()
            binding.tvBadgeVol.text = "เล่ม $set"
        } else {
            binding.showBadgeVol.goneView()
        }
        // Loads the cover with rounded corners. The alpha below dims it when the e-book is
        // blocked.
        binding.imvCover.loadImageRoundedCorners(item.coverImageUrl, 8)
        binding.imvCover.alpha = item.isBlockedEbook.getAlpha()
    }

    /**
     * Turns a blocked flag into view opacity: true gives 0.4, false gives fully opaque 1.
     */
    private fun Boolean.getAlpha() = if (this) 0.4f else 1f


}
