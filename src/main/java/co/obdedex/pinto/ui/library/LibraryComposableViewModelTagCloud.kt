/*
 * Pages the tag cloud library into the view model: fetchTagCloudLibrary requests the next page,
 * and applyTagCloudLibraryLoadMore appends its result, then sets the content state and the
 * load-more indicator. The offset is the held row count, so it advances only after a page is
 * appended.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LibraryComposableViewModel.fetchTagCloudLibrary(): CallbackResult<LibraryModel> {
    // The offset is the number of rows already held, so after two full pages of 50 it is 100.
    return selectTagCloudLibraryUseCase.execute(
        textSearch,
        tabCloudListUiLibraryItem.size,
        50
    )
}

internal suspend fun LibraryComposableViewModel.applyTagCloudLibraryLoadMore(result: CallbackResult<LibraryModel>) {
    when (result) {
        is CallbackResult.Success -> {
            tagCloudLibraryHaveNextPage = result.data.pageInfo.hasNextPage
            // An empty page appends nothing but still sets the indicator from hasNextPage.
            if (result.data.libraryEdges.isEmpty()) {
                showTagCloudLoadMore.value =
                    if (tagCloudLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
                return
            }
            val libraryEdges = result.data.libraryEdges

            val tempListUiLibraryItem = withContext(Dispatchers.Default) {
                mapLibraryEdgesParallel(libraryEdges)
            }

            // Builds a new list, replacing the old reference.
            tabCloudListUiLibraryItem = (tabCloudListUiLibraryItem + tempListUiLibraryItem).toMutableList()
            libraryTabCloudContentState.value =
                LibraryMainContentState.Success(tabCloudListUiLibraryItem)
            showTagCloudLoadMore.value =
                if (tagCloudLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
        }

        is CallbackResult.Error -> {
            // Errors end paging, so the indicator goes Idle.
            tagCloudLibraryHaveNextPage = false
            showTagCloudLoadMore.value =
                if (tagCloudLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
        }
    }
}
