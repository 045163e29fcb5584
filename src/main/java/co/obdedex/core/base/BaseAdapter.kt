/*
 * Base RecyclerView adapter that wraps rows as UiBaseItemModel states and maps each state to a
 * view type. Subclasses supply the three view holders and the binding logic. submitData turns a
 * non-empty list into Data rows and an empty list or null into a single EmptyData row, while
 * showLoading shows a single Loading row. ListAdapter's diff callback computes the updates.
 */
package co.obdedex.core.base

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

abstract class BaseAdapter : ListAdapter<UiBaseItemModel, ItemViewHolder<*>>(UiBaseItemModelDiffUtils()) {

    companion object {

        /**
         * These values must match getItemViewType; any other view type makes onCreateViewHolder
         * throw.
         */
        const val DEFAULT = 1
        const val EMPTY = 2
        const val LOADING = 0

    }

    abstract fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*>
    abstract fun setEmptyStateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*>
    abstract fun setLoadingViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*>

    abstract fun onBindVH(holder: ItemViewHolder<*>, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return when (viewType) {
            DEFAULT -> {
                setDefaultViewHolder(parent, viewType)
            }
            EMPTY -> {
                setEmptyStateViewHolder(parent, viewType)
            }
            LOADING -> {
                setLoadingViewHolder(parent, viewType)
            }
            else -> {
                throw IllegalStateException("Unknown view")
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) {
        onBindVH(holder, position)
    }

    /**
     * Any UiBaseItemModel subtype other than Loading, Data and EmptyData throws
     * IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is UiBaseItemModel.Loading -> {
                LOADING
            }
            is UiBaseItemModel.Data<*> -> {
                DEFAULT
            }
            is UiBaseItemModel.EmptyData -> {
                EMPTY
            }
            else -> {
                throw IllegalStateException("Unknown view")
            }
        }
    }

    fun showLoading() {
        submitList(listOf(UiBaseItemModel.Loading))
    }

    /**
     * For example, listOf("a", "b") becomes two Data rows, and an empty list becomes one EmptyData
     * row.
     */
    fun <T> submitData(data: List<T>) {
        if (data.isEmpty()) {
            submitList(listOf(UiBaseItemModel.EmptyData))
        } else {
            submitList(data.map { UiBaseItemModel.Data(it) })
        }
    }

    /**
     * A non-null item is wrapped in a one-element list and resolved to the List overload, giving
     * one Data row.
     */
    fun <T> submitData(data: T?) {
        if (data == null) {
            submitList(listOf(UiBaseItemModel.EmptyData))
        } else {
            submitData(listOf(data))
        }
    }
}
