/*
 * Fills the available space with a canvas and draws two circles on the centre of the target's
 * bounds in root coordinates. A black circle uses drawCircle's default radius, which is half the
 * canvas's smaller side. A white circle is drawn over it.
 */
package co.obdedex.pinto.ui.base.compose.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

@Composable
fun SpotlightComposable(
    targetCords: LayoutCoordinates,
) {
    val targetRect = targetCords.boundsInRoot()
    // Because the draw lambda is keyed on the Rect, it is rebuilt only when the target's bounds
    // change.
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = remember(key1 = targetRect) {
        {
            drawCircle(
                color = (Color.Black),
                center = targetRect.center,
            )
            // Drawn second, so it paints over the black circle; the 150 radius is in pixels, not
            // dp.
            drawCircle(
                color = (Color.White),
                radius = 150f, // Hardcoded radius
                center = targetRect.center,
            )

        }
    })
}
