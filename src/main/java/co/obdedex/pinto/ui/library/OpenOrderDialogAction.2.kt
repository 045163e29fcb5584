package co.obdedex.pinto.ui.library

/**
 * Toolbar callback that opens the fragment's ordering dialog.
 */
class OpenOrderDialogAction(private val fragment: LibraryProductSetComposableFragment) : () -> Unit {

    override fun invoke() {
        fragment.openDialogOrder()
    }
}
