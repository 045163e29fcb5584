/*
 * Saves the typed search text on the view model before calling updateLocal, so that call sees the
 * new text.
 */
package co.obdedex.pinto.ui.library

class SearchTextChangedAction(
    private val fragment: LibraryMainComposableFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.textSearch = it
        fragment.viewModel.updateLocal()
    }
}
