/*
 * Constraint block that places a Compose ConstraintLayout child below tvTitle and pins it to the
 * parent's end edge.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EbookCardListTitleEndLink(
    private val tvTitle : ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(tvTitle.bottom)
        // End follows the parent rather than tvTitle, so the child sits at the trailing edge.
        end.linkTo(parent.end)
    }
}
