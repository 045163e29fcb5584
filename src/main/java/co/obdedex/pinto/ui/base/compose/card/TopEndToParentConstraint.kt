/*
 * Builds a constraint block that pins a composable to its parent's top-end corner.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope

fun TopEndToParentConstraint(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}
