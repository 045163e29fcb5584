/*
 * Stacks an element directly below the iconClose reference and centres it horizontally, so this
 * element follows wherever that reference's bottom edge ends up.
 */
package co.obdedex.pinto.ui.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LogoConstraints(reference: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
  /**
   * This reference's bottom edge is what this element's top links to each time invoke runs.
   */
  val iconClose: ConstrainedLayoutReference

  init {
    this.iconClose = reference
  }

  override fun invoke(c: ConstrainScope) {
                                  c.top.linkTo(iconClose.bottom)
                                  c.start.linkTo(c.parent.start)
                                  c.end.linkTo(c.parent.end)
                              }
}
