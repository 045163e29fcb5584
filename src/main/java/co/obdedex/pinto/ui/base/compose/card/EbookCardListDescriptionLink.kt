/*
 * Constraint block that places a Compose ConstraintLayout child under tvDescription and shares its
 * start edge.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EbookCardListDescriptionLink(
    private val tvDescription : ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * The one reference supplies both the vertical and the horizontal anchor.
     */
    override fun invoke(constrainAs: ConstrainScope): Unit = with(constrainAs) {
        top.linkTo(tvDescription.bottom)
        start.linkTo(tvDescription.start)
    }
}
