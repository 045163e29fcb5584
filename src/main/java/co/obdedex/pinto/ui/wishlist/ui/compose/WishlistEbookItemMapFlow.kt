/*
 * Cold Flow that reports, for each anchor from the source, whether it is the end anchor; its
 * Boolean output fits the filtering flow's input.
 */
package co.obdedex.pinto.ui.wishlist.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class WishlistEbookItemMapFlow(
    private val source: Flow<DragAnchor>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The source only starts when this flow is collected.
        source.collect(WishlistEbookItemMapCollector<DragAnchor>(collector))
    }
}
