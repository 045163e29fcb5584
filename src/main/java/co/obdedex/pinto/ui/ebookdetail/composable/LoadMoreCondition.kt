/*
 * Supplier returning the Compose State's current Boolean, read anew on each call.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.runtime.State

class LoadMoreCondition(private val loadMore: State<Boolean>): () -> Boolean {
    override fun invoke(): Boolean {
        return loadMore.value
    }
}
