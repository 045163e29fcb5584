/*
 * Builds the reader's bottom toolbar as a FrameLayout that inflates one layout with two alternate
 * bars: a full bar of buttons and a seek bar, and a compact bar that shows only the title. The
 * host calls the public setters to fill in text, progress and button visibility, and calls
 * setListener once to route button clicks and seek-bar events to an OnSlide implementation. Lock
 * and unlock zoom buttons swap with each other and share the isLock flag with the dual-page
 * button. checkTheme reads Cache.PDFColorMode and the system night mode, then repaints icons,
 * labels and both backgrounds with one palette.
 */
package co.obdedex.pinto.view

import android.content.Context
import android.content.res.Configuration
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import co.obdedex.core.cache.Cache
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.BottombarReaderBinding

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import core.R

class BottomBarApp : FrameLayout {

    /**
     * Inflated lazily on first access, which happens inside initInstance during construction. It
     * is inflated with no parent, so the root view gets its layout params from addView, not from
     * the XML root.
     */
    private val binding by lazy { BottombarReaderBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Every constructor calls initInstance, so the layout is attached whether the view is built in
     * code or inflated from XML.
     */
    constructor(context: Context): super(context){
        initInstance()
    }

    constructor(context: Context,attrs: AttributeSet) : super(context,attrs){
        initInstance()
    }

    constructor(context: Context,attrs: AttributeSet,defStyleAttr: Int) : super(context,attrs,defStyleAttr){
        initInstance()
    }

    private fun initInstance() {
        addView(binding.root)
    }

    /**
     * The string is parsed as HTML, so markup such as bold tags is rendered. Both the full and
     * compact titles get the same text, so switching bars with goneView or showView never shows a
     * stale title.
     */
    fun setText(string: String){
        binding.tvCenterTopBar.text = Html.fromHtml(string)
        binding.tvCenterTopBarHide.text = Html.fromHtml(string)
    }

    /**
     * Switches to the compact bar; the full bar becomes GONE and takes no layout space. showView
     * does the reverse, and the two are meant to be used as a pair.
     */
    fun goneView(){
        binding.fullMode.visibility = GONE
        binding.hideMode.visibility = VISIBLE
    }

    fun showView(){
        binding.fullMode.visibility = VISIBLE
        binding.hideMode.visibility = GONE
    }

    /**
     * The seek bar works in floats, so an Int page such as 12 becomes 12f. Whether the seek
     * listener fires for this change depends on the seek bar library, but onSeeking ignores any
     * change not flagged as fromUser.
     */
    fun setProgress(progress: Int){
        binding.viewProgress.setProgress(progress.toFloat())
    }

    /**
     * Only the direction is applied here and also stored in mIsRTL. The maximum and the current
     * position still come from setMaxProgress and setProgress.
     */
    fun initProgress(maxProgress: Int, progress: Int, isRTL: Boolean){
        mIsRTL = isRTL
        binding.viewProgress.setR2L(isRTL)
    }

    fun setMaxProgress(maxProgress: Int){
        binding.viewProgress.max = maxProgress.toFloat()
    }

    fun setRTL(isRTL: Boolean){
        binding.viewProgress.setR2L(isRTL)
    }

    /**
     * Number of tick marks drawn on the seek bar, passed straight to the widget.
     */
    fun setTickCount(value: Int){
        binding.viewProgress.setTickCount(value)
    }

    /**
     * drawable is a drawable resource id; color is handed unchanged to the setTint extension. A
     * later checkTheme call tints ivBookmark again with its palette colour.
     */
    fun setDrawableBookmark(drawable: Int,color: Int){
        binding.ivBookmark.setImageResource(drawable)
        binding.ivBookmark.setTint(color)
    }

    fun setVisibleBookmark(isVisible: Boolean){
        if (isVisible){
            binding.btnBookmark.visibleView()
        }else{
            binding.btnBookmark.goneView()
        }
    }

    fun setVisibleList(isVisible: Boolean){
        if (isVisible){
            binding.btnList.visibleView()
        }else{
            binding.btnList.goneView()
        }
    }

    // A sample file has no bookmarks, so its bar hides the bookmark and list menus
    fun setVisibleMenuSimpleFile(isSample: Boolean){
        setVisibleBookmark(!isSample)
        setVisibleList(!isSample)
    }

    /**
     * Tracks whether zoom is locked. The lock and unlock clicks set it, and the dual-page click
     * reads it. It starts false, which matches the initial state set in setListener (lock button
     * shown, unlock hidden).
     */
    var isLock = false

    /**
     * Call once after the view is built. Each call replaces every click and seek listener and also
     * resets the settings and lock buttons to their default visibility.
     */
    fun setListener(listener: OnSlide){
        binding.btnList.setOnClickListener { listener.onClickList() }

        binding.btnSetting.setOnClickListener { listener.onClickSetting() }

        binding.btnSetting.visibleView()
        binding.btnLockZoom.visibleView()
        binding.btnUnlockZoom.goneView()

        // Locking flips the flag first, then notifies the listener, then swaps the lock button for
        // the unlock button so the visible button always offers the opposite action.
        binding.btnLockZoom.setOnClickListener {
            isLock = true
            listener.onClickLockZoomPDF()
            binding.btnLockZoom.goneView()
            binding.btnUnlockZoom.visibleView()
        }

        binding.btnUnlockZoom.setOnClickListener {
            isLock = false
            listener.onClickUnlockZoomPDF()
            binding.btnLockZoom.visibleView()
            binding.btnUnlockZoom.goneView()
        }

        binding.btnBookmark.setOnClickListener {
            listener.onClickBookmark()
        }

        // Maps seek-bar events onto the two OnSlide callbacks. For a drag from 3 to 7,
        // onStartTrackingTouch sends onSlideChance(3, false, true). Each user step then sends
        // onSlideChance with seeking true, and the release sends onStopChange(7, false, true).
        binding.viewProgress.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Changes not flagged as fromUser are dropped here, so the listener only hears
                // about positions the user set.
                if (seekParams.fromUser) {
                    listener.onSlideChance(seekParams.progress, seekParams.fromUser, true)
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                listener.onSlideChance(seekBar.progress, false, true)
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                listener.onStopChange(seekBar.progress, false, true)
            }
        })

        // When this click finishes, both lock buttons are gone whatever isLock holds. The host can
        // show one again with visibleLockButton or visibleUnlockButton.
        binding.btnDualPage.setOnClickListener {
            if (isLock){
                binding.btnLockZoom.visibleView()
                binding.btnUnlockZoom.goneView()
            }else{
                binding.btnLockZoom.goneView()
                binding.btnUnlockZoom.visibleView()
            }
            binding.btnLockZoom.goneView()
            binding.btnUnlockZoom.goneView()
            listener.onClickDualPageButton()
        }

        // Single-page mode also hides both lock buttons before the listener is told, and leaves
        // isLock as it was.
        binding.btnSinglePage.setOnClickListener {
            binding.btnLockZoom.goneView()
            binding.btnUnlockZoom.goneView()
            listener.onClickSinglePageButton()
        }

    }

    /**
     * Holds the direction last passed to initProgress. setRTL changes the seek bar but does not
     * update this field.
     */
    var mIsRTL = false

    /**
     * Callbacks for the host. setListener binds the list, bookmark, settings, lock, unlock,
     * dual-page and single-page buttons and the seek bar. In onSlideChance and onStopChange, page
     * is the seek bar's progress value.
     */
    interface OnSlide {
        fun onClickList()
        fun onClickBookmark()
        fun onClickSetting()
        fun onClickReview()
        fun onClickShare()
        fun onClickLockZoomPDF()
        fun onClickUnlockZoomPDF()
        fun onClickDualPageButton()
        fun onClickSinglePageButton()
        fun onStopChange(page: Int,seeking: Boolean,scrolling: Boolean)
        fun onSlideChance(page: Int,seeking: Boolean,scrolling: Boolean)
    }

    /**
     * Chooses a palette from the cached colour mode. For example, "invert" with the system in
     * night mode applies the day palette. An unknown mode falls back to day. If the night bits are
     * neither YES nor NO, "invert" and "default" change nothing.
     */
    fun checkTheme(){
        when(Cache.PDFColorMode){
            "sepia" -> changeSepiaMode()
            // "invert" uses the opposite of the system night mode
            "invert" -> {
                // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits from the
                // device-type bits in the same field.
                when(context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK){
                    Configuration.UI_MODE_NIGHT_YES -> changeDayMode()
                    Configuration.UI_MODE_NIGHT_NO -> changeDarkMode()
                }
            }
            "default" -> {
                when(context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK){
                    Configuration.UI_MODE_NIGHT_YES -> changeDarkMode()
                    Configuration.UI_MODE_NIGHT_NO -> changeDayMode()
                }
            }
            "gray" -> changeGrayMode()
            "night" -> changeDarkMode()
            else -> changeDayMode()
        }
    }

    /**
     * Each of the four palette methods paints the same set of icons, labels and both bar
     * backgrounds. A view added to the layout must be added to all four, or it keeps its old
     * colour after a theme change.
     */
    private fun changeDayMode(){

        // setTint receives a colour resource id here, while the labels below resolve the id to a
        // colour with context.getColor.
        binding.ivList.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.ivSetting.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.ivDualPage.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.ivSinglePage.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.ivLockZoom.setTint(R.color.warm_black_01_label_primary_day_mode)

        binding.tvLockZoom.setTextColor(context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.tvUnlockZoom.setTextColor(context.getColor(R.color.warm_black_01_label_primary_day_mode))

        binding.tvList.setTextColor(context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.tvBookmark.setTextColor(context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.tvSetting.setTextColor(context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.tvDualPage.setTextColor(context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.tvSinglePage.setTextColor(context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.tvCenterTopBar.setTextColor(context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.tvCenterTopBarHide.setTextColor(context.getColor(R.color.warm_black_01_label_primary_day_mode))

        // Both bars get the background, so the compact bar matches after goneView.
        binding.fullMode.setBackgroundColor(context.getColor(R.color.bg_base_day_mode))
        binding.hideMode.setBackgroundColor(context.getColor(R.color.bg_base_day_mode))

    }

    /**
     * Same views as changeDayMode, using the sepia label and background colours.
     */
    private fun changeSepiaMode(){
        binding.ivList.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.ivSetting.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.ivDualPage.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.ivSinglePage.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.ivLockZoom.setTint(R.color.warm_black_01_label_primary_sepia_mode)

        binding.tvLockZoom.setTextColor(context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.tvUnlockZoom.setTextColor(context.getColor(R.color.warm_black_01_label_primary_sepia_mode))

        binding.tvList.setTextColor(context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.tvBookmark.setTextColor(context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.tvSetting.setTextColor(context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.tvDualPage.setTextColor(context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.tvSinglePage.setTextColor(context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.tvCenterTopBar.setTextColor(context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.tvCenterTopBarHide.setTextColor(context.getColor(R.color.warm_black_01_label_primary_sepia_mode))

        binding.fullMode.setBackgroundColor(context.getColor(R.color.bg_base_sepia_mode))
        binding.hideMode.setBackgroundColor(context.getColor(R.color.bg_base_sepia_mode))
    }

    /**
     * Same views as changeDayMode, using the dark label and background colours. Both night mode in
     * "default" and daytime in "invert" lead here.
     */
    private fun changeDarkMode(){
        binding.ivList.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivSetting.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivDualPage.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivSinglePage.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivLockZoom.setTint(R.color.warm_black_01_label_primary_dark_mode)

        binding.tvLockZoom.setTextColor(context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.tvUnlockZoom.setTextColor(context.getColor(R.color.warm_black_01_label_primary_dark_mode))

        binding.tvList.setTextColor(context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.tvBookmark.setTextColor(context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.tvSetting.setTextColor(context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.tvDualPage.setTextColor(context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.tvSinglePage.setTextColor(context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.tvCenterTopBar.setTextColor(context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.tvCenterTopBarHide.setTextColor(context.getColor(R.color.warm_black_01_label_primary_dark_mode))

        binding.fullMode.setBackgroundColor(context.getColor(R.color.bg_base_dark_mode))
        binding.hideMode.setBackgroundColor(context.getColor(R.color.bg_base_dark_mode))
    }

    /**
     * Same views as changeDayMode, using the grey label and background colours.
     */
    private fun changeGrayMode(){
        binding.ivList.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.ivSetting.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.ivDualPage.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.ivSinglePage.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.ivLockZoom.setTint(R.color.warm_black_01_label_primary_grey_mode)

        binding.tvLockZoom.setTextColor(context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        binding.tvUnlockZoom.setTextColor(context.getColor(R.color.warm_black_01_label_primary_grey_mode))

        binding.tvList.setTextColor(context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        binding.tvBookmark.setTextColor(context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        binding.tvSetting.setTextColor(context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        binding.tvDualPage.setTextColor(context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        binding.tvSinglePage.setTextColor(context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        binding.tvCenterTopBar.setTextColor(context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        binding.tvCenterTopBarHide.setTextColor(context.getColor(R.color.warm_black_01_label_primary_grey_mode))

        binding.fullMode.setBackgroundColor(context.getColor(R.color.bg_base_grey_mode))
        binding.hideMode.setBackgroundColor(context.getColor(R.color.bg_base_grey_mode))
    }

    /**
     * Lets the host remove the dual-page button, for example when only one layout applies.
     * visibleDualPageButton brings it back.
     */
    fun hideDualPageButton(){
        binding.btnDualPage.goneView()
    }

    fun hideSinglePageButton(){
        binding.btnSinglePage.goneView()
    }

    /**
     * Hides both lock states at once without changing isLock. Showing one again with
     * visibleLockButton or visibleUnlockButton is left to the host.
     */
    fun hideLock(){
        binding.btnUnlockZoom.goneView()
        binding.btnLockZoom.goneView()
    }

    /**
     * Shows only the lock button and does not hide the unlock button, so the host must hide that
     * one first (for example with hideLock) to avoid showing both.
     */
    fun visibleLockButton(){
        binding.btnLockZoom.visibleView()
    }

    fun visibleUnlockButton(){
        binding.btnUnlockZoom.visibleView()
    }

    /**
     * The counterpart of hideDualPageButton; visibleSinglePageButton does the same for
     * hideSinglePageButton.
     */
    fun visibleDualPageButton(){
        binding.btnDualPage.visibleView()
    }

    fun visibleSinglePageButton(){
        binding.btnSinglePage.visibleView()
    }

}
