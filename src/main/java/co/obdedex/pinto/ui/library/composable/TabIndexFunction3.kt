/*
 * Identity mapping from a tab index, returning it unchanged.
 */
package co.obdedex.pinto.ui.library.composable

private data object TabIndexFunction3 : Function1<Int, Int> {
    override fun invoke(index: Int): Int {
        return index
    }
}
