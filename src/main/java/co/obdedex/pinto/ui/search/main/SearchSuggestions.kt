/*
 * Fetches suggestions for a query on the IO dispatcher and publishes at most ten mapped items, or
 * reports failures to the dialog or error state.
 */
package co.obdedex.pinto.ui.search.main

import co.obdedex.network.exception.NoInternetException
import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.ui.search.model.mapper.SearchSuggestionToSuggestItemMapper
import co.obdedex.pinto.usecase.search.GetSearchSuggestionsUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend fun SearchViewModel.searchSuggestions(query: String) {
    try {
        val searchSuggestionResult = withContext(coroutineProvider.io()) {
            getSearchSuggestionsUseCase(GetSearchSuggestionsUseCase.Params(query))
                .successOrThrow()
        }
        // Null edges make suggestItems null; every edge is mapped before the list is cut to ten.
        this.suggestItems.value = searchSuggestionResult.edges?.map { edge ->
            SearchSuggestionToSuggestItemMapper.map(edge.node)
        }?.take(10)
    } catch (exception: NoInternetException) {
        showDialogNoInternetEvent.value = Unit
    } catch (exception: CancellationException) {
        // Rethrown so the generic handler below does not swallow coroutine cancellation.
        throw exception
    } catch (exception: Exception) {
        showError.value = exception.message
    }
}
