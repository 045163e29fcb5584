/*
 * Pairs two string amounts, currentGC and earningGC, into one header value.
 */
package co.obdedex.pinto.ui.review.model

data class UiEbookReviewToGetGCHeader(
    var currentGC: String,
    var earningGC: String,
)
