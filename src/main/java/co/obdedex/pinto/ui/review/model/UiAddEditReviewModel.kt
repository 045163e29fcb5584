/*
 * Data for adding or editing a review of an ebook, which can be written with Java serialization.
 */
package co.obdedex.pinto.ui.review.model

import java.io.Serializable

/**
 * The first six properties are var and can change after creation, while the last five are val with
 * defaults that callers may omit.
 */
data class UiAddEditReviewModel(
    var ebookId: String,
    var imageUrl: String,
    var titleName: String,
    var authorName: String,
    var rating: Double?,
    var review: String?,
    val needSync: Boolean = false,
    val userImageUrl: String = "",
    val userName: String = "",
    val userReviewTime: String = "",
    val isFree: Boolean = false
) : Serializable
