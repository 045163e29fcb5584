/*
 * Builds a constraint block that aligns a composable to its parent's start edge and centres it
 * vertically, because it is linked to both the parent's top and bottom.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope

fun StartTopBottomToParent(): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
