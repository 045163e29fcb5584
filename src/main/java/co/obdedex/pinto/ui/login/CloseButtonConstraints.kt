/*
 * Anchors an element in the parent's top-end corner, linking its top and end to the parent.
 */
package co.obdedex.pinto.ui.login

import androidx.constraintlayout.compose.ConstrainScope

internal object CloseButtonConstraints: Function1<ConstrainScope, Unit> {
  override fun invoke(c: ConstrainScope) {
                                  c.top.linkTo(c.parent.top)
                                  c.end.linkTo(c.parent.end)
                              }
}
