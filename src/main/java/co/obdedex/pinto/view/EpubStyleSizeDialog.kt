/*
 * Shows a bottom sheet of EPUB reading settings: brightness, hand layout, text style, font, size
 * step, line spacing, reading direction and colour mode. When its view is created it reads the
 * stored values from EpubModuleCache and Cache, marks the matching buttons, paints itself in the
 * stored mode and then wires every button. It writes none of those values itself. Each tap updates
 * the sheet's own selection and goes to the OnClick listener kept in the companion, except
 * brightness, which goes to the system setting. Sizes and line heights come from two index-aligned
 * tables, one for Lanna and one for the other fonts, so a font switch keeps the same step.
 */
package co.obdedex.pinto.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import co.obdedex.core.cache.Cache
import co.obdedex.core.enum_.HandSettingENUM
import co.obdedex.core.enum_.TextStyleSettingENUM
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.EpubPopupStylesizeBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdedex.epubreader.cache.EpubModuleCache.font
import com.obdedex.epubreader.cache.EpubModuleCache.lineHeight
import com.obdedex.epubreader.cache.EpubModuleCache.nightMode
import com.obdedex.epubreader.cache.EpubModuleCache.orientation
import com.obdedex.epubreader.cache.EpubModuleCache.textFont
import com.obdedex.epubreader.cache.EpubModuleCache.textSize

import core.R

/**
 * A BottomSheetDialogFragment over a data-bound layout. The lifecycle drives it in a fixed order:
 * onCreate sets the theme, onCreateView inflates, onViewCreated runs setupView and then
 * setuppDialog, and onStart expands the sheet each time it starts.
 */
class EpubStyleSizeDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * layout is inflated.
     */
    lateinit var binding: EpubPopupStylesizeBinding

    /**
     * Holds source and listener at class level rather than per instance. They therefore outlive a
     * single sheet, and each newInstance or Builder.build call replaces them for every sheet at
     * once.
     */
    companion object {
        var source: View? = null

        /**
         * Being lateinit, reading it before newInstance or Builder.build has assigned it throws.
         * Startup can already call it from setupView when the stored line height is not in a
         * table, so it must be set before the sheet is shown.
         */
        lateinit var listener: OnClick

        fun newInstance(
            source: View,
            listener: OnClick,
        ): EpubStyleSizeDialog {
            // apply runs on the new instance, but the Companion qualifier makes both assignments
            // write the shared fields, not anything stored on that instance.
            return EpubStyleSizeDialog().apply {
                Companion.source = source
                Companion.listener = listener
            }
        }
    }

    var sourceX: Int = 0
    var sourceY: Int = 0

    /**
     * The raw system brightness read in setupView, on the system's 0 to 255 scale; it stays 0 when
     * the setting cannot be read.
     */
    var brightness = 0

    /**
     * Text sizes for every font except Lanna, indexed by size step: button 1 uses index 0 and
     * button 5 uses index 4. It must stay the same length as lannaSize, because the conversion
     * methods find an index in one list and read the other list at that index.
     */
    private val defaultSarabunPaethaiSize = listOf(20, 24, 28, 32, 38)
    /**
     * Lanna sizes for the same five steps. Step 3, for example, is 28 for the other fonts and 34
     * for Lanna.
     */
    private val lannaSize = listOf(22, 28, 34, 40, 46)

    /**
     * Line heights for small, medium and large spacing outside Lanna. Values are matched with
     * exact Float equality, so a stored line height is recognised only when it equals one of these
     * floats exactly.
     */
    private val defaultSarabunPaethaiSpacing = listOf(1.6f, 2.3f, 2.8f)
    /**
     * Lanna spacing for the same three steps. 1.6f is medium here but small in the other list, so
     * a line height alone does not name a step without knowing the font.
     */
    private val lannaSpacing = listOf(1.1f, 1.6f, 2.1f)

    /**
     * Sizes the dialog window once the view exists. The width test works in dp, pixels divided by
     * density, while the height is half the screen in pixels. A 1080 px wide screen at density
     * 2.625 is about 411 dp, so the window fills the width. At 1600 px and density 2.0 it is 800
     * dp, so the width is held to 450 passed through ScreenUtil.dpToPx.
     */
    fun setuppDialog() {
        dialog?.setContentView(binding.root)
        // Clears the window background, so the backgrounds that the mode methods set on the
        // layout's own views are what the user sees.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        binding.root?.setBackgroundColor(resources.getColor(R.color.transparent));

        val displayMetrics = requireContext().resources.displayMetrics
        val width = displayMetrics.widthPixels / displayMetrics.density
        // Height stays in pixels and takes half of the display: a 2400 px tall screen gives a 1200
        // px window, truncated by toInt.
        val height =  displayMetrics.heightPixels / 2f


        if (width > 450f) {
            dialog?.window?.setLayout(
                ScreenUtil.dpToPx(450f),
                height.toInt()
            )
        } else {
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                height.toInt()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: the shared listener still points at the destroyed host, or is
        // unset after a process restart, so close rather than send taps to it.
        if (savedInstanceState != null) dismiss()

        // setStyle has to come before the DialogFragment builds its dialog, which happens after
        // onCreate. Calling it here means the BottomSheetDialog theme is applied to that dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container. DataBindingUtil returns the binding class
        // generated for this layout, and that object is kept in binding for every later method.
        binding = DataBindingUtil.inflate(inflater, co.obdedex.pinto.R.layout.epub_popup_stylesize, container, false)
        return binding.root
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs before setuppDialog, so buttons are selected and painted before the
        // window is resized. Both need binding, which onCreateView has already set.
        setupView()
        setuppDialog()
    }

    override fun onStart() {
        super.onStart()
        // Allows the back key to cancel the sheet. Apart from btnClose, this is the way out, since
        // setupView turns dragging off.
        dialog?.setCancelable(true)

        // The fragment's view sits inside the sheet container, so its parent is the view that
        // BottomSheetBehavior.from needs. Forcing STATE_EXPANDED on every start keeps the sheet
        // fully open each time the fragment starts again.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    /**
     * Reads the whole display's height from Resources.getSystem() rather than from the fragment's
     * context, so any window size the app runs in is ignored.
     */
    private fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }
    private fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Wraps the core setTint extension so the mode methods can pass a view and a colour resource
     * id together. The spacing buttons are tinted through it too, so they must stay ImageViews.
     */
    private fun setTint(view: ImageView, colorRes: Int) = view.setTint(colorRes)

    /**
     * Builds the sheet's state from the stored settings in a fixed order: sheet behaviour, bubble
     * height, brightness, colour mode, then each group's selection followed by its click handlers.
     * Selection is shown only through isSelected, so the layout's selectors decide the look. Most
     * groups set every button so that one reads as chosen; the exceptions are noted where they
     * occur.
     */
    private fun setupView() {
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With dragging off the sheet cannot be swiped down. It closes through btnClose or by
        // being cancelled.
        behavior.isDraggable = false


        // The cast needs bubble to be a direct child of a FrameLayout in the layout. The height
        // becomes 65% of the display: 2400 px gives 1560 px, truncated by toInt.
        val bubbleLayoutParams = binding.bubble.layoutParams as FrameLayout.LayoutParams
        bubbleLayoutParams?.height = (getScreenHeight() * 0.65).toInt() // 65% of screen height
        binding.bubble.layoutParams = bubbleLayoutParams

        // A range of 0 to 100 with a step of 1 for key presses. SCREEN_BRIGHTNESS runs from 0 to
        // 255, so it is scaled to the bar here and back when the bar moves.
        binding.seekBarBrightness.max = 100
        binding.seekBarBrightness.keyProgressIncrement = 1
        // Reads the level before the change listener is attached further down, so setting progress
        // here does not write anything back. Integer division rounds down: 128 becomes 12800 / 255
        // = 50, and on the way back 50 becomes 12750 / 100 = 127, so a round trip can lose one
        // step.
        try {
            brightness =
                Settings.System.getInt(requireActivity().contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            binding.seekBarBrightness.progress = brightness * 100 / 255
        } catch (e: Settings.SettingNotFoundException) {
            Log.e("Error", "Cannot access system brightness")
            e.printStackTrace()
        }


        // Paints the sheet in the stored mode and selects its mode buttons. For default, the
        // system night flag picks day or dark colours. For invert it picks the opposite, so a
        // light system gets dark colours with the invert buttons selected. Any other value, null
        // included, falls to the day branch with default selected. If the night flag is
        // UI_MODE_NIGHT_UNDEFINED, the default and invert branches neither paint nor select
        // anything.
        if (nightMode == "default"){
            when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    changeDayMode(requireContext(),true,false)
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    changeDarkMode(requireContext(),true,false)
                }
            }
        }else if (nightMode == "sepia") {
            // Sepia, night and gray ignore the system flag entirely; each always paints the same
            // colours whatever the device theme.
            changeSepiaMode(requireActivity())
        } else if (nightMode == "night") {
            changeNightMode(requireActivity())
        }else if (nightMode == "gray") {
            changeGrayMode(requireActivity())
        }else if (nightMode == "invert") {
            when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    changeDarkMode(requireContext(),false,true)
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    changeDayMode(requireContext(),false,true)
                }
            }
        }else{
            changeDayMode(requireActivity(),true,false)
        }

        // A value other than these two strings leaves both direction buttons unselected. A text
        // style other than DEFAULT or BOLD does the same to the style buttons below.
        if (orientation == "horizontal"){
            binding.btnVertical.isSelected = false
            binding.btnHorizontal.isSelected = true

        }else if (orientation == "vertical"){
            binding.btnVertical.isSelected = true
            binding.btnHorizontal.isSelected = false
        }


        if (Cache.textStyle == TextStyleSettingENUM.DEFAULT){
            binding.btnNormal.isSelected = true
            binding.btnBold.isSelected = false
        }else if (Cache.textStyle == TextStyleSettingENUM.BOLD) {
            binding.btnNormal.isSelected = false
            binding.btnBold.isSelected = true
        }


        // LEFTHAND and RIGHTHAND are matched exactly; any other value, null included, selects the
        // both-hands button.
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

        // Each hand button selects itself, clears the other two and then tells the listener.
        // Nothing here stores the choice; only the listener hears of it.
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


        // Text style follows the same pattern with two buttons and a callback that carries no
        // value.
        binding.btnNormal.setOnClickListener {
            binding.btnNormal.isSelected = true
            binding.btnBold.isSelected = false
            listener.onTextStyleNormal()
        }
        binding.btnBold.setOnClickListener {
            binding.btnNormal.isSelected = false
            binding.btnBold.isSelected = true
            listener.onTextStyleBold()
        }

        // A textFont of Lanna wins over font. Only when it is not Lanna is font checked: MNPaethai
        // and Sarabun are matched exactly, and anything else, null included, shows the default
        // font as chosen.
        if(textFont == "Lanna"){
            binding.btnDefault.isSelected = false
            binding.btnPaeThaiFont.isSelected = false
            binding.btnLannaFont.isSelected = true
            binding.btnSarabunFont.isSelected = false
        }else{
            if(font == "MNPaethai"){
                binding.btnDefault.isSelected = false
                binding.btnPaeThaiFont.isSelected = true
                binding.btnLannaFont.isSelected = false
                binding.btnSarabunFont.isSelected = false
            }else if (font == "Sarabun"){
                binding.btnDefault.isSelected = false
                binding.btnPaeThaiFont.isSelected = false
                binding.btnLannaFont.isSelected = false
                binding.btnSarabunFont.isSelected = true
            }else{
                binding.btnDefault.isSelected = true
                binding.btnPaeThaiFont.isSelected = false
                binding.btnLannaFont.isSelected = false
                binding.btnSarabunFont.isSelected = false
            }
        }


        // Maps the stored size to a step button using the table for the current font. For example,
        // 34 under Lanna is index 2 and selects button 3, while 34 under any other font matches
        // nothing and shows step 1.
        if(textFont == "Lanna"){
            if(textSize == lannaSize[0]){
                displayedSelectFontSize1()
            }else if(textSize == lannaSize[1]){
                displayedSelectFontSize2()
            }else if(textSize == lannaSize[2]){
                displayedSelectFontSize3()
            }else if(textSize == lannaSize[3]){
                displayedSelectFontSize4()
            }else if(textSize == lannaSize[4]){
                displayedSelectFontSize5()
            }else{
                // A stored size that is not in the Lanna list is shown as step 1; opening the
                // dialog leaves the reader's size as it is.
                displayedSelectFontSize1()
            }
        }else {
            // The same lookup against the other fonts' table, where 28 selects button 3 and 38
            // selects button 5.
            if(textSize == defaultSarabunPaethaiSize[0]){
                displayedSelectFontSize1()
            }else if(textSize == defaultSarabunPaethaiSize[1]){
                displayedSelectFontSize2()
            }else if(textSize == defaultSarabunPaethaiSize[2]){
                displayedSelectFontSize3()
            }else if(textSize == defaultSarabunPaethaiSize[3]){
                displayedSelectFontSize4()
            }else if(textSize == defaultSarabunPaethaiSize[4]){
                displayedSelectFontSize5()
            }else{
                displayedSelectFontSize1()
            }
        }



        // Each size button marks itself first, then sends the size for its step from the table of
        // the font in effect when tapped. Button 4, for example, sends 32, or 40 under Lanna.
        binding.btnFontSize1.setOnClickListener {
            displayedSelectFontSize1()
            selectFontSize1()
        }
        binding.btnFontSize2.setOnClickListener {
            displayedSelectFontSize2()
            selectFontSize2()
        }
        binding.btnFontSize3.setOnClickListener {
            displayedSelectFontSize3()
            selectFontSize3()
        }
        binding.btnFontSize4.setOnClickListener {
            displayedSelectFontSize4()
            selectFontSize4()
        }
        binding.btnFontSize5.setOnClickListener {
            displayedSelectFontSize5()
            selectFontSize5()
        }



        // Picks the spacing button by exact Float match against the current font's table. Unlike
        // size, a line height not in the table is also sent to the listener as the small value, so
        // opening the sheet can change the reader. A stored 2.0 becomes 1.6 for the other fonts
        // and 1.1 for Lanna.
        if(textFont == "Lanna"){
            if(lineHeight == lannaSpacing[0]){
                displayedSelectSpacingSmall()
            }else if(lineHeight == lannaSpacing[1]){
                displayedSelectSpacingMedium()
            }else if(lineHeight == lannaSpacing[2]) {
                displayedSelectSpacingLarge()
            }else{
                displayedSelectSpacingSmall()
                listener.seekBarLineHeightChange(lannaSpacing.first())
            }
        }else{
            if(lineHeight == defaultSarabunPaethaiSpacing[0]){
                displayedSelectSpacingSmall()
            }else if(lineHeight == defaultSarabunPaethaiSpacing[1]){
                displayedSelectSpacingMedium()
            }else if(lineHeight == defaultSarabunPaethaiSpacing[2]){
                displayedSelectSpacingLarge()
            }else{
                displayedSelectSpacingSmall()
                listener.seekBarLineHeightChange(defaultSarabunPaethaiSpacing.first())
            }
        }

        // Each spacing button sends the value at its step for the font in effect when tapped.
        // Medium, for example, sends 2.3, or 1.6 under Lanna.
        binding.btnSpacingSmall.setOnClickListener {
            displayedSelectSpacingSmall()
            if(textFont == "Lanna"){
                listener.seekBarLineHeightChange(lannaSpacing[0])
            }else{
                listener.seekBarLineHeightChange(defaultSarabunPaethaiSpacing[0])
            }
        }
        binding.btnSpacingMedium.setOnClickListener {
            displayedSelectSpacingMedium()
            if(textFont == "Lanna"){
                listener.seekBarLineHeightChange(lannaSpacing[1])
            }else{
                listener.seekBarLineHeightChange(defaultSarabunPaethaiSpacing[1])
            }
        }
        binding.btnSpacingLarge.setOnClickListener {
            displayedSelectSpacingLarge()
            if(textFont == "Lanna"){
                listener.seekBarLineHeightChange(lannaSpacing[2])
            }else{
                listener.seekBarLineHeightChange(defaultSarabunPaethaiSpacing[2])
            }
        }



        // Shows one of the two mode-button layouts, chosen from the system night flag alone and
        // independent of the stored mode. The mode methods keep both button sets, suffix 1 and
        // suffix 2, selected in step, so whichever layout is visible shows the current mode.
        when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK){
            Configuration.UI_MODE_NIGHT_NO -> {
                binding.layoutLightMode.visibleView()
                binding.layoutDarkMode.goneView()
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                binding.layoutLightMode.goneView()
                binding.layoutDarkMode.visibleView()
            }
        }


        // Default repaints according to the system night flag, as at startup, and then notifies
        // the listener. A ClassCastException from the repaint or the callback is caught and closes
        // the sheet; other exceptions still propagate. The same guard wraps every mode, font and
        // direction handler below.
        binding.btnDefault1.setOnClickListener {
            try {
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        changeDayMode(requireContext(),true,false)
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        changeDarkMode(requireContext(),true,false)
                    }
                }
                listener.onDefaultModeClick()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }

        // Same behaviour as btnDefault1, for the button in the other mode layout.
        binding.btnDefault2.setOnClickListener {
            try {
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        changeDayMode(requireContext(),true,false)
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        changeDarkMode(requireContext(),true,false)
                    }
                }
                listener.onDefaultModeClick()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }

        // Invert paints the opposite of the system: dark colours on a light system and day colours
        // on a dark one. The invert buttons are selected in both cases.
        binding.btnInvert1.setOnClickListener {
            try {
                when(requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK){
                    Configuration.UI_MODE_NIGHT_NO -> {
                        changeDarkMode(requireContext(),false,true)
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {

                        changeDayMode(requireContext(),false,true)
                    }
                }
                listener.onInvertModeClick()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }

        binding.btnInvert2.setOnClickListener {
            try {
                when(requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK){
                    Configuration.UI_MODE_NIGHT_NO -> {
                        changeDarkMode(requireContext(),false,true)
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        changeDayMode(requireContext(),false,true)
                    }
                }
                listener.onInvertModeClick()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }


        // Night, sepia and gray need no system check. Each method selects its own pair of mode
        // buttons before the listener is told.
        binding.btnNightMode1.setOnClickListener {
            try {
                changeNightMode(requireActivity())
                listener.onNightModeClick()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }
        binding.btnNightMode2.setOnClickListener {
            try {
                changeNightMode(requireActivity())
                listener.onNightModeClick()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }


        binding.btnSepiaMode1.setOnClickListener {
            try {
                changeSepiaMode(requireActivity())
                listener.onSepiaModeClick()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }
        binding.btnSepiaMode2.setOnClickListener {
            try {
                changeSepiaMode(requireActivity())
                listener.onSepiaModeClick()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }

        binding.btnGreyMode1.setOnClickListener {
            try {
                changeGrayMode(requireActivity())
                listener.onGrayModeClick()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }
        binding.btnGreyMode2.setOnClickListener {
            try {
                changeGrayMode(requireActivity())
                listener.onGrayModeClick()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }



        // Each font button marks itself, converts size and spacing into the target table, then
        // calls the listener. The conversions run before the font callback, so they read textFont
        // as the font being left. Moving from Lanna at 34 to the default font sends 28. Moving
        // between two non-Lanna fonts sends nothing, since both use the same table.
        binding.btnDefault.setOnClickListener {
            try {
                binding.btnDefault.isSelected = true
                binding.btnPaeThaiFont.isSelected = false
                binding.btnLannaFont.isSelected = false
                binding.btnSarabunFont.isSelected = false
                changeLannaToDefaultSarabunPaethaiSize()
                changeLannaToDefaultSarabunPaethaiSpacing()
                listener.changeDefaultFont()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }

        binding.btnPaeThaiFont.setOnClickListener {
            try {
                binding.btnDefault.isSelected = false
                binding.btnPaeThaiFont.isSelected = true
                binding.btnLannaFont.isSelected = false
                binding.btnSarabunFont.isSelected = false
                changeLannaToDefaultSarabunPaethaiSize()
                changeLannaToDefaultSarabunPaethaiSpacing()
                listener.changePaeThaiFont()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }

        // Lanna converts the other way. From any other font at size 28 it sends 34, and at line
        // height 2.3 it sends 1.6. Tapping Lanna while Lanna is already stored sends no size or
        // spacing, only the font callback.
        binding.btnLannaFont.setOnClickListener {
            try {
                binding.btnDefault.isSelected = false
                binding.btnPaeThaiFont.isSelected = false
                binding.btnLannaFont.isSelected = true
                binding.btnSarabunFont.isSelected = false
                changeDefaultSarabunPaethaiToLannaSize()
                changeDefaultSarabunPaethaiToLannaSpacing()
                listener.changeLannaFont()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }

        binding.btnSarabunFont.setOnClickListener {
            try {
                binding.btnDefault.isSelected = false
                binding.btnPaeThaiFont.isSelected = false
                binding.btnLannaFont.isSelected = false
                binding.btnSarabunFont.isSelected = true
                changeLannaToDefaultSarabunPaethaiSize()
                changeLannaToDefaultSarabunPaethaiSpacing()
                listener.changeSarabunFont()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }

        // Direction buttons only swap their selection and notify the listener; they touch no size,
        // spacing or colour.
        binding.btnVertical.setOnClickListener {
            try {
                binding.btnHorizontal.isSelected = false
                binding.btnVertical.isSelected = true
                listener.changeVerticalDirection()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }

        binding.btnHorizontal.setOnClickListener {
            try {
                binding.btnVertical.isSelected = false
                binding.btnHorizontal.isSelected = true
                listener.changeHorizontalDirection()

            } catch (e: ClassCastException) {
                dismiss()
            }
        }


        // Dismisses without any callback. Every choice was already sent to the listener when it
        // was tapped.
        binding.btnClose.setOnClickListener { dismiss() }


        binding.seekBarBrightness.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                // Runs for every progress change, dragged or set in code, since fromUser is not
                // read. With write permission, each change updates the system setting at once.
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    if (Settings.System.canWrite(context)) {
                        val resolver = requireActivity().contentResolver
                        // Writes the progress, 0 to 100, as the system brightness, 0 to 255.
                        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, progress * 255 / 100)
                    } else {
                        // If the app doesn't have WRITE_SETTINGS permission, you need to request it
                        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                        // The package: URI opens the settings screen for this app, and
                        // FLAG_ACTIVITY_NEW_TASK is added to the intent before it is started from
                        // the activity.
                        intent.data = Uri.parse("package:" + requireActivity().packageName)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        requireActivity().startActivity(intent)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })
    }

    /**
     * Acts only when the current font is Lanna. It finds the Lanna step of textSize and sends the
     * size at that step in the other table, so 40, step 4, becomes 32. A size not in the Lanna
     * list sends the smallest other size, 20. The non-Lanna font buttons call it.
     */
    private fun changeLannaToDefaultSarabunPaethaiSize(){
        if(textFont == "Lanna") {
            val index = lannaSize.indexOf(textSize)
            if (index != -1) {
                listener.seekBarTextSizeChange(defaultSarabunPaethaiSize[index])
            } else {
                listener.seekBarTextSizeChange(defaultSarabunPaethaiSize.first())
            }
        }
    }

    /**
     * The reverse direction, acting only when the current font is not Lanna: 24, step 2, becomes
     * 28, and an unlisted size such as 30 becomes 22. Only the Lanna button calls it.
     */
    private fun changeDefaultSarabunPaethaiToLannaSize(){
        if(textFont != "Lanna"){
            val index = defaultSarabunPaethaiSize.indexOf(textSize)
            if (index != -1) {
                listener.seekBarTextSizeChange(lannaSize[index])
            }else{
                listener.seekBarTextSizeChange(lannaSize.first())
            }
        }
    }

    /**
     * The same mapping for line height, using exact Float lookup. Lanna 2.1, the large step,
     * becomes 2.8, Lanna 1.6 becomes 2.3, and an unlisted value becomes 1.6.
     */
    private fun changeLannaToDefaultSarabunPaethaiSpacing(){
        if(textFont == "Lanna") {
            val index = lannaSpacing.indexOf(lineHeight)
            if (index != -1) {
                listener.seekBarLineHeightChange(defaultSarabunPaethaiSpacing[index])
            } else {
                listener.seekBarLineHeightChange(defaultSarabunPaethaiSpacing.first())
            }
        }
    }

    /**
     * From the other fonts into Lanna: 2.8 becomes 2.1, 1.6 becomes 1.1, and an unlisted value
     * also becomes 1.1.
     */
    private fun changeDefaultSarabunPaethaiToLannaSpacing(){
        if(textFont != "Lanna"){
            val index = defaultSarabunPaethaiSpacing.indexOf(lineHeight)
            if (index != -1) {
                listener.seekBarLineHeightChange(lannaSpacing[index])
            }else{
                listener.seekBarLineHeightChange(lannaSpacing.first())
            }
        }
    }


    /**
     * Sends step 1 for the current font: 20, or 22 under Lanna. selectFontSize2 to selectFontSize5
     * follow the same rule at indexes 1 to 4.
     */
    private fun selectFontSize1() {
        if (textFont != "Lanna"){
            listener.seekBarTextSizeChange(defaultSarabunPaethaiSize[0])
        }else {
            listener.seekBarTextSizeChange(lannaSize[0])
        }
    }

    private fun selectFontSize2() {
        if (textFont != "Lanna"){
            listener.seekBarTextSizeChange(defaultSarabunPaethaiSize[1])
        }else {
            listener.seekBarTextSizeChange(lannaSize[1])
        }
    }

    private fun selectFontSize3() {
        if (textFont != "Lanna"){
            listener.seekBarTextSizeChange(defaultSarabunPaethaiSize[2])
        }else {
            listener.seekBarTextSizeChange(lannaSize[2])
        }
    }

    private fun selectFontSize4() {
        if (textFont != "Lanna"){
            listener.seekBarTextSizeChange(defaultSarabunPaethaiSize[3])
        }else {
            listener.seekBarTextSizeChange(lannaSize[3])
        }
    }

    /**
     * The largest step: 38, or 46 under Lanna.
     */
    private fun selectFontSize5() {
        if (textFont != "Lanna"){
            listener.seekBarTextSizeChange(defaultSarabunPaethaiSize[4])
        }else {
            listener.seekBarTextSizeChange(lannaSize[4])
        }
    }

    /**
     * Paints the sheet in light colours: white ghost-button drawables, the white-mode label colour
     * on text and icons, and the white bottom-sheet drawable behind the title. fromDefault selects
     * both default buttons and fromInvert both invert buttons. With both false the mode selection
     * is left as it was; if both were true, the invert block would win because it runs second. Any
     * view painted here also needs painting in the other four mode methods, or it keeps the
     * previous mode's colour.
     */
    fun changeDayMode(context: Context,fromDefault:Boolean,fromInvert:Boolean) {
        // The title gets a drawable here. The dark and night methods give it a plain colour, which
        // replaces this drawable.
        binding.llTitle.background = ContextCompat.getDrawable(context, R.drawable.bg_white_bottomsheet)
        binding.layoutLine.setBackgroundColor(ContextCompat.getColor(context,R.color.backgrounds_grouped_secondary_chapter_white_mode))
        // setTint is given the resource id directly, while the setTextColor calls resolve a colour
        // through ContextCompat.getColor first.
        setTint(binding.imvMaxBrightness, R.color.black)
        binding.cardItem.setBackgroundColor(ContextCompat.getColor(context,R.color.backgrounds_grouped_secondary_chapter_white_mode))

        binding.btnFontSize1.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnFontSize2.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnFontSize3.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnFontSize4.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnFontSize5.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.btnSpacingSmall.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnSpacingMedium.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnSpacingLarge.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)


        binding.btnFontSize1.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.btnFontSize2.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.btnFontSize3.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.btnFontSize4.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.btnFontSize5.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))

        setTint(binding.btnSpacingSmall, com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode)
        setTint(binding.btnSpacingMedium, com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode)
        setTint(binding.btnSpacingLarge, com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode)

        binding.btnDefault.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnPaeThaiFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnLannaFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnSarabunFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.btnHorizontal.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnVertical.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.btnBold.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnNormal.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.btnLeftHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnRightHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnBothHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.tvFont1.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvFont2.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvFont3.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvFont4.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))

        binding.tvBold.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvNormal.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))

        binding.tvHorizontal.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvVertical.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))

        setTint(binding.ivHorizontal, com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode)
        setTint(binding.ivVertical, com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode)

        setTint(binding.ivLeftHand, com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode)
        setTint(binding.ivRightHand, com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode)
        setTint(binding.ivBothHand, com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode)

        binding.tvLeftHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvRightHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvBothHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))

        binding.tvHeaderTextBrightness.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvLayoutHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvHeaderTextSize.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvHeaderLineHeight.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvHeaderStyle.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvHeaderDirection.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvHeaderFont.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvHeaderFontStyle.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))
        binding.tvTitle.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode))

        // Both button sets are updated so that the visible layout, light or dark, shows the same
        // choice.
        if (fromDefault){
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

        if (fromInvert){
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
     * The dark counterpart of changeDayMode, with the same rules for fromDefault and fromInvert.
     */
    fun changeDarkMode(context: Context,fromDefault:Boolean,fromInvert:Boolean) {
        // A flat colour on the title replaces any drawable that changeDayMode, changeSepiaMode or
        // changeGrayMode set on it.
        binding.llTitle.setBackgroundColor(ContextCompat.getColor(context,R.color.backgrounds_grouped_secondary_chapter_dark_mode))
        binding.layoutLine.setBackgroundColor(ContextCompat.getColor(context,R.color.backgrounds_grouped_secondary_chapter_dark_mode))
        // Icons use the dark-mode label colour from the epubreader resources, whereas
        // changeNightMode tints them plain white.
        setTint(binding.imvMaxBrightness, com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode)
        binding.cardItem.setBackgroundColor(ContextCompat.getColor(context,R.color.backgrounds_grouped_secondary_chapter_dark_mode))

        binding.tvHeaderTextBrightness.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvLayoutHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvHeaderTextSize.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvHeaderLineHeight.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvHeaderStyle.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvHeaderDirection.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvHeaderFont.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvHeaderFontStyle.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvTitle.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))

        binding.tvFont1.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvFont2.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvFont3.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvFont4.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))


        binding.tvBold.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvNormal.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))

        binding.tvHorizontal.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvVertical.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))

        setTint(binding.ivHorizontal, com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode)
        setTint(binding.ivVertical, com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode)

        setTint(binding.ivLeftHand, com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode)
        setTint(binding.ivRightHand, com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode)
        setTint(binding.ivBothHand, com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode)

        binding.tvLeftHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvRightHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.tvBothHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))


        // These night-style ghost drawables are shared with changeNightMode; between the two
        // methods only the text and icon colours differ.
        binding.btnFontSize1.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnFontSize2.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnFontSize3.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnFontSize4.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnFontSize5.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)

        binding.btnSpacingSmall.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnSpacingMedium.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnSpacingLarge.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)

        binding.btnFontSize1.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.btnFontSize2.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.btnFontSize3.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.btnFontSize4.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))
        binding.btnFontSize5.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode))



        setTint(binding.btnSpacingSmall, com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode)
        setTint(binding.btnSpacingMedium, com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode)
        setTint(binding.btnSpacingLarge, com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode)

        binding.btnDefault.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnPaeThaiFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnLannaFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnSarabunFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)


        binding.btnHorizontal.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnVertical.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)

        binding.btnBold.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnNormal.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)



        binding.btnLeftHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnRightHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnBothHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)


        // Same flag handling as changeDayMode. changeNightMode has no flags and always selects
        // night.
        if (fromDefault){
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

        if (fromInvert){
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
     * Paints the sheet with the dark background colours and white text and icons, then always
     * selects both night buttons. It takes no flags, since both its callers mean night.
     */
    fun changeNightMode(context: Context) {
        binding.llTitle.setBackgroundColor(ContextCompat.getColor(context,R.color.backgrounds_grouped_secondary_chapter_dark_mode))
        binding.layoutLine.setBackgroundColor(ContextCompat.getColor(context,R.color.backgrounds_grouped_secondary_chapter_dark_mode))
        setTint(binding.imvMaxBrightness, R.color.white)
        binding.cardItem.setBackgroundColor(ContextCompat.getColor(context,R.color.backgrounds_grouped_secondary_chapter_dark_mode))



        binding.tvHeaderTextBrightness.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvLayoutHand.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvHeaderTextSize.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvHeaderLineHeight.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvHeaderStyle.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvHeaderDirection.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvHeaderFont.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvHeaderFontStyle.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.white))



        binding.tvFont1.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvFont2.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvFont3.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvFont4.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvNormal.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvBold.setTextColor(ContextCompat.getColor(context,R.color.white))

        binding.tvHorizontal.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvVertical.setTextColor(ContextCompat.getColor(context,R.color.white))

        setTint(binding.ivHorizontal, R.color.white)
        setTint(binding.ivVertical, R.color.white)

        setTint(binding.ivLeftHand, R.color.white)
        setTint(binding.ivRightHand, R.color.white)
        setTint(binding.ivBothHand, R.color.white)

        binding.tvLeftHand.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvRightHand.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.tvBothHand.setTextColor(ContextCompat.getColor(context,R.color.white))

        binding.btnFontSize1.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnFontSize2.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnFontSize3.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnFontSize4.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnFontSize5.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)

        binding.btnSpacingSmall.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnSpacingMedium.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnSpacingLarge.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)

        binding.btnFontSize1.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.btnFontSize2.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.btnFontSize3.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.btnFontSize4.setTextColor(ContextCompat.getColor(context,R.color.white))
        binding.btnFontSize5.setTextColor(ContextCompat.getColor(context,R.color.white))



        setTint(binding.btnSpacingSmall, R.color.white)
        setTint(binding.btnSpacingMedium, R.color.white)
        setTint(binding.btnSpacingLarge, R.color.white)

        binding.btnDefault.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnPaeThaiFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnLannaFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnSarabunFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)


        binding.btnHorizontal.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnVertical.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)

        binding.btnBold.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnNormal.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)



        binding.btnLeftHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnRightHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)
        binding.btnBothHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_night_radius6)


        // Clears invert and the others as well, so after a night tap no button from another mode
        // stays selected.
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
     * Paints sepia: a sepia drawable behind the title, the sepia grouped background and sepia
     * label colours. The buttons use the same white ghost drawables as day and gray. Both sepia
     * buttons are always selected.
     */
    fun changeSepiaMode(context: Context) {
        binding.llTitle.background = ContextCompat.getDrawable(context, R.drawable.bg_sepia_bottomsheet)
        binding.layoutLine.setBackgroundColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode))
        // The brightness icon is tinted black in sepia, gray and day alike.
        setTint(binding.imvMaxBrightness, R.color.black)
        binding.cardItem.setBackgroundColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode))


        binding.tvHeaderTextBrightness.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvLayoutHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvHeaderTextSize.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvHeaderLineHeight.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvHeaderStyle.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvHeaderDirection.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvHeaderFont.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvHeaderFontStyle.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvTitle.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))


        binding.tvFont1.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvFont2.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvFont3.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvFont4.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvNormal.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvBold.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))

        binding.tvHorizontal.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvVertical.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))

        setTint(binding.ivHorizontal, com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode)
        setTint(binding.ivVertical, com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode)

        setTint(binding.ivLeftHand, com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode)
        setTint(binding.ivRightHand, com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode)
        setTint(binding.ivBothHand, com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode)

        binding.tvLeftHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvRightHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.tvBothHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))

        binding.btnFontSize1.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnFontSize2.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnFontSize3.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnFontSize4.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnFontSize5.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.btnSpacingSmall.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnSpacingMedium.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnSpacingLarge.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.btnFontSize1.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.btnFontSize2.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.btnFontSize3.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.btnFontSize4.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))
        binding.btnFontSize5.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode))



        setTint(binding.btnSpacingSmall, com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode)
        setTint(binding.btnSpacingMedium, com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode)
        setTint(binding.btnSpacingLarge, com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode)

        binding.btnDefault.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnPaeThaiFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnLannaFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnSarabunFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)


        binding.btnHorizontal.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnVertical.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.btnBold.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnNormal.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)



        binding.btnLeftHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnRightHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnBothHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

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

    fun changeGrayMode(context: Context) {
        // Gray puts a drawable behind the title, so choosing gray after night replaces night's
        // flat colour.
        binding.llTitle.background = ContextCompat.getDrawable(context, R.drawable.bg_grey_bottomsheet)
        binding.layoutLine.setBackgroundColor(ContextCompat.getColor(context,R.color.backgrounds_grouped_secondary_chapter_gray_mode))
        setTint(binding.imvMaxBrightness, R.color.black)
        binding.cardItem.setBackgroundColor(ContextCompat.getColor(context,R.color.backgrounds_grouped_secondary_chapter_gray_mode))

        // Apart from the gray colours and title drawable, this follows changeSepiaMode view for
        // view, including the white ghost drawables, and always selects both grey buttons.
        binding.tvHeaderTextSize.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvHeaderLineHeight.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvHeaderStyle.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvHeaderDirection.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvHeaderFont.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvHeaderFontStyle.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvTitle.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvHeaderTextBrightness.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvLayoutHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))

        binding.tvFont1.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvFont2.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvFont3.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvFont4.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvBold.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvNormal.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))

        binding.tvHorizontal.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvVertical.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))

        setTint(binding.ivHorizontal, com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode)
        setTint(binding.ivVertical, com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode)

        setTint(binding.ivLeftHand, com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode)
        setTint(binding.ivRightHand, com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode)
        setTint(binding.ivBothHand, com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode)

        binding.tvLeftHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvRightHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.tvBothHand.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))

        binding.btnFontSize1.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnFontSize2.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnFontSize3.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnFontSize4.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnFontSize5.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.btnSpacingSmall.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnSpacingMedium.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnSpacingLarge.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.btnFontSize1.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.btnFontSize2.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.btnFontSize3.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.btnFontSize4.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))
        binding.btnFontSize5.setTextColor(ContextCompat.getColor(context,com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode))



        setTint(binding.btnSpacingSmall, com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode)
        setTint(binding.btnSpacingMedium, com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode)
        setTint(binding.btnSpacingLarge, com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode)

        binding.btnDefault.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnPaeThaiFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnLannaFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnSarabunFont.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.btnHorizontal.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnVertical.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.btnBold.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnNormal.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

        binding.btnLeftHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnRightHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)
        binding.btnBothHand.background = ContextCompat.getDrawable(context,R.drawable.ghost_button_white_radius6)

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

    /**
     * Marks only step 1 as chosen. The five displayedSelectFontSize methods differ only in which
     * button is true. They change the look without sending anything, so startup can call them
     * without altering the reader.
     */
    private fun displayedSelectFontSize1() {
        binding.btnFontSize1.isSelected = true
        binding.btnFontSize2.isSelected = false
        binding.btnFontSize3.isSelected = false
        binding.btnFontSize4.isSelected = false
        binding.btnFontSize5.isSelected = false
    }

    private fun displayedSelectFontSize2() {
        binding.btnFontSize1.isSelected = false
        binding.btnFontSize2.isSelected = true
        binding.btnFontSize3.isSelected = false
        binding.btnFontSize4.isSelected = false
        binding.btnFontSize5.isSelected = false
    }

    private fun displayedSelectFontSize3() {
        binding.btnFontSize1.isSelected = false
        binding.btnFontSize2.isSelected = false
        binding.btnFontSize3.isSelected = true
        binding.btnFontSize4.isSelected = false
        binding.btnFontSize5.isSelected = false
    }

    private fun displayedSelectFontSize4() {
        binding.btnFontSize1.isSelected = false
        binding.btnFontSize2.isSelected = false
        binding.btnFontSize3.isSelected = false
        binding.btnFontSize4.isSelected = true
        binding.btnFontSize5.isSelected = false
    }

    private fun displayedSelectFontSize5() {
        binding.btnFontSize1.isSelected = false
        binding.btnFontSize2.isSelected = false
        binding.btnFontSize3.isSelected = false
        binding.btnFontSize4.isSelected = false
        binding.btnFontSize5.isSelected = true
    }

    /**
     * The spacing counterparts of the size display methods, one button true out of three. Click
     * handlers pair them with a listener call; startup uses them alone except when the stored line
     * height is not in a table.
     */
    private fun displayedSelectSpacingSmall() {
        binding.btnSpacingSmall.isSelected = true
        binding.btnSpacingMedium.isSelected = false
        binding.btnSpacingLarge.isSelected = false
    }

    private fun displayedSelectSpacingMedium() {
        binding.btnSpacingSmall.isSelected = false
        binding.btnSpacingMedium.isSelected = true
        binding.btnSpacingLarge.isSelected = false
    }

    private fun displayedSelectSpacingLarge() {
        binding.btnSpacingSmall.isSelected = false
        binding.btnSpacingMedium.isSelected = false
        binding.btnSpacingLarge.isSelected = true
    }


    private fun restoreArguments(bundle: Bundle) {}



    fun restoreInstanceState(saveInstanceState: Bundle) {}

    /**
     * Another way to reach newInstance. It writes the same shared companion fields, so building a
     * second sheet makes both sheets report to the newest listener.
     */
    class Builder {
        fun build(
            source: View,
            listener: OnClick,
        ): EpubStyleSizeDialog {
            return newInstance(source, listener)
        }
    }

    /**
     * Callbacks through which the sheet reports every setting change. Nothing in the sheet writes
     * the stored values, so applying a change happens only on the implementing side.
     */
    interface OnClick {
        /**
         * Receives an absolute size taken from the current or target font's table, sent from a
         * size button or a font switch, never a step index.
         */
        fun seekBarTextSizeChange(textSize: Int)

        /**
         * Receives a line height from one of the two spacing tables. Startup can also send the
         * small value when the stored line height is not listed.
         */
        fun seekBarLineHeightChange(lineHeight: Float)

        fun onDecreaseTextSizeClick()

        fun onIncreaseTextSizeClick()

        /**
         * Hand callbacks carry no value; the sheet has already marked the tapped button before
         * calling.
         */
        fun onLeftHandClick()

        fun onRightHandClick()

        fun onBothHandClick()

        fun onSepiaModeClick()

        fun onNightModeClick()

        fun onInvertModeClick()

        fun onDefaultModeClick()

        fun onGrayModeClick()

        /**
         * Font callbacks come after the size and spacing conversions for the new font have already
         * been sent.
         */
        fun changeDefaultFont()

        fun changePaeThaiFont()

        fun changeLannaFont()

        fun changeSarabunFont()

        /**
         * Direction and style callbacks carry no value; which method is called alone identifies
         * the choice.
         */
        fun changeVerticalDirection()

        fun changeHorizontalDirection()

        fun onTextStyleBold()

        fun onTextStyleNormal()
    }
}
