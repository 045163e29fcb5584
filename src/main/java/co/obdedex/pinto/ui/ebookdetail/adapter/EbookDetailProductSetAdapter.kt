/*
 * Shows product-set rows on top of BaseAdapter, overriding its factory methods so default rows use
 * the novel-set layout while loading and empty-state rows share a blank layout. Set rows are bound
 * with a UiEbookDetailProductSet, and the listener is passed to each set holder. Every bound set
 * holder is kept in viewHolderList so cancelAllTimers can forward to each holder's own
 * cancelAllTimers; recycled holders are taken back out.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderBlankItemBinding
import co.obdedex.pinto.databinding.ViewHolderEbookDetailNovelSetBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.BlankViewHolder
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.EbookDetailProductSetViewHolder
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailProductSet
import co.obdedex.pinto.view.model.UiBlankModel

class EbookDetailProductSetAdapter(private val listener: EbookDetailProductSetAdapterListener) :
    BaseAdapter() {

    interface EbookDetailProductSetAdapterListener {
        fun onClickedProductSetSeeMore()
        fun onClickedProductSetEbook(ebookId: String)
    }

    /**
     * A holder bound again without being recycled is added again, so it can appear more than once
     * here.
     */
    private val viewHolderList = mutableListOf<EbookDetailProductSetViewHolder>()

    fun cancelAllTimers() {
        viewHolderList.forEach {
            it.cancelAllTimers()
        }
    }

    override fun onViewRecycled(holder: ItemViewHolder<*>) {
        super.onViewRecycled(holder)
        if (holder is EbookDetailProductSetViewHolder)
            // Removes only one occurrence per recycle.
            viewHolderList.remove(holder)
    }

    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val viewHolder = ViewHolderEbookDetailNovelSetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return EbookDetailProductSetViewHolder(viewHolder, listener)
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
            is EbookDetailProductSetViewHolder -> {
                // Casts assume a Data item wrapping UiEbookDetailProductSet; anything else throws
                // ClassCastException.
                val dataItemItem = getItem(position) as UiBaseItemModel.Data<*>
                val dataContent = dataItemItem.data as UiEbookDetailProductSet
                holder.fillData(dataContent, position)

                viewHolderList.add(holder)
            }

            else -> {
                // Loading and empty-state rows are expected to carry a UiBlankModel.
                val dataItemItem = getItem(position) as UiBaseItemModel.Data<*>
                (holder as BlankViewHolder).fillData(dataItemItem.data as UiBlankModel, position)
            }
        }
    }
}
