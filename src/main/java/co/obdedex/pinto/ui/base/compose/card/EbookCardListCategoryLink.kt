/*
 * Constraint block for a Compose ConstraintLayout child that places it under tvCategory and aligns
 * it with tvTitle's start edge.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EbookCardListCategoryLink(
    private val tvCategory : ConstrainedLayoutReference,
    private val tvTitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Only top and start are linked, so bottom and end stay unconstrained here.
     */
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(tvCategory.bottom)
        start.linkTo(tvTitle.start)
    }
}
