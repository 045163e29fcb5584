/*
 * Pins an element to the parent's bottom edge, centred horizontally between its start and end.
 */
package co.obdedex.pinto.ui.login

import androidx.constraintlayout.compose.ConstrainScope

internal object ButtonRowConstraints: Function1<ConstrainScope, Unit> {
  override fun invoke(c: ConstrainScope) {
      c.start.linkTo(c.parent.start)
      c.end.linkTo(c.parent.end)
      c.bottom.linkTo(c.parent.bottom)
  }
}
