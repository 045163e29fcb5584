/*
 * Library query listener that finishes the reader activity as soon as updateFinishListener is
 * called.
 */
package co.obdedex.pinto.ui.epub

import co.obdedex.database.database.query.LibraryQuery

class EpubBackPressedListener3(
    private val activity: EpubReaderActivity
) : LibraryQuery.LibraryQueryListener {
    override fun updateFinishListener() {
        activity.finish()
    }
}
