/*
 * Handles the registration-success dialog: the top button asks the view model to resend the
 * verification email and leaves the dialog open, and the bottom button selects tab 0, then closes
 * it.
 */
package co.obdedex.pinto.ui.main

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogTwoButtonVerticalListener

class ResendEmailVerifyDialogListener(private val activity: MainActivity) :
    DialogTwoButtonVerticalListener {
    override fun onButtonTopClick(dialog: AppCompatDialog) {
        activity.mainViewModel.onResendEmailVerify()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        activity.binding.bottomNavigation.setCurrentItem(0)
        dialog.dismiss()
    }
}
