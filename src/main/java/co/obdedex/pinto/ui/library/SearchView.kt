/*
 * Provides a search input that inflates its own layout, colours itself from the reader's cached
 * display mode and reports user actions to a single EventListener. Every constructor runs
 * initInstance first, which inflates the binding and wires the text watcher and the click, focus
 * and editor handlers. Only after that can initAttr apply XML attributes. Typing shows or hides
 * the clear button and restarts a Timer, so only the last change within the delay window reaches
 * onTextChangeListener. Colours are not applied during construction; setTheme has to be called,
 * and it reads EpubModuleCache.nightMode and the current configuration each time.
 */
package co.obdedex.pinto.ui.library

import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import co.obdedex.core.extension.focusAndShowKeyboard
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.SearchViewBinding
import com.obdedex.epubreader.cache.EpubModuleCache
import core.R
import java.util.Timer
import java.util.TimerTask

class SearchView : FrameLayout {
    lateinit var binding: SearchViewBinding
    lateinit var view: View
    internal var listener: EventListener? = null
    var activity: AppCompatActivity? = null
    var stickerUrl: String? = null
    var imgId: String? = null
    /**
     * Holds the one pending debounce timer; each text change cancels it and replaces it with a new
     * Timer.
     */
    private var timer: Timer? = null
    /**
     * Debounce window in milliseconds, passed to Timer.schedule; setDelay changes it only for
     * edits made afterwards.
     */
    private var delay: Long = 300

    /**
     * Built from code without attributes, so initAttr never runs and the hint and start icon stay
     * as inflated.
     */
    constructor(context: Context) : super(context) {
        initInstance()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // initAttr writes into binding, so it must run after initInstance has inflated it, or the
        // lateinit access throws.
        initInstance()
        initAttr(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initInstance()
        initAttr(attrs)
    }
    fun setTheme() {
        // "default" follows the system night setting and "invert" flips it. Any value other than
        // these and "sepia", "night" or "gray" falls back to the day look.
        if (EpubModuleCache.nightMode == "default") {
            // Only UI_MODE_NIGHT_NO and UI_MODE_NIGHT_YES are matched; with
            // UI_MODE_NIGHT_UNDEFINED neither branch runs and the colours stay as they were.
            when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    setDayModeView()
                }

                Configuration.UI_MODE_NIGHT_YES -> setNightModeView()
            }
        } else if (EpubModuleCache.nightMode == "invert") {
            when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    setNightModeView()
                }

                Configuration.UI_MODE_NIGHT_YES -> setDayModeView()
            }
        } else if (EpubModuleCache.nightMode == "sepia") {
            setSepiaModeView()
        } else if (EpubModuleCache.nightMode == "night") {
            setNightModeView()
        } else if (EpubModuleCache.nightMode == "gray") {
            setGreyModeView()
        } else {
            setDayModeView()
        }
    }

    /**
     * Each mode method sets the same four parts (search button background, divider line, hint
     * colour and text colour) and then tints the icons, so a mode fully replaces the previous look
     * only if it covers all five.
     */
    private fun setDayModeView() {
        binding.btnSearch.setBackgroundColor(context.getColor(R.color.bg_base_day_mode))
        binding.line.setBackgroundColor(context.getColor(R.color.warm_black_05_fill_primary_day_mode))
        binding.edtSearch.setHintTextColor(context.getColor(R.color.warm_black_03_label_tertiary_day_mode))
        binding.edtSearch.setTextColor(context.getColor(R.color.warm_black_01_label_primary_day_mode))
        setTine(R.color.warm_black_01_label_primary_day_mode)
    }

    private fun setSepiaModeView() {
        binding.btnSearch.setBackgroundColor(context.getColor(R.color.bg_base_sepia_mode))
        binding.line.setBackgroundColor(context.getColor(R.color.warm_black_05_fill_primary_sepia_mode))
        binding.edtSearch.setHintTextColor(context.getColor(R.color.warm_black_03_label_tertiary_sepia_mode))
        binding.edtSearch.setTextColor(context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        setTine(R.color.warm_black_01_label_primary_sepia_mode)
    }

    private fun setNightModeView() {
        binding.btnSearch.setBackgroundColor(context.getColor(R.color.bg_base_dark_mode))
        binding.line.setBackgroundColor(context.getColor(R.color.warm_black_05_fill_primary_dark_mode))
        binding.edtSearch.setHintTextColor(context.getColor(R.color.warm_black_03_label_tertiary_dark_mode))
        binding.edtSearch.setTextColor(context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        setTine(R.color.warm_black_01_label_primary_dark_mode)
    }

    private fun setGreyModeView() {
        binding.btnSearch.setBackgroundColor(context.getColor(R.color.bg_base_grey_mode))
        binding.line.setBackgroundColor(context.getColor(R.color.warm_black_05_fill_primary_grey_mode))
        binding.edtSearch.setHintTextColor(context.getColor(R.color.warm_black_03_label_tertiary_grey_mode))
        binding.edtSearch.setTextColor(context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        setTine(R.color.warm_black_01_label_primary_grey_mode)
    }

    /**
     * Applies one colour resource to both the leading icon and the clear button.
     */
    fun setTine(colorRes: Int) {
        binding.imvStart.setTint(colorRes)
        binding.btnClear.setTint(colorRes)
    }

    fun initAttr(attrs: AttributeSet) {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.SearchView)
        val str = ta.getString(R.styleable.SearchView_setHint)
        val drawable = ta.getDrawable(R.styleable.SearchView_setDrawableStart)
        binding.edtSearch.hint = str
        // Without a setDrawableStart attribute, icon_search is shown.
        binding.imvStart.setImageDrawable(drawable ?: resources.getDrawable(R.drawable.icon_search))
    }

    fun setListener(listener: EventListener) {
        this.listener = listener
    }

    /**
     * request focus and show keyboard
     */
    fun setFocus() {
        binding.edtSearch.focusAndShowKeyboard()
    }

    fun setText(text: String?) {
        binding.edtSearch.setText(text)
        // Places the cursor after the last character: "abc" gives selection 3, and null counts as
        // length 0.
        binding.edtSearch.setSelection((text ?: "").length)
    }

    fun setHint(text: String?) {
        binding.edtSearch.hint = text
    }

    fun setDelay(delay: Long) {
        this.delay = delay
    }

    fun setDimensionDrawableStart(widthPx: Float, heightPx: Float) {
        val imgStart = binding.imvStart
        // Both values go through ScreenUtil.dpToPx and are truncated toward zero by toInt.
        imgStart.layoutParams.width = ScreenUtil.dpToPx(widthPx).toInt()
        imgStart.layoutParams.height = ScreenUtil.dpToPx(heightPx).toInt()
    }

    private fun initInstance() {
        binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)
        view = binding.root
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Clear button visibility is rechecked after every edit, including edits made by
                // setText.
                if (binding.edtSearch.text.toString().isNotEmpty()) {
                    binding.btnClear.visibleView()
                } else {
                    binding.btnClear.invisibleView()
                }
                // debounce: restart the timer on every change
                if (timer != null) {
                    timer!!.cancel()
                }
                // With the 300 ms default, typing "a" at t=0 schedules a callback for t=300, and
                // typing "b" at t=100 cancels it and schedules one for t=400, so a single callback
                // reports "ab".
                timer = Timer()
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's own thread, not the main thread, and reads the
                        // field's text when it fires rather than the text of the edit that
                        // scheduled it.
                        listener?.onTextChangeListener(binding.edtSearch.text.toString())
                    }
                }, delay)

            }
        })

        // Focus is watched on the root view, not on edtSearch itself.
        view.setOnFocusChangeListener { v, hasFocus ->
            if (listener != null) {
                listener!!.onFocusChangeListener(v, hasFocus)
            }
        }

        binding.btnSearch.setOnClickListener {
            // Clearing the text goes through the watcher, so the clear button hides and
            // onTextChangeListener later receives an empty string.
            binding.edtSearch.setText("")
        }

        binding.imvStart.setOnClickListener {
            listener?.onDrawableStartClicked()
        }

        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the keyboard's search action is forwarded; other actions such as done are
                // ignored.
                listener?.onClickSearchConfirm(binding.edtSearch.text.toString())
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return@setOnEditorActionListener false
        }
    }

    /**
     * Every call site checks listener for null, so nothing is reported until setListener or the
     * listener field is set.
     */
    interface EventListener {
        fun onClickSearchConfirm(searchText: String)

        fun onTextChangeListener(content: String?)

        fun onFocusChangeListener(view: View, hasFocus: Boolean)

        fun onDrawableStartClicked()
    }

}
