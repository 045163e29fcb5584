/*
 * Base for data-bound activities: onCreate tints the status bar for day or night mode, inflates
 * layoutResource, creates the ViewModel of class clazz and gives it this activity, then calls
 * initInstance and subscribeLiveData in that order. Subclasses supply the layout and may override
 * both hooks; back presses pop the fragment back stack.
 */
package com.obdedex.epubreader.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.obdedex.epubreader.R

abstract class EpubBaseActivity<B : ViewDataBinding, VM : ViewModel>(private val clazz: Class<VM>) : AppCompatActivity(), View.OnClickListener {

    abstract var layoutResource: Int
    lateinit var binding: B
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the explicit night-no and night-yes values change the bar; an undefined night mode
        // keeps the theme's default colors.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                window.statusBarColor = resources.getColor(R.color.white)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                window.statusBarColor = resources.getColor(R.color.backgrounds_base)
            }
        }


        binding = DataBindingUtil.setContentView(this, layoutResource)
        // The ViewModel is scoped to this activity and is cast to EpubBaseViewModel next, so VM
        // must extend it or onCreate throws.
        viewModel = ViewModelProviders.of(this).get(clazz)
        (viewModel as EpubBaseViewModel).mActivity = this
        initInstance()
        subscribeLiveData()
    }

    open fun initInstance() {


    }
    open fun subscribeLiveData() {
        (viewModel as EpubBaseViewModel).errorMessage.observe(this) {
        }
    }

    override fun onClick(v: View?) {}


    override fun onBackPressed() {
        val fm = supportFragmentManager
        // With one or no back stack entries the activity finishes instead of popping, so the
        // screen is never left empty.
        if (fm.backStackEntryCount <= 1) {
            finish()
        } else {
            fm.popBackStack()
        }
    }
}
