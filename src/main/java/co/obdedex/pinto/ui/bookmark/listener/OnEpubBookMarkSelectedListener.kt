/*
 * Callback through which a chosen EPUB bookmark is handed to its handler.
 */
package co.obdedex.pinto.ui.bookmark.listener

import co.obdedex.pinto.ui.bookmark.model.UiEpubBookMark

interface OnEpubBookMarkSelectedListener {
    fun onEpubBookMarkSelected(uiEpubBookMark: UiEpubBookMark)
}
