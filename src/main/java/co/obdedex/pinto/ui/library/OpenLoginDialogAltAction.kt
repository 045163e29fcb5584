/*
 * Behaves the same as OpenLoginDialogAction: calls the fragment's openLoginDialog.
 */
package co.obdedex.pinto.ui.library

class OpenLoginDialogAltAction(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openLoginDialog()
    }
}
