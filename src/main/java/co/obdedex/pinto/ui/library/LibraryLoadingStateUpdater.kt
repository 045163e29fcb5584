/*
 * Sets the library's main content state to Loading only when needLoading is true; otherwise the
 * state is left unchanged.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.pinto.ui.library.model.LibraryMainContentState

internal class LibraryLoadingStateUpdater(
    private val needLoading: Boolean,
    private val viewModel: LibraryComposableViewModel
) {
    operator fun invoke() {
        if (needLoading) {
            viewModel.libraryMainContentState.value = LibraryMainContentState.Loading
        }
    }
}
