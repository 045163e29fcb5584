/*
 * Requests the next page of the main library using the view model's current search text, order and
 * filters, with isExample false.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.library.model.LibraryModel

internal suspend fun fetchMainLibraryPage(
    viewModel: LibraryComposableViewModel,
    ebookIDListDownloaded: List<String>,
): CallbackResult<LibraryModel> {
    // The offset is the count of items already loaded, so with 100 loaded the page starts at 100;
    // the trailing positional 50 is the requested page size.
    return viewModel.selectLibraryUseCase.execute(
        searchText = viewModel.textSearch,
        libraryOrderEnum = viewModel.libraryOrderEnum,
        libraryFilterEnum = viewModel.libraryFilterEnum,
        libraryFilterTypeEnum = viewModel.libraryFilterTypeEnum,
        isExample = false,
        ebookIDListDownloaded = ebookIDListDownloaded,
        offset = viewModel.listUiLibraryItem.size,
        50,
    )
}
