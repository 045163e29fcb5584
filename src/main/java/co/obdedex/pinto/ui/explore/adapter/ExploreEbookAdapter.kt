/*
 * Builds the explore e-book list's rows for its three kinds: e-book item, loading, and empty
 * state. Each `set...ViewHolder` override inflates its own binding without attaching it to the
 * parent. `onBindVH` then routes each holder to its data by checking the holder's concrete type.
 * The click listener passed in here is handed on to every e-book holder. The empty-state drawable
 * and string given to the constructor are reused for every empty-state row.
 */
package co.obdedex.pinto.ui.explore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderEmptyStateBinding
import co.obdedex.pinto.databinding.ViewHolderExploreEbookItemBinding
import co.obdedex.pinto.databinding.ViewHolderExploreLoadingBinding
import co.obdedex.pinto.ui.explore.adapter.viewholder.ExploreEbookViewHolder
import co.obdedex.pinto.ui.explore.adapter.viewholder.ExploreLoadingViewHolder
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.view.EmptyStateViewHolder

class ExploreEbookAdapter(
    val listener: ExploreEbookListener,
    @DrawableRes private val emptyStateDrawable: Int,
    @StringRes private val emptyStateString: Int
) : BaseAdapter() {

    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderExploreEbookItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every e-book holder shares this adapter's listener, so a click on any row reports
        // through the same callback.
        return ExploreEbookViewHolder(binding, listener)
    }

    override fun setLoadingViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderExploreLoadingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExploreLoadingViewHolder(binding)
    }

    override fun setEmptyStateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderEmptyStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EmptyStateViewHolder(binding)
    }

    /**
     * A holder that matches none of the three types is left unbound, because the `when` has no
     * else branch.
     */
    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        when (holder) {
            is ExploreEbookViewHolder -> {
                // The item at an e-book position must be a `UiBaseItemModel.Data` wrapping a
                // `UiExploreEbookModel`; anything else makes one of the two casts throw
                // `ClassCastException`.
                val item = getItem(position) as UiBaseItemModel.Data<*>
                holder.fillData(item.data as UiExploreEbookModel, position)
            }
            is ExploreLoadingViewHolder -> {
                // The loading row needs no item, so it gets null.
                holder.fillData(null, position)
            }
            is EmptyStateViewHolder -> {
                // The drawable and string resource ids from the constructor go in as one pair,
                // with the drawable first.
                holder.fillData(Pair(emptyStateDrawable, emptyStateString), position)
            }
        }
    }

    /**
     * Implemented by the screen and called by `ExploreEbookViewHolder` with the item bound to the
     * tapped row.
     */
    interface ExploreEbookListener {
        fun onClickItemListener(item: UiExploreEbookModel)
    }
}
