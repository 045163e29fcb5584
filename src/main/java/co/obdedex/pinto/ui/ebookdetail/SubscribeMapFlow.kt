/*
 * Narrows a flow of purchase-or-subscribe values to its subscription case, emitting one value for
 * each upstream element.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SubscribeMapFlow(
    private val upstream: Flow<PurchaseOrSubscribe?>,
) : Flow<PurchaseOrSubscribe.Subscribe?> {
    override suspend fun collect(collector: FlowCollector<PurchaseOrSubscribe.Subscribe?>) {
        // The as? cast yields null for a null value and for any other case, so purchases become
        // null instead of being dropped.
        upstream.collect { value ->
            collector.emit(value as? PurchaseOrSubscribe.Subscribe)
        }
    }
}
