/*
 * List-item loading placeholder that draws one review item shimmer per index, with the index
 * unused.
 */
package co.obdedex.pinto.ui.review.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val reviewHistoryLoadingCompose: @Composable LazyItemScope.(Int) -> Unit = {
    UiReviewToGetGCComposableItemShimmer()
}
