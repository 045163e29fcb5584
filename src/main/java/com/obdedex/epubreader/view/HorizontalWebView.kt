/*
 * Shows an HTML page in a WebView that pages sideways: a swipe wider than delta moves the scroll
 * offset by one view width, animated from where the finger let go. The page script reports its
 * page count through a JavaScript alert. The chrome client stores that count and, when
 * EpubModuleCache.persent is positive, jumps to that fraction of the book. currentPage, currentX
 * and pageCount are shared by the swipe, jump and state-saving code, and each offset set here is
 * PADDING_OFFSET plus a page index times measuredWidth.
 */
package com.obdedex.epubreader.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.model.WebViewSavedState
import kotlin.math.ceil
import kotlin.math.roundToInt

class HorizontalWebView : WebView {

    companion object {
        const val SCROLL_DURATION: Long = 250
        /**
         * Added to every horizontal scroll offset this class sets, so page 0 sits at scrollX 500
         * rather than 0.
         */
        const val PADDING_OFFSET = 500
    }

    private var density = 0f
    private var setPage = 0
    private var displayMetrics: DisplayMetrics? = null
    private var x1 = -1f
    private var pageWidthCssDp = 0
    private var pageWidthCssPixels = 0f
    private var currentPage = 0
    private var currentX = 0
    private var pageCount = 0
    /**
     * Minimum finger travel in pixels that counts as a page turn; setDelta replaces this default
     * in both constructors.
     */
    private var delta = 30

    private val prevPagePosition: Int
        get() = ceil((measuredWidth * --currentPage).toDouble()).toInt()

    private val nextPagePosition: Int
        get() = ceil((measuredWidth * ++currentPage).toDouble()).toInt()

    constructor(context: Context) : super(context) {
        setDelta()
        // The page script reports its page count through alert()
        webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                // The alert text must be a whole number; toInt throws on anything else.
                val numberOfPage = message.toInt()
                setPageCount(numberOfPage)
                if(EpubModuleCache.persent > 0) {
                    // persent is a percentage: with 10 pages and persent 50, 10 × 0.5 rounds to
                    // page 5.
                    goToPage(((numberOfPage.toDouble() * (EpubModuleCache.persent / 100f)).roundToInt()))
                }
                // Confirming and returning true closes the alert without the WebView showing its
                // own dialog.
                result.confirm()
                return true
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setDelta()
        // The page script reports its page count through alert()
        webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                val numberOfPage = message.toInt()
                setPageCount(numberOfPage)
                if(EpubModuleCache.persent > 0) {
                    goToPage(((numberOfPage.toDouble() * (EpubModuleCache.persent / 100f)).roundToInt()))
                }
                result.confirm()
                return true
            }
        }
    }

    private fun setDelta() {
        displayMetrics = resources.displayMetrics
        density = displayMetrics!!.density

        // Four percent of screen width, so a 1080-pixel-wide screen gives a delta of 43 pixels.
        delta = ((displayMetrics!!.widthPixels) * 0.04).toInt()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = event.x
                super.onTouchEvent(event)
            }
            MotionEvent.ACTION_UP -> {
                val x2 = event.x
                val deltaX = x2 - x1
                // Shorter movements fall through to the WebView as ordinary touches; a swipe to
                // the right (x2 > x1) goes back a page.
                if (Math.abs(deltaX) > delta) {
                    if (x2 > x1) {
                        turnPageLeft(deltaX)
                    } else {
                        turnPageRight(deltaX)
                    }
                    return true
                }
                super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> super.onTouchEvent(event)
            else -> super.onTouchEvent(event)
        }
    }

    private fun turnPageLeft(deltaX: Float) {
        if (currentPage > 0) {
            val pagePosition = prevPagePosition
            // loadAnimation runs before currentX is updated, so its start value is computed from
            // the old page offset.
            loadAnimation(PADDING_OFFSET + pagePosition, deltaX)
            currentX = PADDING_OFFSET + pagePosition
            scrollTo(currentX, 0)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val pageWidthDevicePixels = measuredWidth
        // Rounds the width up to whole density-independent units: 1080 pixels at density 2.75
        // gives 393, so pageWidthCssPixels becomes 1080.75.
        pageWidthCssDp = ceil((pageWidthDevicePixels / density).toDouble()).toInt()
        pageWidthCssPixels = pageWidthCssDp * density

    }

    private fun turnPageRight(deltaX: Float) {
        if (currentPage < pageCount - 1) {
            val pagePosition = nextPagePosition
            loadAnimation(PADDING_OFFSET + pagePosition, deltaX)
            currentX = PADDING_OFFSET + pagePosition
            scrollTo(currentX, 0)
        }
    }

    fun setPage(page: Int) {
        this.setPage = page
    }

    fun goToPage(page: Int) {
        // Pages above pageCount are ignored; negative pages are clamped to 0.
        if (page <= pageCount) {
            // A page at the count (100 percent rounds to it) lands on the last page, not past it.
            val target = minOf(page, pageCount - 1).coerceAtLeast(0)
            // The target offset is the page index times the page width.
            currentX = (PADDING_OFFSET + ceil((measuredWidth * target).toDouble()).toInt())
            // Example: width 1080 and target 5 give scrollX 500 + 5400 = 5900; currentPage is then
            // set so later swipes start from this page.
            scrollTo(currentX, 0)
            currentPage = target
        }
    }

    private fun loadAnimation(pos: Int, deltaX: Float) {
        // Starts the animation displaced by the finger travel, so the content slides from where
        // the drag left it to the new page.
        val startValue = currentX - deltaX.toInt()
        ObjectAnimator.ofInt(this@HorizontalWebView, "scrollX", startValue, pos).apply {
            duration = SCROLL_DURATION
            interpolator = LinearInterpolator()
        }.start()
    }

    private fun injectJavascript() {
        loadUrl("javascript:function initialize(){\n" +
                "    document.head.innerHTML = document.head.innerHTML + '<meta name=\"viewport\" content=\"height=device-height, user-scalable=no\" />';" +
                "}")
        loadUrl("javascript:initHorizontalDirection()")
    }

    fun setPageCount(pageCount: Int) {
        this.pageCount = pageCount
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun getDirection(): String {
        return EpubModuleCache.orientation
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return WebViewSavedState(superState).apply {
            // Only the page index goes into the saved state; pageCount and currentX are not kept.
            currentPage = this@HorizontalWebView.currentPage
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects the state built by onSaveInstanceState above; any other Parcelable
        // throws ClassCastException.
        val ss = state as WebViewSavedState
        super.onRestoreInstanceState(ss.superState)
        currentPage = ss.currentPage
    }
}
