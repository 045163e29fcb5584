package co.obdedex.pinto.ui.search.model

/**
 * SearchState is sealed class to represent states of when page Search is fetching data
 */
sealed class SearchState {
    /**
     * History and suggestion carry no data, so single objects suffice.
     */
    object SearchHistory:SearchState()
    object SearchSuggestion:SearchState()
    /**
     * Only the result state keeps the query that was submitted.
     */
    data class SearchResult(val query:String): SearchState()
}
