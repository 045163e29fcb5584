/*
 * Listener for a vertical two-button dialog where the top button dismisses and then requests
 * library navigation from the view model, and the bottom only dismisses.
 */
package co.obdedex.pinto.ui.wishlist

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class NavigateToLibraryVerticalListenerAlt(
    private val fragment: WishListComposeFragment,
) : DialogUtils.Companion.DialogTwoButtonVerticalListener {
    override fun onButtonTopClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        fragment.mViewModel.onClickNavigateToLibrary()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
