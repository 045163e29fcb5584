/*
 * Loads the library screen's data and applies it on the UI context. If needLoading is true, it
 * first resets the tabs to loading. It then runs three requests concurrently in the receiver
 * scope: the main list, a sample list, and a tag cloud. It awaits all three and passes them as one
 * Triple to LibrarySelectionUpdate.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.enum_.LibraryFilterEnum
import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.core.enum_.LibraryOrderEnum
import co.obdedex.network.model.library.model.LibraryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadLibrary(
    viewModel: LibraryComposableViewModel,
    needLoading: Boolean,
    searchText: String,
    libraryOrderEnum: LibraryOrderEnum,
    libraryFilterEnum: LibraryFilterEnum,
    libraryFilterTypeEnum: LibraryFilterTypeEnum,
    ) {

    // Fetched once before the requests start, so both library requests get the same downloaded
    // list.
    val ebookIDListDownloaded = viewModel.getEbookListDownloaded()

    // When needLoading is false, nothing on the UI changes until the results are applied.
    if(needLoading) {
        withContext(viewModel.corutineProvider.ui()) {
            runLoadingUi(viewModel)
        }
    }

    val mainRequest = async {
        viewModel.selectLibraryUseCase.execute(
            searchText,
            libraryOrderEnum,
            libraryFilterEnum,
            libraryFilterTypeEnum,
            false,
            ebookIDListDownloaded,
            0,
            50
        )
    }

    // Unlike the main request, this one ignores the caller's order and filters. It uses the view
    // model's sample settings, ALL_ITEMS and the true flag.
    val popularRequest = async {
        viewModel.selectLibraryUseCase.execute(
            searchText,
            viewModel.sampleLibraryOrderEnum,
            LibraryFilterEnum.ALL_ITEMS,
            viewModel.sampleLibraryFilterTypeEnum,
            true,
            ebookIDListDownloaded,
            0,
            50
        )
    }

    val tagCloudRequest = async {
        viewModel.selectTagCloudLibraryUseCase.execute(
            searchText,
            0,
            50
        )
    }

    // The Triple's order (main, sample, tag cloud) is the order LibrarySelectionUpdate receives.
    val responses = Triple(
        mainRequest.await(),
        popularRequest.await(),
        tagCloudRequest.await(),
    )

    withContext(viewModel.corutineProvider.ui()) {
        showLibrary(
            responses = responses,
            viewModel = viewModel,
            searchText = searchText
        )
    }
}

// All three tabs show loading until the responses are applied.
private fun runLoadingUi(viewModel: LibraryComposableViewModel) {
    LibraryLoadingStateReset(viewModel).execute()
}

private suspend fun showLibrary(
    responses: Triple<CallbackResult<LibraryModel>, CallbackResult<LibraryModel>, CallbackResult<LibraryModel>>,
    viewModel: LibraryComposableViewModel,
    searchText: String,
) {
    LibrarySelectionUpdate(responses, viewModel, searchText).update()
}
