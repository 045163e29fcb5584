/*
 * Stacks an element directly below the given reference and centres it horizontally in the parent;
 * with no bottom link, its vertical position follows the reference's bottom edge.
 */
package co.obdedex.pinto.ui.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ContentConstraints(reference: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
  val textViewHeader: ConstrainedLayoutReference

  init {
    this.textViewHeader = reference
  }

  override fun invoke(c: ConstrainScope) {
                                  c.top.linkTo(textViewHeader.bottom)
                                  c.start.linkTo(c.parent.start)
                                  c.end.linkTo(c.parent.end)
                              }
}
