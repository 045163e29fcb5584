/*
 * Handles the switch-account dialog: the top button closes it and calls the main view model's
 * onClickSwitchAccount, and the bottom button only closes it.
 */
package co.obdedex.pinto.ui.main

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogTwoButtonVerticalListener

class SwitchAccountDialogListener(private val activity: MainActivity) :
    DialogTwoButtonVerticalListener {
    override fun onButtonTopClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.mainViewModel.onClickSwitchAccount()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
