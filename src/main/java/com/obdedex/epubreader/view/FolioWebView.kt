/*
 * Chapter web view that turns touches and scrolling into reader callbacks. Scroll changes report a
 * percentage at once and onScrollIdle after a quiet delay. Lifting or cancelling a touch reports
 * onStopScroll. A GestureDetector sorts single taps into left-edge, right-edge and centre zones.
 * Page counts are stored here; in horizontal mode the count is also forwarded on the UI thread to
 * the sibling WebViewPager.
 */
package com.obdedex.epubreader.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import com.obdedex.epubreader.FolioActivityCallback
import com.obdedex.epubreader.R
import com.obdedex.epubreader.fragment.ChapterEpubFragment

/**
 * The web view a chapter is shown in. It reports scrolling (as a percentage of the chapter, when
 * the scroll settles and when the finger lifts) and taps: near the left or right edge for the
 * chapter before or after, elsewhere onClickCenter. In horizontal mode it hands the page count to
 * the WebViewPager laid over it.
 */
class FolioWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    interface ScrollListener {
        fun onScrollChange(percent: Int)
        fun onScrollIdle()
        fun onStopScroll()
    }

    interface OnClickCenterListener {
        fun onClickCenter()
        fun onPreviosChapter()
        fun onNextChapter()
    }

    /**
     * While true, taps are not sorted into zones, so no chapter or centre callback fires.
     */
    var isClickFootNote = false
    var horizontalPageCount = 0
        private set
    var verticalPageCount = 0
        private set

    private var scrollListener: ScrollListener? = null
    private var onClickCenterListener: OnClickCenterListener? = null
    private var parentFragment: ChapterEpubFragment? = null
    private var folioActivityCallback: FolioActivityCallback? = null

    /**
     * Posted with a delay and re-posted on every scroll change, so it runs only once scrolling has
     * stopped for IDLE_DELAY milliseconds.
     */
    private val scrollIdle = Runnable { scrollListener?.onScrollIdle() }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (isClickFootNote) return false
            when {
                // EDGE is a fraction of the width. For example, at width 1000, x below 200 goes to
                // the previous chapter and x above 800 to the next.
                e.x < width * EDGE -> onClickCenterListener?.onPreviosChapter()
                e.x > width * (1 - EDGE) -> onClickCenterListener?.onNextChapter()
                else -> onClickCenterListener?.onClickCenter()
            }
            // The result is not used, because onTouchEvent always passes the event on to WebView.
            return false
        }
    })

    fun setScrollListener(listener: ScrollListener?) {
        scrollListener = listener
    }

    fun setOnClickCenterListener(listener: OnClickCenterListener?) {
        onClickCenterListener = listener
    }

    fun setParentFragment(fragment: ChapterEpubFragment) {
        parentFragment = fragment
    }

    fun setFolioActivityCallback(callback: FolioActivityCallback) {
        folioActivityCallback = callback
    }

    /**
     * The count is stored at once. The pager lookup is posted to the UI thread and does nothing if
     * the parent is not a ViewGroup or has no view with id webViewPager.
     */
    fun setHorizontalPageCount(index: Int, horizontalPageCount: Int) {
        this.horizontalPageCount = horizontalPageCount
        post {
            (parent as? ViewGroup)?.findViewById<WebViewPager>(R.id.webViewPager)
                ?.setHorizontalPageCount(horizontalPageCount)
        }
    }

    fun setVerticalPageCount(verticalPageCount: Int) {
        this.verticalPageCount = verticalPageCount
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // For example, a scroll range of 2000 and a height of 800 give 1200, so t=600 reports 50.
        // With no scrollable range it reports 0.
        val range = computeVerticalScrollRange() - height
        scrollListener?.onScrollChange(if (range > 0) t * 100 / range else 0)
        removeCallbacks(scrollIdle)
        postDelayed(scrollIdle, IDLE_DELAY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Fires on every lift or cancel, whether or not the view scrolled.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            scrollListener?.onStopScroll()
        }
        return super.onTouchEvent(event)
    }

    companion object {
        private const val EDGE = 0.2f
        private const val IDLE_DELAY = 200L
    }
}
