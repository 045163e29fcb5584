package co.obdedex.pinto.ui.library

/**
 * Callback that asks the fragment to show the login dialog.
 */
class OpenLoginDialogAction(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openLoginDialog()
    }
}
