/*
 * Timer task that calls the page's horizontal scroll function with the saved spine progress on the
 * UI thread. Nothing runs once the fragment has no activity.
 */
package com.obdedex.epubreader.fragment

import android.webkit.WebView

import java.util.Locale
import java.util.TimerTask

class PageFinishedHorizontalScrollTask(
    private val fragment: ChapterEpubFragment,
    private val view: WebView,
) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {

            // Locale.US keeps a dot as the decimal separator, so the script receives a number like
            // '0.250000'.
            view.loadUrl(
                String.format(
                    Locale.US,
                    "javascript:horizontalScrollPageWithOutCountPage('%f')",
                    (fragment.shareViewModel.epubSpineProgress.toFloat())
                )
            )

        }
    }

}
