package co.obdedex.pinto.ui.epub

import android.content.res.Configuration
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import co.obdedex.core.amplitude.ebook.AmplitudeTagEBookEvent
import co.obdedex.core.appflyer.AppFlyerEventManager
import co.obdedex.core.cache.Cache
import co.obdedex.core.enum_.HandSettingENUM
import co.obdedex.core.enum_.TextStyleSettingENUM
import co.obdedex.core.extension.setDebounceOnClickListener
import co.obdedex.core.extension.visibleView
import co.obdedex.database.MyDatabase
import co.obdedex.pinto.R
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityEpubReaderBinding
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider
import co.obdedex.pinto.ui.bookmark.listener.OnEpubBookMarkSelectedListener
import co.obdedex.pinto.ui.epub.fragment.EpubMainIndexFragment
import co.obdedex.pinto.ui.suggestion.AddToWishListDialog
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.toastFail
import co.obdedex.pinto.utils.toastSuccess
import co.obdedex.pinto.view.EpubStyleSizeDialog
import co.obdedex.pinto.view.LoadingContentDialog
import com.obdedex.epubreader.R as EpubR
import com.obdedex.epubreader.cache.EPubHandSettingENUM
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.fragment.EpubReaderFragment
import com.obdedex.epubreader.fragment.EpubReaderListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.readium.r2.shared.Publication

class EpubReaderActivity : BasePurchaseActivity<ActivityEpubReaderBinding>(), LoadingContentDialog.OnDialogDismiss, EpubStyleSizeDialog.OnClick,
    ConnectivityProvider.ConnectivityStateListener,
    OnEpubBookMarkSelectedListener, EpubMainIndexFragment.MainIndexListener, AddToWishListDialog.AddToWishListDialogInterface {

    private var productSetId: String = ""
    private var ebookID: String = ""
    private var zipPassword: String = ""
    private var encryptPassword: String = ""
    private var title = ""
    private var writerUserId: String = ""
    private var writerUserName: String = ""
    private var category = ""
    private var epubSpineProgress = 0.0
    private var epubSpineIndex: Int = 0
    private var fragmentDialog: LoadingContentDialog? = null
    private var fragmentEpubReader: EpubReaderFragment? = null
    private var fragmentMainIndex: EpubMainIndexFragment? = null

    /**
     * Reached when the loading dialog finishes. Dismisses it and, for a full (non-sample) book,
     * loads the content off the main thread before reading the book record.
     */
    override fun onDismissFinish(name: String) {
        fragmentDialog?.apply {
            dismiss()
            this@EpubReaderActivity.lifecycleScope.launch {
                if (!viewModel.isSample()) {
                    withContext(Dispatchers.IO) {
                        loadEbookInBackground(applicationContext)
                    }
                }
                // Runs after the IO block above finishes, so for a non-sample book the database
                // read only happens once the background load has completed; samples skip the load
                // and read straight away.
                mEpubViewModel.getEBookFormDB(ebookID)
            }
            // Cleared inside apply so the dismiss callbacks below, which all start with
            // fragmentDialog?.apply, do nothing once the dialog has been handled here.
            fragmentDialog = null

        }
    }

    override fun onDismiss(name: String) {
        fragmentDialog?.apply {
            // Cancels any queued or running work tagged with this book id, so closing the dialog
            // does not leave a download going for a screen that is about to finish.
            WorkManager.getInstance(this@EpubReaderActivity).cancelAllWorkByTag(ebookID)
            this.dismiss()
            finish()
        }
    }

    override fun onDismissNoInternet(ebookId: String) {
        fragmentDialog?.apply {
            // Same cancellation as onDismiss, but the activity stays open and shows the
            // no-internet error instead of finishing.
            WorkManager.getInstance(this@EpubReaderActivity).cancelAllWorkByTag(ebookID)
            this.dismiss()
            ActionError.noInternetError(this@EpubReaderActivity)
        }
    }


    fun startEpubReader(fileName: String) {
        AppFlyerEventManager.read(
            this,
            ebookID.replace("_sample", ""),
            title,
            category,
            writerUserName,
        )
        if (viewModel.isSample()) {
            AmplitudeTagEBookEvent.readEBookSample(
                ebookID.replace("_sample", ""),
                writerUserId, category, productSetId,
                "epub"

            )
        } else {
            AmplitudeTagEBookEvent.readEBook(
                ebookID,
                writerUserId, category, productSetId,
                "epub"
            )
        }

        // Pops one entry so that calling this again replaces the previous reader instead of
        // stacking a second reader transaction on the back stack.
        if (supportFragmentManager.backStackEntryCount >= 1) {
            supportFragmentManager.popBackStack()
        }
        initView()
        fragmentEpubReader =
            EpubReaderFragment.newInstance(fileName, epubSpineProgress, epubSpineIndex,
                encryptPassword, zipPassword, object :
                    EpubReaderListener {
                    override fun initToc(publication: Publication) {
                        mEpubViewModel.setPublication(publication)
                        // Sets the position again once the publication is ready, since the earlier
                        // call at the end of startEpubReader runs before the table of contents
                        // exists.
                        mEpubViewModel.setCurrentPosition(epubSpineIndex, epubSpineProgress)
                        mEpubViewModel.getBookmarkByEbookId()
                    }
                }
            )
        fragmentEpubReader?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment)
                .addToBackStack(null)
                .commit()
        }
        // Either accessor may be null; in that case the read timestamp is simply not updated.
        MyDatabase.getDatabase()?.libraryQuery()?.updateEbookReadAt(ebookID)
        mEpubViewModel.setCurrentPosition(epubSpineIndex, epubSpineProgress)

    }


    private fun initView() {
        // Posted to the UI thread because startEpubReader may be called from a background context;
        // view access must happen on the main thread.
        runOnUiThread {
            binding.apply {
                tvTitle.text = title
                tvTitle.setOnClickListener {
                    fragmentEpubReader?.removeHighlight()
                }
                val drawerListener = object : ActionBarDrawerToggle(
                    this@EpubReaderActivity,
                    drawerLayout,
                    EpubR.string.open,
                    EpubR.string.close
                ) {}
                drawerLayout.addDrawerListener(drawerListener)
                // The drawer is locked closed, so it cannot be opened by swiping; the index is
                // shown through btnList instead.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                btnList.setOnClickListener {
                    mEpubViewModel.setHref(viewModel.getEpubSpineIndex())
                    fragmentEpubReader?.removeHighlight()
                    // A new index fragment is created on every tap and added (not replaced) over
                    // the reader, with its own back-stack entry so back closes it.
                    fragmentMainIndex = EpubMainIndexFragment(this@EpubReaderActivity, this@EpubReaderActivity)
                    supportFragmentManager.beginTransaction()
                        .add(R.id.epub_fragment_container, fragmentMainIndex!!)
                        .addToBackStack(localClassName)
                        .commit()
                }
                btnChar.setDebounceOnClickListener {
                    // Style settings only apply when the fragment holds a loaded EPUB publication;
                    // otherwise a toast is shown instead of the dialog.
                    if (fragmentEpubReader != null && fragmentEpubReader!!.isPublicationHasEpub) {
                        fragmentEpubReader?.removeHighlight()
                        EpubStyleSizeDialog.newInstance().show(
                            supportFragmentManager,
                            EpubStyleSizeDialog::class.java.simpleName
                        )
                    } else {
                        showToastFail(getString(R.string.no_support_txt))
                    }
                }
                btnBookmark.setOnClickListener {
                    fragmentEpubReader?.removeHighlight()
                    mEpubViewModel.onClickBookmark()
                }
            }

        }
    }

    private fun showToastReviewSuccess(message: String) {
        binding.root.toastSuccess(this, message)
    }

    private fun showToastFail(message: String) {
        binding.root.toastFail(this, message)
    }

    override fun onIncreaseTextSizeClick() {
        fragmentEpubReader?.onIncreaseTextSizeClick()
    }

    override fun onDecreaseTextSizeClick() {
        fragmentEpubReader?.onDecreaseTextSizeClick()
    }

    override fun seekBarTextSizeChange(textSize: Int) {
        fragmentEpubReader?.setTextSize(textSize)
    }

    override fun seekBarLineHeightChange(lineHeight: Float) {
        fragmentEpubReader?.setLineHeight(lineHeight)
    }

    override fun changePaeThaiFont() {
        fragmentEpubReader?.changePaeThaiFont()
    }

    override fun changeDefaultFont() {
        fragmentEpubReader?.changeDefaultFont()
    }

    override fun changeLannaFont() {
        fragmentEpubReader?.changeLannaFont()
    }

    override fun changeSarabunFont() {
        fragmentEpubReader?.changeSarabunFont()
    }

    override fun changeHorizontalDirection() {
        binding.btnSearch.visibleView()
        fragmentEpubReader?.changeHorizontalDirection()
    }

    override fun changeVerticalDirection() {
        binding.btnSearch.visibleView()
        fragmentEpubReader?.changeVerticalDirection()
    }

    override fun onDefaultModeClick() {
        // "Default" follows the system theme: day styling when the system is not in night mode,
        // dark styling when it is. If the night bits are undefined, neither branch runs and only
        // the cache and theme check are updated.
        when (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                fragmentEpubReader?.setBackgroundDayMode()
                setDayModeView()
                fragmentEpubReader?.onDayModeClick()
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                fragmentEpubReader?.setBackgroundDarkMode()
                setDarkModeView()
                fragmentEpubReader?.onDarkModeClick()
            }
        }
        // The stored mode name is set before checkTheme so the view model reads the new value.
        EpubModuleCache.nightMode = "default"
        mEpubViewModel.checkTheme()
        setBookmarkTheme()
    }

    override fun onInvertModeClick() {
        // "Invert" is the reverse of default: dark styling in system day mode, day styling in
        // system night mode.
        when (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                fragmentEpubReader?.setBackgroundDarkMode()
                setDarkModeView()
                fragmentEpubReader?.onDarkModeClick()
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                fragmentEpubReader?.setBackgroundDayMode()
                setDayModeView()
                fragmentEpubReader?.onDayModeClick()
            }
        }
        EpubModuleCache.nightMode = "invert"
        mEpubViewModel.checkTheme()
        setBookmarkTheme()
    }

    override fun onLeftHandClick() {
        // Hand setting is written to both the app cache and the reader module cache so the two
        // stay in step.
        Cache.handSetting = HandSettingENUM.LEFTHAND
        EpubModuleCache.handSetting = EPubHandSettingENUM.LEFTHAND
    }

    override fun onRightHandClick() {
        Cache.handSetting = HandSettingENUM.RIGHTHAND
        EpubModuleCache.handSetting = EPubHandSettingENUM.RIGHTHAND
    }

    override fun onBothHandClick() {
        Cache.handSetting = HandSettingENUM.BOTHHAND
        EpubModuleCache.handSetting = EPubHandSettingENUM.BOTHHAND
    }

    override fun onTextStyleNormal() {
        Cache.textStyle = TextStyleSettingENUM.DEFAULT
        EpubModuleCache.textStyle = "default"
        // Setting the event value, even to null, is what notifies observers; the payload itself
        // carries nothing.
        viewModel.setTextToNormalEvent.value = null
    }

    override fun onTextStyleBold() {
        Cache.textStyle = TextStyleSettingENUM.BOLD
        EpubModuleCache.textStyle = "bold"
        viewModel.setTextToBoldEvent.value = null
    }

    override fun onNightModeClick() {
        fragmentEpubReader?.setBackgroundNightMode()
        setNightModeView()
        fragmentEpubReader?.onNightModeClick()
        EpubModuleCache.nightMode = "night"
        mEpubViewModel.checkTheme()
        setBookmarkTheme()
    }


    override fun onSepiaModeClick() {
        fragmentEpubReader?.setBackgroundSepiaMode()
        setSepiaModeView()
        fragmentEpubReader?.onSepiaModeClick()
        EpubModuleCache.nightMode = "sepia"
        mEpubViewModel.checkTheme()
        setBookmarkTheme()
    }

    override fun onGrayModeClick() {
        fragmentEpubReader?.setBackgroundGrayMode()
        setGrayModeView()
        fragmentEpubReader?.onGrayModeClick()
        EpubModuleCache.nightMode = "gray"
        mEpubViewModel.checkTheme()
        setBookmarkTheme()
    }

    fun goToChapter(href: String, isFormTOC: Boolean) {
        fragmentEpubReader?.goToChapter(href, isFormTOC)
        // The href and position are read back from viewModel after the jump, so they reflect
        // whatever spine index the reader now reports.
        mEpubViewModel.setHref(viewModel.getEpubSpineIndex())
        mEpubViewModel.setCurrentPosition(
            viewModel.getEpubSpineIndex(),
            viewModel.getEpubSpineProgress()
        )
        // The index overlay is closed after every chapter jump, whether it came from the table of
        // contents or not.
        onCloseMainIndex()
    }

}
