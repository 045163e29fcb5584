/*
 * Constraint block for a Compose ConstraintLayout child that places it under tvAuthorNames and
 * aligns it with tvTitle's start edge.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EbookCardListAuthorLink(
    private val tvAuthorNames : ConstrainedLayoutReference,
    private val tvTitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Implementing the function type lets an instance be passed as a constrainAs block.
     */
    override fun invoke(constrainAs: ConstrainScope)= with(constrainAs) {
        top.linkTo(tvAuthorNames.bottom)
        start.linkTo(tvTitle.start)
    }
}
