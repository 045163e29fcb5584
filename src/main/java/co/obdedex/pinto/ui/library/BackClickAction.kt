/*
 * Forwards a parameterless callback to the fragment's back-click handler.
 */
package co.obdedex.pinto.ui.library

class BackClickAction(private val fragment: LibraryProductSetComposableFragment) : () -> Unit {

    override fun invoke() {
        fragment.onClickBack()
    }
}
