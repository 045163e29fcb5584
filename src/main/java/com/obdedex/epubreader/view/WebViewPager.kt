package com.obdedex.epubreader.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obdedex.epubreader.R

/**
 * Transparent pager laid over a chapter's web view in horizontal mode: one empty page per page of
 * the chapter, and paging it scrolls the web view sideways by whole pages. Taps near the left or
 * right edge go to the page before or after (-1 and itemcount mean the chapter before or after),
 * other taps to onClickCenter.
 */
class WebViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    interface OnClickEgdeListener {
        fun onClickEgde(postion: Int)
        fun onClickCenter()
    }

    var itemcount = 0
        private set
    var isClickFootNote = false
    val currentPage: Int
        get() = currentItem

    private var onClickEgdeListener: OnClickEgdeListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // While a footnote tap is in progress the tap is left unhandled, so it neither turns
            // the page nor fires onClickCenter.
            if (isClickFootNote) return false
            when {
                // EDGE is a fraction of the width: at 1080 px, taps left of 216 px go back and
                // taps right of 864 px go forward.
                e.x < width * EDGE -> onClickEgdeListener?.onClickEgde(currentItem - 1)
                e.x > width * (1 - EDGE) -> onClickEgdeListener?.onClickEgde(currentItem + 1)
                else -> onClickEgdeListener?.onClickCenter()
            }
            return true
        }
    })

    /**
     * Keeps the web view in step with the pager: page 2 dragged 150 px in a 1080 px wide pager
     * scrolls it to 2 * 1080 + 150 = 2310.
     */
    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                webView()?.scrollTo(position * width + positionOffsetPixels, 0)
            }
        })
    }

    fun setOnClickEgdeListener(listener: OnClickEgdeListener?) {
        onClickEgdeListener = listener
    }

    /**
     * Called with the chapter's page count once the page script has laid it out in columns.
     */
    @JavascriptInterface
    fun setHorizontalPageCount(horizontalPageCount: Int) {
        // Posted because the page script calls this off the UI thread; each call installs a new
        // adapter sized to the new count.
        post {
            itemcount = horizontalPageCount
            adapter = PagesAdapter(horizontalPageCount)
            visibility = View.VISIBLE
        }
    }

    /**
     * The web view is a sibling found by id; with no parent or no such view this is null and
     * paging scrolls nothing.
     */
    private fun webView(): FolioWebView? = (parent as? ViewGroup)?.findViewById(R.id.mWebViewVertical)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The detector only watches taps; the pager still gets every event, so swiping keeps
        // working.
        gestureDetector.onTouchEvent(ev)
        return super.onTouchEvent(ev)
    }

    private class PagesAdapter(private val pages: Int) : PagerAdapter() {
        override fun getCount(): Int = pages

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return View(container.context).also { container.addView(it) }
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        private const val EDGE = 0.2f
    }
}
