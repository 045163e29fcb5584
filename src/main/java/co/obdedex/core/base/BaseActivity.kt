/*
 * Base for data-binding activities. onCreate installs the splash screen, colours the status bar
 * for light or dark mode, inflates layoutResource into binding, then calls the subscribeLiveData
 * and initInstance hooks in that order. Back navigation pops fragment entries until one or none
 * remain, then finishes. It also shows and hides a blocking loading dialog.
 */
package co.obdedex.core.base

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.obdedex.core.utils.Utils
import com.afollestad.materialdialogs.MaterialDialog
import core.R

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: B

    @get:LayoutRes
    abstract var layoutResource: Int

    private var mLastClickTime: Long = 0

    var mDialogLoading: MaterialDialog? = null
    private var mAlertDialog: AlertDialog? = null

    override fun onClick(view: View?) {

    }

    open fun onViewClickCheckDouble(view: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        // Handle UI setup in night mode
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> { // Night mode is not active, we're using the light theme
                window.statusBarColor = ContextCompat.getColor(this,R.color.white)
                // The light status bar flag draws dark icons so they stay visible on the white
                // bar.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            Configuration.UI_MODE_NIGHT_YES -> { // Night mode is active, we're using dark theme
                window.statusBarColor = ContextCompat.getColor(this,R.color.bg_base)
            }
        }

        // binding is assigned before the hooks run, so subscribeLiveData and initInstance can use
        // it; reading the lateinit binding any earlier throws.
        binding = DataBindingUtil.setContentView(this, layoutResource)
        subscribeLiveData()
        initInstance()

        // When Utils.checkBuildConfig() returns true, a toast is shown and the activity finishes,
        // after binding and both hooks have already run.
        if (Utils.checkBuildConfig()) {
            Toast.makeText(
                this,
                "launching the app on android emulator is not allowed. the app will be closed",
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * With a back stack count of 0 or 1 the activity closes; otherwise only the top entry is
     * popped. For example, a count of 2 pops to 1, and the next press finishes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Follows the same rule as onBackPressed, but sets RESULT_OK with an empty Intent before
     * finishing; a pop sets no result.
     */
    fun onBackPressedResultOk() {
        if (supportFragmentManager.backStackEntryCount <= 1) {
            setResult(Activity.RESULT_OK , Intent())
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    open fun subscribeLiveData() {

    }

    open fun initInstance() {

    }

    /**
     * Builds and shows a new indeterminate progress dialog on every call, storing it in
     * mDialogLoading so dismissDialogLoading can close it.
     */
    fun showLoading() {
        mDialogLoading = MaterialDialog.Builder(this)
                .content("กำลังโหลด...")
                .progress(true, 0)
                .backgroundColor(getColor(R.color.bg_grouped_01))
                .contentColor(getColor(R.color.warm_black_01_label_primary))
                .show()
    }

    /**
     * Does nothing if showLoading never ran, and keeps the reference after dismissing.
     */
    fun dismissDialogLoading() {
        if (mDialogLoading != null) {
            mDialogLoading!!.dismiss()
        }
    }
}
