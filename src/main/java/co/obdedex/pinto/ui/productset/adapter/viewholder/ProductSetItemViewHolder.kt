/*
 * Binds one ebook entry of a product set into a list card and turns taps on the card and its
 * wishlist button into calls on the adapter's listener. fillData stores the item in mData, then
 * runs a fixed series of private fill steps. Each step reads that stored item and sets one group
 * of views: title, cover and volume badge, details, wishlist icon, rating, status badge, draft
 * mask and price. The click handlers are set once in init and read mData when tapped, so they act
 * on whichever item was bound last. A null item falls back to placeholder labels and hidden views,
 * and its taps do nothing.
 */
package co.obdedex.pinto.ui.productset.adapter.viewholder

import androidx.core.content.ContextCompat
import co.obdedex.core.R
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.loadImageRoundedCornersWithPlaceHolder
import co.obdedex.core.extension.percentWithMinus
import co.obdedex.core.extension.setDebounceOnClickListener
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.showStrikeThrough
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderExploreEbookItemBinding
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.productset.adapter.ProductSetItemAdapter
import co.obdedex.pinto.ui.productset.model.UiBadgeStatus
import co.obdedex.pinto.ui.productset.model.UiProductSetItem

/**
 * Row view holder reused by ProductSetItemAdapter; the binding and listener are fixed for its
 * lifetime while the bound item changes on each fillData.
 */
class ProductSetItemViewHolder(
    val binding: ViewHolderExploreEbookItemBinding,
    val listener: ProductSetItemAdapter.ProductSetItemAdapterListener
) : ItemViewHolder<UiProductSetItem>(binding.root) {

    /**
     * Current item, shared by the fill steps and the click handlers; it stays null until the first
     * fillData, and while it is null ebookId resolves to null so neither click handler calls the
     * listener.
     */
    private var mData: UiProductSetItem? = null

    init {
        // The wishlist button picks remove or add from the bound isAddToWishlist flag and passes
        // only the ebook id; it does not change the icon itself, so the selected state changes
        // only when the adapter binds an updated item.
        binding.imvBtnAddWishlist.setDebounceOnClickListener {
            mData?.ebookId?.let {
                if (mData?.isAddToWishlist == true) {
                    listener.onClickRemoveWishlist(it)
                } else listener.onClickAddWishlist(it)
            }
        }

        // draft and hidden items can't be opened
        binding.root.setDebounceOnClickListener {
            // A null item passes this check (null differs from both statuses), but the ebookId let
            // below still stops the call.
            if ((mData?.badgeStatus != UiBadgeStatus.DRAFT) && (mData?.badgeStatus != UiBadgeStatus.HIDDEN)
            ) {
                mData?.ebookId?.let {
                    listener.onClickEbook(it)
                }
            }
        }
    }

    /**
     * mData must be assigned first because every fill step reads it rather than taking the item as
     * a parameter.
     */
    override fun fillData(data: UiProductSetItem?, position: Int) {
        mData = data

        fillDataTitle()
        fillDataCover()
        fillDataDetail()
        fillDataWishlist()
        fillDataRating()
        fillDataStatus()
        fillDataDraftMask()
        fillDataPriceState()
    }

    private fun fillDataTitle() {
        // Because of the safe call, a null item also lands in the placeholder branch, which shows
        // the no-title label in the tertiary colour.
        if (mData?.title.isNullOrBlank()) {
            binding.tvTitle.text = context.getText(R.string.no_title_label)
            binding.tvTitle.setTextColor(context.getColor(R.color.warm_black_03_label_tertiary))
        } else {
            binding.tvTitle.text = mData?.title
            binding.tvTitle.setTextColor(context.getColor(R.color.warm_black_01_label_primary))
        }
    }

    private fun fillDataCover() {
        // When productSetVol is set, the badge shows a fixed prefix followed by the number, for
        // example 3 gives the prefix then "3"; when it is null the badge is removed from the
        // layout.
        if (mData?.productSetVol != null) {
            binding.showBadgeVol.visibleView()
            binding.tvBadgeVol.text = "เล่ม ${mData?.productSetVol}"
        } else {
            binding.showBadgeVol.goneView()
        }

        // The cover is drawn with 8-unit rounded corners, and the book placeholder drawable is
        // passed for missing or loading images.
        binding.imvCover.loadImageRoundedCornersWithPlaceHolder(
            mData?.coverImageUrl,
            radius = 8,
            placeholder = R.drawable.placeholder_book_cover
        )
    }

    private fun fillDataDetail() {
        binding.tvDescription.text = mData?.description
        // The category falls back to a placeholder label but, unlike the title and authors, keeps
        // its text colour either way.
        if (mData?.categoryName.isNullOrBlank()){
            binding.tvCatgory.text = context.getText(R.string.no_category_label)
        }else {
            binding.tvCatgory.text = mData?.categoryName
        }

        binding.tvPublisher.apply {
            if (mData?.authorNames.isNullOrBlank()){
                text = context.getText(R.string.no_writer_label)
                setTextColor(context.getColor(R.color.warm_black_03_label_tertiary))

            }else {
                text = mData?.authorNames
                setTextColor(context.getColor(R.color.warm_black_01_label_primary))
            }
        }
    }

    private fun fillDataWishlist() {
        val imvWishlist = binding.imvBtnAddWishlist
        // The icon's selected state is set even when the button is gone, so it is already correct
        // if a later binding shows it.
        if (mData?.isShowWishlist == true){
            imvWishlist.visibleView()
        }else{
            imvWishlist.goneView()
        }
        imvWishlist.isSelected = mData?.isAddToWishlist == true
    }

    private fun fillDataRating() {
        // haveRating drives both the text colour and the icon tint, and anything other than true
        // counts as no rating. ratingCountLabel is shown as given in both cases.
        val txtRatingColor = if (mData?.haveRating == true) {
            R.color.warm_black_01_label_primary
        } else {
            R.color.warm_black_03_label_tertiary
        }
        val tvRatingCounter = binding.tvRating
        val imvRatingIcon = binding.imvRating

        val iconColor = if (mData?.haveRating == true){
            R.color.red_01_primary
        }else{
            R.color.warm_black_03_label_tertiary
        }

        imvRatingIcon.setTint(iconColor)
        tvRatingCounter.text = mData?.ratingCountLabel
        tvRatingCounter.setTextColor(tvRatingCounter.context.getColor(txtRatingColor))
    }

    private fun fillDataStatus() {
        // Each known status sets the badge's colours and label text, then shows it only if
        // isShowBadgeStatus is true.
        when (mData?.badgeStatus) {
            UiBadgeStatus.PURCHASED -> {
                val fillColorResId = R.color.blueprint_07_fill_tertiary
                val labelColorResId = R.color.blueprint_01_primary
                val statusStringResId = R.string.status_purchased
                binding.tvStatus.apply {
                    // This tints the badge's existing background drawable instead of replacing it.
                    background.setTint(context.getColor(fillColorResId))
                    setTextColor(context.getColor(labelColorResId))
                    text = context.getString(statusStringResId)
                    if (mData?.isShowBadgeStatus == true){
                        visibleView()
                    }else{
                        goneView()
                    }
                }
            }

            UiBadgeStatus.DRAFT -> {
                val labelColorResId = R.color.warm_black_01_label_primary
                val statusStringResId = R.string.draft_label
                binding.tvStatus.apply {
                    // DRAFT replaces the background with a bordered shape drawable instead of
                    // tinting it.
                    background = context.getDrawable(R.drawable.shape_black_07_borders_black_05_radius20)
                    setTextColor(context.getColor(labelColorResId))
                    text = context.getString(statusStringResId)
                    if (mData?.isShowBadgeStatus == true){
                        visibleView()
                    }else{
                        goneView()
                    }
                }
            }

            UiBadgeStatus.HIDDEN -> {
                val fillColorResId = R.color.red_06_fill_secondary
                val labelColorResId = R.color.red_02_darker
                val statusStringResId = R.string.hidden_label
                binding.tvStatus.apply {
                    background.setTint(context.getColor(fillColorResId))
                    setTextColor(context.getColor(labelColorResId))
                    text = context.getString(statusStringResId)
                    if (mData?.isShowBadgeStatus == true){
                        visibleView()
                    }else{
                        goneView()
                    }
                }
            }

            else -> {
                // Any other status, including a null item or status, hides the badge whatever
                // isShowBadgeStatus says.
                val fillColorResId = R.color.transparent
                val labelColorResId = R.color.transparent
                val statusStringResId = R.string.draft_label
                binding.tvStatus.apply {
                    goneView()
                }
            }
        }
    }

    private fun fillDataDraftMask() {
        // The cover mask follows only isShowBackgroundDraft and is independent of badgeStatus.
        val isShowMask = mData?.isShowBackgroundDraft == true
        binding.imvCoverMask.apply {
            if (isShowMask) {
                visibleView()
            } else {
                goneView()
            }
        }

    }

    private fun fillDataPriceState() {

        // Free and Normal make the discount views invisible rather than gone, so they keep their
        // layout space. A null price state matches no branch and leaves these views as they were
        // last set.
        when (val priceState = mData?.priceState) {
            is EbookPriceState.Discount -> {
                binding.tvPercentDiscount.visibleView()
                binding.tvExistingPrice.visibleView()
                binding.tvPrice.text = context.getString(
                    R.string.explore_item_price,
                    priceState.price
                )
                binding.tvPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red_01_primary
                    )
                )

                // percentWithMinus formats discountPercent into the discount label.
                binding.tvPercentDiscount.text = priceState.discountPercent.percentWithMinus()
                binding.tvExistingPrice.apply {
                    text = priceState.originalPrice
                    // Only the Discount branch sets the strike-through; the other branches hide
                    // this view instead.
                    showStrikeThrough(true)
                }
            }

            is EbookPriceState.Free -> {
                binding.tvPercentDiscount.invisibleView()
                binding.tvExistingPrice.invisibleView()
                binding.tvPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red_01_primary
                    )
                )
                // A free item shows the free label text in red instead of a formatted price.
                binding.tvPrice.text = context.getString(R.string.free_label)
            }

            is EbookPriceState.Normal -> {
                binding.tvPercentDiscount.invisibleView()
                binding.tvExistingPrice.invisibleView()
                // Normal uses the same price format string as Discount but keeps the primary label
                // colour.
                binding.tvPrice.text = context.getString(
                    R.string.explore_item_price,
                    priceState.price
                )
                binding.tvPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.warm_black_01_label_primary
                    )
                )
            }

            else -> Unit
        }

    }

}
