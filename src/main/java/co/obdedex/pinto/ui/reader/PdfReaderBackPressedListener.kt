/*
 * Handles the library query's finish callback: it clears the activity's last-page flag first, then
 * runs the activity's back-press handling.
 */
package co.obdedex.pinto.ui.reader

import co.obdedex.database.database.query.LibraryQuery

class PdfReaderBackPressedListener(private val activity: PdfReaderActivity) : LibraryQuery.LibraryQueryListener {
    override fun updateFinishListener() {
        activity.isLastPage = false
        activity.activity.onBackPressed()
    }
}
