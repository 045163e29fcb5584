/*
 * Reads the review header state and renders ReviewHeader with it, using function objects that wrap
 * the add/edit and sort callbacks.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import co.obdedex.pinto.ui.review.model.UiEbookDetailReviewHeader

@Composable
fun LazyItemScope.StickyReviewHeader(
    uiReviewHeader: State<UiEbookDetailReviewHeader>,
    onClickedAddEditReview: () -> Unit,
    onClickedReviewSortBy: () -> Unit
) {
    // Reading `.value` here subscribes this composable to the state, so it recomposes when the
    // header changes.
    val header = uiReviewHeader.value
    // Click wrappers are kept across recompositions until the callback changes
    val addEditReviewClick = remember(onClickedAddEditReview) { AddEditReviewClick(onClickedAddEditReview) }
    val reviewSortByClick = remember(onClickedReviewSortBy) { ReviewSortByClick(onClickedReviewSortBy) }
    // The remembered wrappers keep the same identity, so ReviewHeader is not handed new lambdas on
    // every recomposition.
    ReviewHeader(
        header,
        addEditReviewClick,
        reviewSortByClick
    )
}
