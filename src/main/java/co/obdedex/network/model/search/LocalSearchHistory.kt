/*
 * Pairs a search entry's id with its text; both are required and non-null.
 */
package co.obdedex.network.model.search

data class LocalSearchHistory(
    val id: String,
    val content: String,
)
