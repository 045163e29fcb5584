/*
 * Callback that opens the main library fragment's filter dialog.
 */
package co.obdedex.pinto.ui.library

class OpenFilterDialogAction(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openFilterDialog()
    }
}
