/*
 * Holds an optional, mutable afterCursor for paging user search results, null by default.
 */
package co.obdedex.network.model.search.user

data class SearchUserFilter(
    var afterCursor: String? = null
)
