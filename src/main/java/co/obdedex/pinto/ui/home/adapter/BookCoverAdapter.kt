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

    interface BookCoverAdapterListener {
        fun onClickedBookCoverItem(item: UiHomeFeedItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookCoverViewHolder {
        val binding = ViewHolderBookCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookCoverViewHolder(binding, adapterListener, isSomeItemHasDiscount())
    }

    /**
     * Whether any book of the row is discounted, so rows without a discount keep its space and
     * all cards stay the same height.
     */
    private fun isSomeItemHasDiscount(): Boolean =
        currentList.any { (it.onEbook?.discountRatio ?: 0f) > 0 }

    override fun onBindViewHolder(holder: BookCoverViewHolder, position: Int) {
        holder.setResource(getItem(position), position)
    }
}
