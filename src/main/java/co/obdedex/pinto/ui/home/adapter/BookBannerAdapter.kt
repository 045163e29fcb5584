package co.obdedex.pinto.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.obdedex.pinto.databinding.ViewHolderBookBannerBinding
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.viewholder.BookBannerViewHolder

/**
 * The items of a BookBanner row; a click reports the item and its position.
 */
class BookBannerAdapter(
    private val adapterListener: BookBannerAdapterListener
) : ListAdapter<UiHomeFeedItem, BookBannerViewHolder>(UiHomeFeedItemDiffUtil()) {

    /** The holders this adapter has bound, whose countdown timers it stops and restarts. */
    private val boundHolders = mutableSetOf<BookBannerViewHolder>()

    /**
     * Stops the promotion countdown of every bound row, as when the home page leaves the screen.
     */
    fun cancelAllTimers() {
        // Holders without a timer are skipped. The set is never emptied, so holders that were
        // recycled or scrolled away are cancelled too.
        boundHolders.forEach { it.countDownTimer?.cancel() }
    }

    /**
     * Binds the rows again, which restarts each row's countdown from the time now left.
     */
    fun startAllTimer() {
        // This rebinds every item, not only those with a timer; each bind starts its countdown
        // again.
        notifyDataSetChanged()
    }

    interface BookBannerAdapterListener {
        fun onClickedBookBannerItem(item: UiHomeFeedItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookBannerViewHolder {
        val binding = ViewHolderBookBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookBannerViewHolder(binding, adapterListener)
    }

    override fun onBindViewHolder(holder: BookBannerViewHolder, position: Int) {
        // A holder is recorded on every bind; the set keeps a reused holder only once.
        boundHolders.add(holder)
        holder.setResource(getItem(position), position)
    }
}
