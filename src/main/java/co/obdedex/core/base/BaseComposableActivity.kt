/*
 * Base activity that holds at most one loading dialog. showLoading builds and shows it only when
 * none is held. dismissDialogLoading dismisses it and clears the field, so the next showLoading
 * builds a fresh one.
 */
package co.obdedex.core.base

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import core.R

abstract class BaseComposableActivity : AppCompatActivity() {

    lateinit var mActivity: Activity

    var mDialogLoading: MaterialDialog? = null
    private var mAlertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun showLoading() {
        // Repeated calls while a dialog is held show nothing new.
        if (mDialogLoading == null) {
            mDialogLoading = MaterialDialog.Builder(this)
                .content("กำลังโหลด...")
                .progress(true, 0)
                .backgroundColor(getColor(R.color.bg_grouped_01))
                .contentColor(getColor(R.color.warm_black_01_label_primary))
                .show()
        }
    }

    fun dismissDialogLoading() {
        mDialogLoading?.dismiss()
        mDialogLoading = null
    }
}
