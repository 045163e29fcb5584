/*
 * Shows user search results on top of BaseAdapter, which receives three holder kinds: a user row,
 * a loading row and an empty-state row. Binding dispatches on the holder's runtime type. User rows
 * get the UserModel unwrapped from the list item, loading rows get null, and the empty row gets
 * the no-results artwork with the empty-user message.
 */
package co.obdedex.pinto.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.databinding.ViewHolderEmptyStateBinding
import co.obdedex.pinto.databinding.ViewHolderSearchResultUserItemBinding
import co.obdedex.pinto.databinding.ViewHolderSearchUserLoadingBinding
import co.obdedex.pinto.ui.search.adapter.viewholder.SearchResultUserLoadingViewHolder
import co.obdedex.pinto.ui.search.adapter.viewholder.SearchResultUserViewHolder
import co.obdedex.pinto.view.EmptyStateViewHolder

import core.R

/**
 * The listener is passed only to user row holders; loading and empty-state holders are built
 * without it.
 */
class SearchResultUserAdapter(val listener: SearchUserItemListener) : BaseAdapter() {
    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return SearchResultUserViewHolder(
            ViewHolderSearchResultUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return SearchResultUserLoadingViewHolder(
            ViewHolderSearchUserLoadingBinding.inflate(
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
     * The item at that position must be a UiBaseItemModel.Data wrapping a UserModel, or the casts
     * throw ClassCastException. Holders of any other type are skipped by the when.
     */
    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        when (holder) {
            is SearchResultUserViewHolder -> holder.fillData((getItem(position) as UiBaseItemModel.Data<*>).data as UserModel, position)
            is SearchResultUserLoadingViewHolder -> holder.fillData(null, position)
            is EmptyStateViewHolder -> holder.fillData(
                Pair(
                    R.drawable.ic_artwork_no_results_search,
                    R.string.search_empty_user_label
                ), position
            )
        }
    }

    interface SearchUserItemListener{
        fun onClickItem(item : UserModel)
    }
}
