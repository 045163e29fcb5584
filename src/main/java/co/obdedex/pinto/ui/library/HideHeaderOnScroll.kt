/*
 * A no-argument callback that hides the header by setting the shared visibility state to false.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.runtime.MutableState

class HideHeaderOnScroll(
  private val headerVisible: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    headerVisible.value = false
  }
}
