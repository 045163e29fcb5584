/*
 * Tells DiffUtil how to match UiEpubBookMark rows; both checks compare every constructor property
 * of the data class.
 */
package co.obdedex.pinto.ui.bookmark.model

import androidx.recyclerview.widget.DiffUtil

class UiEpubBookMarkDiffUtil : DiffUtil.ItemCallback<UiEpubBookMark>() {

    /**
     * Any changed title or flag therefore makes two rows different items.
     */
    override fun areItemsTheSame(oldUi: UiEpubBookMark, newUi: UiEpubBookMark): Boolean {
        return oldUi == newUi
    }

    override fun areContentsTheSame(oldUi: UiEpubBookMark, newUi: UiEpubBookMark): Boolean {
        return oldUi == newUi
    }
}
