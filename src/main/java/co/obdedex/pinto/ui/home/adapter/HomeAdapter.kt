/*
 * Builds the home feed's section rows. getItemViewType turns each section's layoutId into one of
 * five view-type constants, and onCreateViewHolder inflates the matching holder, handing each the
 * same listener. onBindViewHolder then passes the section and its position to the holder's
 * fillData. Every holder created is kept in holders, so onClearAllTimer and onStartAllTimer can
 * reach the book-banner, book-cover and ranking rows. Sections are matched across updates by id
 * and rebound only when they differ by equality.
 */
package co.obdedex.pinto.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.pinto.databinding.ViewHolderHomeBookBannerBinding
import co.obdedex.pinto.databinding.ViewHolderHomeBookCoverBinding
import co.obdedex.pinto.databinding.ViewHolderHomeMainBannerBinding
import co.obdedex.pinto.databinding.ViewHolderHomeRankingBinding
import co.obdedex.pinto.databinding.ViewHolderHomeTagCloudBinding
import co.obdedex.pinto.ui.home.model.SectionLayoutId
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.viewholder.HomeBookBannerViewHolder
import co.obdedex.pinto.ui.home.viewholder.HomeBookCoverViewHolder
import co.obdedex.pinto.ui.home.viewholder.HomeMainBannerViewHolder
import co.obdedex.pinto.ui.home.viewholder.HomeRankingViewHolder
import co.obdedex.pinto.ui.home.viewholder.HomeTagCloudViewHolder

/**
 * The rows of the home feed, one per section: the section's layout id picks the row (main banner,
 * book banner, ranking, tag cloud; book covers for every other layout).
 */
class HomeAdapter(
    private val listener: HomeAdapterListener
) : ListAdapter<UiHomeFeed, ItemViewHolder<UiHomeFeed>>(UiHomeFeedDiffUtil()) {

    /**
     * Every click from a nested row arrives here. Item clicks carry the parent section (nullable),
     * the item and its position within the row, and see-more clicks carry the whole section.
     * Tag-cloud clicks carry no parent.
     */
    interface HomeAdapterListener {
        fun onClickedMainBannerItem(parent: UiHomeFeed?, item: UiHomeFeedItem, position: Int)
        fun onClickedBookCoverSeeMore(data: UiHomeFeed)
        fun onClickedBookCoverItem(parent: UiHomeFeed?, item: UiHomeFeedItem, position: Int)
        fun onClickedTagCloudItem(item: UiHomeFeedItem, position: Int)
        fun onClickedRankingSeeMore(data: UiHomeFeed)
        fun onClickedRankingItem(parent: UiHomeFeed?, item: UiHomeFeedItem, position: Int)
        fun onClickedBookBannerSeeMore(data: UiHomeFeed)
        fun onClickedBookBannerItem(parent: UiHomeFeed?, item: UiHomeFeedItem, position: Int)
    }

    /**
     * Any layoutId not listed here falls to the book-cover row, so a section with an unknown
     * layout still draws as covers.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position).layoutId) {
            SectionLayoutId.MAIN_BANNER -> TYPE_MAIN_BANNER
            SectionLayoutId.BOOK_BANNER -> TYPE_BOOK_BANNER
            SectionLayoutId.RANK -> TYPE_RANKING
            SectionLayoutId.TAG_CLOUD -> TYPE_TAG_CLOUD
            else -> TYPE_BOOK_COVER
        }

    /** Rows created so far; their countdown timers stop and start with the screen. */
    private val holders = mutableSetOf<ItemViewHolder<UiHomeFeed>>()

    /**
     * Only the three row types with countdowns are cancelled. Main-banner and tag-cloud holders
     * match no branch and are skipped.
     */
    fun onClearAllTimer() {
        holders.forEach {
            when (it) {
                is HomeBookBannerViewHolder -> it.cancelAllTimers()
                is HomeBookCoverViewHolder -> it.cancelAllTimers()
                is HomeRankingViewHolder -> it.cancelAllTimers()
            }
        }
    }

    /**
     * Delegates to each holder's startAllTimer for the same three row types as onClearAllTimer,
     * skipping the others.
     */
    fun onStartAllTimer() {
        holders.forEach {
            when (it) {
                is HomeBookBannerViewHolder -> it.startAllTimer()
                is HomeBookCoverViewHolder -> it.startAllTimer()
                is HomeRankingViewHolder -> it.startAllTimer()
            }
        }
    }

    /**
     * A holder is recorded once, when it is created, not when it is bound. A recycled holder
     * rebound to another section stays the same entry in the set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<UiHomeFeed> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MAIN_BANNER -> HomeMainBannerViewHolder(
                ViewHolderHomeMainBannerBinding.inflate(inflater, parent, false), listener
            )
            TYPE_BOOK_BANNER -> HomeBookBannerViewHolder(
                ViewHolderHomeBookBannerBinding.inflate(inflater, parent, false), listener
            )
            TYPE_RANKING -> HomeRankingViewHolder(
                ViewHolderHomeRankingBinding.inflate(inflater, parent, false), listener
            )
            TYPE_TAG_CLOUD -> HomeTagCloudViewHolder(
                ViewHolderHomeTagCloudBinding.inflate(inflater, parent, false), listener
            )
            else -> HomeBookCoverViewHolder(
                ViewHolderHomeBookCoverBinding.inflate(inflater, parent, false), listener
            )
        }.also { holders.add(it) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<UiHomeFeed>, position: Int) {
        holder.fillData(getItem(position), position)
    }

    /**
     * The values only need to be distinct within this adapter. TYPE_BOOK_COVER is also the
     * fallback in onCreateViewHolder's else branch.
     */
    companion object {
        private const val TYPE_MAIN_BANNER = 0
        private const val TYPE_BOOK_BANNER = 1
        private const val TYPE_BOOK_COVER = 2
        private const val TYPE_RANKING = 3
        private const val TYPE_TAG_CLOUD = 4
    }
}

/**
 * Rows keep their place across submitList when ids match. A change in any other field, per
 * UiHomeFeed's equals, rebinds the row.
 */
private class UiHomeFeedDiffUtil : DiffUtil.ItemCallback<UiHomeFeed>() {
    override fun areItemsTheSame(oldItem: UiHomeFeed, newItem: UiHomeFeed): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UiHomeFeed, newItem: UiHomeFeed): Boolean =
        oldItem == newItem
}
