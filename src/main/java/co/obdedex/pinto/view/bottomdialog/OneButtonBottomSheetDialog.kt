/*
 * A bottom sheet fragment with a title, one tinted icon-and-label action and a close icon,
 * configured through newInstance. newInstance stores the resource ids and the listener in public
 * fields. onCreate applies the sheet style, onCreateView inflates the binding, and onViewCreated
 * copies those fields into the views. Tapping the action notifies the listener and then dismisses.
 */
package co.obdedex.pinto.view.bottomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import co.obdedex.core.extension.setTint
import co.obdedex.pinto.databinding.BottomDialogOneButtonBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import core.R

class OneButtonBottomSheetDialog : BottomSheetDialogFragment() {

    lateinit var binding: BottomDialogOneButtonBinding

    var mListener: OnOneButtonBottomSheetDialogListener? = null
    /**
     * mTitle and mText are string resource ids, mTintColor a color resource id and mIconDrawable a
     * drawable id, all filled by newInstance.
     */
    var mTitle = 0
    var mText = 0
    var mTintColor = 0
    var mIconDrawable = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: what newInstance set (listener, item) is gone, so close
        // rather than show a sheet whose buttons would crash or do nothing.
        if (savedInstanceState != null) dismiss()
        // The style is set in onCreate because DialogFragment only applies setStyle before its
        // dialog is created.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned here, so setUpView, which runs from onViewCreated,
        // always sees it initialised.
        binding = BottomDialogOneButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        binding.run {
            tvTitle.text = getString(mTitle)
            tvAction.apply {
                text = getString(mText)
                // mTintColor is resolved through ContextCompat for the text color, while the same
                // id is handed to setTint for the icon.
                setTextColor(ContextCompat.getColor(context, mTintColor))
            }
            imvStart.apply {
                setTint(mTintColor)
                setImageResource(mIconDrawable)
            }

            imvClose.setOnClickListener {
                dismiss()
            }

            tvAction.setOnClickListener {
                // With a null listener, the tap only closes the sheet.
                mListener?.onClicked()
                dismiss()
            }
        }
    }

    interface OnOneButtonBottomSheetDialogListener {
        fun onClicked()
    }

    companion object {
        /**
         * The title, icon, label and tint have defaults (the trash icon, delete label and red
         * primary color), but listener has none and must always be supplied.
         */
        fun newInstance(
            title: Int = R.string.dialog_title_label,
            icon: Int = R.drawable.icon_trash,
            text: Int = R.string.delete_label,
            tintColor: Int = R.color.red_01_primary,
            listener: OnOneButtonBottomSheetDialogListener
        ): OneButtonBottomSheetDialog {
            val fragment = OneButtonBottomSheetDialog()
            fragment.mListener = listener
            fragment.mTitle = title
            fragment.mText = text
            fragment.mTintColor = tintColor
            fragment.mIconDrawable = icon
            return fragment
        }
    }
}
