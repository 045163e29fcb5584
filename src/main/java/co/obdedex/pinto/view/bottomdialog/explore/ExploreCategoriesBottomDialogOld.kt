/*
 * Shows a full-screen, non-draggable bottom sheet that lists categories as radio buttons and
 * reports the chosen category's id to a listener. newInstance must set item, pathCategory and the
 * listener before the sheet is shown. onViewCreated then fills the title, builds one RadioButton
 * per category into rgCategory, stretches the root to the display height and expands the sheet.
 * Confirm reads the checked button's tag as a string, passes it on and dismisses; close only
 * dismisses.
 */
package co.obdedex.pinto.view.bottomdialog.explore

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.DialogFragment

import co.obdedex.network.model.explore.Category
import co.obdedex.pinto.databinding.BottomDialogExploreFilterCategoryOldBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import core.R

class ExploreCategoriesBottomDialogOld : BottomSheetDialogFragment() {
    lateinit var binding: BottomDialogExploreFilterCategoryOldBinding
    /**
     * Shown as-is in tvPathCategory; it is lateinit, so the sheet needs newInstance to have set it
     * before the view is built.
     */
    lateinit var pathCategory: String
    lateinit var item: List<Category>
    /**
     * Nullable: confirm skips the callback when it is null but still dismisses the sheet.
     */
    private var mListener: OnCategoryClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: what newInstance set (listener, item) is gone, so close
        // rather than show a sheet whose buttons would crash or do nothing.
        if (savedInstanceState != null) dismiss()
        setStyle(DialogFragment.STYLE_NORMAL, core.R.style.BottomSheetExpanded)
    }

    interface OnCategoryClickListener {
        fun onCategoryClick(categoryId: String?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BottomDialogExploreFilterCategoryOldBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * The value RadioGroup.checkedRadioButtonId returns when nothing is checked; confirm then
         * returns early and the sheet stays open.
         */
        const val NO_ID_CHECKED = -1

        /**
         * State goes into properties, not an arguments Bundle, so it lives only as long as this
         * instance; that is why onCreate dismisses on recreation.
         */
        fun newInstance(
            pathCategory: String,
            item: List<Category>,
            listener: OnCategoryClickListener
        ): ExploreCategoriesBottomDialogOld {
            val fragment = ExploreCategoriesBottomDialogOld()
            fragment.item = item
            fragment.pathCategory = pathCategory
            fragment.mListener = listener
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        initAdapter()
        binding.lnRoot.apply {
            // The cast requires lnRoot's parent to be a LinearLayout; height becomes the full
            // display height in pixels so the sheet fills the screen.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                val screenHeight = getScreenHeight()
                height = screenHeight
            }
        }
        // The fragment view's parent is the sheet container that carries the BottomSheetBehavior;
        // expanding it and turning off dragging keeps it fully open.
        val parent = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false
    }

    private fun setUpView() {
        binding.tvPathCategory.text = pathCategory

        binding.btnConfirm.setOnClickListener { view: View? ->
            val checkedId = binding.rgCategory.checkedRadioButtonId
            if (checkedId == NO_ID_CHECKED) return@setOnClickListener
            val radioButton = binding.rgCategory.findViewById<RadioButton>(checkedId)
            if (mListener != null) {
                // The tag holds category.id, set in createRadioButton, so this passes the category
                // id as a string.
                mListener!!.onCategoryClick(radioButton!!.tag.toString())
            }
            this.dismiss()
        }
        binding.imvClose.setOnClickListener { view: View? ->
            this.dismiss()
        }
    }

    private fun initAdapter() {
        createRadioButton()
    }

    private fun createRadioButton() {
        // One LayoutParams object is shared by every button, so all of them get the same bottom
        // margin set in the loop.
        val layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )
        for (category in item) {
            val radioButton = RadioButton(context)
            radioButton.apply {
                text = category.name
                tag = category.id
                setPadding(context.resources.getDimensionPixelSize(R.dimen.spacing_l), 0, 0, 0)
                setTextColor(context.getColor(R.color.warm_black_01_label_primary))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                layoutParams.setMargins(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.spacing_l))
                setLayoutParams(layoutParams)
                gravity = Gravity.CENTER_VERTICAL
                typeface = resources.getFont(R.font.opun_semibold_family)
                // ColorStateList uses the first row whose state matches, so a checked or selected
                // button is red even though it is also enabled, and other enabled buttons use the
                // quaternary label colour.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_enabled)
                )

                val color = intArrayOf(
                    context.getColor(R.color.red_01_primary),
                    context.getColor(R.color.red_01_primary),
                    context.getColor(R.color.warm_black_04_label_quaternary)

                )
                buttonTintList = ColorStateList(states, color)
            }
            // RadioGroup gives children without an id a generated one, which the confirm handler's
            // findViewById depends on.
            binding.rgCategory.addView(radioButton)
        }
    }

    private fun getScreenHeight(): Int {
        // Resources.getSystem gives the display's height in pixels, not the window or fragment
        // size.
        return Resources.getSystem().displayMetrics.heightPixels
    }
}
