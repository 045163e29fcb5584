/*
 * Wraps a downstream collector so that each incoming subscription value arrives as whether it was
 * present.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import kotlinx.coroutines.flow.FlowCollector

private class BooleanMapCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<PurchaseOrSubscribe.Subscribe?> {
    override suspend fun emit(value: PurchaseOrSubscribe.Subscribe?) {
        // Null becomes false and any Subscribe becomes true.
        collector.emit((value != null) as T)
    }
}
