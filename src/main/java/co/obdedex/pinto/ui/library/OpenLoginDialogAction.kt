/*
 * Callback that opens the main library fragment's login dialog.
 */
package co.obdedex.pinto.ui.library

class OpenLoginDialogAction(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openLoginDialog()
    }
}
