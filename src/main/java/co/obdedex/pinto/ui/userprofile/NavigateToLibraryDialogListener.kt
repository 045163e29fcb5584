/*
 * Handles a vertical two-button dialog the same way as NavigateToLibraryAltDialogListener: the top
 * button closes it and triggers library navigation, and the bottom only closes it.
 */
package co.obdedex.pinto.ui.userprofile

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class NavigateToLibraryDialogListener(private val activity: UserProfileActivity) : DialogUtils.Companion.DialogTwoButtonVerticalListener {

    override fun onButtonTopClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.mViewModel.onClickNavigateToLibrary()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
