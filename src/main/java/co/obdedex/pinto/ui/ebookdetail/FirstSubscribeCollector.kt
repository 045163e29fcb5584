/*
 * Takes the first subscription entry that carries subscription info from each emitted state and
 * forwards it, or null if none has it, to the wrapped collector.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe

import kotlinx.coroutines.flow.FlowCollector

class FirstSubscribeCollector<T>(
    private val collector: FlowCollector<PurchaseOrSubscribe.Subscribe?>
) : FlowCollector<EbookSubscriptionUIState> {
    override suspend fun emit(value: EbookSubscriptionUIState) {
        // Callers must only emit Success states here, since any other state fails this cast, and
        // every list entry is assumed to be a Subscribe.
        val subscribe = (value as EbookSubscriptionUIState.Success).subscriptionList
            .firstOrNull { (it as PurchaseOrSubscribe.Subscribe).subscriptionInfo != null }

        collector.emit(subscribe)
    }
}
