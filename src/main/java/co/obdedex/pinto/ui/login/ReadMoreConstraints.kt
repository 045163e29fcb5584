/*
 * Places an element directly under the textViewDescription reference and centres it horizontally;
 * with only a top link vertically, it moves down as that reference grows taller.
 */
package co.obdedex.pinto.ui.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReadMoreConstraints(reference: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
  /**
   * This reference's bottom edge sets this element's top on each invoke.
   */
  val textViewDescription: ConstrainedLayoutReference

  init {
    this.textViewDescription = reference
  }

  override fun invoke(c: ConstrainScope) {
                                  c.top.linkTo(textViewDescription.bottom)
                                  c.start.linkTo(c.parent.start)
                                  c.end.linkTo(c.parent.end)
                              }
}
