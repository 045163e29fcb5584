/*
 * A no-argument callback that shows the header by setting the shared visibility state to true.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.runtime.MutableState

class ShowHeaderOnScroll(
  private val headerVisible: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    headerVisible.value = true
  }
}
