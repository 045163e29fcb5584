/*
 * Pairs an EbookReviews value with a MyEbookReview value, and either may be null.
 */
package co.obdedex.network.model.review

data class EbookReviewList(
    val ebookReviews: EbookReviews? = null,
    val myEbookReview: MyEbookReview? = null
)
