package com.obdedex.epubreader.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Covers a page with a spinner while its content loads; the page script can hide it too (it is
 * added to the web view as "LoadingView"), so hide and show post to the UI thread.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // Clickable, so taps on the page underneath stop at this cover while it shows instead of
        // reaching the page.
        isClickable = true
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    @JavascriptInterface
    fun show() {
        post { visibility = VISIBLE }
    }

    @JavascriptInterface
    fun hide() {
        post { visibility = GONE }
    }

    fun visible() {
        show()
    }
}
