/*
 * Turns a flow of optional subscriptions into a flow of Booleans, one for each upstream value.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanMapFlow(
    private val upstream: Flow<PurchaseOrSubscribe.Subscribe?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every null emits false and every Subscribe emits true, so repeated states are passed on
        // rather than merged.
        upstream.collect { value ->
            collector.emit((value != null))
        }
    }
}
