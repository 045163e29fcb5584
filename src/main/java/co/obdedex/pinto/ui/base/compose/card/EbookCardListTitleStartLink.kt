/*
 * Constraint block that places a Compose ConstraintLayout child directly below tvTitle and aligns
 * it with tvTitle's start edge.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EbookCardListTitleStartLink(
    private val tvTitle : ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(tvTitle.bottom)
        // Unlike EbookCardListTitleEndLink, this block anchors horizontally to tvTitle instead of
        // the parent.
        start.linkTo(tvTitle.start)
    }
}
