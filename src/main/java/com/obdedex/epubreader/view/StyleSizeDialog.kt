/*
 * Shows a bottom sheet of reader settings (text size, line height, colour theme, font and page
 * direction) and passes each tap to a single callback object held in the companion. Callers create
 * it through newInstance or Builder, which store the callback and source view in companion fields
 * before the fragment is shown. When the view is created, setupView wires every button, reads the
 * current theme, orientation and font from EpubModuleCache to mark the matching buttons selected,
 * and applies one of the four theme routines. Each theme tap runs the theme routine before calling
 * the callback, so the sheet restyles itself at once. The sheet only reads EpubModuleCache and
 * never writes to it.
 */
package com.obdedex.epubreader.view

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdedex.epubreader.R
import com.obdedex.epubreader.cache.EpubModuleCache

/**
 * Every button handler reads the companion listener at tap time, not at creation, so whichever
 * listener was stored last is the one that receives the tap.
 */
class StyleSizeDialog : BottomSheetDialogFragment() {

    /**
     * The host implements this to act on the sheet's buttons. Every method takes no arguments, so
     * the host must work out the new size, theme, font or direction from its own state. Each
     * method is called only after the sheet has updated its own selection or colours for that tap.
     */
    interface OnClick {
        fun onIncreaseTextSizeClick()
        fun onDecreaseTextSizeClick()
        fun onIncreaseLineHeightClick()
        fun onDecreaseLineHeightClick()
        fun onDayModeClick()
        fun onDarkModeClick()
        fun onNightModeClick()
        fun onSepiaModeClick()
        fun changeDefaultFont()
        fun changePaeThaiFont()
        fun changeThongTermFont()
        fun changeVerticalDirection()
        fun changeHorizontalDirection()
    }

    companion object {
        /**
         * Companion fields belong to the class, not to a dialog instance, so every StyleSizeDialog
         * shares one source and one listener. Creating a second sheet replaces both for the first
         * one too.
         */
        var source: View? = null
        /**
         * Left uninitialised until newInstance runs. Any button handler that fires before that
         * reads an unset lateinit property, which throws UninitializedPropertyAccessException
         * rather than ClassCastException, so the catch blocks in setupView do not cover it.
         */
        lateinit var listener: OnClick
        /**
         * Stores the arguments in the shared companion fields instead of a fragment arguments
         * Bundle, so they are not saved with the fragment. The returned dialog has no state of its
         * own until it is shown.
         */
        fun newInstance(source: View, listener: OnClick): StyleSizeDialog {
            val popup = StyleSizeDialog()
            Companion.source = source
            Companion.listener = listener
            return popup
        }
    }

    /**
     * Gives the same result as newInstance. build delegates directly to it, including the
     * overwrite of the shared source and listener.
     */
    class Builder {
        fun build(source: View, listener: OnClick): StyleSizeDialog {
            return StyleSizeDialog.newInstance(source, listener)
        }
    }

    var sourceX = 0
    var sourceY = 0

    /**
     * Inflates popup_stylesize and places it into the dialog that the bottom sheet supplies.
     * onCreateView inflates the same layout separately, and the button lookups in setupView run
     * against the view returned from onCreateView through requireView.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.popup_stylesize, null)
        dialog.setContentView(contentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: the shared listener still points at the destroyed host, or is
        // unset after a process restart, so close rather than send taps to it.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The returned view becomes the fragment's view, which requireView returns from here on. Every
     * findViewById in this class depends on it containing all the ids that setupView and the theme
     * routines look up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.popup_stylesize, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Runs after the view is attached to the sheet container. That is why the parent lookup below
     * works here, and would not have worked while the view was still being inflated.
     */
    override fun onStart() {
        super.onStart()
        // Lets the back key and a tap outside the sheet close it, in addition to the close button
        // wired in setupView.
        dialog?.setCancelable(true)
        // The fragment's view sits directly inside the bottom sheet's container.
        // BottomSheetBehavior.from needs that container, not the content view, because the
        // behaviour is attached to the container's layout params.
        val parent = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // Opens the sheet at full height instead of its collapsed peek height, so every setting
        // row is visible without dragging. It runs on each onStart, so the sheet re-expands when
        // it comes back to the foreground.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Must run after the view exists, because every step calls requireView, which throws
     * IllegalStateException when there is no view. onViewCreated is its only caller. Order: the
     * four size handlers, then the restored state (theme, direction, font), then the theme, font
     * and direction handlers, then close.
     */
    private fun setupView() {
        // Each size button only notifies the listener. The sheet keeps no size value and shows no
        // change, so the new size exists only in the host. A ClassCastException from the listener
        // closes the sheet. Other exceptions propagate.
        requireView().findViewById<RelativeLayout>(R.id.btnIncreaseTextSize).setOnClickListener { btnView ->
            try {
                listener.onIncreaseTextSizeClick()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.btnDecreaseTextSize).setOnClickListener { btnView ->
            try {
                listener.onDecreaseTextSizeClick()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.btnIncreaseLineHeight).setOnClickListener { btnView ->
            try {
                listener.onIncreaseLineHeightClick()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        // The layout id here carries a trailing 2, unlike btnIncreaseLineHeight. It has to match
        // the layout exactly, or findViewById returns null and the non-null call throws when
        // setupView runs.
        requireView().findViewById<RelativeLayout>(R.id.btnDecreaseLineHeight2).setOnClickListener { btnView ->
            try {
                listener.onDecreaseLineHeightClick()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        // Restores the theme that is in effect when the sheet opens. Only the exact lowercase
        // strings light, sepia, dark and night are matched. Any other value, including null, falls
        // through to day mode. For example, a value of "Dark" fails the dark comparison and lands
        // in the last branch.
        if (EpubModuleCache.nightMode == "light") {
            changeDayMode(requireActivity())
        } else if (EpubModuleCache.nightMode == "sepia") {
            changeSepiaMode(requireActivity())
        } else if (EpubModuleCache.nightMode == "dark") {
            changeDarkMode(requireActivity())
        } else if (EpubModuleCache.nightMode == "night") {
            changeNightMode(requireActivity())
        } else {
            // Same routine as the light case. This makes day mode the fallback for any unknown
            // theme string.
            changeDayMode(requireActivity())
        }

        // Only horizontal and vertical are handled. For any other value, neither button's selected
        // flag is set here, so both keep whatever the layout declares.
        if (EpubModuleCache.orientation == "horizontal") {
            requireView().findViewById<LinearLayout>(R.id.btnVertical).isSelected = false
            requireView().findViewById<LinearLayout>(R.id.btnHorizontal).isSelected = true
        } else if (EpubModuleCache.orientation == "vertical") {
            requireView().findViewById<LinearLayout>(R.id.btnVertical).isSelected = true
            requireView().findViewById<LinearLayout>(R.id.btnHorizontal).isSelected = false
        }

        // Thongterm takes priority and is read from textFont, while MNPaethai is read from the
        // separate font field. If textFont is "Thongterm", Thongterm wins whatever font holds.
        // Otherwise MNPaethai is chosen only when font matches exactly. Anything else selects the
        // default font.
        if (EpubModuleCache.textFont == "Thongterm") {
            requireView().findViewById<RelativeLayout>(R.id.btn_default).isSelected = false
            requireView().findViewById<RelativeLayout>(R.id.btnPaeThaiFont).isSelected = false
            requireView().findViewById<RelativeLayout>(R.id.btnThongTermFont).isSelected = true
        } else if (EpubModuleCache.font == "MNPaethai") {
            requireView().findViewById<RelativeLayout>(R.id.btn_default).isSelected = false
            requireView().findViewById<RelativeLayout>(R.id.btnPaeThaiFont).isSelected = true
            requireView().findViewById<RelativeLayout>(R.id.btnThongTermFont).isSelected = false
        } else {
            requireView().findViewById<RelativeLayout>(R.id.btn_default).isSelected = true
            requireView().findViewById<RelativeLayout>(R.id.btnPaeThaiFont).isSelected = false
            requireView().findViewById<RelativeLayout>(R.id.btnThongTermFont).isSelected = false
        }

        // Restyles the sheet before notifying the host, so the colours change even if the listener
        // call throws. A ClassCastException then closes the sheet with the new theme already
        // applied.
        requireView().findViewById<RelativeLayout>(R.id.btnDayMode).setOnClickListener { btnView ->
            try {
                // requireActivity supplies the context for colour and drawable lookups. It throws
                // IllegalStateException if the fragment is no longer attached. Taps only arrive
                // while the view is shown, and the view is normally attached then.
                changeDayMode(requireActivity())
                listener.onDayModeClick()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.btn_dark_mode).setOnClickListener { btnView ->
            try {
                changeDarkMode(requireActivity())
                listener.onDarkModeClick()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.btnNightMode).setOnClickListener { btnView ->
            try {
                changeNightMode(requireActivity())
                listener.onNightModeClick()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.btnSepiaMode).setOnClickListener { btnView ->
            try {
                changeSepiaMode(requireActivity())
                listener.onSepiaModeClick()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        // The three font buttons work like radio buttons. Each handler clears the other two and
        // selects its own before telling the host, so the highlight moves even if the host does
        // nothing. The same pattern is repeated for PaeThai and Thongterm below.
        requireView().findViewById<RelativeLayout>(R.id.btn_default).setOnClickListener { btnView ->
            try {
                requireView().findViewById<RelativeLayout>(R.id.btn_default).isSelected = true
                requireView().findViewById<RelativeLayout>(R.id.btnPaeThaiFont).isSelected = false
                requireView().findViewById<RelativeLayout>(R.id.btnThongTermFont).isSelected = false

                // The listener gets no font name. The host has to map changeDefaultFont,
                // changePaeThaiFont and changeThongTermFont to fonts itself.
                listener.changeDefaultFont()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.btnPaeThaiFont).setOnClickListener { btnView ->
            try {
                requireView().findViewById<RelativeLayout>(R.id.btn_default).isSelected = false
                requireView().findViewById<RelativeLayout>(R.id.btnPaeThaiFont).isSelected = true
                requireView().findViewById<RelativeLayout>(R.id.btnThongTermFont).isSelected = false

                listener.changePaeThaiFont()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.btnThongTermFont).setOnClickListener { btnView ->
            try {
                requireView().findViewById<RelativeLayout>(R.id.btn_default).isSelected = false
                requireView().findViewById<RelativeLayout>(R.id.btnPaeThaiFont).isSelected = false
                requireView().findViewById<RelativeLayout>(R.id.btnThongTermFont).isSelected = true

                listener.changeThongTermFont()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        // The two direction buttons form a pair. Each handler deselects the other and selects
        // itself before calling the host, like the orientation restore above.
        requireView().findViewById<LinearLayout>(R.id.btnVertical).setOnClickListener { btnView ->
            try {
                requireView().findViewById<LinearLayout>(R.id.btnHorizontal).isSelected = false
                requireView().findViewById<LinearLayout>(R.id.btnVertical).isSelected = true

                listener.changeVerticalDirection()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        requireView().findViewById<LinearLayout>(R.id.btnHorizontal).setOnClickListener { btnView ->
            try {
                requireView().findViewById<LinearLayout>(R.id.btnVertical).isSelected = false
                requireView().findViewById<LinearLayout>(R.id.btnHorizontal).isSelected = true

                listener.changeHorizontalDirection()
            }catch (c: ClassCastException) {
                dismiss()
            }
        }

        // Closes the sheet without calling the listener, so closing never changes any setting.
        requireView().findViewById<RelativeLayout>(R.id.btnClose).setOnClickListener { dismiss() }
    }

    private fun restoreArguments(bundle: Bundle?) {}

    fun restoreInstanceState(saveInstanceState: Bundle?) {}

    /**
     * Every theme routine follows the same plan: card background, stroke drawable on the seven
     * bordered buttons, tint on the minus and plus icons, text colours, and the selected flag on
     * the four theme buttons. It may be called only while the view exists. A new view added to the
     * layout stays unstyled unless all four routines set it.
     */
    fun changeDayMode(context: Context) {

        // The day palette uses the white_mode colour set. The title and font labels take labels_1
        // (primary), while headers and icons take labels_2 (secondary), so they are two shades
        // apart. The dark and night routines use grey_300 for both.
        requireView().findViewById<LinearLayout>(R.id.cardItem).setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.backgrounds_grouped_secondary_chapter_white_mode
            )
        )
        requireView().findViewById<RelativeLayout>(R.id.btnThongTermFont)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_daymode_stoke
                ))
            )
        requireView().findViewById<RelativeLayout>(R.id.btnPaeThaiFont)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_daymode_stoke
                ))
            )
        requireView().findViewById<RelativeLayout>(R.id.btnDecreaseTextSize)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_daymode_stoke
                ))
            )
        requireView().findViewById<RelativeLayout>(R.id.btnIncreaseTextSize)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_daymode_stoke
                ))
            )

        requireView().findViewById<LinearLayout>(R.id.btnHorizontal)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_daymode_stoke
                ))
            )

        requireView().findViewById<LinearLayout>(R.id.btnVertical)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_daymode_stoke
                ))
            )

        // Each bordered button gets its own getDrawable result, not one shared instance. The seven
        // backgrounds therefore do not share pressed or selected drawable state through a single
        // object.
        requireView().findViewById<RelativeLayout>(R.id.btn_default)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_daymode_stoke
                ))
            )

        // icon color change
        requireView().findViewById<AppCompatImageView>(R.id.ivBtnMinus).setColorFilter(
            ContextCompat.getColor(
                context, R.color.labels_2_secondary_chapter_white_mode
            ), PorterDuff.Mode.SRC_IN
        )

        // SRC_IN keeps the icon's shape and alpha and replaces its colour with the given one, so
        // the plus and minus glyphs show in the theme colour whatever colour they were drawn in.
        requireView().findViewById<AppCompatImageView>(R.id.ivBtnPlus).setColorFilter(
            ContextCompat.getColor(
                context, R.color.labels_2_secondary_chapter_white_mode
            ), PorterDuff.Mode.SRC_IN
        )

        // font color change
        requireView().findViewById<AppCompatTextView>(R.id.tvFont1).setTextColor(ContextCompat.getColor(context, R.color.labels_1_primary_chapter_white_mode))
        // tvFont2 and tvFont3 are looked up with their own view classes, not AppCompatTextView.
        // The generic type must match the class used in the layout, or the cast fails at runtime.
        requireView().findViewById<ElvoRaThongTermTextView>(R.id.tvFont2).setTextColor(ContextCompat.getColor(context, R.color.labels_1_primary_chapter_white_mode))
        requireView().findViewById<ElvoRaMnPaeThaiTextView>(R.id.tvFont3).setTextColor(ContextCompat.getColor(context, R.color.labels_1_primary_chapter_white_mode))
        requireView().findViewById<AppCompatTextView>(R.id.tvHorizontal).setTextColor(ContextCompat.getColor(context, R.color.labels_1_primary_chapter_white_mode))
        requireView().findViewById<AppCompatTextView>(R.id.tvVertical).setTextColor(ContextCompat.getColor(context, R.color.labels_1_primary_chapter_white_mode))

        // header text
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderTextSize).setTextColor(ContextCompat.getColor(context, R.color.labels_2_secondary_chapter_white_mode))
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderStyle).setTextColor(ContextCompat.getColor(context, R.color.labels_2_secondary_chapter_white_mode))
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderDirection).setTextColor(ContextCompat.getColor(context, R.color.labels_2_secondary_chapter_white_mode))
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderFont).setTextColor(ContextCompat.getColor(context, R.color.labels_2_secondary_chapter_white_mode))
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(context, R.color.labels_1_primary_chapter_white_mode))

        // btn
        requireView().findViewById<RelativeLayout>(R.id.btn_dark_mode).isSelected = false
        // All four theme buttons are set on every call, so exactly one is selected afterwards,
        // whatever was selected before. Here btnDayMode ends up selected and the other three are
        // cleared.
        requireView().findViewById<RelativeLayout>(R.id.btnDayMode).isSelected = true
        requireView().findViewById<RelativeLayout>(R.id.btnNightMode).isSelected = false
        requireView().findViewById<RelativeLayout>(R.id.btnSepiaMode).isSelected = false
    }

    /**
     * Applies the dark palette: the dark_mode card background, grey_300 on every header, label and
     * icon, and the nightmode stroke drawable on the bordered buttons.
     */
    fun changeDarkMode(context: Context) {
        // Dark and night give the card the same dark_mode background colour, so the two themes
        // look the same in this sheet.
        requireView().findViewById<LinearLayout>(R.id.cardItem).setBackgroundColor(ContextCompat.getColor(context, R.color.backgrounds_grouped_secondary_chapter_dark_mode))

        // header color change
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderTextSize).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderStyle).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderDirection).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderFont).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(context, R.color.grey_300))

        //  icon color change
        requireView().findViewById<AppCompatImageView>(R.id.ivBtnMinus).setColorFilter(
            ContextCompat.getColor(
                context, R.color.grey_300
            ), PorterDuff.Mode.SRC_IN
        )

        requireView().findViewById<AppCompatImageView>(R.id.ivBtnPlus).setColorFilter(ContextCompat.getColor(context, R.color.grey_300), PorterDuff.Mode.SRC_IN)

        // font color change
        requireView().findViewById<AppCompatTextView>(R.id.tvFont1).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<ElvoRaThongTermTextView>(R.id.tvFont2).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<ElvoRaMnPaeThaiTextView>(R.id.tvFont3).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<AppCompatTextView>(R.id.tvHorizontal).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<AppCompatTextView>(R.id.tvVertical).setTextColor(ContextCompat.getColor(context, R.color.grey_300))

        // Background
        requireView().findViewById<RelativeLayout>(R.id.btnThongTermFont)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke))
            )

        requireView().findViewById<RelativeLayout>(R.id.btnPaeThaiFont)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke))
            )

        requireView().findViewById<RelativeLayout>(R.id.btnDecreaseTextSize)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke))
            )

        requireView().findViewById<RelativeLayout>(R.id.btnIncreaseTextSize)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke))
            )

        requireView().findViewById<LinearLayout>(R.id.btnHorizontal)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke))
            )

        requireView().findViewById<LinearLayout>(R.id.btnVertical)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke))
            )

        requireView().findViewById<RelativeLayout>(R.id.btn_default)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke))
            )

        // btn
        requireView().findViewById<RelativeLayout>(R.id.btnDayMode).isSelected = false
        // This assignment is the only visible difference from changeNightMode. It selects
        // btn_dark_mode where the night routine selects btnNightMode.
        requireView().findViewById<RelativeLayout>(R.id.btn_dark_mode).isSelected = true
        requireView().findViewById<RelativeLayout>(R.id.btnNightMode).isSelected = false
        requireView().findViewById<RelativeLayout>(R.id.btnSepiaMode).isSelected = false
    }

    /**
     * Applies the same colours and drawables as changeDarkMode. The only difference is the theme
     * button that ends up selected, so the host tells the two modes apart only through
     * onDarkModeClick and onNightModeClick.
     */
    fun changeNightMode(context: Context) {
        // Uses the dark_mode background. The night palette defines no colour set of its own here.
        requireView().findViewById<LinearLayout>(R.id.cardItem).setBackgroundColor(ContextCompat.getColor(context, R.color.backgrounds_grouped_secondary_chapter_dark_mode))

        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderTextSize).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderStyle).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderDirection).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderFont).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(context, R.color.grey_300))

        requireView().findViewById<AppCompatImageView>(R.id.ivBtnMinus).setColorFilter(ContextCompat.getColor(context, R.color.grey_300), PorterDuff.Mode.SRC_IN)
        requireView().findViewById<AppCompatImageView>(R.id.ivBtnPlus).setColorFilter(ContextCompat.getColor(context, R.color.grey_300), PorterDuff.Mode.SRC_IN)

        // font color change
        requireView().findViewById<AppCompatTextView>(R.id.tvFont1).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<ElvoRaThongTermTextView>(R.id.tvFont2).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<ElvoRaMnPaeThaiTextView>(R.id.tvFont3).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<AppCompatTextView>(R.id.tvHorizontal).setTextColor(ContextCompat.getColor(context, R.color.grey_300))
        requireView().findViewById<AppCompatTextView>(R.id.tvVertical).setTextColor(ContextCompat.getColor(context, R.color.grey_300))

        // Background
        requireView().findViewById<RelativeLayout>(R.id.btnThongTermFont)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke
                ))
            )

        requireView().findViewById<RelativeLayout>(R.id.btnPaeThaiFont)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke
                ))
            )

        requireView().findViewById<RelativeLayout>(R.id.btnDecreaseTextSize)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke
                ))
            )

        requireView().findViewById<RelativeLayout>(R.id.btnIncreaseTextSize)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke
                ))
            )

        requireView().findViewById<LinearLayout>(R.id.btnHorizontal)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke
                ))
            )

        requireView().findViewById<LinearLayout>(R.id.btnVertical)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke
                ))
            )

        requireView().findViewById<RelativeLayout>(R.id.btn_default)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_nightmode_stoke
                ))
            )

        // btn
        requireView().findViewById<RelativeLayout>(R.id.btnDayMode).isSelected = false
        requireView().findViewById<RelativeLayout>(R.id.btn_dark_mode).isSelected = false
        // Selects btnNightMode and clears the other three, keeping exactly one theme button
        // selected.
        requireView().findViewById<RelativeLayout>(R.id.btnNightMode).isSelected = true
        requireView().findViewById<RelativeLayout>(R.id.btnSepiaMode).isSelected = false
    }

    /**
     * Applies the sepia palette. Like the day routine, it uses separate primary and secondary
     * label colours instead of one grey.
     */
    fun changeSepiaMode(context: Context) {
        // Sepia is the only theme besides day with its own card background colour; dark and night
        // share one.
        requireView().findViewById<LinearLayout>(R.id.cardItem).setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.backgrounds_grouped_secondary_chapter_sepia_mode
            )
        )

        // header text
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderTextSize).setTextColor(ContextCompat.getColor(context, R.color.labels_2_secondary_chapter_sepia_mode))
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderStyle).setTextColor(ContextCompat.getColor(context, R.color.labels_2_secondary_chapter_sepia_mode))
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderDirection).setTextColor(ContextCompat.getColor(context, R.color.labels_2_secondary_chapter_sepia_mode))
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderFont).setTextColor(ContextCompat.getColor(context, R.color.labels_2_secondary_chapter_sepia_mode))
        // The title takes labels_1 (primary) while the four section headers above take labels_2
        // (secondary), the same split the day routine uses with white_mode colours.
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(context, R.color.labels_1_primary_chapter_sepia_mode))

        requireView().findViewById<AppCompatImageView>(R.id.ivBtnMinus).setColorFilter(
            ContextCompat.getColor(
                context, R.color.labels_2_secondary_chapter_sepia_mode
            ), PorterDuff.Mode.SRC_IN
        )

        requireView().findViewById<AppCompatImageView>(R.id.ivBtnPlus).setColorFilter(
            ContextCompat.getColor(
                context, R.color.labels_2_secondary_chapter_sepia_mode
            ), PorterDuff.Mode.SRC_IN
        )

        // font color change
        requireView().findViewById<AppCompatTextView>(R.id.tvFont1).setTextColor(ContextCompat.getColor(context, R.color.labels_1_primary_chapter_sepia_mode))
        requireView().findViewById<ElvoRaThongTermTextView>(R.id.tvFont2).setTextColor(ContextCompat.getColor(context, R.color.labels_1_primary_chapter_sepia_mode))
        requireView().findViewById<ElvoRaMnPaeThaiTextView>(R.id.tvFont3).setTextColor(ContextCompat.getColor(context, R.color.labels_1_primary_chapter_sepia_mode))
        requireView().findViewById<AppCompatTextView>(R.id.tvHorizontal).setTextColor(ContextCompat.getColor(context, R.color.labels_1_primary_chapter_sepia_mode))
        requireView().findViewById<AppCompatTextView>(R.id.tvVertical).setTextColor(ContextCompat.getColor(context, R.color.labels_1_primary_chapter_sepia_mode))

        // Background
        requireView().findViewById<RelativeLayout>(R.id.btnThongTermFont)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_sepiamode_stoke
                ))
            )

        requireView().findViewById<RelativeLayout>(R.id.btnPaeThaiFont)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_sepiamode_stoke
                ))
            )

        requireView().findViewById<RelativeLayout>(R.id.btnDecreaseTextSize)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_sepiamode_stoke
                ))
            )

        requireView().findViewById<RelativeLayout>(R.id.btnIncreaseTextSize)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_sepiamode_stoke
                ))
            )

        requireView().findViewById<LinearLayout>(R.id.btnHorizontal)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_sepiamode_stoke
                ))
            )

        requireView().findViewById<LinearLayout>(R.id.btnVertical)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_sepiamode_stoke
                ))
            )

        requireView().findViewById<RelativeLayout>(R.id.btn_default)
            .setBackground(
                (ContextCompat.getDrawable(
                    context, R.drawable.shape_button_transparent_small_corner_sepiamode_stoke
                ))
            )

        // btn
        requireView().findViewById<RelativeLayout>(R.id.btnDayMode).isSelected = false
        requireView().findViewById<RelativeLayout>(R.id.btn_dark_mode).isSelected = false
        requireView().findViewById<RelativeLayout>(R.id.btnNightMode).isSelected = false
        // Ends with sepia selected and the other three theme buttons cleared. If sepia mode is
        // later removed or renamed, the restore branch in setupView and the btnSepiaMode handler
        // both have to change with this routine.
        requireView().findViewById<RelativeLayout>(R.id.btnSepiaMode).isSelected = true
    }
}
