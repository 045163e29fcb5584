/*
 * Collector that maps drag anchors to Booleans for a downstream collector.
 */
package co.obdedex.pinto.ui.wishlist.ui.compose

import kotlinx.coroutines.flow.FlowCollector

internal class WishlistEbookItemMapCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<DragAnchor> by FlowCollector({
    /**
     * End gives true; Center gives false.
     */
    collector.emit(
        it == DragAnchor.End,
    )
})
