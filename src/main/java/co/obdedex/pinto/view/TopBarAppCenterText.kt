/*
 * Inflates the bar's layout once through a lazy binding and exposes its title, button enabled
 * state, line limit and colours as methods for the reader screen. checkTheme combines the cached
 * colour mode with the system night flag. Every colour choice ends in setColors, which tints the
 * title, both icons and the background together.
 */
package co.obdedex.pinto.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import co.obdedex.core.cache.Cache
import co.obdedex.pinto.databinding.TopbarCenterBinding
import core.R

/**
 * The reader's top bar: a centred title between a left and a right button, coloured like
 * BottomBarApp after the PDF colour mode (Cache.PDFColorMode).
 */
class TopBarAppCenterText : FrameLayout {

    /**
     * Inflated without a parent, then added in initInstance, so the layout's root becomes this
     * FrameLayout's child.
     */
    private val binding by lazy { TopbarCenterBinding.inflate(LayoutInflater.from(context)) }

    constructor(context: Context) : super(context) {
        initInstance(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initInstance(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initInstance(attrs)
    }

    private fun initInstance(attrs: AttributeSet?) {
        addView(binding.root)
        // A bar built from code has no XML attributes, so only the binding is added.
        attrs ?: return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBarAppCenterText)
        try {
            // The XML setText attribute goes through the text property. Recycling in finally frees
            // the typed array even if reading it throws.
            typedArray.getString(R.styleable.TopBarAppCenterText_setText)?.let { text = it }
        } finally {
            typedArray.recycle()
        }
    }

    var text: String
        get() = binding.tvCenterTopBar.text.toString()
        set(value) {
            binding.tvCenterTopBar.text = value
        }

    /**
     * The title keeps to one line in landscape, where the bar is shorter.
     */
    fun setOrientation(orientation: Int) {
        binding.tvCenterTopBar.maxLines = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 1 else 2
    }

    fun setButtonEnable() {
        binding.ivLeftTopBar.isEnabled = true
        binding.ivRightTopBar.isEnabled = true
    }

    fun setButtonDisable() {
        binding.ivLeftTopBar.isEnabled = false
        binding.ivRightTopBar.isEnabled = false
    }

    fun checkTheme() {
        // The same mode rules as BottomBarApp.checkTheme; unknown values get the day colours.
        val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        // sepia and gray ignore the system night flag. invert reverses it, so a night system gets
        // day colours. default follows it, and night always forces the dark colours.
        when (Cache.PDFColorMode) {
            "sepia" -> setColors(R.color.warm_black_01_label_primary_sepia_mode, R.color.bg_base_sepia_mode)
            "invert" -> if (night) setDayColors() else setDarkColors()
            "default" -> if (night) setDarkColors() else setDayColors()
            "gray" -> setColors(R.color.warm_black_01_label_primary_grey_mode, R.color.bg_base_grey_mode)
            "night" -> setDarkColors()
            else -> setDayColors()
        }
    }

    private fun setDayColors() = setColors(R.color.warm_black_01_label_primary_day_mode, R.color.bg_base_day_mode)

    private fun setDarkColors() = setColors(R.color.warm_black_01_label_primary_dark_mode, R.color.bg_base_dark_mode)

    /**
     * Both arguments are colour resource ids, resolved here. The icons get the text colour as a
     * colour filter so they match the title.
     */
    private fun setColors(textColor: Int, backgroundColor: Int) {
        binding.tvCenterTopBar.setTextColor(context.getColor(textColor))
        binding.ivLeftTopBar.setColorFilter(context.getColor(textColor))
        binding.ivRightTopBar.setColorFilter(context.getColor(textColor))
        binding.root.setBackgroundColor(context.getColor(backgroundColor))
    }
}
