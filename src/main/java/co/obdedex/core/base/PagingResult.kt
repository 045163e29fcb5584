package co.obdedex.core.base

/**
 * One snapshot of a paged list: the items loaded so far, the cursor of the next page (null when
 * there is none) and the state of the first-page and next-page loads.
 */
data class PagingResult<T>(
    val data: List<T> = emptyList(),
    val nextCursor: String? = null,
    val loadState: LoadStates = LoadStates()
)

/**
 * Both loads default to Success, so a new PagingResult shows no loading.
 */
data class LoadStates(
    val refresh: LoadState = LoadState.Success,
    val loadMore: LoadState = LoadState.Success
)

sealed class LoadState {
    object Loading : LoadState()
    object Success : LoadState()
    /**
     * throwable is nullable, so readers must handle an Error holding no cause.
     */
    data class Error(val throwable: Throwable?) : LoadState()
}
