/*
 * Anchors a composable at the cover's bottom-start corner in the same way as the plain variant,
 * but keeps an 8 dp margin from the cover's bottom edge.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CoverStartBottomGapConstraint(
    private val cover: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(cover.start)
        bottom.linkTo(cover.bottom, 8.dp)
    }
}
