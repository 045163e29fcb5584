/*
 * Timer job that moves to the UI thread to show the add-to-wish-list dialog, because TimerTask
 * runs on its timer's own thread.
 */
package co.obdedex.pinto.ui.reader

import java.util.TimerTask

class PdfReaderDefaultModeTimerTask(private val activity: PdfReaderActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { activity.showAddToWishListDialog() }
    }
}
