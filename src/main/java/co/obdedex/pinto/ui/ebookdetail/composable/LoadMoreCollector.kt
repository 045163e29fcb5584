/*
 * Flow collector that runs the given callback once per emitted Boolean, ignoring its value.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(private val onLoadMore: () -> Unit) : FlowCollector<Boolean> {
    override suspend fun emit(loadMore: Boolean) {
        onLoadMore()
    }
}
