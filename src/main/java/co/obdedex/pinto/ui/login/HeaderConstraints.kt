/*
 * Places an element under the logoImage reference and centres it across the parent's width, so
 * this element moves whenever that reference's bottom edge moves.
 */
package co.obdedex.pinto.ui.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderConstraints(reference: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
  val logoImage: ConstrainedLayoutReference

  init {
    this.logoImage = reference
  }

  override fun invoke(c: ConstrainScope) {
                                  c.top.linkTo(logoImage.bottom)
                                  c.start.linkTo(c.parent.start)
                                  c.end.linkTo(c.parent.end)
                              }
}
