package co.obdedex.core.base

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A paged list as a flow of PagingResult: refresh loads the first page again, loadMore appends the
 * next page while there is a next cursor. load gives one page for a cursor (null for the first).
 */
abstract class PagingSource<T> private constructor(
    private val state: MutableStateFlow<PagingResult<T>>
) : Flow<PagingResult<T>> by state {

    /**
     * The flow is a StateFlow: collectors first get the latest snapshot, and equal snapshots are
     * not sent again.
     */
    constructor() : this(MutableStateFlow(PagingResult()))

    abstract suspend fun load(cursor: String?): PagingResult<T>

    suspend fun refresh() {
        state.value = state.value.copy(loadState = state.value.loadState.copy(refresh = LoadState.Loading))
        state.value = try {
            val page = load(null)
            // A refresh replaces the whole list and clears any earlier loadMore error.
            PagingResult(page.data, page.nextCursor, LoadStates(LoadState.Success, LoadState.Success))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it reaches the caller instead of being stored as an
            // Error.
            throw e
        } catch (e: Exception) {
            // On failure the list shown before stays and only the refresh state changes.
            state.value.copy(loadState = state.value.loadState.copy(refresh = LoadState.Error(e)))
        }
    }

    suspend fun loadMore() {
        val current = state.value
        val cursor = current.nextCursor ?: return
        // This skips the call while either load is running, so one page is not appended twice.
        if (current.loadState.refresh == LoadState.Loading || current.loadState.loadMore == LoadState.Loading) return
        state.value = current.copy(loadState = current.loadState.copy(loadMore = LoadState.Loading))
        state.value = try {
            val page = load(cursor)
            // For example, 20 items plus a page of 20 give 40, with the new page's cursor.
            PagingResult(current.data + page.data, page.nextCursor, current.loadState.copy(loadMore = LoadState.Success))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            current.copy(loadState = current.loadState.copy(loadMore = LoadState.Error(e)))
        }
    }
}
