package co.obdedex.pinto.ui.library

class OpenLoginDialogAction(
    private val fragment: LibraryMainComposableFragment
) : () -> Unit {

    /**
     * Passed to NonLoginComposable on page 0 as its open-login-dialog callback.
     */
    override fun invoke() {
        fragment.openLoginDialog()
    }
}
