/*
 * Shows the content-warning section of the ebook detail screen, binding ContentRawState items into
 * warning rows and inflating blank rows for loading and empty states. Like the raw-state adapter,
 * it keeps a see-more flag that is handed to each warning holder before it is filled, and the
 * optional listener receives see-more taps.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.network.model.contentrawstate.ContentRawState
import co.obdedex.pinto.databinding.ViewHolderBlankItemBinding
import co.obdedex.pinto.databinding.ViewHolderEbookDetailContentWarningBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.BlankViewHolder
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.EbookDetailWarningViewHolder

/**
 * Main Content Warning Adapter
 */
class MainContentWarningAdapter(val listener: MainContentWarningAdapterListener? = null) : BaseAdapter() {

    fun interface MainContentWarningAdapterListener {
        fun onClickedSeeMore(value: Boolean)
    }

    var isSeeMore = false
    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderEbookDetailContentWarningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EbookDetailWarningViewHolder(binding, listener)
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
     * Only warning holders are bound; blank holders get no data here, so loading and empty rows
     * show just their inflated layout. Items for warning rows must be Data wrappers around
     * ContentRawState, or the cast throws.
     */
    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        // bind the item
        if (holder is EbookDetailWarningViewHolder) {
            holder.setIsSeeMore(isSeeMore)
            val tmpModel = getItem(position) as UiBaseItemModel.Data<*>
            val data = tmpModel.data as ContentRawState
            holder.fillData(data, position)
        }
    }

    /**
     * Stores the flag only; it takes effect on rows the next time they are bound.
     */
    fun setCurrentIsSeeMore(value: Boolean) {
        this.isSeeMore = value
    }
}
