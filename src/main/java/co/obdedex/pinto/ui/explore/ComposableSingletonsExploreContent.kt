/*
 * Provides one shared composable lambda for lazy-grid cells that draws a single
 * ExploreShimmerGridItem and never uses its item scope; trace start and end events wrap the draw
 * call only while tracing is on.
 */
package co.obdedex.pinto.ui.explore

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$ExploreContentKt` {
    /**
     * Kept as an object property so all callers share one lambda instance; the cast only restates
     * the lambda's own declared type.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(1077584089, false) { item: LazyGridItemScope, composer: Composer, changed: Int ->
        // Skip recomposition when the inputs are unchanged
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                // Jumps past the body, so the shimmer item drawn earlier stays in place and
                // nothing is redrawn.
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(1077584089, changed, -1, "co.obdedex.pinto.ui.explore.ComposableSingletons\$ExploreContentKt.lambda-1.<anonymous> (ExploreContent.kt:155)")
        }
        ExploreShimmerGridItem(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as Function3<LazyGridItemScope, Composer, Int, Unit>
}
