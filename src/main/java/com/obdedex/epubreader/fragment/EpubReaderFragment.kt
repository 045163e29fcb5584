/*
 * Opens an encrypted, zipped EPUB and shows its chapters in a paged view, one chapter fragment per
 * spine entry. initFile unpacks and parses the book off the main thread, then onBookInitSuccess
 * derives a book id and calls configFolio, which builds the page adapter and, in parallel, fills
 * shareViewModel.listHtml with per-chapter search content. Reading position lives in the
 * activity-scoped EpubReaderViewModel (epubSpineIndex, epubSpineProgress), which the page
 * listener, the navigation methods and the saved-state bundle all read and write. Display settings
 * are stored in EpubModuleCache and announced to the chapter fragments through view-model events.
 */
package com.obdedex.epubreader.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.obdedex.epubreader.Config
import com.obdedex.epubreader.FolioActivityCallback
import com.obdedex.epubreader.R
import com.obdedex.epubreader.adapter.FolioPageFragmentAdapter
import com.obdedex.epubreader.base.EpubBaseFragment
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.databinding.FragmentEpubReaderBinding
import com.obdedex.epubreader.decodeHtml
import com.obdedex.epubreader.extention.decodeUTF8
import com.obdedex.epubreader.model.BookModel.BookModel
import com.obdedex.epubreader.model.ChildNoteModel
import com.obdedex.epubreader.model.DisplayUnit
import com.obdedex.epubreader.model.SearchModel
import com.obdedex.epubreader.model.container.ContainerEpubDirectory
import com.obdedex.epubreader.model.locators.ReadLocator
import com.obdedex.epubreader.toClass
import com.obdedex.epubreader.util.EpubConstant
import com.obdedex.epubreader.util.FileHelper
import com.obdedex.epubreader.util.FileUtil1
import com.obdedex.epubreader.util.HtmlUtil
import com.obdedex.epubreader.util.UnzipFiles
import com.obdedex.epubreader.util.parser.MyEpubParser
import com.obdedex.epubreader.util.parser.PubBox
import com.obdedex.epubreader.view.DirectionalViewpager
import com.obdedex.epubreader.view.LoadingContentDialog
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.readium.r2.shared.Link
import org.readium.r2.shared.Publication
import org.readium.r2.shared.parser.xml.Node
import org.readium.r2.shared.parser.xml.XmlParser

/**
 * Hosts the reader. Most navigation calls need initFile to have finished: spine and pubBox are set
 * only after parsing succeeds, and several methods dereference them with !!.
 */
class EpubReaderFragment :
    EpubBaseFragment<FragmentEpubReaderBinding, EpubReaderViewModel>(EpubReaderViewModel::class.java),
    LoadingContentDialog.OnDialogDismiss,
    FolioActivityCallback {

    override var layoutResource: Int = R.layout.fragment_epub_reader

    /**
     * Built by configFolio; until then getCurrentFragment returns null and the direction changes
     * do nothing.
     */
    var mAdapter: FolioPageFragmentAdapter? = null
    /**
     * Parsed book, set by initFile on a background thread and read on the main thread afterwards.
     */
    private var pubBox: PubBox? = null
    /**
     * The publication's reading order; its positions are the pager's page indices and the chapter
     * numbers in the search list.
     */
    private var spine: List<Link>? = null
    /**
     * Derived once in onBookInitSuccess; stays null when the publication has no identifier.
     */
    private var mBookId: String? = null
    lateinit var shareViewModel: EpubReaderViewModel
    var fileName = ""
    /**
     * Filled by readPath with the manifest hrefs of the spine items; entries are appended and
     * never cleared.
     */
    var fileHref: MutableList<String> = mutableListOf()
    private var title = ""
    /**
     * The chosen .ficepub archive; its parent folder also holds the unpacked book in a subfolder
     * named fileName.
     */
    var file: File? = null
    /**
     * Password for unzipping non-sample archives.
     */
    private var zipPassword = ""
    /**
     * Key passed to FileUtil1.decrypt for chapter files and to the page adapter.
     */
    private var encrptPassword = ""
    private var entryReadLocator: ReadLocator? = null
    private var distractionFreeMode: Boolean = false
    private var displayMetrics: DisplayMetrics? = null
    private var ebookCoverImage = ""
    /**
     * Screen density from the real display metrics, used to convert viewport sizes to DP and CSS
     * pixels.
     */
    private var density = 0.0F
    /**
     * Loading dialog; ondismiss clears it after one use.
     */
    var fragmentDialog: LoadingContentDialog? = null

    companion object {

        /**
         * Held in the companion object, so it is shared by every instance and each newInstance
         * call replaces it.
         */
        var epubReaderListener: EpubReaderListener? = null
        /**
         * Builds the fragment with its start position and passwords in the arguments bundle, which
         * initInstance reads when there is no saved state.
         */
        fun newInstance(
            fileName: String,
            epubSpineProgress: Double,
            epubSpineIndex: Int,
            encrptPassword: String,
            zipPassword: String,
            epubReaderListener: EpubReaderListener
        ): EpubReaderFragment {
            EpubReaderFragment.epubReaderListener = epubReaderListener
            val fragment = EpubReaderFragment()
            val args = Bundle()
            args.putString(EpubConstant.FILENAME_VALUE, fileName)
            args.putDouble(EpubConstant.SPINE_PROGRESS, epubSpineProgress)
            args.putInt(EpubConstant.CURRENT_CHAPTER_INDEX_VALUE, epubSpineIndex)
            args.putString(EpubConstant.ENCRYPTING_KEY, encrptPassword)
            args.putString(EpubConstant.ZIP_PASSWORD, zipPassword)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so every fragment of the same activity gets this same view-model
        // and its position and events.
        shareViewModel = ViewModelProviders.of(mActivity as AppCompatActivity).get(EpubReaderViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Called when the loading dialog closes: dismisses it, then loads the book with the given name
     * on the main thread. fragmentDialog is cleared at once, so a second call without a new dialog
     * loads nothing.
     */
    override fun ondismiss(name: String) {
        val dialog = fragmentDialog
        if (dialog != null) {
            val single =
                Single.fromCallable {
                    dialog.dismiss()
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            single.subscribe { _ ->
                fileName = name
                initFile(name)
            }
        }

        fragmentDialog = null
    }

    override fun initInstance(savedInstanceState: Bundle?) {
        super.initInstance(savedInstanceState)
        // Saved state takes priority over arguments for position and file name, so a recreated
        // fragment resumes where it was rather than where it was first opened. TITLE and
        // COVERIMAGE are not set by newInstance and fall back to "".
        arguments?.let { args->
            this.title = args.getString(EpubConstant.TITLE, "")
            this.zipPassword = args.getString(EpubConstant.ZIP_PASSWORD) ?: ""
            this.encrptPassword = args.getString(EpubConstant.ENCRYPTING_KEY) ?: ""
            this.ebookCoverImage = args.getString(EpubConstant.COVERIMAGE, "")
            savedInstanceState?.let { _savedInstanceState ->
                shareViewModel.epubSpineProgress = _savedInstanceState.getDouble(EpubConstant.SPINE_PROGRESS)
                shareViewModel.epubSpineIndex = _savedInstanceState.getInt(EpubConstant.CURRENT_CHAPTER_INDEX_VALUE)
                this.fileName = _savedInstanceState.getString(EpubConstant.FILENAME_VALUE) ?: ""
            } ?: run {
                shareViewModel.epubSpineProgress = args.getDouble(EpubConstant.SPINE_PROGRESS)
                shareViewModel.epubSpineIndex = args.getInt(EpubConstant.CURRENT_CHAPTER_INDEX_VALUE, 0)
                this.fileName = args.getString(EpubConstant.FILENAME_VALUE, "")
            }
        }

        // getRealMetrics fills in the full display size, including system-bar areas;
        // computeViewportRect uses these widths and heights.
        displayMetrics = resources.displayMetrics
        mActivity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        density = displayMetrics!!.density

        // Temporary listener: configFolio removes it with clearOnPageChangeListeners and installs
        // the one that tracks position.
        binding.rcWebView.addOnPageChangeListener(
            object : DirectionalViewpager.OnPageChangeListener {
                override fun onLastPageSelected() {
                    Log.d("onLastPageSelected", "test")
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    Log.d("onPageScrolled", "test")
                }

                override fun onPageSelected(position: Int) {
                    Log.d("onPageSelected", "test")
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Saves the reading position each time a swipe settles.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        setLastReadLocator()
                    }
                }
            }
        )
        initFile(fileName)

        // Picks the initial background from the stored theme name. "invert" uses the opposite of
        // the system night setting, while "default" and any unknown name follow it; if the system
        // reports neither yes nor no, no background is set.
        when (EpubModuleCache.nightMode) {
            "night" -> setBackgroundNightMode()
            "gray" -> setBackgroundGrayMode()
            "sepia" -> setBackgroundSepiaMode()
            "invert" -> {
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        setBackgroundDayMode()
                    }
                    Configuration.UI_MODE_NIGHT_NO -> {
                        setBackgroundDarkMode()
                    }
                }
            }
            "default" -> {
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        setBackgroundDarkMode()
                    }
                    Configuration.UI_MODE_NIGHT_NO -> {
                        setBackgroundDayMode()
                    }
                }
            }
            else -> {
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        setBackgroundDarkMode()
                    }
                    Configuration.UI_MODE_NIGHT_NO -> {
                        setBackgroundDayMode()
                    }
                }
            }
        }
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        // Observers are tied to this fragment's lifecycle, so events are delivered only while it
        // is started.
        shareViewModel.goneLoading.observe(
            this,
            {
                goneLoading()
            }
        )

        shareViewModel.isLastPageHorizontalEvent.observe(
            this,
            {
                val viewpager: DirectionalViewpager = requireView().findViewById(R.id.rcWebView)
                viewpager.isLastPageHorizontal(it)
            }
        )

        shareViewModel.changeChapter.observe(
            this,
            {
                val viewpager: DirectionalViewpager = requireView().findViewById(R.id.rcWebView)
                // A null chapter index is ignored instead of moving the pager.
                viewpager.currentItem = it ?: return@observe
            }
        )
    }

    /**
     * Loads the book named `name`: chooses between the copy in the app's SD-card directory and the
     * one in internal files, unpacks it beside itself, and parses the unpacked folder into pubBox
     * on the computation scheduler. Any exception in the callable reaches
     * fileNotFoundOrErrorEvent; on success onBookInitSuccess runs on the UI thread.
     */
    fun initFile(name: String) {
        try {
            val single =
                Single.fromCallable {
                    val file = File(FileUtil1.sdCardDirectory(requireContext()), "$name.ficepub")

                    val secondFile: File = requireActivity().getFileStreamPath(name + ".ficepub")
                    // File.lastModified returns 0 for a missing file, so the SD copy is used only
                    // when it exists and is strictly newer; on a tie the internal copy wins.
                    this.file =
                        if (file.lastModified() > secondFile.lastModified()) {
                            file
                        } else {
                            secondFile
                        }

                    // Names containing "_sample" are unzipped without a password; all others use
                    // zipPassword.
                    if (name.contains("_sample")) {
                        UnzipFiles.unzip(this.file!!.absolutePath, this.file!!.parent + "/" + name)
                    } else {
                        UnzipFiles.unzipWithPassword(this.file!!.absolutePath, this.file!!.parent + "/" + name, this.zipPassword)
                    }
                    val parser = MyEpubParser()
                    // The parser gets the unpacked folder path with a trailing slash and an empty
                    // second argument.
                    this.pubBox = parser.parse(this.file!!.parent + "/" + name + "/", "")

                    this.fileName = name
                }.subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())

            single.subscribe { _, e ->
                if (e != null) {
                    shareViewModel.fileNotFoundOrErrorEvent.postValue(e)
                } else {
                    activity?.runOnUiThread {
                        onBookInitSuccess()
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            shareViewModel.fileNotFoundOrErrorEvent.postValue(e)
        }
    }

    fun onBookInitSuccess() {
        // Requires pubBox, so it may only run after initFile's parse succeeded.
        val publication = pubBox!!.publication

        spine = publication.readingOrder
        // Elvis binds tighter than ==, so this is (layout ?: "") == "pre-paginated"; a book
        // without a layout counts as not full-page images.
        shareViewModel.isEpubFullPageImages.postValue(pubBox?.publication?.metadata?.rendition?.layout?.value ?: "" == "pre-paginated")

        // Id rule: a non-empty identifier is used as is; an empty identifier falls back to the
        // title's hashCode, or to fileName when the title is empty too; a null identifier leaves
        // the id null. Any exception during this also falls back to fileName.
        if (mBookId == null) {
            try {
                mBookId =
                    if (publication.metadata.identifier != null) {
                        if (publication.metadata.identifier!!.isEmpty()) {
                            if (publication.metadata.title.isNotEmpty()) {
                                publication.metadata.title.hashCode().toString()
                            } else {
                                this.fileName
                            }
                        } else {
                            publication.metadata.identifier
                        }
                    } else {
                        null
                    }
            } catch (ex: Exception) {
                mBookId = this.fileName
            }
        }

        mActivity.runOnUiThread {
            // The pager is built only when the reading order has at least one chapter; the table
            // of contents is still handed to the listener either way.
            if (pubBox!!.publication.readingOrder.size > 0) {
                configFolio(pubBox!!)
            }
        }

        epubReaderListener?.initToc(pubBox!!.publication)
    }

    /**
     * Starts the search indexing, builds the adapter for the spine, applies the stored
     * orientation, restores epubSpineIndex as the current page and replaces the page listener with
     * the one that keeps the view-model in step.
     */
    private fun configFolio(pubBox: PubBox) {
        binding?.loadingViewFragment?.visible()
        val startTime = System.currentTimeMillis()
        Log.d("time start", "$startTime")
        val jobList = mutableListOf<Job>()
        // Runs in the view's lifecycle scope, so indexing is cancelled with the view; each chapter
        // is handled by its own IO coroutine and all are joined before sorting.
        viewLifecycleOwner.lifecycleScope.launch {
            (spine as MutableList<Link>).forEachIndexed { index: Int, link: Link ->
                // Builds the search content of each chapter in parallel
                val job = launch(Dispatchers.IO) {
                    processLink(index, link, pubBox)
                }
                jobList.add(job)
            }

            jobList.joinAll()
            // The jobs finish in any order; the search lists the chapters in spine order.
            synchronized(shareViewModel.listHtml) { shareViewModel.listHtml.sortBy { it.chapterNumber } }
        }

        val endTime = System.currentTimeMillis()

        Log.d("time end", "${endTime - startTime}")

        // The adapter needs the unpacked root path of the OPF so chapter hrefs resolve to files,
        // plus the book name and decryption key.
        mAdapter = FolioPageFragmentAdapter(childFragmentManager, spine, (pubBox.container as ContainerEpubDirectory).rootFile.rootPath, fileName, encrptPassword)

        // Any orientation other than "vertical" or "horizontal" leaves the pager's current
        // direction unchanged.
        when (EpubModuleCache.orientation) {
            "vertical" -> {
                binding?.rcWebView?.direction = DirectionalViewpager.Direction.VERTICAL
            }
            "horizontal" -> {
                binding?.rcWebView?.direction = DirectionalViewpager.Direction.HORIZONTAL
            }
        }

        val viewpager = binding.rcWebView
        viewpager.adapter = mAdapter
        viewpager.currentItem = shareViewModel.epubSpineIndex
        viewpager.clearOnPageChangeListeners()
        viewpager.addOnPageChangeListener(
            object : DirectionalViewpager.OnPageChangeListener {

                // Turning back sets progress to 100 so the previous chapter opens at its end;
                // turning forward sets 0 to open at its start. The comparison uses the old index,
                // so it must run before epubSpineIndex is overwritten.
                override fun onPageSelected(position: Int) {
                    val handler = Handler()
                    handler.post {
                        if (shareViewModel.epubSpineIndex > position) {
                            shareViewModel.epubSpineProgress = 100.0
                        } else {
                            shareViewModel.epubSpineProgress = 0.0
                        }
                        shareViewModel.epubSpineIndex = position
                        (getCurrentFragment())?.computeProgressAndPageCount()
                    }
                    // Example: with 12 chapters, position 11 gives 12 == 12, marking the last
                    // chapter of the book.
                    shareViewModel.isLastPageOfTheBook.postValue(spine?.size ?: 0 == position + 1)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // Re-syncs the index with the pager after a swipe settles, covering
                        // changes not reported through onPageSelected.
                        shareViewModel.epubSpineIndex = viewpager.currentItem
                    }
                }

                override fun onLastPageSelected() {
                    (getCurrentFragment())?.checkPosition()
                }
            }
        )
    }

    /**
     * Hides the pager; posting defers the change to the handler's looper instead of applying it
     * mid-call.
     */
    fun showLoading() {
        val handler = Handler()
        handler.post {
            binding?.rcWebView?.visibility = View.GONE
        }
    }

    /**
     * Shows the pager again; triggered by the goneLoading event.
     */
    fun goneLoading() {
        val handler = Handler()
        handler.post {
            binding?.rcWebView?.visibility = View.VISIBLE
        }
    }

    /**
     * Asks the visible chapter to record its position; does nothing when no chapter fragment is
     * reachable.
     */
    fun setLastReadLocator() {
        (getCurrentFragment())?.getLastReadLocator() ?: return
    }

    /**
     * Steps are 2 units with no upper or lower bound here; each change posts the new size to the
     * chapter fragments.
     */
    fun onIncreaseTextSizeClick() {
        EpubModuleCache.textSize += 2
        shareViewModel.changeFontSizeEvent.postValue(EpubModuleCache.textSize)
    }

    fun onDecreaseTextSizeClick() {
        EpubModuleCache.textSize -= 2
        shareViewModel.changeFontSizeEvent.postValue(EpubModuleCache.textSize)
    }

    /**
     * Steps are 0.2 with no bounds here; for example 1.4f becomes about 1.6f after one increase.
     */
    fun onIncreaseLineHeightCLick() {
        EpubModuleCache.lineHeight = EpubModuleCache.lineHeight + 0.2f
        shareViewModel.changeLineHeightEvent.postValue(EpubModuleCache.lineHeight)
    }

    fun onDecreaseLineHeightClick() {
        EpubModuleCache.lineHeight = EpubModuleCache.lineHeight - 0.2f
        shareViewModel.changeLineHeightEvent.postValue(EpubModuleCache.lineHeight)
    }

    fun setTextSize(textSize: Int) {
        EpubModuleCache.textSize = textSize
        shareViewModel.changeFontSizeEvent.postValue(EpubModuleCache.textSize)
    }

    fun setLineHeight(lineHeight: Float) {
        EpubModuleCache.lineHeight = lineHeight
        shareViewModel.changeLineHeightEvent.postValue(EpubModuleCache.lineHeight)
    }

    /**
     * The font names are keys stored in EpubModuleCache; the reload flag and event are sent only
     * when the font actually changes.
     */
    fun changePaeThaiFont() {
        if (EpubModuleCache.textFont != "MNPaethai") {
            EpubModuleCache.textFont = "MNPaethai"

            shareViewModel.mIsPageReloaded = true
            shareViewModel.changeFontEvent.postValue(null)
        }
    }

    /**
     * Unlike the other font setters, this one sets the reload flag and posts the event even when
     * the default font is already selected.
     */
    fun changeDefaultFont() {
        if (EpubModuleCache.textFont != "DefaultFont") {
            EpubModuleCache.textFont = "DefaultFont"
        }
        shareViewModel.mIsPageReloaded = true
        shareViewModel.changeFontEvent.postValue(null)
    }

    fun changeThongTermFont() {
        if (EpubModuleCache.textFont != "Thongterm") {
            EpubModuleCache.textFont = "Thongterm"

            shareViewModel.mIsPageReloaded = true
            shareViewModel.changeFontEvent.postValue(null)
        }
    }

    fun changeLannaFont() {
        if (EpubModuleCache.textFont != "Lanna") {
            EpubModuleCache.textFont = "Lanna"

            shareViewModel.mIsPageReloaded = true
            shareViewModel.changeFontEvent.postValue(null)
        }
    }

    fun changeSarabunFont() {
        if (EpubModuleCache.textFont != "Sarabun") {
            EpubModuleCache.textFont = "Sarabun"

            shareViewModel.mIsPageReloaded = true
            shareViewModel.changeFontEvent.postValue(null)
        }
    }

    /**
     * Saves the current chapter's position first, then re-attaches the same adapter so every
     * chapter is rebuilt in the new direction, and returns to epubSpineIndex. Does nothing until a
     * chapter fragment is showing.
     */
    fun changeHorizontalDirection() {
        if (getCurrentFragment() != null) {
            getCurrentFragment()?.getCurrentLastReadLocator()
            shareViewModel.mIsPageReloaded = true

            mAdapter?.let {
                EpubModuleCache.orientation = "horizontal"

                binding?.rcWebView?.direction = DirectionalViewpager.Direction.HORIZONTAL
                it.notifyDataSetChanged()
                binding?.rcWebView?.adapter = it // set notifyDataSetChanged to adapter
                binding?.rcWebView?.currentItem = shareViewModel.epubSpineIndex
            }
        }
    }

    /**
     * Same steps as changeHorizontalDirection, storing "vertical" so configFolio applies it on the
     * next load.
     */
    fun changeVerticalDirection() {
        if (getCurrentFragment() != null) {
            getCurrentFragment()?.getCurrentLastReadLocator()
            shareViewModel.mIsPageReloaded = true

            mAdapter?.let {
                EpubModuleCache.orientation = "vertical"

                binding?.rcWebView?.direction = DirectionalViewpager.Direction.VERTICAL
                it.notifyDataSetChanged()
                binding?.rcWebView?.adapter = it // set notifyDataSetChanged to adapter
                binding?.rcWebView?.currentItem = shareViewModel.epubSpineIndex
            }
        }
    }

    /**
     * Paints the pager, drawer, content and loading views with the same colour so no mismatched
     * edges show around the chapter pages.
     */
    fun setBackgroundDayMode() {
        binding?.rcWebView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        binding?.drawerLayout?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        binding?.content?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        binding?.loadingViewFragment?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
    }

    /**
     * Sets the reload flag and posts the theme event so chapter pages redraw, then repaints the
     * host views; exceptions from these steps are ignored.
     */
    fun onDayModeClick() {
        try {
            shareViewModel.mIsPageReloaded = true
            shareViewModel.changeThemeEvent.postValue(null)

            setBackgroundDayMode()
        } catch (ex: Exception) {
        }
    }

    /**
     * Night theme: all four host views get the same fixed colour.
     */
    fun setBackgroundNightMode() {
        binding?.rcWebView?.setBackgroundColor(Color.parseColor("#211E1F"))
        binding?.drawerLayout?.setBackgroundColor(Color.parseColor("#211E1F"))
        binding?.content?.setBackgroundColor(Color.parseColor("#211E1F"))
        binding?.loadingViewFragment?.setBackgroundColor(Color.parseColor("#211E1F"))
    }

    fun onNightModeClick() {
        try {
            shareViewModel.mIsPageReloaded = true
            shareViewModel.changeThemeEvent.postValue(null)

            setBackgroundNightMode()
        } catch (ex: Exception) {
        }
    }

    /**
     * Dark theme, chosen from the system night setting in initInstance.
     */
    fun setBackgroundDarkMode() {
        binding?.rcWebView?.setBackgroundColor(Color.parseColor("#2D292A"))
        binding?.drawerLayout?.setBackgroundColor(Color.parseColor("#2D292A"))
        binding?.content?.setBackgroundColor(Color.parseColor("#2D292A"))
        binding?.loadingViewFragment?.setBackgroundColor(Color.parseColor("#2D292A"))
    }

    fun onDarkModeClick() {
        try {
            shareViewModel.mIsPageReloaded = true
            shareViewModel.changeThemeEvent.postValue(null)

            setBackgroundDarkMode()
        } catch (ex: Exception) {
        }
    }

    /**
     * Sepia theme, applied at start when the stored theme name is "sepia".
     */
    fun setBackgroundSepiaMode() {
        binding?.rcWebView?.setBackgroundColor(Color.parseColor("#f8f1e5"))
        binding?.drawerLayout?.setBackgroundColor(Color.parseColor("#f8f1e5"))
        binding?.content?.setBackgroundColor(Color.parseColor("#f8f1e5"))
        binding?.loadingViewFragment?.setBackgroundColor(Color.parseColor("#f8f1e5"))
    }

    fun onSepiaModeClick() {
        try {
            shareViewModel.mIsPageReloaded = true
            shareViewModel.changeThemeEvent.postValue(null)

            setBackgroundSepiaMode()
        } catch (ex: Exception) {
        }
    }

    /**
     * Gray theme, applied at start when the stored theme name is "gray".
     */
    fun setBackgroundGrayMode() {
        binding?.rcWebView?.setBackgroundColor(Color.parseColor("#eaeaea"))
        binding?.drawerLayout?.setBackgroundColor(Color.parseColor("#eaeaea"))
        binding?.content?.setBackgroundColor(Color.parseColor("#eaeaea"))
        binding?.loadingViewFragment?.setBackgroundColor(Color.parseColor("#eaeaea"))
    }

    fun onGrayModeClick() {
        try {
            shareViewModel.mIsPageReloaded = true
            shareViewModel.changeThemeEvent.postValue(null)

            setBackgroundGrayMode()
        } catch (ex: Exception) {
        }
    }

    /**
     * Coroutine Aysnc in Kotlin
     * @return epub html content
     */

    suspend fun getHtmlContent(uri: Uri, decrypt: Boolean): String {
        // Runs on the IO dispatcher; when decrypt is true the bytes are decrypted with
        // encrptPassword before HtmlUtil builds the page, using the full-page-images flag (false
        // if not yet known).
        return withContext(Dispatchers.IO) {
            val byteArray = FileHelper.getByteArrayFromFile(mActivity, uri, decrypt)
            val decryptedByteArray = if (decrypt) FileUtil1.decrypt(byteArray, encrptPassword) else byteArray
            HtmlUtil.getHtmlContent(mActivity, FileUtil1.readFile(decryptedByteArray), shareViewModel.isEpubFullPageImages.value ?: false)
        }
    }

    /**
     * Builds the search entry for one spine chapter. Runs on an IO coroutine in parallel with the
     * other chapters, hence the lock on listHtml.
     */
    private fun processLink(index: Int, link: Link, pubBox: PubBox) {
        val href = link.href?.decodeUTF8()
        // Takes the first TOC entry whose decoded href contains the chapter's decoded href; a
        // chapter with no href searches for "" and so matches the first TOC entry with an href.
        // Chapters with no match get a fixed Thai title.
        val tocModel: Link = pubBox.publication.tableOfContents.firstOrNull { tocLink ->
            val tocLinkHref = tocLink.href?.decodeUTF8()
            tocLinkHref?.contains(href ?: "") ?: false
        } ?: run {
            createDefaultLink(href)
        }
        val htmlContent = processHtmlContent(tocModel, pubBox)

        val searchModel = createSearchModel(index, tocModel, htmlContent)
        synchronized(shareViewModel.listHtml) {
            shareViewModel.listHtml.add(searchModel)
        }
    }

    /**
     * Resolves the chapter file under the OPF root. Sample books are read as plain files; other
     * books are decrypted first.
     */
    private fun processHtmlContent(tocModel: Link, pubBox: PubBox): String {
        val href = tocModel.href
        val rootPath = (pubBox.container as ContainerEpubDirectory).rootFile.rootPath
        val fileUri = Uri.fromFile(File("$rootPath$href"))

        return if (fileName.contains("_sample")) {
            HtmlUtil.getHtmlContent(
                mActivity,
                FileUtil1.readFile(FileHelper.getByteArrayFromFile(mActivity, fileUri, false)),
                shareViewModel.isEpubFullPageImages.value ?: false
            )
        } else {
            tryDecryptHtmlContent(fileUri, tocModel)
        }
    }

    /**
     * If decrypting or parsing throws, the same file is retried as plain content.
     */
    private fun tryDecryptHtmlContent(fileUri: Uri, tocModel: Link): String {
        return try {
            HtmlUtil.getHtmlContent(
                mActivity,
                FileUtil1.readFile(FileUtil1.decrypt(FileHelper.getByteArrayFromFile(mActivity, fileUri, true), encrptPassword)),
                shareViewModel.isEpubFullPageImages.value ?: false
            )
        } catch (e: Exception) {
            tryFallbackHtmlContent(fileUri, tocModel)
        }
    }

    /**
     * When the plain read fails too, the error text is posted to bookError and the chapter is
     * indexed with empty content, so indexing carries on with the other chapters.
     */
    private fun tryFallbackHtmlContent(fileUri: Uri, tocModel: Link): String {
        return try {
            HtmlUtil.getHtmlContent(
                mActivity,
                FileUtil1.readFile(FileHelper.getByteArrayFromFile(mActivity, fileUri, false)),
                shareViewModel.isEpubFullPageImages.value ?: false
            )
        } catch (e2: Exception) {
            shareViewModel.bookError.postValue(e2.toString())
            ""
        }
    }

    private fun createDefaultLink(href: String?): Link {
        return Link().apply {
            title = "ไม่มีหัวข้อ"
            this.href = href
        }
    }

    /**
     * The child list holds every "h" element followed by every "p" element, so a child's index is
     * its place in that combined list rather than its document order.
     */
    private fun createSearchModel(index: Int, tocModel: Link, htmlContent: String): SearchModel {
        val parseHtml = Jsoup.parseBodyFragment(htmlContent)
        val childNodeList = ArrayList<Element>().apply {
            addAll(parseHtml.body().select("h"))
            addAll(parseHtml.body().select("p"))
        }

        return SearchModel().apply {
            chapterNumber = index

            html = parseHtml.body().toString().decodeHtml().toString()
            title = tocModel.title ?: ""
            childNodes = getChildNodes(index, tocModel, childNodeList)
        }
    }

    /**
     * siblingIndex is the position in childNodeList; goToElement hands it back to the chapter
     * fragment as the element to scroll to.
     */
    private fun getChildNodes(index: Int, tocModel: Link, childNodeList: ArrayList<Element>): MutableList<ChildNoteModel> {
        return childNodeList.mapIndexed { childIndex, element ->
            ChildNoteModel().apply {
                siblingIndex = childIndex
                htmlText = element.toString()
                text = element.text()
                title = tocModel.title ?: "" // เพิ่ม title
                href = tocModel.href ?: "" // เพิ่ม href
                chapterNumber = index // เพิ่ม chapterNumber
            }
        }.toMutableList()
    }

    /**
     * Returns the adapter's fragment at the pager's current page, or null before configFolio has
     * run or once the view is gone.
     */
    private fun getCurrentFragment(): ChapterEpubFragment? {
        val adapter = mAdapter ?: return null
        // No view once it is destroyed (onDestroy saves the position after onDestroyView).
        val viewpager = view?.findViewById<DirectionalViewpager>(R.id.rcWebView) ?: return null

        return adapter.getItem(viewpager.currentItem) as ChapterEpubFragment
    }

    /**
     * Opens a search hit. The fragment after the last '#' is removed, and the first spine entry
     * whose href contains the remainder is used. For example "Text/ch3.xhtml#p12" searches for
     * "Text/ch3.xhtml". Returns false when no spine entry matches.
     */
    fun goToElement(href: String, childNoteModel: ChildNoteModel): Boolean {
        var href = href
        shareViewModel.searchResultModel = childNoteModel

        var destinationChapterName: String

        if (!TextUtils.isEmpty(href) && href.indexOf('#') != -1) {
            destinationChapterName = href.substring(0, href.lastIndexOf('#'))
            href = destinationChapterName
        }

        // The match is stored in searchResultModel before any move. Page switches and the scroll
        // are posted to the pager so they run after the current message; the next chapter first
        // scrolls the current one to its end, the previous chapter first scrolls it to its start.
        spine!!.forEach { link ->
            if (link.href!!.contains(href)) {
                if (shareViewModel.epubSpineIndex + 1 == spine!!.indexOf(link)) {
                    getCurrentFragment()!!.scrollToLast()
                    shareViewModel.epubSpineIndex = spine!!.indexOf(link)
                    shareViewModel.epubSpineProgress = 0.0

                    val viewpager: DirectionalViewpager = requireView().findViewById(R.id.rcWebView)

                    viewpager.post {
                        shareViewModel.epubSpineIndex = spine!!.indexOf(link)
                        viewpager.currentItem = shareViewModel.epubSpineIndex
                        getCurrentFragment()?.scrollToElement(
                            childNoteModel.siblingIndex,
                            childNoteModel.startRange,
                            childNoteModel.endRange,
                            childNoteModel.matchIndex
                        )
                    }
                } else if (shareViewModel.epubSpineIndex - 1 == spine!!.indexOf(link)) {
                    getCurrentFragment()!!.scrollToFirst()
                    shareViewModel.epubSpineIndex = spine!!.indexOf(link)
                    shareViewModel.epubSpineProgress = 0.0

                    val viewpager: DirectionalViewpager = requireView().findViewById(R.id.rcWebView)

                    viewpager.post {
                        shareViewModel.epubSpineIndex = spine!!.indexOf(link)
                        viewpager.currentItem = shareViewModel.epubSpineIndex
                        getCurrentFragment()?.scrollToElement(
                            childNoteModel.siblingIndex,
                            childNoteModel.startRange,
                            childNoteModel.endRange,
                            childNoteModel.matchIndex
                        )
                    }
                } else if (shareViewModel.epubSpineIndex == spine!!.indexOf(link)) {
                    val viewpager: DirectionalViewpager = requireView().findViewById(R.id.rcWebView)
                    viewpager.post {

                        getCurrentFragment()?.scrollToElement(
                            childNoteModel.siblingIndex,
                            childNoteModel.startRange,
                            childNoteModel.endRange,
                            childNoteModel.matchIndex
                        )
                    }
                } else {
                    val viewpager: DirectionalViewpager = requireView().findViewById(R.id.rcWebView)

                    viewpager.post {
                        shareViewModel.epubSpineIndex = spine!!.indexOf(link)
                        viewpager.currentItem = shareViewModel.epubSpineIndex
                        getCurrentFragment()?.scrollToElement(
                            childNoteModel.siblingIndex,
                            childNoteModel.startRange,
                            childNoteModel.endRange,
                            childNoteModel.matchIndex
                        )
                    }
                }
                // Stops at the first matching spine entry.
                return@goToElement true
            }
        }
        return false
    }

    fun readText(href: String): String {
        var href = href
        var destinationChapterName: String
        var mAnchorId: String? = null
        if (!TextUtils.isEmpty(href) && href.indexOf('#') != -1) {
            destinationChapterName = href.substring(0, href.lastIndexOf('#'))
            mAnchorId = href.substring(href.lastIndexOf('#') + 1)
            href = destinationChapterName
        }

        spine!!.forEach { link ->
            link.href!!.contains(href)
        }
        return ""
    }

    /**
     * Opens a chapter by href, for example from the TOC. Only the part before the last '#' is
     * matched against spine hrefs; the anchor is saved to mAnchorId for the chapter to use after
     * the page change. In the chapter already shown, the full href is passed to scrollToAnchorId
     * instead.
     */
    fun goToChapter(href: String, isFormTOC: Boolean = false): Boolean {
        var destinationChapterName: String = href
        var mAnchorId: String? = null
        if (!TextUtils.isEmpty(href) && href.indexOf('#') != -1) {
            destinationChapterName = href.substring(0, href.lastIndexOf('#'))
            mAnchorId = href.substring(href.lastIndexOf('#') + 1)
        }

        spine!!.forEach { link ->
            if (link.href!!.contains(destinationChapterName)) {
                if (shareViewModel.epubSpineIndex != spine!!.indexOf(link)) {
                    val viewpager: DirectionalViewpager = requireView().findViewById(R.id.rcWebView)
                    // Set before the posted page switch, so the caller reads the new chapter back.
                    shareViewModel.epubSpineIndex = spine!!.indexOf(link)
                    shareViewModel.epubSpineProgress = 0.0

                    viewpager.post {
                        viewpager.currentItem = shareViewModel.epubSpineIndex
                        // Chapters opened from the TOC are scrolled to their start after the
                        // switch.
                        if (isFormTOC) {
                            getCurrentFragment()?.scrollToFirst()
                        }
                        shareViewModel.mAnchorId = mAnchorId
                    }
                } else {
                    getCurrentFragment()!!.scrollToAnchorId(href)
                }

                // Clears any pending bookmark position so it is not applied to the chapter just
                // opened.
                shareViewModel.bookmarkProgress = null

                return@goToChapter true
            }
        }
        return false
    }

    /**
     * Goes to a saved position: stores the progress as bookmarkProgress, then either scrolls
     * within the current chapter or switches pages. The neighbouring chapters get the scroll after
     * the switch (vertical percent, or a page computed from the progress in horizontal mode);
     * farther chapters are only scrolled to their start. It always ends by posting the page and
     * save-position events.
     */
    fun goToProgress(chapterIndex: Int, progress: Double) {
        shareViewModel.bookmarkProgress = progress
        if (shareViewModel.epubSpineIndex + 1 == chapterIndex || shareViewModel.epubSpineIndex + 1 == chapterIndex || shareViewModel.epubSpineIndex - 1 == chapterIndex) {
            shareViewModel.epubSpineProgress = 0.0

            val viewpager: DirectionalViewpager = requireView().findViewById(R.id.rcWebView)

            viewpager.post {
                requireView().findViewById<DirectionalViewpager>(R.id.rcWebView)?.currentItem = chapterIndex
                if (EpubModuleCache.orientation == "vertical") {
                    getCurrentFragment()?.verticalScrollTo(progress)
                } else {
                    getCurrentFragment()?.horizontalScrollTo(getCurrentFragment()?.calculateHorizontalPage(progress) ?: 0.0)
                }
            }
        } else {
            if (shareViewModel.epubSpineIndex == chapterIndex) {
                if (EpubModuleCache.orientation == "vertical") {
                    getCurrentFragment()?.verticalScrollTo(progress)
                } else {
                    getCurrentFragment()?.horizontalScrollTo(getCurrentFragment()?.calculateHorizontalPage(progress) ?: 0.0)
                }
            } else {
                shareViewModel.epubSpineProgress = 0.0

                val viewpager: DirectionalViewpager = requireView().findViewById(R.id.rcWebView)

                viewpager.post {
                    requireView().findViewById<DirectionalViewpager>(R.id.rcWebView)?.currentItem = chapterIndex
                    getCurrentFragment()?.scrollToFirst()
                }
            }
        }
        shareViewModel.setPageEvent.postValue(null)
        shareViewModel.saveLastReadLocatorEvent.postValue(null)
    }

    /**
     * Looks up the platform's status bar dimension by name; returns 0 if the resource is not
     * found.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Reads the OPF at `location` inside the unpacked book. If the spine has more than one item,
     * it resolves their hrefs from the manifest, reads the NCX table of contents (its path is
     * relative to the first folder of `location`), and adds the hrefs to fileHref. A missing file
     * is only logged.
     */
    fun readPath(location: String) {
        try {
            val file: File = File(this.file!!.parent + "/" + fileName + "/" + location)
            val parser = XmlParser()
            parser.parseXml(file.inputStream())
            val node: Node = (parser.getFirst("package"))!!
            val root: Node = (node.getFirst("spine")!!)
            val spineItems = FileUtil1.parseSpine(root)
            if (spineItems.size > 1) {
                val node2: Node = (parser.getFirst("package"))!!
                val root2: Node = (node2.getFirst("manifest")!!)
                val spines = FileUtil1.parseResources(root2, spineItems, false)
                val node3: Node = (parser.getFirst("package"))!!
                val root3: Node = (node3.getFirst("manifest")!!)
                val tocList = FileUtil1.parseResources(root3, mutableListOf("ncx"), false)
                FileUtil1.readTableOfContent(location.split("/")[0] + "/" + tocList.items[0].href, this.file!!, fileName)
                spines.items.forEach { spine ->
                    fileHref.add(spine.href)
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Converts META-INF/container.xml to JSON, maps it to BookModel and returns the rootfile's
     * full path; returns "" when the file is missing.
     */
    @Throws(IOException::class)
    fun readEpubContainer(): String {
        try {
            // container
            val file: File = File(this.file!!.parent + "/" + fileName + "/META-INF/container.xml")
            val data = FileUtil1.readFile(file)
            val jsonStr: String = XmlToJson.Builder(data).build().toFormattedString()!!
            val container = jsonStr.toClass(BookModel::class.java).container

            return container!!.rootfiles!!.rootfile!!.fullPath!!
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Finds the TOC entry whose href equals the current chapter's file href exactly; when none
     * matches, or the item is not a ChapterEpubFragment, a fixed Thai title is returned.
     */
    fun getTitleForBookMark(): String {
        var titleOfChapter = "ไม่มีหัวเรื่อง"
        val chapterFragment = mAdapter?.getItem(shareViewModel.epubSpineIndex)
        if (chapterFragment is ChapterEpubFragment) {
            val toc = pubBox?.publication?.tableOfContents?.firstOrNull { link ->
                link.href == chapterFragment.file?.href ?: ""
            }
            titleOfChapter = toc?.title ?: "ไม่มีหัวเรื่อง"
        }

        return titleOfChapter
    }

    /**
     * Viewport in pixels: full width, from below the status bar (or the top edge in
     * distraction-free mode) down to the full height. Example: a 1080x2400 display with a 66 px
     * bar gives (0, 66, 1080, 2400).
     */
    private fun computeViewportRect(): Rect {
        val viewportRect = Rect()

        // Add distraction margins to the viewport.
        viewportRect.set(viewportRect)
        if (distractionFreeMode) viewportRect.left = 0
        viewportRect.top = getTopDistraction(DisplayUnit.PX)
        if (distractionFreeMode) viewportRect.right = displayMetrics!!.widthPixels
        else viewportRect.right = displayMetrics!!.widthPixels

        viewportRect.bottom =
            displayMetrics!!.heightPixels - getBottomDistraction(DisplayUnit.PX)

        return viewportRect
    }

    /**
     * Status bar height in pixels, or 0 in distraction-free mode. DP divides by density cut to an
     * int, so at density 2.75 a 66 px bar becomes 66 / 2 = 33.
     */
    override fun getTopDistraction(unit: DisplayUnit?): Int {
        val topDistractionPx = if (distractionFreeMode) 0 else getStatusBarHeight()
        return when (unit) {
            DisplayUnit.PX -> topDistractionPx
            DisplayUnit.DP -> topDistractionPx / density.toInt()
            else -> throw IllegalArgumentException("-> Illegal argument -> unit = $unit")
        }
    }

    /**
     * The bottom margin is always 0, in every supported unit.
     */
    override fun getBottomDistraction(unit: DisplayUnit?): Int {
        val bottomDistractionPx = 0
        return when (unit) {
            DisplayUnit.PX -> bottomDistractionPx
            DisplayUnit.DP -> bottomDistractionPx / density.toInt()
            else -> throw IllegalArgumentException("-> Illegal argument -> unit = $unit")
        }
    }

    /**
     * PX returns the rectangle as is. DP divides by the integer part of density, like the
     * distraction methods. CSS_PX divides by the exact density and rounds up: at density 2.75,
     * 1080 px becomes ceil(392.7) = 393.
     */
    override fun getViewportRect(unit: DisplayUnit?): Rect {
        val viewportRectPx = computeViewportRect()
        return when (unit) {
            DisplayUnit.PX -> viewportRectPx
            DisplayUnit.DP -> {
                viewportRectPx.left /= density.toInt()
                viewportRectPx.top /= density.toInt()
                viewportRectPx.right /= density.toInt()
                viewportRectPx.bottom /= density.toInt()
                viewportRectPx
            }

            DisplayUnit.CSS_PX -> {
                viewportRectPx.left = ceil((viewportRectPx.left / density).toDouble()).toInt()
                viewportRectPx.top = ceil((viewportRectPx.top / density).toDouble()).toInt()
                viewportRectPx.right = ceil((viewportRectPx.right / density).toDouble()).toInt()
                viewportRectPx.bottom = ceil((viewportRectPx.bottom / density).toDouble()).toInt()
                viewportRectPx
            }

            else -> throw IllegalArgumentException("-> Illegal argument -> unit = $unit")
        }
    }

    override fun getStreamerUrl(): String {
        TODO("not implemented")
    }

    override fun getCurrentChapterIndex(): Int {
        TODO("not implemented")
    }

    override fun setNightMode() {
        TODO("not implemented")
    }

    override fun setDayMode() {
    }

    override fun getDirection(): Config.Direction {
        TODO("not implemented")
    }

    override fun toggleSystemUI() {
        TODO("not implemented")
    }

    override fun onDirectionChange(newDirection: Config) {
        TODO("not implemented")
    }

    /**
     * Forwards to the visible chapter; does nothing when none is reachable.
     */
    fun removeHighlight() {
        (getCurrentFragment())?.removeHighlight()
    }

    /**
     * Forwards a tap or volume-key page turn to the visible chapter, with true meaning volume up.
     */
    fun setPage(isVolumeUp: Boolean) {
        (getCurrentFragment())?.checkPageWithTabOrButton(isVolumeUp)
    }

    /**
     * True only once a book is parsed and its reading order has at least one chapter.
     */
    val isPublicationHasEpub: Boolean
        get() = pubBox?.publication?.readingOrder?.isNotEmpty() == true

    /**
     * Scrolls the current chapter to a percentage of its length (vertical mode).
     */
    fun goToVerticalScrollPercent(percent: Float) {
        // Progress keeps the exact percent while the event carries it truncated, so 42.7 stores
        // 42.7 and posts 42.
        shareViewModel.epubSpineProgress = percent.toDouble()
        shareViewModel.changeVerticalPageEvent.postValue(percent.toInt())
    }

    /**
     * Turns the current chapter to a page, counted from 1 (horizontal mode).
     */
    fun goToHorizontalPage(page: Int) {
        // Converts a page counted from 1 to the 0-based index the event uses: page 1 posts 0.
        shareViewModel.changeHorizontalPageEvent.postValue(page - 1)
    }

    fun getPubBoxPublication(): Publication? {
        return pubBox?.publication
    }

    fun getHrefCurrentChapterIndex(): String? {
        // Returns null when the spine is not loaded or the index is out of range, because the
        // out-of-range lookup throws and is caught.
        return try {
            spine?.get(shareViewModel.epubSpineIndex)?.href
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Tries to save the reading position once more; getCurrentFragment returns null when the view
     * is already gone, and then nothing is saved.
     */
    override fun onDestroy() {
        super.onDestroy()
        setLastReadLocator()
    }

    /**
     * Only stores the name; the book is loaded by initFile or ondismiss.
     */
    fun setFilename(fileName: String) {
        this.fileName = fileName
    }

    /**
     * These keys are the ones initInstance reads back from savedInstanceState, so a recreated
     * fragment reopens the same book at the same chapter and progress.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putDouble(EpubConstant.SPINE_PROGRESS, shareViewModel.epubSpineProgress)
        outState.putInt(EpubConstant.CURRENT_CHAPTER_INDEX_VALUE, shareViewModel.epubSpineIndex)
        outState.putString(EpubConstant.FILENAME_VALUE, this.fileName)
    }
}
