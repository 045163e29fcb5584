/*
 * Holds one shared composable lambda that draws a close icon from a drawable resource, tinted with
 * a tertiary label color.
 */
package co.obdedex.pinto.ui.base.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

object ComposableSingletonsBaseBottomSheet {
    /**
     * The icon has no content description, so accessibility services skip it.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = core.R.drawable.ic_close_warm_black_01),
            contentDescription = null,
            tint = colorResource(core.R.color.warm_black_03_label_tertiary)
        )
    }
}
