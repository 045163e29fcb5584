/*
 * A no-argument callback that sets the given header visibility state to false, hiding the header.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.runtime.MutableState

class HideHeaderOnTabChange(
          private val headerVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
      headerVisible.value = false
    }
}
