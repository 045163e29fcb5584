package co.obdedex.pinto.ui.epub.model

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs search results of the EPUB reader: the same hit is the same chapter, element and match.
 */
class UiSearchItemDiffCallback : DiffUtil.ItemCallback<UiSearchItem>() {

    override fun areItemsTheSame(oldItem: UiSearchItem, newItem: UiSearchItem): Boolean {
        // Identity ignores the text. areContentsTheSame compares with equals, so any changed field
        // rebinds the row.
        return oldItem.href == newItem.href && oldItem.siblingIndex == newItem.siblingIndex &&
            oldItem.matchIndex == newItem.matchIndex
    }

    override fun areContentsTheSame(oldItem: UiSearchItem, newItem: UiSearchItem): Boolean {
        return oldItem == newItem
    }
}
