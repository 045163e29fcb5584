/*
 * Requests the next page of sample items using the current search text, sort order and type
 * filter.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.enum_.LibraryFilterEnum
import co.obdedex.network.model.library.model.LibraryModel

suspend fun LibraryComposableViewModel.loadSampleLibrary(ebookIDListDownloaded: List<String>): CallbackResult<LibraryModel> {
    // The offset is the count already held, so after two pages of 50 the next request starts at
    // 100.
    val sampleListUiLibraryItemSize = sampleListUiLibraryItem.size
    return selectLibraryUseCase.execute(
        searchText = textSearch,
        libraryOrderEnum = sampleLibraryOrderEnum,
        // Sample library always lists all items
        libraryFilterEnum = LibraryFilterEnum.ALL_ITEMS,
        libraryFilterTypeEnum = sampleLibraryFilterTypeEnum,
        isExample = true,
        ebookIDListDownloaded = ebookIDListDownloaded,
        offset = sampleListUiLibraryItemSize,
        limit = 50
    )
}
