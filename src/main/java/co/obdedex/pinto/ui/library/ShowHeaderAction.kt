/*
 * Sets the shared header visibility state to true; HideHeaderAction sets it back to false.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.runtime.MutableState

class ShowHeaderAction(
    private val headerVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        headerVisible.value = true
    }
}
