/*
 * Handles a vertical two-button dialog: the top button closes it and asks the view model to open
 * the library, while the bottom button only closes it.
 */
package co.obdedex.pinto.ui.wishlist

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class NavigateToLibraryVerticalListener(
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
