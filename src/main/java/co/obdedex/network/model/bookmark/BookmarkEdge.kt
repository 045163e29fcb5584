/*
 * Pairs one Bookmark node with its cursor string inside a BookMarkConnection.
 */
package co.obdedex.network.model.bookmark

data class BookmarkEdge(val cursor: String, val node: Bookmark)
