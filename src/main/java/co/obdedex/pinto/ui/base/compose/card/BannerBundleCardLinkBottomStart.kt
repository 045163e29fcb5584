/*
 * Constraint block for a ConstraintLayout child that pins it to the parent's bottom-start corner.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope

// Banner bundle card link bottom-start
internal val BannerBundleCardLinkBottomStart = fun ConstrainScope.() {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
}
