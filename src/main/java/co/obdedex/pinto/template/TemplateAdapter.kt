/*
 * Adapter that supplies the template screen's three row kinds (template, loading and empty state)
 * through the base adapter's creation hooks. Binding dispatches on the holder's class: loading
 * rows get no data, template rows unwrap their UiTemplate from the base item wrapper, and
 * empty-state rows get a fixed pair of artwork and message resources.
 */
package co.obdedex.pinto.template

import android.view.LayoutInflater
import android.view.ViewGroup
import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderEmptyStateBinding
import co.obdedex.pinto.databinding.ViewHolderTemplateBinding
import co.obdedex.pinto.databinding.ViewHolderTemplateLoadingBinding
import co.obdedex.pinto.ui.base.EmptyStateViewHolder
import core.R

class TemplateAdapter(private val listener: TemplateListener) : BaseAdapter() {
    /**
     * Callbacks the activity implements; the adapter itself only hands this listener to each
     * template row.
     */
    interface TemplateListener {
        fun onClickedItem(item: UiTemplate?)
        fun onClickLoginButton()
    }

    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return TemplateViewHolder(
            ViewHolderTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return LoadingTemplateViewHolder(
            ViewHolderTemplateLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun setEmptyStateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return EmptyStateViewHolder(
            ViewHolderEmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        when (holder) {
            is LoadingTemplateViewHolder -> {
                holder.fillData(null, position)
            }
            is TemplateViewHolder -> {
                // Assumes the item at a template row is a Data wrapper holding a UiTemplate; any
                // other item there makes the casts throw ClassCastException.
                val data = (getItem(position) as UiBaseItemModel.Data<*>).data as UiTemplate
                holder.fillData(data, position)
            }
            is EmptyStateViewHolder -> {
                holder.fillData(Pair(core.R.drawable.ic_artwork_no_results_search, R.string.empty_ebook), position)
            }
        }
    }
}
