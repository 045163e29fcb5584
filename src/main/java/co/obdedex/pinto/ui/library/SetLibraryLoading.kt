/*
 * Sets the main, cloud-tab and sample content states to Loading together, so all three library
 * views show loading.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.pinto.ui.library.model.LibraryMainContentState

fun LibraryComposableViewModel.setLibraryLoading() {
    libraryMainContentState.value = LibraryMainContentState.Loading
    libraryTabCloudContentState.value = LibraryMainContentState.Loading
    librarySampleContentState.value = LibraryMainContentState.Loading
}
