/*
 * Vertical two-button dialog handler: the top button dismisses and asks the activity's view model
 * to open the library, while the bottom button only dismisses.
 */
package co.obdedex.pinto.ui.productset

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class NavigateToLibraryVerticalListener16(
    private val activity: ProductSetComposableActivity,
) : DialogUtils.Companion.DialogTwoButtonVerticalListener {
    override fun onButtonTopClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.viewModel.onClickNavigateToLibrary()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
