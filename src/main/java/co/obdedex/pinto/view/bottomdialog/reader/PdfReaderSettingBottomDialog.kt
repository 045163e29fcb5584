/*
 * Builds and shows a bottom-sheet settings panel for the PDF reader, covering screen brightness,
 * page orientation, hand layout and colour mode. showDialog inflates the layout, sizes the window,
 * and restores each control's state from Cache and the system night-mode flag. It then wires click
 * handlers that update the panel's own look and report the choice through OnItemClick. The
 * change*Mode functions restyle the whole panel for one colour palette and mark the matching mode
 * button. They are called both when the panel opens and when a mode button is tapped, so the panel
 * always matches the chosen mode.
 */
package co.obdedex.pinto.view.bottomdialog.reader

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.provider.Settings.SettingNotFoundException
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import co.obdedex.core.cache.Cache
import co.obdedex.core.enum_.HandSettingENUM
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.network.api.type.ReadingType
import co.obdedex.pinto.databinding.BottomDialogEbookReaderBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.R
import com.obdedex.epubreader.R as EpubR

/**
 * Holds no state of its own: every call to showDialog builds a new dialog and binding, and the
 * change*Mode helpers act only on the binding passed to them.
 */
object PdfReaderSettingBottomDialog {

    /**
     * Callback the host supplies to act on the reader when the user picks an option. The panel
     * changes only its own widgets and leaves storing or applying the setting to these methods.
     * itemClick is never called from the code shown here.
     */
    interface OnItemClick {
        fun itemClick()
        fun onVerticalModeClick()
        fun onHolizontalModeClick()
        fun onLeftHandClick()
        fun onRightHandClick()
        fun onBothHandClick()
        fun onDefaultModeClick()
        fun onNightModeClick()
        fun onSepiaModeClick()
        fun onGrayModeClick()
        fun onInvertModeClick()
    }

    /**
     * Opens a fresh settings sheet each time it is called. The order inside matters: saved state
     * is restored first, click handlers are attached next, and the TopToBottomWithoutSpace and
     * dual-page overrides come last so they win over what was restored. isRTL is accepted but not
     * read here. readingType both locks the orientation buttons and tells every palette call
     * whether to dim the horizontal option.
     */
    fun showDialog(
        context: Context,
        listener: OnItemClick,
        isRTL: Boolean,
        readingType: ReadingType
    ) {
        // The same style resource is used as the dialog theme here and as the window animation
        // style further down.
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val inflater = LayoutInflater.from(context)
        val binding = BottomDialogEbookReaderBinding.inflate(inflater, null, false)
        dialog.setContentView(binding.getRoot())

        // Makes the window background transparent so only the backgrounds drawn by the layout
        // itself show.
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        var width = 450f

        val displayMetrics = context.resources.displayMetrics

        // widthPixels / density converts the screen width to dp, which is compared with the 450
        // held in width. For example, 1200 px at density 2 is 600 dp, so the sheet is capped at
        // the width produced from 450; 720 px at density 2 is 360 dp, so it spans the full width.
        if (displayMetrics.widthPixels / displayMetrics.density > width) {
            dialog.window?.setLayout(ScreenUtil.dpToPx(450f), WindowManager.LayoutParams.MATCH_PARENT)
        } else {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        // Anchors the sheet window to the bottom edge, whichever width branch was taken above.
        dialog.window?.setGravity(Gravity.BOTTOM)
        val window = dialog.window?.attributes
        window?.windowAnimations = R.style.BottomSheetDialog


        // The slider works in percent, from 0 to 100 in steps of 1, and is converted to and from
        // the system's 0–255 brightness scale below.
        binding.progressBar.max = 100
        binding.progressBar.keyProgressIncrement = 1

        try {

            // Reads the system brightness setting. If it is missing, the exception is only logged
            // and the slider keeps whatever progress the layout gave it.
            val brightnessCurrent =
                Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS)
            // Integer scaling from 0–255 to 0–100, rounded down: a system value of 128 gives 12800
            // / 255 = 50, and 255 gives 100.
            binding.progressBar.progress = brightnessCurrent * 100 / 255
        } catch (e: SettingNotFoundException) {
            Log.e("Error", "Cannot access system brightness");
            e.printStackTrace();
        }
        // The listener is attached only after the initial progress is set, so restoring the slider
        // position does not change the window brightness. Every later change is applied, whether
        // it comes from the user or from code, because fromUser is ignored.
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Apply the chosen brightness to the hosting activity's window
                val activityWindow = (context as? Activity)?.window ?: return
                // Changes only this activity window's brightness and leaves the system setting
                // alone. If the context is not an Activity, the slider moves but nothing is
                // applied.
                val layoutParams = activityWindow.attributes
                // Maps percent to the 0–1 range that screenBrightness expects: a progress of 50
                // gives 0.5f, and 0 gives 0f.
                layoutParams.screenBrightness = progress / 100f
                activityWindow.attributes = layoutParams
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })


        // The layout has two rows of colour-mode buttons (the *1 and *2 buttons), one for each
        // system theme. Only the row for the current system night mode is shown. If the night bits
        // are undefined, neither branch runs and both rows keep their layout visibility.
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                binding.layoutLightMode.visibleView()
                binding.layoutDarkMode.goneView()
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                binding.layoutLightMode.goneView()
                binding.layoutDarkMode.visibleView()
            }
        }

        // Restores the saved colour mode by restyling the panel only. No listener method is called
        // here. If the cached value matches none of these strings, no palette is applied and the
        // panel keeps its layout's default colours and selection.
        when(Cache.getPDFColorMode()){
            "default" ->{
                // "default" follows the system theme: the light palette in day mode and the dark
                // palette in night mode. In both cases the Default buttons are marked as selected.
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        changeDayMode(binding, context, true, false,readingType == ReadingType.TopToBottomWithoutSpace)
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        changeDarkMode(binding, context, true, false,readingType == ReadingType.TopToBottomWithoutSpace)
                    }
                }
            }
            "night" ->{
                // "night" always uses the night palette, whatever the system theme is.
                changeNightMode(binding, context,readingType == ReadingType.TopToBottomWithoutSpace)
            }
            "invert" ->{

                // "invert" uses the palette opposite to the system theme: dark when the system is
                // in day mode, light when it is in night mode. In both cases the Invert buttons
                // are marked as selected.
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        changeDarkMode(binding, context, false, true,readingType == ReadingType.TopToBottomWithoutSpace)
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        changeDayMode(binding, context, false, true,readingType == ReadingType.TopToBottomWithoutSpace)
                    }
                }
            }
            "gray" ->{
                // Gray and sepia each have a fixed palette and do not depend on the system theme.
                changeGrayMode(binding, context,readingType == ReadingType.TopToBottomWithoutSpace)
            }
            "sepia" ->{
                changeSepiaMode(binding, context,readingType == ReadingType.TopToBottomWithoutSpace)
            }
        }



        // Restores the saved orientation so that exactly one of the two orientation buttons is
        // selected. This can be overridden further down for TopToBottomWithoutSpace or dual-page
        // reading.
        if (Cache.ebookHolizontal) {
            binding.btnVertical.isSelected = false
            binding.btnHolizontal.isSelected = true
        } else {
            binding.btnVertical.isSelected = true
            binding.btnHolizontal.isSelected = false

        }


        // Restores the hand layout so that exactly one of the three hand buttons is selected. Any
        // value other than LEFTHAND or RIGHTHAND, including null, falls through to the both-hands
        // choice.
        if (Cache.handSetting == HandSettingENUM.LEFTHAND) {
            binding.btnLeftHand.isSelected = true
            binding.btnRightHand.isSelected = false
            binding.btnBothHand.isSelected = false
        } else if (Cache.handSetting == HandSettingENUM.RIGHTHAND) {
            binding.btnLeftHand.isSelected = false
            binding.btnRightHand.isSelected = true
            binding.btnBothHand.isSelected = false
        } else {
            binding.btnLeftHand.isSelected = false
            binding.btnRightHand.isSelected = false
            binding.btnBothHand.isSelected = true

        }

        // Each hand button selects itself, clears the other two and calls the listener on every
        // tap, even when it was already selected.
        binding.btnLeftHand.setOnClickListener {
            binding.btnLeftHand.isSelected = true
            binding.btnRightHand.isSelected = false
            binding.btnBothHand.isSelected = false
            listener.onLeftHandClick()
        }

        binding.btnRightHand.setOnClickListener {
            binding.btnLeftHand.isSelected = false
            binding.btnRightHand.isSelected = true
            binding.btnBothHand.isSelected = false
            listener.onRightHandClick()
        }

        binding.btnBothHand.setOnClickListener {
            binding.btnLeftHand.isSelected = false
            binding.btnRightHand.isSelected = false
            binding.btnBothHand.isSelected = true
            listener.onBothHandClick()
        }

        // Both Default buttons behave the same way. They restyle the panel for the system theme,
        // mark Default as selected, then tell the host. Which palette is used is checked again at
        // tap time from the current configuration.
        binding.btnDefault1.setOnClickListener {
            when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    changeDayMode(binding, context, true, false,readingType == ReadingType.TopToBottomWithoutSpace)
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    changeDarkMode(binding, context, true, false,readingType == ReadingType.TopToBottomWithoutSpace)
                }
            }
            listener.onDefaultModeClick()
        }

        binding.btnDefault2.setOnClickListener {
            when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    changeDayMode(binding, context, true, false,readingType == ReadingType.TopToBottomWithoutSpace)
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    changeDarkMode(binding, context, true, false,readingType == ReadingType.TopToBottomWithoutSpace)
                }
            }
            listener.onDefaultModeClick()
        }

        // Both Invert buttons pick the palette opposite to the system theme, mirroring the restore
        // logic above, before calling onInvertModeClick.
        binding.btnInvert1.setOnClickListener {
            when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    changeDarkMode(binding, context, false, true,readingType == ReadingType.TopToBottomWithoutSpace)
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    changeDayMode(binding, context, false, true,readingType == ReadingType.TopToBottomWithoutSpace)
                }
            }
            listener.onInvertModeClick()
        }

        binding.btnInvert2.setOnClickListener {
            when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    changeDarkMode(binding, context, false, true,readingType == ReadingType.TopToBottomWithoutSpace)
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    changeDayMode(binding, context, false, true,readingType == ReadingType.TopToBottomWithoutSpace)
                }
            }
            listener.onInvertModeClick()
        }

        // Each of the night, sepia and grey buttons restyles the panel first and then calls the
        // listener, so the panel already shows the new palette when the host reacts.
        binding.btnNightMode1.setOnClickListener {
            changeNightMode(binding, context,readingType == ReadingType.TopToBottomWithoutSpace)
            listener.onNightModeClick()
        }

        binding.btnNightMode2.setOnClickListener {
            changeNightMode(binding, context,readingType == ReadingType.TopToBottomWithoutSpace)
            listener.onNightModeClick()
        }

        // Sepia buttons in both rows follow the same restyle-then-notify order.
        binding.btnSepiaMode1.setOnClickListener {
            changeSepiaMode(binding, context,readingType == ReadingType.TopToBottomWithoutSpace)
            listener.onSepiaModeClick()
        }

        binding.btnSepiaMode2.setOnClickListener {
            changeSepiaMode(binding, context,readingType == ReadingType.TopToBottomWithoutSpace)
            listener.onSepiaModeClick()
        }

        // Grey buttons in both rows call changeGrayMode, then onGrayModeClick.
        binding.btnGreyMode1.setOnClickListener {
            changeGrayMode(binding, context,readingType == ReadingType.TopToBottomWithoutSpace)
            listener.onGrayModeClick()
        }

        binding.btnGreyMode2.setOnClickListener {
            changeGrayMode(binding, context,readingType == ReadingType.TopToBottomWithoutSpace)
            listener.onGrayModeClick()
        }

        // The listener is called only when the selection actually changes, so tapping the already
        // selected orientation does not notify the host again.
        binding.btnVertical.setOnClickListener {
            if (!binding.btnVertical.isSelected) {
                listener.onVerticalModeClick()
            }
            binding.btnVertical.isSelected = true
            binding.btnHolizontal.isSelected = false
        }

        // Same rule for horizontal: onHolizontalModeClick fires only on a real switch away from
        // vertical.
        binding.btnHolizontal.setOnClickListener {
            if (!binding.btnHolizontal.isSelected) {
                listener.onHolizontalModeClick()
            }
            binding.btnVertical.isSelected = false
            binding.btnHolizontal.isSelected = true
        }



        // Closing only dismisses the sheet. Settings already picked have been sent through the
        // listener at tap time.
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // TopToBottomWithoutSpace reading fixes the orientation to vertical. This overrides the
        // restored Cache.ebookHolizontal value, disables the horizontal button, and matches the
        // dimmed horizontal label that the palette functions apply when isWebtoon is true.
        if(readingType == ReadingType.TopToBottomWithoutSpace){
            binding.btnVertical.isSelected = true
            binding.btnHolizontal.isSelected = false
            binding.btnHolizontal.isEnabled = false
            // Replacing the handler with an empty one means vertical taps no longer reach
            // onVerticalModeClick in this mode.
            binding.btnVertical.setOnClickListener { }
        }

        // Dual-page reading fixes the orientation to horizontal and disables vertical. This
        // matches the dimmed vertical label the palette functions apply when Cache.isDualPage is
        // set. Because this block runs after the one above, when both conditions hold, horizontal
        // ends up selected and both orientation buttons are disabled.
        if (Cache.isDualPage){
            binding.btnHolizontal.isSelected = true
            binding.btnVertical.isSelected = false
            binding.btnVertical.isEnabled = false
            binding.btnHolizontal.setOnClickListener { }
        }


        // Shown only after every control has been restored and wired, so the sheet never appears
        // in a half-set-up state.
        dialog.show()
    }

    /**
     * Applies the light palette to every themed widget in the panel. fromDefault and fromInvert
     * decide which mode button is marked. If both are false the selection is left untouched. If
     * both are true, Invert wins because its block runs second. The callers in showDialog always
     * pass exactly one of them as true.
     */
    fun changeDayMode(
        binding: BottomDialogEbookReaderBinding,
        context: Context,
        fromDefault: Boolean,
        fromInvert: Boolean,
        isWebtoon:Boolean
    ) {
        // All five option buttons share one ghost-button background, taken from the palette being
        // applied.
        binding.btnHolizontal.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_white_radius6)
        binding.btnVertical.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_white_radius6)
        binding.btnLeftHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_white_radius6)
        binding.btnRightHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_white_radius6)
        binding.btnBothHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_white_radius6)
        // The title strip and the content area are coloured separately, so both must change for
        // the panel to look consistent.
        binding.llTitle.background = ContextCompat.getDrawable(context, R.drawable.bg_white_bottomsheet)
        binding.llContent.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.backgrounds_grouped_secondary_chapter_white_mode
            )
        )

        // When isWebtoon is true, the horizontal option is drawn in the tertiary label colour to
        // show that it is unavailable. This goes together with showDialog disabling that button
        // for TopToBottomWithoutSpace.
        if(isWebtoon){
            binding.ivHolizontal.setTint(R.color.warm_black_03_label_tertiary_day_mode)
            binding.tvHolizontal.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_03_label_tertiary_day_mode
                )
            )

        }else{
            binding.ivHolizontal.setTint(EpubR.color.labels_1_primary_chapter_white_mode)
            binding.tvHolizontal.setTextColor(
                ContextCompat.getColor(
                    context,
                    EpubR.color.labels_1_primary_chapter_white_mode
                )
            )
        }

        // Dual-page reading dims the vertical option in the same way, matching the button that
        // showDialog disables when Cache.isDualPage is set.
        if (Cache.isDualPage) {
            binding.ivVertical.setTint(R.color.warm_black_03_label_tertiary_day_mode)
            binding.tvVertical.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_03_label_tertiary_day_mode
                )
            )
        }else{
            binding.tvVertical.setTextColor(
                ContextCompat.getColor(
                    context,
                    EpubR.color.labels_1_primary_chapter_white_mode
                )
            )
            binding.ivVertical.setTint(EpubR.color.labels_1_primary_chapter_white_mode)
        }

        // The hand icons, hand labels and section titles always use the palette's primary label
        // colour; no setting changes them.
        binding.ivLeftHand.setTint(EpubR.color.labels_1_primary_chapter_white_mode)
        binding.ivRightHand.setTint(EpubR.color.labels_1_primary_chapter_white_mode)
        binding.ivBothHand.setTint(EpubR.color.labels_1_primary_chapter_white_mode)

        binding.tvLeftHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_white_mode
            )
        )

        binding.tvRightHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_white_mode
            )
        )

        binding.tvBothHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_white_mode
            )
        )

        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_white_mode
            )
        )

        binding.tvLayoutHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_white_mode
            )
        )

        binding.tvOrientation.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_white_mode
            )
        )

        binding.tvBrightness.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_white_mode
            )
        )

        binding.tvColor.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_white_mode
            )
        )
        // The max-brightness icon is black on light palettes and white on the dark and night
        // palettes, so it stays visible against the content background.
        binding.imvMaxBrightness.setTint(R.color.black);


        // Marks Default as selected in both button rows, so the row that becomes visible after a
        // system theme change also shows the right choice.
        if (fromDefault) {
            binding.btnDefault1.isSelected = true
            binding.btnNightMode1.isSelected = false
            binding.btnSepiaMode1.isSelected = false
            binding.btnGreyMode1.isSelected = false
            binding.btnInvert1.isSelected = false

            binding.btnDefault2.isSelected = true
            binding.btnNightMode2.isSelected = false
            binding.btnSepiaMode2.isSelected = false
            binding.btnGreyMode2.isSelected = false
            binding.btnInvert2.isSelected = false
        }

        // Marks Invert as selected in both rows. This is how invert mode in night system theme
        // ends up drawn with the light palette.
        if (fromInvert) {
            binding.btnDefault1.isSelected = false
            binding.btnNightMode1.isSelected = false
            binding.btnSepiaMode1.isSelected = false
            binding.btnGreyMode1.isSelected = false
            binding.btnInvert1.isSelected = true

            binding.btnDefault2.isSelected = false
            binding.btnNightMode2.isSelected = false
            binding.btnSepiaMode2.isSelected = false
            binding.btnGreyMode2.isSelected = false
            binding.btnInvert2.isSelected = true
        }
    }


    /**
     * Applies the night palette and always marks the Night buttons as selected in both rows. The
     * colours it uses are the same as in changeDarkMode; only the selection handling differs.
     */
    fun changeNightMode(binding: BottomDialogEbookReaderBinding, context: Context,isWebtoon:Boolean) {
        binding.btnHolizontal.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_night_radius6)
        binding.btnVertical.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_night_radius6)
        binding.btnLeftHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_night_radius6)
        binding.btnRightHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_night_radius6)
        binding.btnBothHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_night_radius6)
        binding.llTitle.background = ContextCompat.getDrawable(context, R.drawable.bg_dark_bottomsheet)
        // The night and dark palettes use a plain black content background rather than a
        // grouped-background colour resource.
        binding.llContent.setBackgroundColor(ContextCompat.getColor(context, R.color.black))

        if(isWebtoon){
            binding.ivHolizontal.setTint(R.color.warm_black_03_label_tertiary_dark_mode)
            binding.tvHolizontal.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_03_label_tertiary_dark_mode
                )
            )

        }else{
            binding.ivHolizontal.setTint(EpubR.color.labels_1_primary_chapter_dark_mode)
            binding.tvHolizontal.setTextColor(
                ContextCompat.getColor(
                    context,
                    EpubR.color.labels_1_primary_chapter_dark_mode
                )
            )
        }


        if (Cache.isDualPage) {
            binding.ivVertical.setTint(R.color.warm_black_03_label_tertiary_dark_mode)
            binding.tvVertical.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_03_label_tertiary_dark_mode
                )
            )
        }else{
            binding.tvVertical.setTextColor(
                ContextCompat.getColor(
                    context,
                    EpubR.color.labels_1_primary_chapter_dark_mode
                )
            )
            binding.ivVertical.setTint(EpubR.color.labels_1_primary_chapter_dark_mode)
        }

        binding.ivLeftHand.setTint(EpubR.color.labels_1_primary_chapter_dark_mode)
        binding.ivRightHand.setTint(EpubR.color.labels_1_primary_chapter_dark_mode)
        binding.ivBothHand.setTint(EpubR.color.labels_1_primary_chapter_dark_mode)

        binding.tvLeftHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvRightHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvBothHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvLayoutHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvOrientation.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvBrightness.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvColor.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.imvMaxBrightness.setTint(R.color.white)


        // Selection is set unconditionally for both rows, unlike the day and dark functions, which
        // depend on their flags.
        binding.btnDefault1.isSelected = false
        binding.btnNightMode1.isSelected = true
        binding.btnSepiaMode1.isSelected = false
        binding.btnGreyMode1.isSelected = false
        binding.btnInvert1.isSelected = false


        binding.btnDefault2.isSelected = false
        binding.btnNightMode2.isSelected = true
        binding.btnSepiaMode2.isSelected = false
        binding.btnGreyMode2.isSelected = false
        binding.btnInvert2.isSelected = false


    }

    /**
     * Applies the dark palette. It is used for Default when the system is in night mode and for
     * Invert when the system is in day mode. The fromDefault and fromInvert flags behave as in
     * changeDayMode: neither leaves the selection alone, and Invert wins if both are set.
     */
    fun changeDarkMode(
        binding: BottomDialogEbookReaderBinding,
        context: Context,
        fromDefault: Boolean,
        fromInvert: Boolean,
        isWebtoon: Boolean
    ) {
        binding.btnHolizontal.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_night_radius6)
        binding.btnVertical.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_night_radius6)
        binding.btnLeftHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_night_radius6)
        binding.btnRightHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_night_radius6)
        binding.btnBothHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_night_radius6)
        binding.llTitle.background = ContextCompat.getDrawable(context, R.drawable.bg_dark_bottomsheet)
        binding.llContent.setBackgroundColor(ContextCompat.getColor(context, R.color.black))

        // Same rule as the other palettes: in TopToBottomWithoutSpace mode the horizontal option
        // gets the tertiary colour, otherwise the primary label colour.
        if(isWebtoon){
            binding.ivHolizontal.setTint(R.color.warm_black_03_label_tertiary_dark_mode)
            binding.tvHolizontal.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_03_label_tertiary_dark_mode
                )
            )

        }else{
            binding.ivHolizontal.setTint(EpubR.color.labels_1_primary_chapter_dark_mode)
            binding.tvHolizontal.setTextColor(
                ContextCompat.getColor(
                    context,
                    EpubR.color.labels_1_primary_chapter_dark_mode
                )
            )
        }



        if (Cache.isDualPage) {
            binding.ivVertical.setTint(R.color.warm_black_03_label_tertiary_dark_mode)
            binding.tvVertical.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_03_label_tertiary_dark_mode
                )
            )
        }else{
            binding.tvVertical.setTextColor(
                ContextCompat.getColor(
                    context,
                    EpubR.color.labels_1_primary_chapter_dark_mode
                )
            )
            binding.ivVertical.setTint(EpubR.color.labels_1_primary_chapter_dark_mode)
        }

        binding.ivLeftHand.setTint(EpubR.color.labels_1_primary_chapter_dark_mode)
        binding.ivRightHand.setTint(EpubR.color.labels_1_primary_chapter_dark_mode)
        binding.ivBothHand.setTint(EpubR.color.labels_1_primary_chapter_dark_mode)

        binding.tvLeftHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvRightHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvBothHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvLayoutHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvOrientation.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvBrightness.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.tvColor.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_dark_mode
            )
        )

        binding.imvMaxBrightness.setTint(R.color.white)

        // Marks Default in both rows when dark is applied for the Default choice under the night
        // system theme.
        if (fromDefault) {
            binding.btnDefault1.isSelected = true
            binding.btnNightMode1.isSelected = false
            binding.btnInvert1.isSelected = false
            binding.btnSepiaMode1.isSelected = false
            binding.btnGreyMode1.isSelected = false

            binding.btnDefault2.isSelected = true
            binding.btnNightMode2.isSelected = false
            binding.btnInvert2.isSelected = false
            binding.btnSepiaMode2.isSelected = false
            binding.btnGreyMode2.isSelected = false
        }

        // Marks Invert in both rows when dark is applied because Invert was chosen under the day
        // system theme.
        if (fromInvert) {
            binding.btnDefault1.isSelected = false
            binding.btnNightMode1.isSelected = false
            binding.btnInvert1.isSelected = true
            binding.btnSepiaMode1.isSelected = false
            binding.btnGreyMode1.isSelected = false

            binding.btnDefault2.isSelected = false
            binding.btnNightMode2.isSelected = false
            binding.btnInvert2.isSelected = true
            binding.btnSepiaMode2.isSelected = false
            binding.btnGreyMode2.isSelected = false
        }


    }

    /**
     * Applies the sepia palette and always marks the Sepia buttons as selected in both rows.
     */
    fun changeSepiaMode(
        binding: BottomDialogEbookReaderBinding,
        context: Context,
        isWebtoon: Boolean
    ) {
        binding.btnHolizontal.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_sepia_radius6)
        binding.btnVertical.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_sepia_radius6)
        binding.btnLeftHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_sepia_radius6)
        binding.btnRightHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_sepia_radius6)
        binding.btnBothHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_sepia_radius6)
        binding.llTitle.background = ContextCompat.getDrawable(context, R.drawable.bg_sepia_bottomsheet)
        binding.llContent.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.backgrounds_grouped_secondary_chapter_sepia_mode
            )
        )

        binding.tvVertical.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_sepia_mode
            )
        )
        binding.ivVertical.setTint(EpubR.color.labels_1_primary_chapter_sepia_mode)

        if(isWebtoon){
            binding.ivHolizontal.setTint(R.color.warm_black_03_label_tertiary_sepia_mode)
            binding.tvHolizontal.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_03_label_tertiary_sepia_mode
                )
            )

        }else{
            binding.ivHolizontal.setTint(EpubR.color.labels_1_primary_chapter_sepia_mode)
            binding.tvHolizontal.setTextColor(
                ContextCompat.getColor(
                    context,
                    EpubR.color.labels_1_primary_chapter_sepia_mode
                )
            )
        }


        // This dual-page check runs after the vertical colours set just above, so its result is
        // the one that sticks for tvVertical and ivVertical.
        if (Cache.isDualPage) {
            binding.ivVertical.setTint(R.color.warm_black_03_label_tertiary_sepia_mode)
            binding.tvVertical.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_03_label_tertiary_sepia_mode
                )
            )
        }else{
            binding.tvVertical.setTextColor(
                ContextCompat.getColor(
                    context,
                    EpubR.color.labels_1_primary_chapter_sepia_mode
                )
            )
            binding.ivVertical.setTint(EpubR.color.labels_1_primary_chapter_sepia_mode)
        }
        binding.ivLeftHand.setTint(EpubR.color.labels_1_primary_chapter_sepia_mode)
        binding.ivRightHand.setTint(EpubR.color.labels_1_primary_chapter_sepia_mode)
        binding.ivBothHand.setTint(EpubR.color.labels_1_primary_chapter_sepia_mode)

        binding.tvLeftHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_sepia_mode
            )
        )

        binding.tvRightHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_sepia_mode
            )
        )

        binding.tvBothHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_sepia_mode
            )
        )

        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_sepia_mode
            )
        )

        binding.tvLayoutHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_sepia_mode
            )
        )

        binding.tvOrientation.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_sepia_mode
            )
        )

        binding.tvBrightness.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_sepia_mode
            )
        )

        binding.tvColor.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_sepia_mode
            )
        )

        binding.imvMaxBrightness.setTint(R.color.black)


        // Exactly one mode is marked in each row, so the visible row shows Sepia as the active
        // choice.
        binding.btnDefault1.isSelected = false
        binding.btnNightMode1.isSelected = false
        binding.btnSepiaMode1.isSelected = true
        binding.btnGreyMode1.isSelected = false
        binding.btnInvert1.isSelected = false

        binding.btnDefault2.isSelected = false
        binding.btnNightMode2.isSelected = false
        binding.btnSepiaMode2.isSelected = true
        binding.btnGreyMode2.isSelected = false
        binding.btnInvert2.isSelected = false
    }

    /**
     * Applies the grey palette and always marks the Grey buttons as selected in both rows,
     * following the same widget order as the other palette functions.
     */
    fun changeGrayMode(
        binding: BottomDialogEbookReaderBinding,
        context: Context,
        isWebtoon: Boolean
    ) {
        binding.btnHolizontal.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_grey_radius6)
        binding.btnVertical.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_grey_radius6)
        binding.btnLeftHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_grey_radius6)
        binding.btnRightHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_grey_radius6)
        binding.btnBothHand.background =
            ContextCompat.getDrawable(context, R.drawable.ghost_button_grey_radius6)
        binding.llTitle.background = ContextCompat.getDrawable(context, R.drawable.bg_grey_bottomsheet)
        binding.llContent.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.backgrounds_grouped_secondary_chapter_gray_mode
            )
        )

        // In TopToBottomWithoutSpace mode the horizontal option uses the grey tertiary colour so
        // it looks disabled.
        if(isWebtoon){
            binding.ivHolizontal.setTint(R.color.warm_black_03_label_tertiary_grey_mode)
            binding.tvHolizontal.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_03_label_tertiary_grey_mode
                )
            )

        }else{
            binding.ivHolizontal.setTint(EpubR.color.labels_1_primary_chapter_gray_mode)
            binding.tvHolizontal.setTextColor(
                ContextCompat.getColor(
                    context,
                    EpubR.color.labels_1_primary_chapter_gray_mode
                )
            )
        }


        // Dual-page reading dims the vertical option with the grey tertiary colour.
        if (Cache.isDualPage) {
            binding.ivVertical.setTint(R.color.warm_black_03_label_tertiary_grey_mode)
            binding.tvVertical.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_03_label_tertiary_grey_mode
                )
            )
        }else{
            binding.tvVertical.setTextColor(
                ContextCompat.getColor(
                    context,
                    EpubR.color.labels_1_primary_chapter_gray_mode
                )
            )
            binding.ivVertical.setTint(EpubR.color.labels_1_primary_chapter_gray_mode)
        }

        binding.ivLeftHand.setTint(EpubR.color.labels_1_primary_chapter_gray_mode)
        binding.ivRightHand.setTint(EpubR.color.labels_1_primary_chapter_gray_mode)
        binding.ivBothHand.setTint(EpubR.color.labels_1_primary_chapter_gray_mode)

        binding.tvLeftHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_gray_mode
            )
        )

        binding.tvRightHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_gray_mode
            )
        )

        binding.tvBothHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_gray_mode
            )
        )

        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_gray_mode
            )
        )

        binding.tvLayoutHand.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_gray_mode
            )
        )

        binding.tvOrientation.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_gray_mode
            )
        )

        binding.tvBrightness.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_gray_mode
            )
        )

        binding.tvColor.setTextColor(
            ContextCompat.getColor(
                context,
                EpubR.color.labels_1_primary_chapter_gray_mode
            )
        )

        binding.imvMaxBrightness.setTint(R.color.black)



        // Both rows are updated so the choice still shows correctly if the other row is the one
        // that is visible.
        binding.btnDefault1.isSelected = false
        binding.btnNightMode1.isSelected = false
        binding.btnSepiaMode1.isSelected = false
        binding.btnGreyMode1.isSelected = true
        binding.btnInvert1.isSelected = false


        binding.btnDefault2.isSelected = false
        binding.btnNightMode2.isSelected = false
        binding.btnSepiaMode2.isSelected = false
        binding.btnGreyMode2.isSelected = true
        binding.btnInvert2.isSelected = false
    }

}
