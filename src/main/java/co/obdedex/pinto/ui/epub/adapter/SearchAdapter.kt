/*
 * Lists search results by diffing UiSearchItem lists with UiSearchItemDiffCallback and hands each
 * item, with the current query, to SearchViewHolder.setResource.
 */
package co.obdedex.pinto.ui.epub.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import co.obdedex.pinto.databinding.RowSearchOfContentsBinding
import co.obdedex.pinto.ui.epub.adapter.viewholder.SearchViewHolder
import co.obdedex.pinto.ui.epub.model.UiSearchItem
import co.obdedex.pinto.ui.epub.model.UiSearchItemDiffCallback

import com.obdedex.epubreader.model.ChildNoteModel

class SearchAdapter(
    val listener: SearchItemListener,
    val context: Context,
    var searchText: String
) : ListAdapter<UiSearchItem, SearchViewHolder>(UiSearchItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        return SearchViewHolder(
            RowSearchOfContentsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            context,
            listener
        )
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val item = getItem(position)
        holder.setResource(item, searchText)
    }

    /**
     * Ignores its argument and always enables stable ids.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * A query change leaves the items unchanged, so diffing cannot catch it; notifyDataSetChanged
     * rebinds every row with the new text.
     */
    fun updateSearchText(searchText: String) {
        this.searchText = searchText
        notifyDataSetChanged()
    }

    interface SearchItemListener {
        fun onClickItem(position: Int, model: ChildNoteModel)
    }
}
