/*
 * Runs the fragment's main-file check when the view model's position is 0, and the checkSampleFlie
 * check at any other position.
 */
package co.obdedex.pinto.ui.library

internal class CheckFileHandler(
    private val fragment: LibraryMainComposableFragment,
) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        if (fragment.viewModel.position == 0) {
            fragment.checkMainFile(idx)
        } else {
            fragment.checkSampleFlie(idx)
        }
    }
}
