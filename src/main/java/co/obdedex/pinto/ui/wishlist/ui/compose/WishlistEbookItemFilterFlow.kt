/*
 * Cold Flow that keeps only the true values of a Boolean source.
 */
package co.obdedex.pinto.ui.wishlist.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class WishlistEbookItemFilterFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call restarts the source with a new filtering collector, so separate
        // collectors see independent runs.
        source.collect(WishlistEbookItemFilterCollector<Boolean>(collector))
    }
}
