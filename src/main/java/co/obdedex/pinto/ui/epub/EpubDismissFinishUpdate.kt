/*
 * Clears the stored update flag for the reader's current ebook by writing the string "false".
 */
package co.obdedex.pinto.ui.epub

import co.obdedex.database.MyDatabase

class EpubDismissFinishUpdate(
    private val activity: EpubReaderActivity
) {

    /**
     * Returns whatever Int the ebook query reports for this update.
     */
    fun updateEpubFileFlag() : Int{
        return MyDatabase.database.ebookQuery().updateIsEpubFileUpdate(activity.ebookID,"false")
    }

}
