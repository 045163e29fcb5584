/*
 * Handles the purchase-success dialog on the library tab: the top button closes it and asks the
 * main view model to refresh the library page, and the bottom button has no action.
 */
package co.obdedex.pinto.ui.main

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogTwoButtonVerticalListener

class RefreshLibraryDialogListener(private val activity: MainActivity) :
    DialogTwoButtonVerticalListener {
    override fun onButtonTopClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.mainViewModel.onRefreshLibraryPageEvent()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
    }
}
