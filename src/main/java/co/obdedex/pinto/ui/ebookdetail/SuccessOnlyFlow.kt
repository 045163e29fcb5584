/*
 * Wraps an upstream flow of subscription UI states and passes on only Success states, so
 * downstream collectors never see any other state. Work is done only when a collector starts, and
 * each collect starts a new collection of the upstream flow.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessOnlyFlow(private val upstream: Flow<EbookSubscriptionUIState>) :
    Flow<EbookSubscriptionUIState> {
    override suspend fun collect(collector: FlowCollector<EbookSubscriptionUIState>) {
        upstream.collect { state ->
            if (state is EbookSubscriptionUIState.Success) {
                collector.emit(state)
            }
        }
    }
}
