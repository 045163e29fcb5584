package com.obdedex.epubreader.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * The chapter pager of the reader. It pages sideways (HORIZONTAL) or up and down (VERTICAL); in
 * vertical mode touches are turned by 90 degrees before ViewPager sees them and the pages are laid
 * out top to bottom by a page transformer. Its listeners also hear when the last chapter is
 * selected.
 */
class DirectionalViewpager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    enum class Direction {
        VERTICAL, HORIZONTAL
    }

    interface OnPageChangeListener : ViewPager.OnPageChangeListener {
        fun onLastPageSelected()
    }

    /**
     * Only listeners added through the typed overload below hear onLastPageSelected. Those added
     * as plain ViewPager listeners get the usual callbacks only.
     */
    private val lastPageListeners = mutableListOf<DirectionalViewpager.OnPageChangeListener>()
    private var lastPageHorizontal = false

    private val lastPageWatcher = object : SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            val count = adapter?.count ?: 0
            if (count > 0 && position == count - 1) {
                // Iterates over a copy, so a listener may add or remove listeners during the
                // callback.
                lastPageListeners.toList().forEach { it.onLastPageSelected() }
            }
        }
    }

    var direction: Direction = Direction.VERTICAL
        set(value) {
            field = value
            if (value == Direction.VERTICAL) {
                setPageTransformer(false, VerticalPageTransformer())
                overScrollMode = View.OVER_SCROLL_NEVER
            } else {
                // Clears offsets and alpha left by the vertical transformer. Otherwise pages would
                // stay shifted or hidden once no transformer runs.
                setPageTransformer(false, null)
                for (i in 0 until childCount) {
                    getChildAt(i).apply {
                        translationX = 0f
                        translationY = 0f
                        alpha = 1f
                    }
                }
            }
        }

    init {
        // Added through super so it stays out of lastPageListeners. clearOnPageChangeListeners
        // re-adds it, so last-page detection survives a clear.
        super.addOnPageChangeListener(lastPageWatcher)
        // Assigning here runs the setter, which installs the vertical transformer. The property's
        // initial value alone would not call the setter.
        direction = Direction.VERTICAL
    }

    fun addOnPageChangeListener(listener: DirectionalViewpager.OnPageChangeListener) {
        lastPageListeners.add(listener)
        super.addOnPageChangeListener(listener)
    }

    override fun clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners()
        lastPageListeners.clear()
        super.addOnPageChangeListener(lastPageWatcher)
    }

    /**
     * Told by the current chapter whether its last horizontal page is shown.
     */
    fun isLastPageHorizontal(isLastPage: Boolean) {
        lastPageHorizontal = isLastPage
    }

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        if (direction == Direction.HORIZONTAL) {
            return super.canScroll(v, checkV, dx, x, y)
        }
        // In vertical mode dx is the vertical move: a child that can still scroll that way keeps
        // the gesture.
        if (v is ViewGroup) {
            for (i in v.childCount - 1 downTo 0) {
                val child = v.getChildAt(i)
                if (x + v.scrollX >= child.left && x + v.scrollX < child.right &&
                    y + v.scrollY >= child.top && y + v.scrollY < child.bottom &&
                    canScroll(child, true, dx, x + v.scrollX - child.left, y + v.scrollY - child.top)
                ) {
                    return true
                }
            }
        }
        // With swapped axes, dx is the vertical move, so a positive dx asks whether the child can
        // scroll up.
        return checkV && v.canScrollVertically(-dx)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (direction == Direction.HORIZONTAL) {
            return super.onInterceptTouchEvent(ev)
        }
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // Swapping twice restores the original coordinates, so the caller's event is left as it
        // was. On a 1080x1920 view, (108, 960) becomes (540, 192) and then returns to (108, 960).
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(if (direction == Direction.VERTICAL) swapXY(ev) else ev)
    }

    private fun swapXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()
        // Before layout the size is 0, and scaling by it would divide by zero, so the event passes
        // unchanged.
        if (width > 0 && height > 0) {
            ev.setLocation(ev.y / height * width, ev.x / width * height)
        }
        return ev
    }

    private class VerticalPageTransformer : PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Pages more than one position from the current one are hidden.
            if (position < -1 || position > 1) {
                page.alpha = 0f
            } else {
                page.alpha = 1f
                // Undo the sideways slide and move the page up or down instead.
                page.translationX = page.width * -position
                page.translationY = position * page.height
            }
        }
    }
}
