/*
 * Shows a one-button error dialog that uses the shared exception title and a fixed Thai message
 * saying storage space is insufficient.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

internal class ExceptionDialogHandler(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is not attached, so this should only run while
        // the fragment is attached.
        DialogUtils.showErrorDialogOneButton(
            fragment.requireActivity(),
            fragment.getString(core.R.string.exception_title),
            "พื้นที่จัดเก็บไม่เพียงพอ",
            object : DialogUtils.Companion.DialogOneButtonListener {
                // The only button just closes the dialog and takes no other action.
                override fun onButtonClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }
            },
        )
    }
}
