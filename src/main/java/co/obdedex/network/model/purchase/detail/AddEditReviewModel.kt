/*
 * Carries one ebook's identity, display text and an optional rating and review; Serializable, and
 * needSync defaults to false.
 */
package co.obdedex.network.model.purchase.detail

import java.io.Serializable

data class AddEditReviewModel (
    var ebookId: String,
    var imageUrl: String,
    var titleName: String,
    var authorName: String,
    var rating: Double?,
    var review: String?,
    val needSync: Boolean = false
    ) : Serializable
