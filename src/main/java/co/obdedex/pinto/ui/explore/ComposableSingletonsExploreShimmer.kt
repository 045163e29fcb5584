/*
 * Supplies one reusable composable lambda for lazy-grid cells that renders one
 * ExploreShimmerGridItem and ignores its item scope; the draw call sits between trace start and
 * end events, which are emitted only while tracing runs.
 */
package co.obdedex.pinto.ui.explore

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$ExploreShimmerKt` {
    /**
     * The object creates this lambda once, so every read of the property returns the same
     * instance.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(1357830835, false) { item: LazyGridItemScope, composer: Composer, changed: Int ->
        // Skip recomposition when the inputs are unchanged
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
        }
        if (isTraceInProgress()) {
            // Reuses the lambda's own key, so this trace event can be matched to this lambda.
            traceEventStart(1357830835, changed, -1, "co.obdedex.pinto.ui.explore.ComposableSingletons\$ExploreShimmerKt.lambda-1.<anonymous> (ExploreShimmer.kt:59)")
        }
        ExploreShimmerGridItem(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as Function3<LazyGridItemScope, Composer, Int, Unit>
}
