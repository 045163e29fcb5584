package co.obdedex.pinto.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.obdedex.pinto.databinding.ViewHolderBookCoverBinding
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.viewholder.BookCoverViewHolder

/**
 * The items of a book-cover row; a click reports the item and its position.
 */
class BookCoverAdapter(
    private val adapterListener: BookCoverAdapterListener
) : ListAdapter<UiHomeFeedItem, BookCoverViewHolder>(UiHomeFeedItemDiffUtil()) {

    /** The holders this adapter has bound, whose countdown timers it stops and restarts. */
    private val boundHolders = mutableSetOf<BookCoverViewHolder>()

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

    interface BookCoverAdapterListener {
        fun onClickedBookCoverItem(item: UiHomeFeedItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookCoverViewHolder {
        val binding = ViewHolderBookCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // hasDiscount is read only when a holder is created. Holders built before setHasDiscount
        // keep the value they were built with.
        return BookCoverViewHolder(binding, adapterListener, hasDiscount)
    }

    /**
     * Whether any book of the row is discounted, so rows without a discount keep its space and
     * all cards stay the same height; set by the row before its items are submitted.
     */
    private var hasDiscount: Boolean = false

    /**
     * This changes only holders created afterwards. Call it before the row's items are submitted,
     * or existing cards keep the old spacing.
     */
    fun setHasDiscount(hasDiscount: Boolean) {
        this.hasDiscount = hasDiscount
    }

    override fun onBindViewHolder(holder: BookCoverViewHolder, position: Int) {
        // A holder is recorded on every bind; the set keeps a reused holder only once.
        boundHolders.add(holder)
        holder.setResource(getItem(position), position)
    }
}
