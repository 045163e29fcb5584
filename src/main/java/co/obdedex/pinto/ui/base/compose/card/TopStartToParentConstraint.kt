/*
 * Builds a constraint block that pins a composable to its parent's top-start corner.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope

fun TopStartToParentConstraint(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
