/*
 * Adapts an index callback into a call to the fragment's checkFlie.
 */
package co.obdedex.pinto.ui.library

class CheckFileAction(private val fragment: LibraryProductSetComposableFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        fragment.checkFlie(index)
    }
}
