/*
 * Shows NoReview in a lazy list item when the review list is null or empty.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import co.obdedex.pinto.ui.review.model.UiReviewItem

@Composable
fun LazyItemScope.ReviewListItem(
    reviews: State<List<UiReviewItem>?>
) {
    // A null list fails the size check because null is not 0, so the second test catches that
    // case.
    if (reviews.value?.size == 0 || reviews.value == null) {
        NoReview()
    }
}
