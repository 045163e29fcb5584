/*
 * Collector that passes only true values on to another collector.
 */
package co.obdedex.pinto.ui.wishlist.ui.compose

import kotlinx.coroutines.flow.FlowCollector

internal class WishlistEbookItemFilterCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> by FlowCollector({
    /**
     * Example: true, false, true arrives downstream as true, true.
     */
    if (it) collector.emit(it)
})
