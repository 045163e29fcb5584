package co.obdedex.pinto.ui.epub

import android.content.res.Configuration
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.obdedex.core.R
import co.obdedex.core.extension.isBefore
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.core.utils.FileUtil
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityEpubReaderBinding
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider
import co.obdedex.pinto.service.DownloadContentWorkManager
import co.obdedex.pinto.ui.bookmark.listener.OnEpubBookMarkSelectedListener
import co.obdedex.pinto.ui.epub.fragment.EpubMainIndexFragment
import co.obdedex.pinto.ui.suggestion.AddToWishListDialog
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.EpubStyleSizeDialog
import co.obdedex.pinto.view.LoadingContentDialog
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.util.EpubConstant
import java.util.Date

class EpubReaderActivity :
    BasePurchaseActivity<ActivityEpubReaderBinding>(),
    LoadingContentDialog.OnDialogDismiss,
    EpubStyleSizeDialog.OnClick,
    ConnectivityProvider.ConnectivityStateListener,
    OnEpubBookMarkSelectedListener,
    EpubMainIndexFragment.MainIndexListener,
    AddToWishListDialog.AddToWishListDialogInterface {

    private var fragmentDialog: LoadingContentDialog? = null
    private var freeEndedAt: Date? = null
    private var hasInternet: Boolean? = null
    private var isExample: Boolean = false
    private var isFree: Boolean = false
    private var productSetId: String? = null
    private var purchased: Boolean = false
    private var fileName: String? = null
    private var title: String? = null
    private var ebookCoverImage: String? = null
    private var writerUserId: String? = null
    private var ebookID: String? = null
    private var zipPassword: String? = null
    private var encryptPassword: String? = null
    private var freeType: EbookFreeType? = null
    private var googleFreeType: EbookFreeType? = null

    private var READ_PERMISSION = 0

    private var activity: EpubReaderActivity? = null

    fun checkThemeTitleTheme(isUsingDisableColor: Boolean) {
        // Picks the title colour from the reader mode in EpubModuleCache. "sepia", "gray" and
        // "night" ignore the system theme. "invert" swaps the day and dark colours. "default" and
        // any unknown mode follow the system theme. If the night mask is UI_MODE_NIGHT_UNDEFINED,
        // no branch matches and the colour stays as it was.
        if (EpubModuleCache.getNightMode() == "default") {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO ->
                    if (!isUsingDisableColor) {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_01_label_primary_day_mode
                            )
                        )
                    } else {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_03_label_tertiary_day_mode
                            )
                        )
                    }
                Configuration.UI_MODE_NIGHT_YES ->
                    if (!isUsingDisableColor) {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_01_label_primary_dark_mode
                            )
                        )
                    } else {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_03_label_tertiary_dark_mode
                            )
                        )
                    }
            }
        } else if (EpubModuleCache.getNightMode() == "invert") {
            // Inverted: the title uses the opposite of the system theme colors
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO ->
                    if (!isUsingDisableColor) {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_01_label_primary_dark_mode
                            )
                        )
                    } else {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_03_label_tertiary_dark_mode
                            )
                        )
                    }
                Configuration.UI_MODE_NIGHT_YES ->
                    if (!isUsingDisableColor) {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_01_label_primary_day_mode
                            )
                        )
                    } else {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_03_label_tertiary_day_mode
                            )
                        )
                    }
            }
        } else if (EpubModuleCache.getNightMode() == "sepia") {
            if (!isUsingDisableColor) {
                binding.tvBookTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.warm_black_01_label_primary_sepia_mode
                    )
                )
            } else {
                binding.tvBookTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.warm_black_03_label_tertiary_sepia_mode
                    )
                )
            }
        } else if (EpubModuleCache.getNightMode() == "gray") {
            if (!isUsingDisableColor) {
                binding.tvBookTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.warm_black_01_label_primary_grey_mode
                    )
                )
            } else {
                binding.tvBookTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.warm_black_03_label_tertiary_grey_mode
                    )
                )
            }
        } else if (EpubModuleCache.getNightMode() == "night") {
            if (!isUsingDisableColor) {
                binding.tvBookTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.warm_black_01_label_primary_dark_mode
                    )
                )
            } else {
                binding.tvBookTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.warm_black_03_label_tertiary_dark_mode
                    )
                )
            }
        } else {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO ->
                    if (!isUsingDisableColor) {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_01_label_primary_day_mode
                            )
                        )
                    } else {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_03_label_tertiary_day_mode
                            )
                        )
                    }
                Configuration.UI_MODE_NIGHT_YES ->
                    if (!isUsingDisableColor) {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_01_label_primary_dark_mode
                            )
                        )
                    } else {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_03_label_tertiary_dark_mode
                            )
                        )
                    }
            }
        }
    }

    /**
     * Applies the whole-view palette using the same mode-to-theme mapping as checkThemeTitleTheme,
     * so the title colour and the view stay consistent. If the night mask is undefined, neither
     * view setter runs.
     */
    fun checkTheme() {
        if (EpubModuleCache.getNightMode() == "default") {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO ->
                    setDayModeView()
                Configuration.UI_MODE_NIGHT_YES ->
                    setDarkModeView()
            }
        } else if (EpubModuleCache.getNightMode() == "invert") {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO ->
                    setDarkModeView()
                Configuration.UI_MODE_NIGHT_YES ->
                    setDayModeView()
            }
        } else if (EpubModuleCache.getNightMode() == "sepia") {
            setSepiaModeView()
        } else if (EpubModuleCache.getNightMode() == "night") {
            setNightModeView()
        } else if (EpubModuleCache.getNightMode() == "gray") {
            setGrayModeView()
        } else {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO ->
                    setDayModeView()
                Configuration.UI_MODE_NIGHT_YES ->
                    setDarkModeView()
            }
        }
    }

    /**
     * Only delegates to the superclass. Theme colours are not reapplied here when the system night
     * mode changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // READ_PERMISSION is 0, so the result must come from a request made with request code 0.
        if (requestCode == READ_PERMISSION) {
            var allow = false
            // An empty grantResults array (a cancelled request) does nothing: the book is not
            // loaded and the activity stays open.
            if (grantResults.isNotEmpty()) {
                // -1 is PERMISSION_DENIED
                for (result in grantResults) {
                    // A single PERMISSION_DENIED entry is enough to set the flag, which shows the
                    // toast and closes the activity. The book is loaded from the database only
                    // when every result is granted.
                    if (result == -1) {
                        allow = true
                    }
                }
                if (!allow) {
                    downloadFromDB()
                } else {
                    Toast.makeText(
                        this,
                        "กรุณาอนุญาตสิทธิการเข้าถึง รูปภาพ และไฟล์บนอุปกรณ์ของคุณ",
                        Toast.LENGTH_LONG
                    ).show()
                    this.finish()
                }
            }
        }
    }

    private fun checkDownloadOrRead() {
        downloadFromDB()
    }

    /**
     * Loads the stored ebook record for ebookID through the view model.
     */
    private fun downloadFromDB() {
        mEpubViewModel.getEBookFormDB(ebookID)
    }

    private fun checkFileUpdate(isUpdate: Boolean) {
        // The update prompt appears only when an update exists and hasInternet is exactly true. A
        // null (unknown) connectivity state is treated as offline, and the existing file is
        // opened.
        if (isUpdate && hasInternet == true) {
            DialogUtils.showDialogTwoButtonWithoutImage(
                this,
                "ตรวจพบไฟล์ใหม่",
                "ต้องการดาวน์โหลดเพื่ออัปเดตไฟล์เป็นเวอร์ชันล่าสุดหรือไม่",
                "ไว้ทีหลัง",
                "ดาวน์โหลด",
                object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onButtonLeftClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        // "Later" opens the file name returned by getFileName(), while the
                        // no-update path below opens the fileName field directly.
                        startEpubReader(getFileName())
                    }

                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        // A null size counts as 0. Existing files are removed only when the size
                        // exceeds 1000, so a tiny or missing file is left for the download to
                        // overwrite.
                        val fileSize = FileUtil().getFileSizeFromEbookId(getEbookID()) ?: 0
                        if (fileSize > 1000) {
                            FileUtil().deleteAllFile(getEbookID())
                        }
                        downloadService()
                    }
                }
            )
        } else {
            startEpubReader(fileName)
        }
    }

    fun downloadService() {
        val currentDate = DateTimeJava8.currentTimeZoneLondonDateType
        // true while an original-type free period has not ended yet
        val freeTypeCheck = if ((googleFreeType == EbookFreeType.Original || freeType == EbookFreeType.Original) && currentDate.isBefore(freeEndedAt)) true else false

        // An empty or null URL means nothing can be downloaded. The else branch then decides
        // between the sample/wishlist flow and an error.
        if (!mEpubViewModel.url.isNullOrEmpty()) {
            fragmentDialog = LoadingContentDialog.newInstance(this, ebookID)
            // The loading dialog can be dismissed by the user. The enqueued work continues
            // regardless.
            fragmentDialog?.isCancelable = true
            fragmentDialog?.show(supportFragmentManager, "fragmentDialog")

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // ebookID must be non-null here, or this throws. For full (non-sample, non-example)
            // books, the file name is replaced with "<ebookID>_epub", unless the id itself
            // contains "fileName".
            if (!ebookID!!.contains("fileName") && !viewModel.isSample && !isExample) {
                fileName = "${ebookID}_epub"
            }

            // These keys are the worker's input contract. Renaming any of them requires the same
            // change in DownloadContentWorkManager.
            val data = workDataOf(
                "ebookId" to ebookID,
                "name" to fileName,
                "url" to mEpubViewModel.url,
                "title" to title,
                "ebookCoverImage" to ebookCoverImage,
                "writerUserId" to writerUserId,
                "productSetId" to productSetId,
                EpubConstant.ZIP_PASSWORD to zipPassword,
                EpubConstant.ENCRYPTING_KEY to encryptPassword,
                "isPdf" to false
            )

            // The ebookID tag lets the work for this book be found or cancelled by tag. The
            // CONNECTED constraint makes the work wait for a network instead of failing.
            val request = OneTimeWorkRequestBuilder<DownloadContentWorkManager>()
                .setConstraints(constraints)
                .setInputData(data)
                .addTag(ebookID!!)
                .build()

            with(WorkManager.getInstance(this)) {
                enqueue(request)
                // The observer is bound to this activity's lifecycle, so it stops when the
                // activity is destroyed. Only a FAILED state whose output has InsufficientStorage
                // set produces a dialog; other failures show nothing here.
                getWorkInfoByIdLiveData(request.id).observe(
                    this@EpubReaderActivity
                ) { info ->
                    if (info.state == WorkInfo.State.FAILED) {
                        info.outputData.getBoolean("InsufficientStorage", false)
                            .let {
                                if (it) {
                                    DialogUtils.showErrorDialogOneButton(
                                        this@EpubReaderActivity,
                                        this@EpubReaderActivity.getString(co.obdedex.core.R.string.exception_title),
                                        "พื้นที่จัดเก็บไม่เพียงพอ",
                                        object : DialogUtils.Companion.DialogOneButtonListener {
                                            override fun onButtonClick(dialog: AppCompatDialog) {
                                                dialog.dismiss()
                                                // The activity is closed after the storage error,
                                                // because there is no file to read.
                                                this@EpubReaderActivity.finish()
                                            }
                                        }
                                    )
                                }
                            }
                    }
                }
            }

            // Runs right after enqueueing, without waiting for the download to finish.
            mEpubViewModel.createEbookSampleFiles()
        } else {
            // Reached with no URL. A book that is not purchased, not free, and not in any Original
            // free type or period is switched to sample mode, and the wishlist dialog is offered.
            // Otherwise an entitled user has a broken file, so an error is shown and the activity
            // closes.
            if (!purchased && !isFree && !freeTypeCheck &&
                googleFreeType != EbookFreeType.Original && freeType != EbookFreeType.Original
            ) {
                viewModel.isSample = true
                showDialogAddToWishList()
            } else {
                DialogUtils.showErrorDialogOneButton(
                    this,
                    this.getString(R.string.exception_title),
                    "พบปัญหาบางอย่างกับไฟล์อีบุ๊ก กรุณาลองใหม่อีกครั้ง",
                    object : DialogUtils.Companion.DialogOneButtonListener {
                        override fun onButtonClick(dialog: AppCompatDialog) {
                            dialog.dismiss()
                            this@EpubReaderActivity.finish()
                        }
                    }
                )
            }
        }
    }

}
