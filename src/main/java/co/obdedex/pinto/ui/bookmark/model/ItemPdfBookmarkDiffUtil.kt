/*
 * Tells DiffUtil how to match UiPdfBookmark items; both checks use data-class equality over every
 * constructor property.
 */
package co.obdedex.pinto.ui.bookmark.model

import androidx.recyclerview.widget.DiffUtil

class ItemPdfBookmarkDiffUtil : DiffUtil.ItemCallback<UiPdfBookmark>() {

    /**
     * So a bookmark whose name or flags change counts as a different item.
     */
    override fun areItemsTheSame(oldUi: UiPdfBookmark, newUi: UiPdfBookmark): Boolean {
        return oldUi == newUi
    }

    override fun areContentsTheSame(oldUi: UiPdfBookmark, newUi: UiPdfBookmark): Boolean {
        return oldUi == newUi
    }
}
