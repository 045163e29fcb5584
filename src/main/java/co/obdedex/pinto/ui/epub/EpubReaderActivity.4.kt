package co.obdedex.pinto.ui.epub

import android.util.Log
import androidx.core.content.ContextCompat
import co.obdedex.core.extension.setTint
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityEpubReaderBinding
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider
import co.obdedex.pinto.ui.bookmark.listener.OnEpubBookMarkSelectedListener
import co.obdedex.pinto.ui.epub.fragment.EpubMainIndexFragment
import co.obdedex.pinto.ui.suggestion.AddToWishListDialog
import co.obdedex.pinto.view.EpubStyleSizeDialog
import co.obdedex.pinto.view.LoadingContentDialog
import com.obdedex.epubreader.cache.EpubModuleCache
import core.R
import java.util.Timer
import java.util.TimerTask

class EpubReaderActivity : BasePurchaseActivity<ActivityEpubReaderBinding>(),
    LoadingContentDialog.OnDialogDismiss,
    EpubStyleSizeDialog.OnClick,
    ConnectivityProvider.ConnectivityStateListener, OnEpubBookMarkSelectedListener,
    EpubMainIndexFragment.MainIndexListener, AddToWishListDialog.AddToWishListDialogInterface {

    /**
     * Holds the pending task that clears mSeeking after the slider is released. It is replaced on
     * each release and is null until the first release.
     */
    private var timer2: Timer? = null
    /**
     * Set to true by every slider change or release and cleared by the one-second timer after the
     * last release. Because the timer clears it on a background thread, readers on the UI thread
     * can observe the change a little later.
     */
    var mSeeking: Boolean = false

    private var activity: EpubReaderActivity? = null

    /**
     * Day theme: white bars with the day label colour. Each of the four mode methods below styles
     * the same set of views, so a view added to one of them needs adding to the others or it will
     * keep the previous theme's colours after a switch.
     */
    private fun setDayModeView() {
        binding.tabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.colorWhite
            )
        )
        binding.bottomTabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.colorWhite
            )
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_day_mode
            )
        )
        binding.tvBookTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_day_mode
            )
        )
        binding.tvBookProgress.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_day_mode
            )
        )
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.ivChar.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.ivList.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.tvList.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_day_mode
            )
        )
        binding.tvChar.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_day_mode
            )
        )
        binding.tvBookmark.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_day_mode
            )
        )
        binding.btnSearch.setTint(R.color.warm_black_01_label_primary_day_mode)
    }

    private fun setSepiaModeView() {
        binding.tabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode
            )
        )
        binding.bottomTabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode
            )
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_sepia_mode
            )
        )
        binding.tvBookTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_sepia_mode
            )
        )
        binding.tvBookProgress.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_sepia_mode
            )
        )
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.ivChar.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.ivList.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.tvList.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_sepia_mode
            )
        )
        binding.tvChar.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_sepia_mode
            )
        )
        binding.tvBookmark.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_sepia_mode
            )
        )
        binding.btnSearch.setTint(R.color.warm_black_01_label_primary_sepia_mode)
    }

    private fun setDarkModeView() {
        binding.tabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.background_dark_mode
            )
        )
        binding.bottomTabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.background_dark_mode
            )
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvBookTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvBookProgress.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivChar.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivList.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.tvList.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvChar.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvBookmark.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.btnSearch.setTint(R.color.warm_black_01_label_primary_dark_mode)
    }

    /**
     * Uses the same bar and label colours as setDarkModeView.
     */
    private fun setNightModeView() {
        binding.tabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.background_dark_mode
            )
        )
        binding.bottomTabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.background_dark_mode
            )
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvBookTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvBookProgress.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivChar.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivList.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.tvList.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvChar.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvBookmark.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.btnSearch.setTint(R.color.warm_black_01_label_primary_dark_mode)
    }

    /**
     * The bar background colour comes from the core resources, while the other modes take their
     * bar backgrounds from the epubreader module.
     */
    private fun setGrayModeView() {
        binding.tabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.backgrounds_grouped_secondary_chapter_gray_mode
            )
        )
        binding.bottomTabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.backgrounds_grouped_secondary_chapter_gray_mode
            )
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_grey_mode
            )
        )
        binding.tvBookTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_grey_mode
            )
        )
        binding.tvBookProgress.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_grey_mode
            )
        )
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.ivChar.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.ivList.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.tvList.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_grey_mode
            )
        )
        binding.tvChar.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_grey_mode
            )
        )
        binding.tvBookmark.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_grey_mode
            )
        )
        binding.btnSearch.setTint(R.color.warm_black_01_label_primary_grey_mode)
    }

    /**
     * Updates only the progress label while the slider moves. Page navigation waits for
     * onSlideStop, so dragging does not load every page that is passed. The seeking and mScrolling
     * arguments are not read in this method.
     */
    fun onSlideChange(progress: Int, seeking: Boolean, mScrolling: Boolean) {
        mSeeking = true

        // The label format depends on the reading orientation. Vertical mode shows a percentage,
        // and horizontal mode shows the current page over the slider maximum.
        if (EpubModuleCache.orientation == "vertical") {

            // Label updates are posted with runOnUiThread so that this method can be called off
            // the main thread without touching views directly.
            runOnUiThread {
                binding.tvBookProgress.text =
                    progress.toString() + " %"
            }
        } else {

            runOnUiThread {
                // The slider maximum is treated as the total page count, so the label reads as the
                // current page over that total.
                binding.tvBookProgress.text =
                    "หน้าที่ " + progress + "/" + binding.viewProgress.max.toInt()
            }
        }
    }

    /**
     * Commits the slider position when the drag ends. It sets the spine progress first and then
     * fires the page event for the current orientation.
     */
    fun onSlideStop(progress: Int, seeking: Boolean, mScrolling: Boolean) {
        // The flag is raised again on release so that it stays true until the delayed reset below
        // runs, covering the period when the page jump is still being applied.
        mSeeking = true


        // Cancelling the previous timer before creating a new one keeps only one pending reset
        // alive. Without it, a reset scheduled by an earlier release could clear the flag too soon
        // while a newer drag is still settling.
        timer2?.cancel()
        timer2 = Timer()
        // Clear the seeking flag one second after the slider is released
        this.timer2?.schedule(object : TimerTask() {
            override fun run() {
                mSeeking = false
            }

        }, 1000)
        if (EpubModuleCache.orientation == "vertical") {

            // Both view model updates run inside one UI thread block, so the progress value is set
            // before observers receive the page event.
            runOnUiThread {
                // In vertical mode the slider value is already a percentage, so it is passed
                // through unchanged as the spine progress, unlike the horizontal branch, which
                // rescales it.
                viewModel.setEpubSpineProgress(progress.toDouble())
                viewModel.changeVerticalPageEvent.value = progress
            }
        } else {
            // Converts a 1-based page number to a percentage of the slider maximum, for example
            // page 30 of a slider max of 120 gives 30 * 100 / 120 = 25.0. The multiplication
            // happens on a Float, so the result keeps its fraction instead of truncating as
            // integer division would.
            val current = progress.toFloat() * 100
            val total = binding.viewProgress.max
            val percent = current / total.toFloat()


            Log.e("check Percent", percent.toString())

            runOnUiThread {
                viewModel.setEpubSpineProgress(percent.toDouble())
                // The slider reports pages starting at 1 while the horizontal page event takes a
                // zero-based index, so page 1 becomes index 0. Removing the subtraction would move
                // every jump one page forward.
                viewModel.changeHorizontalPageEvent.value = progress - 1
            }


        }

    }

}
