package co.obdedex.core.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import core.R

/**
 * A data-binding fragment: the view is inflated from layoutResource into binding, then
 * subscribeLiveData and initInstance run once the view is created.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), View.OnClickListener {

    /**
     * This must be set before onCreateView, which inflates it.
     */
    abstract var layoutResource: Int

    lateinit var binding: B

    lateinit var mActivity: Activity

    /**
     * By default clicks do nothing, so subclasses that set this fragment as a listener override
     * it.
     */
    override fun onClick(view: View?) {

    }

    /**
     * The cast throws ClassCastException when the host context is not an Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set by now; subscribeLiveData always runs before initInstance.
        subscribeLiveData()
        initInstance()
    }

    open fun subscribeLiveData() {

    }

    open fun initInstance() {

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
