/*
 * Shows one EPUB spine item in a FolioWebView and links that page's JavaScript to the
 * EpubReaderViewModel shared across the activity. The page is paged either by vertical scrolling
 * or across the horizontal WebViewPager. newInstance stores the spine index, root path, Link,
 * title and key as arguments. onCreateView reads them, wires the scroll, click and page listeners,
 * subscribes to view-model events and calls initWebView, which loads the chapter and restores the
 * position in onPageFinished. Most events act only when this fragment's mSpineIndex equals the
 * view model's epubSpineIndex. Some calls send a JavaScript request and then wait on this
 * fragment's monitor until a bridge callback calls notify.
 */
package com.obdedex.epubreader.fragment

import android.graphics.Bitmap
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import androidx.webkit.WebViewClientCompat

import com.obdedex.epubreader.FolioActivityCallback
import com.obdedex.epubreader.R
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.databinding.FragmentAlertDialogEpubTwoButtonWithoutImageBinding
import com.obdedex.epubreader.extention.decodeUTF8
import com.obdedex.epubreader.model.HighlightImpl
import com.obdedex.epubreader.model.locators.ReadLocator
import com.obdedex.epubreader.util.FileHelper
import com.obdedex.epubreader.util.FileUtil1
import com.obdedex.epubreader.view.DialogFootNote
import com.obdedex.epubreader.view.DialogShowImage
import com.obdedex.epubreader.view.FolioWebView
import com.obdedex.epubreader.view.LoadingView
import com.obdedex.epubreader.view.WebViewPager

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Date
import java.util.Timer

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup
import org.readium.r2.shared.Link
import org.readium.r2.shared.Locations

/**
 * Several instances can be alive at once, one per loaded chapter. onPageFinished handles chapters
 * just before and after the current one. Reading state that must outlive or span chapters
 * therefore lives in shareViewModel, and this class keeps only per-chapter views and tap flags.
 */
class ChapterEpubFragment: Fragment() {

    @JvmField
    val LOG_TAG = "ChapterEpubFragment"

    /**
     * Looked up from R.layout.webview in onCreateView and null before that. Most uses go through
     * ?. calls, but initWebView and several bridge methods use !!, so they need both views to be
     * present.
     */
    var mWebview: FolioWebView? = null
    var mWebViewPager: WebViewPager? = null
    private var loadingView: LoadingView? = null
    private var flWebViewLayout: FrameLayout? = null

    private var currentFragment = false
    var mIsPageReloaded = false

    /**
     * Read from the arguments and passed to FileUtil1.decrypt when a footnote target exists only
     * as an .enc file. A null key falls back to an empty string at that call.
     */
    var key: String? = ""
    private var mBookTitle: String? = null
    /**
     * Set only for a moment inside scrollToAnchorId, to format the go_to_anchor script, and then
     * cleared again. onPageFinished reads the view model's anchor, not this one.
     */
    private var mAnchorId: String? = null
    /**
     * Position of this chapter in the book spine, and -1 until the arguments are read. Comparing
     * it with shareViewModel.epubSpineIndex decides whether this instance is the current chapter.
     */
    var mSpineIndex: Int = -1
    var href: String = ""
    var rootPath: String? = null
    private var rangy: String = ""
    /**
     * Makes the first onStopScroll of the current chapter skip computeProgressAndPageCount. Every
     * later stop recomputes the progress.
     */
    var firstTime = true
    /**
     * Consumed by the next center tap, so the tap that belongs to a footnote does not also post
     * onClickWebView. The footnote dialog's onClose sets it back to false.
     */
    var isClickFootNote = false
    /**
     * showImage sets this flag together with imageUrl. The next center tap then opens the image
     * dialog instead of toggling the reader UI, and every tap path clears the flag afterwards.
     */
    var isClickImage = false
    var scrollToFirst = false
    var imageUrl: String = ""

    var file: Link? = null
    lateinit var shareViewModel: EpubReaderViewModel

    /**
     * Joins the title and the chapter href with a literal '$'. For example, title Book and href
     * ch1.xhtml give "Book$ch1.xhtml". A null title or href is written as the text null.
     */
    val pageName: String
        get() = "$mBookTitle\$${file?.href}"

    /**
     * Evaluated on every read, so it follows the shared index as the user changes chapter. It
     * needs shareViewModel to be initialised, which first happens in onCreateView, so calling it
     * earlier throws.
     */
    private val isCurrentFragment: Boolean
        get() = shareViewModel.epubSpineIndex == mSpineIndex

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on remote debugging of WebView content only when the application info carries
        // FLAG_DEBUGGABLE. The setting is process-wide, so it applies to every WebView in the app.
        WebView.setWebContentsDebuggingEnabled(
            0 != (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model below comes from the activity, not from this fragment. That lets all
        // chapter fragments and the parent reader read and write the same instance.
        val rootView = inflater.inflate(R.layout.webview, container, false)

        // Used to retrieve cached preferences and user data
        // retain data after fragment destroyed and recreated, store in root activity

        shareViewModel =
            ViewModelProviders.of(activity as AppCompatActivity).get(EpubReaderViewModel::class.java)

        mWebview = rootView.findViewById(R.id.mWebViewVertical)
        mWebViewPager = rootView.findViewById(R.id.webViewPager)
        loadingView = rootView.findViewById(R.id.loadingView)

        // Get resource info & position from fragment arguments
        mSpineIndex = requireArguments().getInt(BUNDLE_SPINE_INDEX)
        rootPath = requireArguments().getString(BUNDLE_ROOT_PATH)
        mBookTitle = requireArguments().getString(BUNDLE_BOOK_TITLE)
        // The cast throws if the Link argument is missing. The fragment must therefore be created
        // through newInstance.
        file = requireArguments().getSerializable(BUNDLE_SPINE_ITEM) as Link
        // newInstance stores the key with putSerializable. Because the value is a String,
        // getString reads it back.
        key = requireArguments().getString(BUNDLE_KEY)

        if(mWebview!=null){
            // Vertical-mode scroll callbacks. Only the current chapter reports progress, so a
            // loaded neighbouring chapter cannot overwrite the shared page count or progress.
            mWebview?.setScrollListener(object : FolioWebView.ScrollListener {
                override fun onScrollChange(percent: Int) {
                }

                // Asks the page for fresh progress, which arrives later through the storeProgress
                // callbacks. It also signals the reader to save the last read locator.
                override fun onScrollIdle() {
                    if (isCurrentFragment) {
                        computeProgressAndPageCount()
                        shareViewModel.saveLastReadLocatorEvent.postValue(null)
                    }
                }

                override fun onStopScroll() {
                    if (isCurrentFragment) {
                        // The first stop after creation is skipped. Later stops request progress
                        // but do not save a locator, unlike onScrollIdle.
                        if (firstTime) {
                            firstTime = false;
                        } else {
                            computeProgressAndPageCount()
                        }
                    }
                }
            })
        }
        if(mWebview!=null){
            // Center and chapter-change taps in vertical mode. The order of checks matters: a
            // pending footnote tap wins over a pending image tap, and only a plain tap toggles the
            // reader UI.
            mWebview?.setOnClickCenterListener(object : FolioWebView.OnClickCenterListener {
                override fun onClickCenter() {
                    if (isClickFootNote) {
                        isClickFootNote = false

                    } else if (isClickImage) {
                        // mShowDialogImage reads imageUrl, so the URL is cleared only after the
                        // dialog has been created.
                        mShowDialogImage()
                        imageUrl = ""
                    } else {
                        shareViewModel.onClickWebView.postValue(null)
                    }
                    isClickImage = false
                }

                // Uses setValue, so this must run on the main thread. The index is written without
                // a range check, and the observer of changeChapter does the actual switch.
                override fun onPreviosChapter() {
                    shareViewModel.changeChapter.value = shareViewModel.epubSpineIndex - 1
                    isClickImage = false
                }

                override fun onNextChapter() {
                    shareViewModel.changeChapter.value = shareViewModel.epubSpineIndex + 1
                    isClickImage = false
                }
            })
        }
        if(mWebViewPager!=null){
            mWebViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Flags when the pager reaches its last page. For example, with itemcount 10,
                // position 9 posts true and any other position posts false. A null pager gives a
                // target of -1, so nothing matches it.
                override fun onPageSelected(position: Int) {
                    if (isCurrentFragment) {
                        if (position == (mWebViewPager?.itemcount ?: 0) - 1) {
                            shareViewModel.isLastPageHorizontalEvent.postValue(true)
                        } else {
                            shareViewModel.isLastPageHorizontalEvent.postValue(false)
                        }
                    }
                }

                // When a horizontal swipe settles, the current chapter requests progress,
                // refreshes the page label and asks for the locator to be saved, in that order.
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_IDLE && isCurrentFragment && isCurrentFragment) {
                        computeProgressAndPageCount()
                        shareViewModel.setPageEvent.postValue(null)
                        shareViewModel.saveLastReadLocatorEvent.postValue(null)
                    }
                }
            })
        }
        if(mWebViewPager!=null){
            mWebViewPager!!.setOnClickEgdeListener(object : WebViewPager.OnClickEgdeListener {
                // The pager reports the page an edge tap aims at. A value equal to itemcount means
                // one past the last page and moves to the next chapter; -1 moves to the previous
                // chapter. Both changes are skipped while a view-model anchor is pending. Any
                // other value is animated to through post, so the change runs after the pager's
                // current work.
                override fun onClickEgde(postion: Int) {
                    if (postion == mWebViewPager!!.itemcount) {
                        if (shareViewModel.mAnchorId.isNullOrEmpty()) {
                            shareViewModel.changeChapter.value = shareViewModel.epubSpineIndex + 1
                        }
                    } else if (postion == -1) {
                        if (shareViewModel.mAnchorId.isNullOrEmpty()) {
                            shareViewModel.changeChapter.value = shareViewModel.epubSpineIndex - 1
                        }
                    } else {
                        mWebViewPager!!.post(Runnable {
                            mWebViewPager!!.setCurrentItem(
                                postion,
                                true
                            )
                        })
                    }
                    // Any edge tap cancels a pending image tap, so a later center tap does not
                    // open a stale image.
                    isClickImage = false
                }

                // Horizontal-mode center tap. Unlike the vertical listener, it has no footnote
                // check here.
                override fun onClickCenter() {
                    if (isClickImage) {
                        mShowDialogImage()
                        imageUrl = ""

                    } else {
                        shareViewModel.onClickWebView.postValue(null)
                    }
                    isClickImage = false
                }
            })
        }

        // Observers are registered before the page load starts and are bound to
        // viewLifecycleOwner, so they are removed when this fragment's view is destroyed.
        subscribeLiveData()

        initWebView()

        return rootView
    }

    /**
     * Turns reader-wide events into JavaScript calls on this chapter's page. Navigation events act
     * only on the current chapter. The style events (theme, font, size, bold, line height) reach
     * every live chapter, so loaded neighbours look the same. Each style value is read from
     * EpubModuleCache when the event fires, not from the event's payload.
     */
    fun subscribeLiveData() {
        shareViewModel.changeVerticalPageEvent.observe(viewLifecycleOwner) {
            try {
                if (isCurrentFragment) {
                    // Any exception from the jump is caught and dropped, so a failed jump leaves
                    // the observer registered and the app running.
                    verticalScrollTo(it.toDouble())
                }
            } catch (e: Exception) {
            }
        }

        shareViewModel.changeHorizontalPageEvent.observe(viewLifecycleOwner) {
            try {
                if (isCurrentFragment) {
                    // The payload is used directly as the pager's page index.
                    mWebViewPager?.setCurrentItem(it)
                }
            } catch (e: Exception) {
            }
        }

        // Maps the stored night mode to the name the page script expects. "invert" flips the
        // system setting: system light gives dark and system dark gives light. "night" always
        // gives night. "default" follows the system. If the system mode is undefined, invert falls
        // back to dark and default to light. Any other stored value is passed through as is, and
        // the backgrounds are left unchanged.
        shareViewModel.changeThemeEvent.observe(viewLifecycleOwner) {
            var mode = ""
            when (EpubModuleCache.nightMode) {
                "invert" -> {
                    when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_NO -> {
                            loadingView?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                                )
                            )
                            flWebViewLayout?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                                )
                            )
                            mode = "dark"
                        }
                        Configuration.UI_MODE_NIGHT_YES -> {
                            loadingView?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.backgrounds_grouped_secondary_chapter_white_mode
                                )
                            )
                            flWebViewLayout?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.backgrounds_grouped_secondary_chapter_white_mode
                                )
                            )
                            mode = "light"
                        }
                        else -> {
                            loadingView?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                                )
                            )
                            flWebViewLayout?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                                )
                            )
                            mode = "dark"
                        }
                    }
                }
                "night" -> {
                    mode = "night"
                    loadingView?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                        )
                    )
                    flWebViewLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                        )
                    )
                }
                "default" -> {
                    when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_NO -> {
                            mode = "light"
                            loadingView?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.backgrounds_grouped_secondary_chapter_white_mode
                                )
                            )
                            flWebViewLayout?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.backgrounds_grouped_secondary_chapter_white_mode
                                )
                            )
                        }
                        Configuration.UI_MODE_NIGHT_YES -> {
                            mode = "dark"
                            loadingView?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                                )
                            )
                            flWebViewLayout?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                                )
                            )
                        }
                        else -> {
                            mode = "light"
                            loadingView?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.backgrounds_grouped_secondary_chapter_white_mode
                                )
                            )
                            flWebViewLayout?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.backgrounds_grouped_secondary_chapter_white_mode
                                )
                            )
                        }
                    }
                }
                else -> {
                    mode = EpubModuleCache.nightMode
                }
            }
            // The mode is placed between single quotes without escaping, so the value must not
            // contain a quote character.
            mWebview?.loadUrl(String.format("javascript:setColorSchema('%s')", mode))
        }

        shareViewModel.changeFontEvent.observe(viewLifecycleOwner) {
            // The font name is read from the cache at event time and placed in quotes the same way
            // as the theme.
            mWebview?.loadUrl(String.format("javascript:setFont('%s')", EpubModuleCache.textFont))
        }

        shareViewModel.changeFontSizeEvent.observe(viewLifecycleOwner) {
            // The size integer is sent as a quoted string. For example, 18 becomes
            // setFontSize('18').
            mWebview?.loadUrl(String.format("javascript:setFontSize('%s')", EpubModuleCache.textSize.toString()))
        }

        // The bold events carry no payload. The script applies or removes bold across the whole
        // page.
        shareViewModel.setTextToBoldEvent.observe(viewLifecycleOwner) {
            mWebview?.loadUrl("javascript:makeBold()")
        }

        shareViewModel.setTextToNormalEvent.observe(viewLifecycleOwner) {
            mWebview?.loadUrl("javascript:removeBold()")
        }

        // The line height is a Float, so its text form keeps a decimal point. For example, 1.5 is
        // sent as '1.5' and 2 as '2.0'.
        shareViewModel.changeLineHeightEvent.observe(viewLifecycleOwner) {
            mWebview?.loadUrl(String.format("javascript:setLineHeight('%s')", EpubModuleCache.lineHeight.toString()))
        }
    }

    /**
     * Sets up the WebView, registers the JavaScript bridges, starts loading the chapter and
     * installs the client whose onPageFinished restores the reading position. If the Link has no
     * href, the method returns at once and nothing is loaded.
     */
    private fun initWebView() {
        var mimetype = getString(R.string.html_mime_type)

        var filePath = file?.href ?: return
        // The decoded href is used both for the chapter path below and for the mime check.
        filePath = filePath.decodeUTF8()

        val reFilePath: String
        val slashIndex = filePath.lastIndexOf('/')
        if (slashIndex != -1) {
            reFilePath = filePath.substring(1, slashIndex + 1)
        }

        // Check mimetype of the spine item
        val typeLink = file?.typeLink
        // The comparison ignores letter case, so any capitalisation of the XHTML type selects it.
        // A missing or different type keeps the HTML mime type.
        val isXhtml = typeLink != null && typeLink.equals(
            getString(
                R.string.xhtml_mime_type
            ), true
        )
        if (isXhtml) {
            mimetype = getString(R.string.xhtml_mime_type)

        }

        // Load the html, add it to the web view, and then load the webview
        val chapterPath = rootPath + filePath


        // JavaScript must be on before loading, because onPageFinished and every observer drive
        // the page through javascript: URLs. The chapter path just above joins rootPath and the
        // href with no separator added, so the slash between them must already be present on one
        // side.
        mWebview?.settings?.setJavaScriptEnabled(true)

        mWebview?.setVerticalScrollBarEnabled(false)
        // Lets the page reach local files, such as the chapter and its resources under rootPath.
        mWebview?.settings?.setAllowFileAccess(true)
        mWebview?.setHorizontalScrollBarEnabled(false)

        mWebview?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mWebview?.setParentFragment(this)

        // Allows js in our webview to make calls to this android interface.
        mWebview?.addJavascriptInterface(this, "FolioPageFragment")
        // Besides this fragment, the pager, the loading view, the WebView itself and the boxed
        // spine index are exposed to scripts under fixed names, and the page script calls them by
        // those names. The !! here throws if the pager or loading view is missing from the layout.
        mWebview?.addJavascriptInterface(mWebViewPager!!, "WebViewPager")
        mWebview?.addJavascriptInterface(loadingView!!, "LoadingView")
        mWebview?.addJavascriptInterface(mWebview!!, "FolioWebView")
        mWebview?.addJavascriptInterface(mSpineIndex, "CurrentItem")
        // Set only when the parent fragment implements FolioActivityCallback; otherwise the
        // WebView gets no callback.
        if (parentFragment is FolioActivityCallback)
            mWebview?.setFolioActivityCallback(parentFragment as FolioActivityCallback)

        // lifecycleScope cancels this job when the fragment is destroyed. loadData switches to the
        // IO dispatcher for the content load.
        lifecycleScope.launch {
            loadData(chapterPath,mimetype)
        }

        mWebview?.setWebViewClient(object : WebViewClientCompat() {
            // Positions the page once loading finishes. After a reload, it restores the saved CFI
            // after a delay. Otherwise the current chapter goes, in this order, to a pending
            // anchor, a pending bookmark percentage or the stored epubSpineProgress. A pending
            // search result instead returns early. A chapter that is not current is placed at its
            // start if it follows the current one, or at its end if it precedes it. That way,
            // turning to it lands at the adjoining edge.
            override fun onPageFinished(view: WebView, url: String) {

                view.loadUrl("javascript:checkCompatMode()")
                // The reading time is returned through a JavaScript alert, so it reaches whatever
                // handles alerts for this WebView.
                view.loadUrl("javascript:alert(getReadingTime())")

                if (shareViewModel.mIsPageReloaded) {
                    if (isCurrentFragment) {
                        val lastReadCfi: String? =
                            shareViewModel.lastReadLocator?.locations?.partialCfi

                        // java.util.Timer runs the task on its own background thread after 1200
                        // ms. Each reload creates a new Timer, and the CFI may be null when no
                        // locator is stored.
                        Timer().schedule(PageFinishedScrollTask(this@ChapterEpubFragment, view, lastReadCfi), 1200)

                        // Only the current chapter clears the reload flag, so neighbours that
                        // finish earlier do not use up the restore.
                        shareViewModel.mIsPageReloaded = false
                    }
                } else {
                    if (isCurrentFragment) {
                        if (!TextUtils.isEmpty(shareViewModel.mAnchorId)) {

                            Log.e("spineIndex",shareViewModel.epubSpineIndex.toString())
                            val formatAnchorWord = String.format("javascript:goToAnchor('%s')", shareViewModel.mAnchorId)
                            view.loadUrl(formatAnchorWord)
                            // Cleared after one use, so a later reload of this chapter does not
                            // jump to the anchor again.
                            shareViewModel.mAnchorId = null

                        } else if( shareViewModel.bookmarkProgress != null) {
                            val percent: Double = if (shareViewModel.bookmarkProgress != null){
                                shareViewModel.bookmarkProgress!!
                            }else{
                                0.0
                            }
                            // Horizontal mode turns the percentage into a page index through
                            // calculateHorizontalPage. For example, 40.0 with 20 pages gives 8.0.
                            // The call is posted to the pager so it runs after work already queued
                            // there.
                            if (EpubModuleCache.orientation == "horizontal"){
                                mWebViewPager?.post {
                                    horizontalScrollTo(calculateHorizontalPage(percent) )
                                }
                            }else{
                                verticalScrollTo(percent)
                            }
                            loadingView?.hide()
                            // Cleared so the bookmark applies only once. horizontalScrollTo and
                            // verticalScrollTo clear it again when their script runs.
                            shareViewModel.bookmarkProgress = null
                        } else if(shareViewModel.searchResultModel != null && !TextUtils.isEmpty(shareViewModel.searchResultModel!!.text)){
                            // A pending search result is positioned by other code, so this path
                            // returns without hiding the loading view.
                            return
                        }else {
                            // A negative progress means no stored position, so the chapter stays
                            // at its top and only the spinner is hidden. The vertical script gets
                            // the progress truncated to an int, for example 37.8 becomes '37'.
                            // That is one less than verticalScrollTo would send.
                            if(shareViewModel.epubSpineProgress >= 0){
                                if (EpubModuleCache.orientation == "horizontal") {

                                    Timer().schedule(PageFinishedHorizontalScrollTask(this@ChapterEpubFragment, view), 1200)

                                } else {
                                    view.loadUrl(String.format("javascript:verticalScrollPage('%d')",shareViewModel.epubSpineProgress.toInt()))
                                }
                            } else {
                                loadingView?.hide()
                            }
                        }
                    } else {
                        // Pre-positions neighbouring chapters. For example, with current index 4,
                        // chapter 5 scrolls to its start and chapter 3 to its end. Any other
                        // chapter only hides its spinner.
                        if (mSpineIndex == shareViewModel.epubSpineIndex + 1) {
                            Log.e("fragment","scroll To First")
                            view.loadUrl("javascript:scrollToFirst()")
                            Log.e("fragment","hide load")
                            loadingView?.hide()
                        } else if (mSpineIndex == shareViewModel.epubSpineIndex - 1) {
                            Log.e("fragment","scroll To Last")
                            view.loadUrl("javascript:scrollToLast()")
                            Log.e("fragment","hide load")
                            loadingView?.hide()
                        } else if (shareViewModel.lastReadLocator != null) {
                            loadingView?.hide()
                        } else {
                            loadingView?.hide()
                        }
                    }
                }
            }
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

            }
        })
    }
    /**
     * Runs loadPageContent on the IO dispatcher so its work stays off the main thread. The caller
     * resumes on its own dispatcher once it returns.
     */
    private suspend fun loadData(chapterPath: String,mimetype: String) = withContext(Dispatchers.IO) {
        loadPageContent(chapterPath, mimetype)
    }
    /**
     * Called by the page script on the WebView's JavaScript bridge thread, not the main thread,
     * which is why LiveData is updated with postValue. It updates or adds this index's page count
     * and title in the shared lists: a second report of (3, 12) replaces an earlier (3, 10) in
     * place rather than adding another entry. epubPageCount is overwritten even when this chapter
     * is not current.
     */
    @JavascriptInterface
    fun setHorizontalPageCount(index: Int, horizontalPageCount: Int,title:String) {

        Log.e("setHorizontal SIndex",shareViewModel.siblingIndex.toString())
        Log.e("setHorizontal Index",shareViewModel.epubSpineIndex.toString())
        Log.e("setHorizontal Index2",index.toString())
        Log.e("setHorizontal PageCount",horizontalPageCount.toString())

        val pageCountIndex: Int = shareViewModel.epubHorizontalPageCount.indexOfFirst { it.first == index }

        if(pageCountIndex == -1){
            shareViewModel.epubHorizontalPageCount.add(Pair(index,horizontalPageCount))
        } else {
            shareViewModel.epubHorizontalPageCount[pageCountIndex] = Pair(index,horizontalPageCount)
        }

        val titleIndex = shareViewModel.epubTitleList.indexOfFirst { it.first == index }

        if(titleIndex == -1){
            shareViewModel.epubTitleList.add(Pair(index,title))
        } else {
            shareViewModel.epubTitleList[titleIndex] = Pair(index,title)
        }



        shareViewModel.epubPageCount = horizontalPageCount

        mWebview?.setHorizontalPageCount(index,horizontalPageCount)
        if (isCurrentFragment) {
            shareViewModel.setPageEvent.postValue(null)
        }
    }

    /**
     * Keeps the same title upsert as the horizontal version. No per-chapter count list is kept
     * here; only the shared page count and the WebView are updated.
     */
    @JavascriptInterface
    fun setVerticalPageCount(index: Int,verticalPageCount: Int,title:String) {

        val titleIndex = shareViewModel.epubTitleList.indexOfFirst { it.first == index }

        if(titleIndex == -1){
            shareViewModel.epubTitleList.add(Pair(index,title))
        } else {
            shareViewModel.epubTitleList[titleIndex] = Pair(index,title)
        }

        shareViewModel.epubPageCount = verticalPageCount

        mWebview?.setVerticalPageCount(verticalPageCount)
        if (isCurrentFragment) {
            shareViewModel.setPageEvent.postValue(null)
        }
    }

    /**
     * Only records the tap; the image dialog opens on the next center tap through the click
     * listeners. Nothing is recorded in full-page image mode, or while isEpubFullPageImages has no
     * value, because null is not equal to false.
     */
    @JavascriptInterface
    fun showImage(imageUrl: String) {
        if(shareViewModel.isEpubFullPageImages.value == false){
            this.imageUrl = imageUrl
            isClickImage = true
        }
    }

    /**
     * Keeps the part of imageUrl after rootPath and rebuilds the path under rootPath. For example,
     * with root /books/a, the URL /books/a/img/p.png becomes /books/a/img/p.png again. A URL that
     * does not contain rootPath is kept whole and appended to it. The dialog opens only if the
     * resolved file lies inside rootPath.
     */
    fun mShowDialogImage() {
        var relativeImagePath = imageUrl.substringAfter(rootPath ?: "")
        val imageFile = File("$rootPath$relativeImagePath")
        if (!isInsideRootPath(imageFile)) return
        val folder: Uri = Uri.fromFile(imageFile)
        val listener = ShowDialogImageListener()
        DialogShowImage.newInstance(listener, folder).show(childFragmentManager, "DialogShowImage")
    }

    /**
     * Resolves both paths to canonical form, which removes '..' parts and follows links. It then
     * accepts the root itself or any path that starts with the root plus a separator, so a sibling
     * such as /books/ab does not match the root /books/a. Any IOException during resolving rejects
     * the path.
     */
    private fun isInsideRootPath(target: File): Boolean {
        return try {
            val base = File(rootPath ?: "").canonicalFile
            val resolved = target.canonicalFile
            val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
            resolved == base || resolved.path.startsWith(prefix)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Called by the page script when the content is ready. The bold restyle is posted to the
     * WebView because this bridge call arrives off the main thread, and loadUrl belongs on the
     * WebView's thread.
     */
    @JavascriptInterface
    fun hideLoad() {
        Log.e("fragment","hide load function")
        loadingView?.hide()
        mWebview!!.post {
            if (EpubModuleCache.textStyle == "bold") {
                mWebview?.loadUrl("javascript:makeBold()")
            } else {
                mWebview?.loadUrl("javascript:removeBold()")
            }
        }


    }

    /**
     * Exposed to scripts as a bridge getter, so the page can ask which spine index it belongs to.
     */
    @get:JavascriptInterface
    val spineIndex: Int
        get() = mSpineIndex

    /**
     * Formats the remove_highlight script with the tag 'p' plus the sibling index and the original
     * inner HTML saved by storeLastOriginalInnerHtml. It then clears both values so a second call
     * cannot reuse them.
     */
    fun removeHighlight() {
        val activity = activity

        activity?.runOnUiThread {
            mWebview!!.loadUrl(
                String.format(
                    getString(R.string.remove_highlight),
                    "p",
                    shareViewModel.siblingIndex,
                    shareViewModel.innerHtml
                )
            )
            shareViewModel.siblingIndex = null
            shareViewModel.innerHtml = null
        }
    }

    /**
     * A missing loading view counts as still loading. The script therefore runs only when the
     * spinner exists and is not visible.
     */
    fun scrollToLast() {
        val isPageLoading: Boolean = if (loadingView != null) {
            loadingView?.visibility == View.VISIBLE
        } else {
            true
        }
        Log.v(LOG_TAG, "-> scrollToLast -> isPageLoading = $isPageLoading")
        if (!isPageLoading) mWebview?.loadUrl("javascript:scrollToLast()")
    }

    /**
     * Same loading rule as scrollToLast, but it jumps to the first page.
     */
    fun scrollToFirst() {
        val isPageLoading: Boolean = if (loadingView != null) {
            loadingView!!.visibility == View.VISIBLE
        } else {
            true
        }
        Log.v(LOG_TAG, "-> scrollToLast -> isPageLoading = $isPageLoading")
        if (!isPageLoading) mWebview?.loadUrl("javascript:scrollToFirst()")
    }

    /**
     * The state check only logs. The scroll is still queued, and it runs once waitForPageReady
     * sees the page flag set.
     */
    fun scrollToElement(index: Int, start: Int, end: Int, matchIndex: Int) {
        val activity = activity

        activity?.runOnUiThread {
            if (!isAdded || !isResumed || !isVisible) {
                Log.e("EpubReaderFragment", "Fragment not in a valid state to execute scrollToElement")
            }
            // Now wait for the WebView to finish loading to scroll
            waitForPageReady(ScrollToElementAction(this,index,start,end,matchIndex))
        }
    }

    /**
     * Polls window.androidContentReady every 50 ms until evaluateJavascript returns the JSON text
     * true. There is no retry limit, so polling goes on for as long as the flag stays unset.
     */
    internal fun waitForDomReady(callback: () -> Unit) {
        mWebview?.evaluateJavascript("window.androidContentReady") { result ->
            if (result == "true") {
                callback()  // DOM is fully ready, trigger callback
            } else {
                // If not ready, recheck after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    waitForDomReady(callback)
                }, 50)
            }
        }
    }
    /**
     * document.readyState is a string, so its JSON form includes quotes and is compared with
     * "\"complete\"". Polls every 100 ms with no limit.
     */
    internal fun waitForContentToLoad(callback: () -> Unit) {

        mWebview?.evaluateJavascript("document.readyState") { result ->
            Log.d("EpubReaderFragment", "document.readyState: $result")
            if (result == "\"complete\"") {
                // Page is fully loaded, trigger callback
                callback()
            } else {
                // If not loaded, check again after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    waitForContentToLoad(callback)
                }, 100)
            }
        }
    }

    // Function to wait for the page to be fully loaded
    private fun waitForPageReady(callback: () -> Unit) {
        // Same polling as waitForDomReady, but on window.androidPageReady. scrollToElement waits
        // on this before scrolling.
        mWebview?.evaluateJavascript("window.androidPageReady") { result ->
            if (result == "true") {
                // Page is fully loaded
                callback()  // Trigger the callback when page is ready
            } else {
                // If not loaded, check again after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    waitForPageReady(callback)
                }, 50)
            }
        }
    }

    /**
     * Acts only when the href contains '#'. It takes the text after the last '#', so
     * ch2.xhtml#note5 gives note5, and places that text in the go_to_anchor script on the UI
     * thread.
     */
    fun scrollToAnchorId(href: String) {
        if (!TextUtils.isEmpty(href) && href.indexOf('#') != -1) {

            val activity = activity

            activity?.runOnUiThread {
                mAnchorId = href.substring(href.lastIndexOf('#') + 1)
                mWebview!!.loadUrl(String.format(getString(R.string.go_to_anchor), mAnchorId))
                mAnchorId = null
            }
        }
    }

    /**
     * The progress is a percentage of the pager's pages. For example, 25.0 with itemcount 20 gives
     * 5.0. Without a pager, the result is 1.0.
     */
    fun calculateHorizontalPage(progress: Double): Double {
        return mWebViewPager?.itemcount?.let { it * progress / 100 } ?: 1.0

    }

    /**
     * Rounds to the nearest page, with halves rounding up, so 4.5 becomes 5. runOnUiThread
     * followed by post delays the script to a later pass of the UI queue. Nothing runs once the
     * fragment has no activity.
     */
    fun horizontalScrollTo(progress: Double) {

        val activity = activity

        activity?.runOnUiThread {
            mWebview?.post {
                mWebview?.loadUrl(
                    String.format("javascript:horizontalScrollPage('%d')", progress.roundToInt())
                )
                shareViewModel.bookmarkProgress = null
            }
        }
    }

    /**
     * Truncates the progress and adds one. For example, 37.8 becomes 38 and 0.0 becomes 1. The
     * pending bookmark is cleared once the script is sent.
     */
    fun verticalScrollTo(progress: Double) {

        val activity = activity

        activity?.runOnUiThread {
            mWebview?.post {
                mWebview?.loadUrl(
                    String.format("javascript:verticalScrollPage('%d')", progress.toInt() + 1)
                )
                shareViewModel.bookmarkProgress = null
            }
        }
    }

    /**
     * Asks the page script to scroll up by its own step size, on the UI thread.
     */
    fun verticalScrollUp() {

        val activity = activity

        activity?.runOnUiThread {
            mWebview?.post {
                mWebview?.loadUrl(
                    String.format("javascript:verticalScrollUp()")
                )
            }
        }
    }

    /**
     * The downward counterpart of verticalScrollUp.
     */
    fun verticalScrollDown() {

        val activity = activity

        activity?.runOnUiThread {
            mWebview?.post {
                mWebview?.loadUrl(
                    String.format("javascript:verticalScrollDown()")
                )
            }
        }
    }

    /**
     * Requests the current CFI, then blocks the calling thread on this fragment's monitor for up
     * to 5 seconds. wait releases the monitor so the bridge thread can enter storeLastReadCfi. Any
     * notify on this object ends the wait early, including those in storeProgress and clickUrl. If
     * time runs out, the locator already held by the view model is returned.
     */
    fun getLastReadLocator(): ReadLocator? {
            Log.v(LOG_TAG, "-> getLastReadLocator -> ${file?.href!!}")
            try {
                synchronized(this) {
                    mWebview?.loadUrl("javascript:computeLastReadCfi()") // storeLastReadCfi()
                    (this as java.lang.Object).wait(5000)
                }
            } catch (e: Exception) {
                Log.e(LOG_TAG, "-> ", e)
            }
        return shareViewModel.lastReadLocator
    }

    /**
     * Sends the same request but does not wait. The returned locator is therefore the one stored
     * before this call, and the new CFI arrives later through storeLastReadCfi.
     */
    fun getCurrentLastReadLocator(): ReadLocator? {
        if (isCurrentFragment) {
            Log.v(LOG_TAG, "-> getLastReadLocator -> ${file?.href!!}")
            try {
                synchronized(this) {
                    mWebview?.loadUrl("javascript:computeLastReadCfi()") // storeLastReadCfi()
                }
            } catch (e: Exception) {
                Log.e(LOG_TAG, "-> ", e)
            }
        }
        return shareViewModel.lastReadLocator
    }

    /**
     * Sends the request and returns at once. The page answers later, and the lock taken here is
     * held only while the request is sent.
     */
    fun computeProgressAndPageCount() {
        if (isCurrentFragment) {
            Log.v(LOG_TAG, "-> computeProgressAndPageCount -> ${file?.href!!}")
            try {
                synchronized(this) {
                    mWebview?.loadUrl("javascript:computeProgressAndPageCount()")
                }
            } catch (e: InterruptedException) {
                Log.e(LOG_TAG, "-> ", e)
            }
        }
    }

    /**
     * index must be a decimal integer string, otherwise toInt throws NumberFormatException.
     * tagName is not stored.
     */
    @JavascriptInterface
    fun storeLastOriginalInnerHtml(tagName: String, index: String, originalInnerHtml: String) {
        synchronized(this) {
            shareViewModel.siblingIndex = index.toInt()
            shareViewModel.innerHtml = originalInnerHtml
        }
    }

    /**
     * Builds a locator from the title, the href (empty when null), the current time and the CFI,
     * and stores it in the view model. It then wakes one thread waiting in getLastReadLocator.
     * mBookTitle must be non-null here or the !! throws.
     */
    @JavascriptInterface
    fun storeLastReadCfi(cfi: String) {
        synchronized(this) {
            val href = file?.href
            val locator = ReadLocator(
                mBookTitle!!,
                if (href != null) {
                    href
                } else {
                    ""
                }, Date().time, Locations().apply { partialCfi = cfi }
            )
            shareViewModel.lastReadLocator = locator
            (this as java.lang.Object).notify();
        }
    }

    /**
     * Only the exact string "true" fires the event. The post to the UI thread is needed because
     * setting .value must happen on the main thread.
     */
    @JavascriptInterface
    fun setLastPage(lastPage: String) {
        if (lastPage.isNotEmpty() && lastPage =="true") {
            requireActivity().runOnUiThread {
                shareViewModel.lastPageOfTheBookEvent.value = null
            }
        }
    }

    /**
     * Ignored for chapters that are not current, including the notify. A wait on another chapter's
     * fragment is therefore not woken from here.
     */
    @JavascriptInterface
    fun storeProgress(progress: Double, pageCount: Int) {
        synchronized(this) {
            if (isCurrentFragment) {
                shareViewModel.epubPageCount = pageCount
                shareViewModel.epubSpineProgress = progress
                shareViewModel.setPageEvent.postValue(null)
                (this as java.lang.Object).notify();
            }

        }
    }

    /**
     * Same as storeProgress, but it also asks for the locator to be saved and hides the loading
     * view.
     */
    @JavascriptInterface
    fun storeProgress2(progress: Double, pageCount: Int) {
        synchronized(this) {
            if (isCurrentFragment) {
                shareViewModel.epubPageCount = pageCount
                shareViewModel.epubSpineProgress = progress
                shareViewModel.setPageEvent.postValue(null)
                shareViewModel.saveLastReadLocatorEvent.postValue(null)
                (this as java.lang.Object).notify();
                loadingView?.hide()
            }
        }
    }

    /**
     * Asks the parent reader to open href as a chapter of the book. If goToChapter returns false,
     * a confirmation dialog is shown on the UI thread, and only its confirm button opens href with
     * ACTION_VIEW. The dialog cannot be cancelled, so one of its two buttons must close it. The
     * method returns true for every input. The parent fragment must be an EpubReaderFragment, or
     * the cast throws.
     */
    @JavascriptInterface
    fun clickUrl(href: String):Boolean {
        synchronized(this){
            if (href.isNotEmpty()) {
                val parentFragment = parentFragment as EpubReaderFragment
                if (!parentFragment.goToChapter(href)) {
                    requireActivity().runOnUiThread {
                    val dialog = AppCompatDialog(requireActivity())
                    val dialogBinding = FragmentAlertDialogEpubTwoButtonWithoutImageBinding.inflate(
                        LayoutInflater.from(
                            activity
                        ), null, false
                    )
                    dialog.setContentView(dialogBinding.root)
                    dialog.setCancelable(false)
                    val window = dialog.window
                    window?.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.bg_dialog_round_white
                        )
                    )
                    //set text
                    dialogBinding.tvTitle.text = "ยืนยันการออกจากหน้านี้"
                    dialogBinding.tvDes.text = "คุณต้องการออกจากแอปและไปที่ $href"
                    dialogBinding.tvBtnLeft.text = "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e34\u0e01"
                    dialogBinding.btnRight.text = "ยืนยัน"

                    dialogBinding.btnRight.setOnClickListener {
                        dialog.dismiss()
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(href)))
                    }

                    dialogBinding.btnLeft.setOnClickListener {
                        dialog.dismiss()
                    }

                    dialog.show()
                    }
                }
                (this as java.lang.Object).notify();
                return true
            }
        }
        return true

    }
    /**
     * With isHref true, innerHTML is a link such as notes.xhtml#n3 that replaces the last segment
     * of this chapter's href: OEBPS/ch1.xhtml gives OEBPS/notes.xhtml#n3. That file is read under
     * rootPath and searched for the element with id n3. A target text shorter than 3 characters is
     * passed to clickUrl; longer text opens in a footnote dialog. The link must contain '#', or
     * the index 1 lookup throws. With isHref false, innerHTML is itself the note text.
     */
    @JavascriptInterface
    @Throws(Exception::class)
    fun clickUrlFootNote(innerHTML: String, isHref: Boolean) {
        if (isHref) {

            try {
                val parentFragment = parentFragment as EpubReaderFragment
                parentFragment.readText(innerHTML)
                val strs: String = file?.href?.let {
                    it.split("/").toMutableList()
                        .also { list -> list[list.lastIndex] = innerHTML }
                        .joinToString("/")
                } ?: ""

                val chapterFile = File("$rootPath${strs.split("#")[0]}")
                // Stops without a dialog when the resolved file would lie outside rootPath.
                if (!isInsideRootPath(chapterFile)) return

                // A missing plain file throws FileNotFoundException, which sends the lookup to the
                // encrypted branch below.
                val doc = Jsoup.parse(chapterFile.readText())

                val body = doc.getElementById(innerHTML.split("#")[1])

                if (body != null) {
                    requireActivity().runOnUiThread {
                        // Very short text is taken to be a link target rather than a note, so it
                        // goes through the chapter-or-external-link path in clickUrl.
                        if (body.wholeText().length < 3) {
                                clickUrl(innerHTML)
                        } else {
                            mWebViewPager!!.isClickFootNote = true
                            mWebview!!.isClickFootNote = true
                            DialogFootNote.showFootNoteDialog(
                                requireActivity(),
                                body.wholeText(),
                                object : DialogFootNote.DialogFootNoteListener {
                                    override fun onClose() {
                                        isClickFootNote = false
                                        mWebViewPager!!.isClickFootNote = isClickFootNote
                                        mWebview!!.isClickFootNote = isClickFootNote
                                    }

                                })
                        }
                    }
                }

            } catch (e: FileNotFoundException) {
                // When the plain file is missing, the same target is read from a sibling file with
                // the added suffix .enc and decrypted with key. The path check and the element
                // lookup match the plain branch.
                val parentFragment = parentFragment as EpubReaderFragment
                parentFragment.readText(innerHTML)
                val strs: String = file?.href?.let {
                    it.split("/").toMutableList()
                        .also { list -> list[list.lastIndex] = innerHTML }
                        .joinToString("/")
                } ?: ""
                val file = File(Uri.fromFile(File("$rootPath${strs.split("#")[0]}.enc")).path!!)
                if (!isInsideRootPath(file)) return

                var fileData = FileHelper.getByteArrayFromFile(
                    context, Uri.fromFile(file), false
                )

                var str = FileUtil1.readFile(FileUtil1.decrypt(fileData, key ?: ""))

                val doc = Jsoup.parse(str)
                val body = doc.getElementById(innerHTML.split("#")[1])

                if (body != null) {
                    requireActivity().runOnUiThread {
                        if (body.wholeText().length < 3) {
                            clickUrl(innerHTML)
                        } else {
                            mWebViewPager!!.isClickFootNote = true
                            mWebview!!.isClickFootNote = true
                            DialogFootNote.showFootNoteDialog(
                                requireActivity(),
                                body.wholeText(),
                                object : DialogFootNote.DialogFootNoteListener {
                                    override fun onClose() {
                                        isClickFootNote = false
                                        mWebViewPager!!.isClickFootNote = isClickFootNote
                                        mWebview!!.isClickFootNote = isClickFootNote
                                    }
                                })
                        }
                    }
                }
            }


        } else {
            // Without a link, the fragment flag and both views' flags are set before the dialog
            // opens, so the tap that opened it does not also toggle the reader UI.
            isClickFootNote = true
            mWebViewPager!!.isClickFootNote = isClickFootNote
            mWebview!!.isClickFootNote = isClickFootNote
            requireActivity().runOnUiThread {
                DialogFootNote.showFootNoteDialog(
                    requireActivity(),
                    innerHTML,
                    object : DialogFootNote.DialogFootNoteListener {
                        override fun onClose() {
                            isClickFootNote = false
                            mWebViewPager!!.isClickFootNote = isClickFootNote
                            mWebview!!.isClickFootNote = isClickFootNote
                        }
                    })
            }

        }
    }

    /**
     * Only the current chapter captures its locator, through getLastReadLocator, which blocks this
     * thread for up to 5 seconds while waiting for the page.
     */
    override fun onStop() {
        super.onStop()
        Log.v(LOG_TAG, "-> onStop -> ${file?.href} -> ${isCurrentFragment}")
        if (isCurrentFragment) {
            getLastReadLocator()

        }
    }

    /**
     * Returns the same scheme name that the changeThemeEvent observer sends, using the same
     * mapping, so the page script can query the scheme itself.
     */
    @JavascriptInterface
    fun getThemeColor(): String{
        var mode = ""
        when (EpubModuleCache.nightMode) {
            "invert" -> {
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        loadingView?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                            )
                        )
                        flWebViewLayout?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                            )
                        )
                        mode = "dark"
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        loadingView?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgrounds_grouped_secondary_chapter_white_mode
                            )
                        )
                        flWebViewLayout?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgrounds_grouped_secondary_chapter_white_mode
                            )
                        )
                        mode = "light"
                    }
                    else -> {
                        loadingView?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                            )
                        )
                        flWebViewLayout?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                            )
                        )
                        mode = "dark"
                    }
                }
            }
            "night" -> {
                mode = "night"
                loadingView?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                    )
                )
                flWebViewLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                    )
                )
            }
            "default" -> {
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        mode = "light"
                        loadingView?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgrounds_grouped_secondary_chapter_white_mode
                            )
                        )
                        flWebViewLayout?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgrounds_grouped_secondary_chapter_white_mode
                            )
                        )
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        mode = "dark"
                        loadingView?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                            )
                        )
                        flWebViewLayout?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                            )
                        )
                    }
                    else -> {
                        mode = "light"
                        loadingView?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgrounds_grouped_secondary_chapter_white_mode
                            )
                        )
                        flWebViewLayout?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgrounds_grouped_secondary_chapter_white_mode
                            )
                        )
                    }
                }
            }
            else -> {
                mode = EpubModuleCache.nightMode
            }
        }
        return mode
    }

    /**
     * These getters let the page script read the style settings straight from EpubModuleCache,
     * matching the values the style events send.
     */
    @JavascriptInterface
    fun getTextFont(): String{
        return EpubModuleCache.textFont
    }

    @JavascriptInterface
    fun getTextSize(): Int{
       return EpubModuleCache.textSize
    }

    @JavascriptInterface
    fun getTextIsBold(): Boolean{

        // True only for the exact value "bold"; any other value means normal text.
        return EpubModuleCache.textStyle == "bold"
    }

    @JavascriptInterface
    fun getLineHeight():Float{
        return EpubModuleCache.lineHeight
    }

    @JavascriptInterface
    fun getOrientation():String{
        return EpubModuleCache.orientation
    }

    /**
     * Releases the WebView's resources when the fragment itself is destroyed, not merely when its
     * view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWebview?.destroy()
    }

    /**
     * When this chapter becomes visible, republishes whether its pager sits on its last page. For
     * example, currentPage 9 of itemcount 10 posts true. Nothing happens before onCreateView has
     * set up the view model and found the pager.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && ::shareViewModel.isInitialized && mWebViewPager != null) {
            if(mWebViewPager!!.currentPage == mWebViewPager!!.itemcount-1){
                shareViewModel.isLastPageHorizontalEvent.postValue(true)
            }else{
                shareViewModel.isLastPageHorizontalEvent.postValue(false)
            }
        }
    }

    fun checkPosition(){
        mWebview!!.loadUrl(String.format("javascript:checkPosition()"))
    }

    /**
     * Both branches send the class highlight_blue. A new highlight runs only if the page defines
     * ssReader; an existing one has its style set.
     */
    fun highlight(style: HighlightImpl.HighlightStyle,isAlreadyCreated: Boolean){
        if (!isAlreadyCreated){
            mWebview!!.loadUrl(String.format("javascript:if(typeof ssReader !== \"undefined\"){ssReader.highlightSelection('%s');}","highlight_blue"))
        } else {
            mWebview!!.loadUrl(String.format("javascript:setHighlightStyle('%s')","highlight_blue"))
        }
    }

    /**
     * In horizontal mode, volume up moves back one page and volume down moves forward one. From
     * page 0, going back gives -1 and the previous chapter; from the last page, going forward
     * gives itemcount and the next chapter. Unlike edge taps, pending anchors are not checked.
     * Vertical mode scrolls through the page script instead. Every exception is caught and
     * ignored.
     */
    fun checkPageWithTabOrButton(isButtonVolumeUp:Boolean){
        try {
            if (EpubModuleCache.orientation == "horizontal") {
                val element = if (isButtonVolumeUp) (mWebViewPager?.currentPage ?: 0) - 1 else (mWebViewPager?.currentPage ?: 0) + 1
                //마지막 페이지에서 버튼 누를 경우, 다음챕터로 넘어가기
                if(element == mWebViewPager!!.itemcount){
                    shareViewModel.changeChapter.value = shareViewModel.epubSpineIndex + 1
                } else if(element == -1){
                    shareViewModel.changeChapter.value = shareViewModel.epubSpineIndex - 1
                }else{
                    mWebViewPager!!.post {
                        mWebViewPager!!.setCurrentItem(element, true)
                    }
                }
            }else{
                if (isButtonVolumeUp){
                    verticalScrollUp()
                }else{
                    verticalScrollDown()
                }
            }
        }catch (e: Exception){

        }
    }

    /**
     * These use postValue because bridge methods are called off the main thread.
     */
    @JavascriptInterface
    fun changeToNextChapter(){
        shareViewModel.changeChapter.postValue(shareViewModel.epubSpineIndex + 1)
    }

    @JavascriptInterface
    fun changeToPreviousChapter(){
        shareViewModel.changeChapter.postValue(shareViewModel.epubSpineIndex - 1)
    }

    /**
     * Argument keys shared by newInstance and onCreateView; each must match on both sides.
     */
    companion object {
        private const val BUNDLE_KEY = "BUNDLE_KEY"
        private const val BUNDLE_SPINE_INDEX = "BUNDLE_SPINE_INDEX"
        private const val BUNDLE_ROOT_PATH = "BUNDLE_ROOT_PATH"
        private const val BUNDLE_SPINE_ITEM = "BUNDLE_SPINE_ITEM"
        private const val BUNDLE_BOOK_TITLE = "BUNDLE_BOOK_TITLE"

        /**
         * The way to build this fragment. It stores all five values as arguments, which
         * onCreateView reads back with requireArguments. The Link is stored with putSerializable
         * and cast back on read.
         */
        fun newInstance(spineIndex: Int, file: Link, rootPath: String,bookTitle:String, key: String) = ChapterEpubFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_BOOK_TITLE, bookTitle)
                putInt(BUNDLE_SPINE_INDEX, spineIndex)
                putString(BUNDLE_ROOT_PATH, rootPath)
                putSerializable(BUNDLE_SPINE_ITEM, file)
                putSerializable(BUNDLE_KEY, key)
            }
        }
    }
}
