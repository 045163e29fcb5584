// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, the app's variant with dual-page,
// webtoon and colour modes): no renderer; keeps the opened document's pages, the shown page and
// the scroll offsets, reports page changes, loading, taps and the last page to the listeners, and
// paints the page background of the colour mode. Only the members the app calls.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.github.barteksc.pdfviewer.listener.OnClickCenterListener
import com.github.barteksc.pdfviewer.listener.OnDrawListener
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLastPageListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.shockwave.pdfium.PdfDocument

class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var configurator: Configurator? = null
    private var pageIndexes: IntArray = IntArray(0)
    private var lockScroll = false
    private var colorMode = "day"

    var currentPage = 0
        private set
    var currentXOffset = 0f
        private set
    var currentYOffset = 0f
        private set
    var swipeVertical = true
        private set
    var screenHeight = 0
        private set
    val documentMeta: PdfDocument.Meta = PdfDocument.Meta()
    val tableOfContents: List<PdfDocument.Bookmark> = emptyList()

    val pageCount: Int get() = pageIndexes.size

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val c = configurator ?: return false
            if (c.onTap?.onTap(e) == false) return false
            // The middle third of the width toggles the reader's bars; the sides turn the page.
            val third = width / 3f
            when {
                e.x < third -> if (c.rtl) goToNextPageByTabScreen() else goToPreviousPageByTabScreen()
                e.x > 2 * third -> if (c.rtl) goToPreviousPageByTabScreen() else goToNextPageByTabScreen()
                else -> c.onClickCenter?.onClickCenter()
            }
            return true
        }
    })

    init {
        setWillNotDraw(false)
    }

    fun fromPDFSource(document: PdfDocument): Configurator = Configurator(document)

    fun useBestQuality(bestQuality: Boolean) {}

    fun setLockScroll(lock: Boolean) {
        lockScroll = lock
    }

    fun getLockScroll(): Boolean = lockScroll

    fun setColorMode(mode: String) {
        colorMode = mode
        invalidate()
    }

    fun jumpTo(page: Int) = jumpTo2(page, false)

    fun jumpTo2(page: Int, isAnimate: Boolean) {
        if (pageCount == 0) return
        currentPage = page.coerceIn(0, pageCount - 1)
        val pageSize = if (swipeVertical) height.toFloat() else width.toFloat()
        if (swipeVertical) currentYOffset = -currentPage * pageSize else currentXOffset = -currentPage * pageSize
        configurator?.onPageChange?.onPageChanged(currentPage, pageCount)
        if (currentPage == pageCount - 1) configurator?.onLastPage?.onLastPage()
        invalidate()
    }

    fun moveTo(offsetX: Float, offsetY: Float) {
        currentXOffset = offsetX
        currentYOffset = offsetY
        val pageSize = if (swipeVertical) height else width
        if (pageSize > 0) {
            val offset = if (swipeVertical) -offsetY else -offsetX
            val page = (offset / pageSize).toInt().coerceIn(0, maxOf(pageCount - 1, 0))
            if (page != currentPage) jumpTo(page)
        }
        configurator?.onPageScroll?.onPageScrolled(currentPage, 0f)
        invalidate()
    }

    fun moveToWithAnimate(offsetX: Float, offsetY: Float) = moveTo(offsetX, offsetY)

    // In dual-page mode two pages are shown side by side, so one step is two pages.
    private val step: Int get() = if (configurator?.dualPageMode == true) 2 else 1

    fun goLeftForDualMode(isAnimate: Boolean) =
        jumpTo2(if (configurator?.rtl == true) currentPage + step else currentPage - step, isAnimate)

    fun goRightForDualMode(isAnimate: Boolean) =
        jumpTo2(if (configurator?.rtl == true) currentPage - step else currentPage + step, isAnimate)

    fun goToNextPageByTabScreen() = jumpTo2(currentPage + step, true)

    fun goToPreviousPageByTabScreen() = jumpTo2(currentPage - step, true)

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(
            when (colorMode) {
                "dark", "night" -> Color.BLACK
                "sepia" -> Color.rgb(0xF4, 0xEC, 0xD8)
                else -> Color.WHITE
            }
        )
        if (pageCount > 0) configurator?.onDraw?.onLayerDrawn(canvas, width.toFloat(), height.toFloat(), currentPage)
    }

    private fun load(c: Configurator) {
        configurator = c
        pageIndexes = c.pages ?: IntArray(c.document.pageCount) { it }
        swipeVertical = !c.swipeHorizontal
        colorMode = c.colorMode
        if (c.screenHeight > 0) screenHeight = c.screenHeight
        if (pageCount == 0) {
            c.onError?.onError(IllegalStateException("File not in PDF format or corrupted"))
            return
        }
        c.onLoad?.loadComplete(pageCount)
        c.onRender?.onInitiallyRendered(pageCount)
        jumpTo(c.defaultPage)
    }

    inner class Configurator(internal val document: PdfDocument) {
        internal var pages: IntArray? = null
        internal var defaultPage = 0
        internal var colorMode = "day"
        internal var swipeHorizontal = false
        internal var dualPageMode = false
        internal var rtl = false
        internal var screenHeight = 0
        internal var onPageChange: OnPageChangeListener? = null
        internal var onTap: OnTapListener? = null
        internal var onRender: OnRenderListener? = null
        internal var onLoad: OnLoadCompleteListener? = null
        internal var onPageError: OnPageErrorListener? = null
        internal var onClickCenter: OnClickCenterListener? = null
        internal var onLastPage: OnLastPageListener? = null
        internal var onError: OnErrorListener? = null
        internal var onDraw: OnDrawListener? = null
        internal var onPageScroll: OnPageScrollListener? = null

        fun password(password: String?) = this
        fun defaultPage(page: Int) = apply { defaultPage = page }
        fun colorMode(mode: String) = apply { colorMode = mode }
        fun onPageChange(l: OnPageChangeListener) = apply { onPageChange = l }
        fun onTap(l: OnTapListener) = apply { onTap = l }
        fun swipeHorizontal(horizontal: Boolean) = apply { swipeHorizontal = horizontal }
        fun enableDoubletap(enable: Boolean) = this
        fun enableAnnotationRendering(enable: Boolean) = this
        fun onRender(l: OnRenderListener) = apply { onRender = l }
        fun enableAntialiasing(enable: Boolean) = this
        fun pages(vararg pageNumbers: Int) = apply { pages = if (pageNumbers.isEmpty()) null else pageNumbers }
        fun onLoad(l: OnLoadCompleteListener) = apply { onLoad = l }
        fun spacing(spacing: Int) = this
        fun onPageError(l: OnPageErrorListener) = apply { onPageError = l }
        fun dualPageMode(dual: Boolean) = apply { dualPageMode = dual }
        fun displayAsBook(asBook: Boolean) = this
        fun landscapeOrientation(landscape: Boolean) = this
        fun onClickCenter(l: OnClickCenterListener) = apply { onClickCenter = l }
        fun pageFitPolicy(policy: FitPolicy) = this
        fun setScreen(width: Int, height: Int) = apply { screenHeight = height }
        fun webtoon(webtoon: Boolean) = this
        fun rtl(rtl: Boolean) = apply { this.rtl = rtl }
        fun fitEachPage(fit: Boolean) = this
        fun pageSnap(snap: Boolean) = this
        fun pageFling(fling: Boolean) = this
        fun autoSpacing(auto: Boolean) = this
        fun onLastPage(l: OnLastPageListener) = apply { onLastPage = l }
        fun onError(l: OnErrorListener) = apply { onError = l }
        fun onDraw(l: OnDrawListener) = apply { onDraw = l }
        fun onPageScroll(l: OnPageScrollListener) = apply { onPageScroll = l }
        fun load() = load(this)
    }
}
