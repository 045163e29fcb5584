/*
 * Vertical dialog handler with the same behaviour: a top click dismisses and then asks the view
 * model to navigate to the library, and a bottom click only dismisses.
 */
package co.obdedex.pinto.ui.productset

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class NavigateToLibraryVerticalListener18(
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
