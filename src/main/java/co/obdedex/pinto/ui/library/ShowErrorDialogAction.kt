/*
 * Shows a one-button error dialog with the core exception title and a fixed Thai message; the
 * button only dismisses the dialog.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.pinto.utils.DialogUtils

class ShowErrorDialogAction(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        DialogUtils.showErrorDialogOneButton(
            fragment.requireActivity(),
            fragment.getString(core.R.string.exception_title),
            "พื้นที่จัดเก็บไม่เพียงพอ",
            DismissDialogListener(),
        )
    }
}
