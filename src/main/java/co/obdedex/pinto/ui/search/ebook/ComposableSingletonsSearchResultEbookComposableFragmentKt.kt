package co.obdedex.pinto.ui.search.ebook

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.explore.ExploreShimmerGridItem

/**
 * Shared composable lambdas used by the ebook search result grid.
 */
object `ComposableSingletons$SearchResultEbookComposableFragmentKt` {
	// Shimmer placeholder cell shown while ebook results are loading.
	internal val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
		ExploreShimmerGridItem()
	}
}
