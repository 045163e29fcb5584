package co.obdedex.pinto.ui.epub

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import co.obdedex.core.extension.setTint
import co.obdedex.core.utils.FileUtil
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.query.LibraryQuery
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityEpubReaderBinding
import co.obdedex.pinto.extension.startMainActivityWithClearTop
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider
import co.obdedex.pinto.ui.bookmark.listener.OnEpubBookMarkSelectedListener
import co.obdedex.pinto.ui.bookmark.model.UiEpubBookMark
import co.obdedex.pinto.ui.epub.fragment.EpubMainIndexFragment
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.ui.suggestion.AddToWishListDialog
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.EpubStyleSizeDialog
import co.obdedex.pinto.view.LoadingContentDialog
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.fragment.EpubReaderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EpubReaderActivity : BasePurchaseActivity<ActivityEpubReaderBinding>(),
    LoadingContentDialog.OnDialogDismiss, EpubStyleSizeDialog.OnClick,
    ConnectivityProvider.ConnectivityStateListener, OnEpubBookMarkSelectedListener,
    EpubMainIndexFragment.MainIndexListener, AddToWishListDialog.AddToWishListDialogInterface {

    private lateinit var activity: EpubReaderActivity
    private var epubSpineProgress: Double = 0.0
    private var epubSpineIndex: Int = 0
    private var fileName: String? = null
    private var isExample: Boolean = false
    private var isUserLogin: Boolean = false
    private var ebookID: String? = null
    private var ebookCoverImage: String? = null
    private var title: String? = null
    private var isWriter: Boolean? = null
    private var isOnBackPress: Boolean = false
    private var fragmentEpubReader: EpubReaderFragment? = null
    private var hasInternet: Boolean? = null

    // region OnCallback
    fun checkFile2(ebook: EbookModel) {
        if (!isExample) {
            // A stored name containing "_sample" means only the sample is on disk, so the full
            // book is downloaded even when a full copy was requested.
            if (ebook.epubFileNameFormDB.contains("_sample")) {
                downloadService()
            } else {
                // A local file of 1000 bytes or less, or a null size, counts as missing and leads
                // to a download instead of opening the file.
                if ((FileUtil().getEpubFileSizeFromEbookId(ebookID)
                        ?: 0) > 1000
                ) {
                    // A blank stored name falls back to "<ebookID>_epub", e.g. ebook ID "42" gives
                    // "42_epub".
                    fileName = if (ebook.epubFileNameFormDB.isNullOrBlank())
                        "${ebookID}_epub"
                    else
                        ebook.epubFileNameFormDB

                    epubSpineProgress = ebook.epubSpineProgress
                    epubSpineIndex = ebook.epubSpineIndex
                    ebookCoverImage = ebook.coverImageUrl ?: ""
                    title = ebook.titleFormDB
                    // The update flag is checked only when a usable local file exists; the
                    // download branches skip it.
                    checkFileUpdate(ebook.isEpubFileUpdate)
                } else {
                    fileName = ebook.epubFileNameFormDB
                    epubSpineProgress = ebook.epubSpineProgress
                    epubSpineIndex = ebook.epubSpineIndex
                    ebookCoverImage = ebook.coverImageUrl ?: ""
                    title = ebook.titleFormDB
                    downloadService()
                }
            }
        } else {
            // Sample mode checks the sample file size rather than the full file size, and uses the
            // sample update flag.
            if ((FileUtil().getSampleEpubFileSizeFromEbookId(ebookID)
                    ?: 0) > 1000
            ) {
                fileName = ebook.epubFileNameFormDB
                epubSpineProgress = ebook.epubSpineProgress
                epubSpineIndex = ebook.epubSpineIndex
                ebookCoverImage = ebook.coverImageUrl ?: ""
                title = ebook.titleFormDB
                checkFileUpdate(ebook.isEpubSampleFileUpdate)
            } else {
                // Each double underscore in the stored name collapses to one before the sample
                // download, e.g. "a__sample" becomes "a_sample".
                fileName = ebook.epubFileNameFormDB.replace("__", "_")
                epubSpineProgress = ebook.epubSpineProgress
                epubSpineIndex = ebook.epubSpineIndex
                ebookCoverImage = ebook.coverImageUrl ?: ""
                title = ebook.titleFormDB
                downloadService()
            }
        }
    }

    override fun onClickNavigateToLibrary() {
        super.onClickNavigateToLibrary()
        BottomBarNavigator.setIsShowLibrary(true)
        startMainActivityWithClearTop(activity)
    }

    override fun onClickDismiss() {
        super.onClickDismiss()
        onBackPressed()
    }

    private fun setBookmarkTheme() {
        if (binding.btnBookmark.isSelected) {
            // Each night-mode value from the reader cache maps to its own tint. "default" and
            // "invert" also follow the system night flag, with "invert" taking the opposite colour
            // of "default".
            when (EpubModuleCache.getNightMode()) {
                "default" -> {
                    // When the system mode is neither night yes nor night no, no tint is applied
                    // here.
                    when (resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            setTint(binding.ivBookmark, core.R.color.red_01_primary_dark_mode)
                        }

                        Configuration.UI_MODE_NIGHT_NO -> {
                            setTint(binding.ivBookmark, core.R.color.red_01_primary_grey_mode)
                        }
                    }

                }

                "sepia" -> {
                    setTint(binding.ivBookmark, core.R.color.red_01_primary_sepia_mode)
                }

                "night" -> {
                    setTint(binding.ivBookmark, core.R.color.red_01_primary_dark_mode)
                }

                "invert" -> {
                    when (resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            setTint(binding.ivBookmark, core.R.color.red_01_primary_grey_mode)
                        }

                        Configuration.UI_MODE_NIGHT_NO -> {
                            setTint(binding.ivBookmark, core.R.color.red_01_primary_dark_mode)
                        }
                    }
                }

                else -> {
                    setTint(binding.ivBookmark, core.R.color.red_01_primary_grey_mode)
                }
            }
            // This tint is applied after the themed one and replaces it, so a selected bookmark
            // always shows red_01_primary.
            setTint(binding.ivBookmark, core.R.color.red_01_primary)
        } else {
            when (EpubModuleCache.getNightMode()) {
                "default" -> {
                    when (resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            setTint(
                                binding.ivBookmark,
                                core.R.color.warm_black_01_label_primary_dark_mode
                            )
                        }

                        Configuration.UI_MODE_NIGHT_NO -> {
                            setTint(
                                binding.ivBookmark,
                                core.R.color.warm_black_01_label_primary_day_mode
                            )
                        }
                    }

                }

                "sepia" -> {
                    setTint(
                        binding.ivBookmark,
                        core.R.color.warm_black_01_label_primary_sepia_mode
                    )
                }

                "night" -> {
                    setTint(
                        binding.ivBookmark,
                        core.R.color.warm_black_01_label_primary_dark_mode
                    )
                }

                "invert" -> {
                    when (resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            setTint(
                                binding.ivBookmark,
                                core.R.color.warm_black_01_label_primary_day_mode
                            )
                        }

                        Configuration.UI_MODE_NIGHT_NO -> {
                            setTint(
                                binding.ivBookmark,
                                core.R.color.warm_black_01_label_primary_dark_mode
                            )
                        }
                    }
                }

                else -> {
                    setTint(
                        binding.ivBookmark,
                        core.R.color.warm_black_01_label_primary_grey_mode
                    )
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        isOnBackPress = true
        val backStackEntry = supportFragmentManager.backStackEntryCount
        // More than one back-stack entry means the main index sits over the reader, so back closes
        // only the index and does not leave the activity.
        if (backStackEntry > 1) {
            onCloseMainIndex()
        } else {
            if (fragmentEpubReader != null) {
                // The last read position is recorded before any exit path runs, so it is kept
                // whether the activity finishes now, waits on the dialog or only pops a fragment.
                fragmentEpubReader?.setLastReadLocator()

                if (backStackEntry == 1) {
                    when {
                        // The finish prompt appears only on the last page of a full copy, and only
                        // when isWriter is exactly false; a null isWriter skips the prompt and
                        // exits directly.
                        viewModel.isLastPageOfTheBook().value == true && !viewModel.isSample()
                                && isWriter == false -> {
                            DialogUtils.showDialogTwoButtonWithoutImage(this,
                                getString(core.R.string.read_finish_title),
                                getString(core.R.string.read_finish_content),
                                getString(core.R.string.action_cancel),
                                getString(core.R.string.action_confirm),
                                object : DialogUtils.Companion.DialogTwoButtonListener {
                                    override fun onButtonLeftClick(dialog: AppCompatDialog) {
                                        dialog.dismiss()
                                        finish()
                                    }

                                    // Confirm waits for the database callback before finishing. If
                                    // getDatabase() or libraryQuery() returns null, onSuccess
                                    // never runs and the activity stays open.
                                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                                        dialog.dismiss()
                                        MyDatabase.getDatabase()?.libraryQuery()
                                            ?.updateEbookFinishedStatus(
                                                getEbookID(),
                                                true,
                                                object : LibraryQuery.LibraryQueryListener {
                                                    override fun onSuccess() {
                                                        finish()
                                                    }
                                                }
                                            )
                                    }
                                })
                        }

                        // Signals RESULT_OK to the caller only when a logged-in user leaves a
                        // sample; every other exit finishes with no result set.
                        viewModel.isSample() && isUserLogin -> {
                            setResult(Activity.RESULT_OK, Intent())
                            finish()
                        }

                        else -> {
                            finish()
                        }
                    }
                } else {
                    // With zero back-stack entries and a reader fragment present, this pops
                    // instead of finishing; the pop has nothing to remove at that count.
                    supportFragmentManager.popBackStack()
                }
            } else {
                // Without a reader fragment there is no locator to save, but the same exit rules
                // apply: finish prompt, sample result, or plain finish.
                if (viewModel.isLastPageOfTheBook().value == true && !viewModel.isSample()
                    && isWriter == false
                ) {
                    DialogUtils.showDialogTwoButtonWithoutImage(this,
                        getString(core.R.string.read_finish_title),
                        getString(core.R.string.read_finish_content),
                        getString(core.R.string.action_cancel),
                        getString(core.R.string.action_confirm),
                        object : DialogUtils.Companion.DialogTwoButtonListener {
                            override fun onButtonLeftClick(dialog: AppCompatDialog) {
                                dialog.dismiss()
                                finish()
                            }

                            override fun onButtonRightClick(dialog: AppCompatDialog) {
                                dialog.dismiss()
                                MyDatabase.getDatabase()?.libraryQuery()
                                    ?.updateEbookFinishedStatus(
                                        getEbookID(),
                                        true,
                                        object : LibraryQuery.LibraryQueryListener {
                                            override fun onSuccess() {
                                                finish()
                                            }
                                        }
                                    )
                            }
                        })
                } else if (viewModel.isSample() && isUserLogin) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    private fun saveToDB() {
        // The view model's position is copied into the fields first, so the IO write sees the
        // current spine index and progress.
        epubSpineProgress = viewModel.getEpubSpineProgress()
        epubSpineIndex = viewModel.getEpubSpineIndex()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The database write runs on the IO dispatcher inside lifecycleScope, so it is
                // cancelled if the activity is destroyed first.
                saveEpubProgressToDb(activity)
            }
            Log.e("save_to_db_done", "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    // endregion

    // region connectivity
    private fun hasInternet(networkState: ConnectivityProvider.NetworkState) =
        (networkState as? ConnectivityProvider.NetworkState.ConnectedState)?.hasInternet ?: false

    override fun onStateChange(state: ConnectivityProvider.NetworkState) {
        // hasInternet stays null until the first state change arrives.
        hasInternet = hasInternet(state)
    }

    override fun onPause() {
        super.onPause()
        // Runs the library sync check each time the activity goes to the background.
        mEpubViewModel.checkNeedSyncLibraryData()
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered in onStart and removed in onStop, so state changes are
        // received only while the activity is visible.
        provider.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        provider.removeListener(this)
    }
    // endregion

    override fun onEpubBookMarkSelected(uiEpubBookMark: UiEpubBookMark) {

        // The reader jumps before the index closes, and the view model gets the same position and
        // href so its state matches the shown page.
        fragmentEpubReader?.goToProgress(uiEpubBookMark.position, uiEpubBookMark.percentOfChapter)
        onCloseMainIndex()
        mEpubViewModel.setCurrentPosition(
            uiEpubBookMark.position,
            uiEpubBookMark.percentOfChapter
        )
        mEpubViewModel.setHref(uiEpubBookMark.position)
    }

    private fun onCloseMainIndex() {
        // Pops one back-stack entry, the main index shown over the reader.
        supportFragmentManager.popBackStack()
    }

    override fun onClickCloseButton() {
        onCloseMainIndex()
    }
}
