package co.obdedex.pinto.ui.library

import android.content.Context
import android.util.Log

/**
 * Taps on the library's tabs and sub-tabs, for analytics; recorded to the log.
 */
object LibraryAnalytics {
    /**
     * Events go only to the debug log, and the context parameters are not used.
     */
    private const val TAG = "LibraryAnalytics"

    fun traceTapLibrarySubPurchased(context: Context) {
        Log.d(TAG, "tap_library_sub_purchased")
    }

    fun traceTapLibrarySubSample(context: Context) {
        Log.d(TAG, "tap_library_sub_sample")
    }

    fun traceTapLibraryTabBook(context: Context) {
        Log.d(TAG, "tap_library_tab_book")
    }

    fun traceTapLibraryTabTagCloud(context: Context) {
        Log.d(TAG, "tap_library_tab_tag_cloud")
    }
}
