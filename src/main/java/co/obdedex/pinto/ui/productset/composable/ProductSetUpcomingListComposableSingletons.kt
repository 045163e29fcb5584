package co.obdedex.pinto.ui.productset.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore
import co.obdedex.pinto.ui.explore.ExploreShimmerGridItem
import co.obdedex.pinto.ui.upcoming.composable.UpcomingEmptyComposable

// Shared list item content used by the product set upcoming list.
object `ComposableSingletons$ProductSetUpcomingListComposableKt` {
    // The item index is not needed; every placeholder looks the same.
    internal val `lambda-1`: @Composable (Int) -> Unit = { _ ->
        ExploreShimmerGridItem()
    }

    /**
     * List item receiver, not grid; shows the upcoming empty state, reused as a single instance.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        UpcomingEmptyComposable()
    }

    /**
     * Load-more indicator for the list; needs no item data, so one shared instance serves every
     * list.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        PintoLoadmore()
    }
}
