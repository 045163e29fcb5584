package co.obdedex.core.base

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import core.R

/**
 * Base of the fragments whose view is Compose content (each builds it in onCreateView and calls
 * subscribeLiveData itself).
 */
abstract class BaseComposableFragment : Fragment() {

    /**
     * This is set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host context is not an Activity.
        mActivity = context as Activity
    }

    open fun subscribeLiveData() {

    }

    var mDialogLoading: MaterialDialog? = null

    /**
     * Only one dialog is kept. A second call while it exists shows nothing new; the message
     * replaces the default loading text.
     */
    fun showLoading(message: String? = null) {
        // requireContext throws while the fragment is not attached.
        if (mDialogLoading == null) {
            mDialogLoading = MaterialDialog.Builder(requireContext())
                .content(message ?: "กำลังโหลด...")
                .progress(true, 0)
                .backgroundColor(requireContext().getColor(R.color.bg_grouped_01))
                .contentColor(requireContext().getColor(R.color.warm_black_01_label_primary))
                .show()
        }
    }

    fun dismissDialogLoading() {
        mDialogLoading?.dismiss()
        // Clearing the field lets the next showLoading build a new dialog.
        mDialogLoading = null
    }
}
