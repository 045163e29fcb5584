/*
 * Closing the footnote dialog sets clickFootNote back to false on both web views held by the
 * fragment, mWebViewPager and mWebview.
 */
package com.obdedex.epubreader.fragment

import com.obdedex.epubreader.view.DialogFootNote

class ClickUrlFootNoteListener3(private val fragment: ChapterEpubFragment) :
    DialogFootNote.DialogFootNoteListener {

    override fun onClose() {
        fragment.mWebViewPager!!.clickFootNote = false
        fragment.mWebview!!.clickFootNote = false
    }
}
