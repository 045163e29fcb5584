/*
 * Shows ebook search results on top of BaseAdapter, which receives three holder kinds: an ebook
 * row, a loading row and an empty-state row. Binding dispatches on the holder's runtime type.
 * Ebook rows get the EbookModel unwrapped from the list item, loading rows get null, and the empty
 * row gets a fixed artwork and the no-ebook-results message.
 */
package co.obdedex.pinto.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.databinding.ViewHolderEmptyStateBinding
import co.obdedex.pinto.databinding.ViewHolderExploreEbookItemBinding
import co.obdedex.pinto.databinding.ViewHolderSearchEbookLoadingBinding
import co.obdedex.pinto.ui.search.adapter.viewholder.SearchResultEbookLoadingViewHolder
import co.obdedex.pinto.ui.search.adapter.viewholder.SearchResultEbookViewHolder
import co.obdedex.pinto.view.EmptyStateViewHolder

import core.R

/**
 * The listener is handed only to ebook row holders; loading and empty holders get none.
 */
class SearchResultEbookAdapter(val listener: SearchEbookItemListener) : BaseAdapter() {
    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return SearchResultEbookViewHolder(
            ViewHolderExploreEbookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return SearchResultEbookLoadingViewHolder(
            ViewHolderSearchEbookLoadingBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun setEmptyStateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return EmptyStateViewHolder(
            ViewHolderEmptyStateBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * The item at that position must be a UiBaseItemModel.Data wrapping an EbookModel, or the
     * casts throw ClassCastException. Holders of any other type are left unbound.
     */
    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        when (holder) {
            is SearchResultEbookViewHolder -> holder.fillData((getItem(position) as UiBaseItemModel.Data<*>).data as EbookModel, position)
            is SearchResultEbookLoadingViewHolder -> holder.fillData(null, position)
            is EmptyStateViewHolder -> holder.fillData(
                Pair(
                    R.drawable.ic_artwork_no_results_search,
                    R.string.search_empty_ebook_label
                ), position
            )
        }
    }

    interface SearchEbookItemListener {
        fun onClickItem(item: EbookModel)
    }
}
