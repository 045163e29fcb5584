/*
 * Timer task that asks the page's script to scroll to a CFI on the UI thread. It is skipped when
 * the fragment has no activity.
 */
package com.obdedex.epubreader.fragment

import android.webkit.WebView

import java.util.TimerTask

class PageFinishedScrollTask(
    private val fragment: ChapterEpubFragment,
    private val view: WebView,
    private val cfi: String?
) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {
            view.loadUrl(
                String.format("javascript:scrollToCfi('%s')", cfi)
            )
        }
    }

}
