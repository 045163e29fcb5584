/*
 * Sets the view model's main, cloud-tab and sample library content states to Loading in one call,
 * so all three panes switch to loading together.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.pinto.ui.library.model.LibraryMainContentState

internal class LibraryLoadingStateReset(private val viewModel: LibraryComposableViewModel) {

    fun execute() {
        viewModel.libraryMainContentState.value = LibraryMainContentState.Loading
        viewModel.libraryTabCloudContentState.value = LibraryMainContentState.Loading
        viewModel.librarySampleContentState.value = LibraryMainContentState.Loading
    }
}
