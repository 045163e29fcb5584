/*
 * Sets the shared header visibility state to false; ShowHeaderAction sets it back to true.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.runtime.MutableState

class HideHeaderAction(
    private val headerVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        headerVisible.value = false
    }
}
