/*
 * Pins a ConstraintLayout child to its parent's bottom and stretches it from start to end.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Banner bundle card ranking fill constraints
internal val BannerBundleCardRankingFillConstraints = fun ConstrainScope.() {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    // The default wrapContent width would only center the child between the two side links.
    width = Dimension.fillToConstraints
}
