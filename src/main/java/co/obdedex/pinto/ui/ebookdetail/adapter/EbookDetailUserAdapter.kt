/*
 * Supplies the user entries of the ebook detail screen on top of BaseAdapter's hooks: data items
 * become user rows, while loading and empty states get blank rows. Each user holder is remembered
 * in viewHolderList when bound and dropped when recycled, so cancelAllTimers reaches only holders
 * still in use. The one listener is shared by every user row to report profile, book and follow
 * taps.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderBlankItemBinding
import co.obdedex.pinto.databinding.ViewHolderEbookDetailUserBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.BlankViewHolder
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.EbookDetailUserViewHolder
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailUser
import co.obdedex.pinto.view.model.UiBlankModel

/**
 * Ebook detail user adapter
 */
class EbookDetailUserAdapter(private val listener: EbookDetailAdapterListener) :
    BaseAdapter() {

    /**
     * Click callbacks forwarded from each user row; onClickedUserBook carries the id of the tapped
     * ebook.
     */
    interface EbookDetailAdapterListener {
        fun onClickUserProfile()
        fun onClickedUserBook(ebookId: String)
        fun onClickedFollow()
        fun onClickedUnfollow()
    }

    /**
     * Holders bound since their last recycle. A holder rebound without being recycled is added
     * again, so it can appear more than once and then receives cancelAllTimers once per entry.
     */
    private val viewHolderList = mutableListOf<EbookDetailUserViewHolder>()

    /**
     * Stops the timers of every tracked holder; holders already recycled are no longer in the list
     * and are skipped.
     */
    fun cancelAllTimers() {
        viewHolderList.forEachIndexed { _, vh ->
            vh.cancelAllTimers()
        }
    }

    override fun onViewRecycled(holder: ItemViewHolder<*>) {
        super.onViewRecycled(holder)
        if (holder is EbookDetailUserViewHolder) {
            viewHolderList.remove(holder)
        }
    }

    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding =
            ViewHolderEbookDetailUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EbookDetailUserViewHolder(binding, listener)
    }

    override fun setLoadingViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderBlankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlankViewHolder(binding)
    }

    override fun setEmptyStateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderBlankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlankViewHolder(binding)
    }

    /**
     * Each item must be a Data wrapper around UiEbookDetailUser for user holders, or around
     * UiBlankModel for any other holder, which is cast to BlankViewHolder; otherwise a cast throws
     * ClassCastException.
     */
    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        // bind the item
        if (holder is EbookDetailUserViewHolder) {
            val tmpModel = getItem(position) as UiBaseItemModel.Data<*>
            val data = tmpModel.data as UiEbookDetailUser
            holder.fillData(data, position)
            viewHolderList.add(holder)
        } else {
            val bvh = holder as BlankViewHolder
            val tmpModel = getItem(position) as UiBaseItemModel.Data<*>
            val data = tmpModel.data as UiBlankModel
            bvh.fillData(data, position)
        }
    }
}
