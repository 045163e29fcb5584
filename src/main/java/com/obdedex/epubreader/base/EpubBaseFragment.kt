/*
 * Base for data-bound fragments: onCreateView inflates layoutResource, stores the host activity,
 * creates a fragment-scoped ViewModel of class clazz and gives it that activity. onViewCreated
 * then runs initInstance with the saved state, followed by subscribeLiveData. Subclasses supply
 * the layout and override the hooks, which can rely on binding, mActivity and viewModel being set.
 */
package com.obdedex.epubreader.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

abstract class EpubBaseFragment<B : ViewDataBinding, VM : ViewModel>(private val clazz: Class<VM>) : Fragment(), View.OnClickListener {

    private var mLastClickTime: Long = 0
    protected lateinit var onClickListener: View.OnClickListener
    lateinit var mActivity: Activity
    lateinit var binding: B
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        mActivity = requireActivity()
        viewModel = ViewModelProviders.of(this).get(clazz)
        (viewModel as EpubBaseViewModel).mActivity = mActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(savedInstanceState)
        subscribeLiveData()
    }

    abstract var layoutResource: Int

    open fun subscribeLiveData() {}

    override fun onClick(view: View?){}

    open fun initInstance(savedInstanceState: Bundle?) {
    }


}
