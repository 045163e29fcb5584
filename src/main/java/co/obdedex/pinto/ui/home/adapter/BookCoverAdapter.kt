package co.obdedex.pinto.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.obdedex.pinto.databinding.ViewHolderBookCoverBinding
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.viewholder.BookCoverViewHolder

/**
 * The items of a BookCover row; a click reports the item and its position.
 */
class BookCoverAdapter(
    private val adapterListener: BookCoverAdapterListener
) : ListAdapter<UiHomeFeedItem, BookCoverViewHolder>(UiHomeFeedItemDiffUtil()) {

    interface BookCoverAdapterListener {
        fun onClickedBookCoverItem(item: UiHomeFeedItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookCoverViewHolder {
        val binding = ViewHolderBookCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookCoverViewHolder(binding, adapterListener)
    }

    override fun onBindViewHolder(holder: BookCoverViewHolder, position: Int) {
        holder.setResource(getItem(position), position)
    }
}
