/*
 * Stores the given id into Compose state so that readers of that state recompose.
 */
package co.obdedex.pinto.ui.wishlist

import androidx.compose.runtime.MutableState

class OpenedIdAction(private val openedIdState: MutableState<String>) : (String) -> Unit {
    override fun invoke(id: String) {
        openedIdState.value = id
    }
}
