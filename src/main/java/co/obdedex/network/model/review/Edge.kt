/*
 * Wraps a single review node in a listing edge; the node may be null.
 */
package co.obdedex.network.model.review

data class Edge(
    val node: MyEbookReview? = null
)
