/*
 * Callback contract for a picked PDF bookmark and for closing the bookmark dialog.
 */
package co.obdedex.pinto.ui.bookmark.listener

import co.obdedex.pinto.ui.bookmark.model.UiPdfBookmark

interface OnPdfBookMarkSelectedListener {
    fun onPdfBookMarkSelected(uiPdfBookmark: UiPdfBookmark)
    fun onClosePdfBookmarkDialog()
}
