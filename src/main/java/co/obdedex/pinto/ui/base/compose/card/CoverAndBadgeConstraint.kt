/*
 * Pins a composable's start edge to the cover's start edge and its bottom edge to the promotion
 * badge's top edge, which stacks it directly above that badge.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CoverAndBadgeConstraint(
    private val cover: ConstrainedLayoutReference,
    private val badgePromotion: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(cover.start)
        bottom.linkTo(badgePromotion.top)
    }
}
