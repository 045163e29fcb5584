/*
 * Anchors a composable at the cover's bottom-start corner by linking start to start and bottom to
 * bottom, with no margin.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CoverStartBottomConstraint(
    private val cover: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(cover.start)
        bottom.linkTo(cover.bottom)
    }
}
