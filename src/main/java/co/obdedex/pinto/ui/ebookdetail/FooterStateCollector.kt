/*
 * Re-initialises the view model's footer state on every emitted Boolean, ignoring the value
 * itself.
 */
package co.obdedex.pinto.ui.ebookdetail

import kotlinx.coroutines.flow.FlowCollector

internal class FooterStateCollector(
    private val viewModel: EbookDetailComposableViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.initFooterState()
    }
}
