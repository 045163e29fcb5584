/*
 * Lists a user's ebooks horizontally on top of BaseAdapter, whose default, loading and empty-state
 * factory methods are overridden here; loading and empty-state rows both use the same blank
 * layout. Book rows get their data through fillData and, when the promotion badge flag is set, a
 * countdown through bind. Each bound book holder is kept in viewHolderList so cancelAllTimers can
 * stop every tracked holder's timer at once, and onViewRecycled takes holders back out.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderBlankItemBinding
import co.obdedex.pinto.databinding.ViewHolderEbookHolizontalBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.BlankViewHolder
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.BookHorizontalViewHolder
import co.obdedex.pinto.ui.ebookdetail.model.UiEbooksOfUser
import co.obdedex.pinto.view.model.UiBlankModel

class BookHorizontalAdapter(private val listener: BookHorizontalAdapterListener) : BaseAdapter() {

    interface BookHorizontalAdapterListener {
        fun onEbookUserClicked(ebookId: String)
    }

    /**
     * Holders bound with book data; a holder bound again without being recycled is added again and
     * so can appear more than once.
     */
    private val viewHolderList = mutableListOf<BookHorizontalViewHolder>()

    fun cancelAllTimers() {
        viewHolderList.forEach {
            it.cancelTimer()
        }
    }

    override fun onViewRecycled(holder: ItemViewHolder<*>) {
        super.onViewRecycled(holder)
        if (holder is BookHorizontalViewHolder)
            // remove drops only one occurrence of the holder.
            viewHolderList.remove(holder)
    }

    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val viewHolder = ViewHolderEbookHolizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BookHorizontalViewHolder(viewHolder, listener)
    }

    override fun setLoadingViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val viewHolder = ViewHolderBlankItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BlankViewHolder(viewHolder)
    }

    override fun setEmptyStateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val viewHolder = ViewHolderBlankItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BlankViewHolder(viewHolder)
    }

    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        when (holder) {
            is BookHorizontalViewHolder -> {
                // Both casts assume a Data item wrapping UiEbooksOfUser; any other item here
                // throws ClassCastException.
                val dataItemItem = getItem(position) as UiBaseItemModel.Data<*>
                val dataContent = dataItemItem.data as UiEbooksOfUser
                holder.fillData(dataContent, position)

                // Without the badge flag no countdown is started in this method.
                if (dataContent.isShowBadgePromotionCountDown) {
                    holder.bind(Long.MAX_VALUE)
                }

                viewHolderList.add(holder)
            }

            else -> {
                val dataItemItem = getItem(position) as UiBaseItemModel.Data<*>
                (holder as BlankViewHolder).fillData(dataItemItem.data as UiBlankModel, position)
            }
        }
    }
}
