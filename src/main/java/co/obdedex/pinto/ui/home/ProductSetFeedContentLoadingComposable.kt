/*
 * Draws a loading placeholder for a product-set feed item: one shimmer block of the given width
 * and height, then two 20 dp shimmer lines after 8 dp spacers, stacked from the top and aligned to
 * the start.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.obdedex.pinto.ui.compose.ShimmerComposable

@Composable
fun ProductSetFeedContentLoadingComposable(width: Int, height: Double) {

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ShimmerComposable(
            Modifier
                .height(height.dp)
                .width(width.dp),
            8)

        Spacer(modifier = Modifier.height(8.dp))

        // Dividing the Int by 2.3 gives a Double, so a width of 230 yields a 100 dp line.
        ShimmerComposable(
            Modifier
                .height(20.dp)
                .width((width / 2.3).dp),
            4)

        Spacer(modifier = Modifier.height(8.dp))

        // The Dp value is divided, not the Int, so a width of 230 gives 57.5 dp.
        ShimmerComposable(
            Modifier
                .height(20.dp)
                .width(width.dp / 4),
            4)
    }

}
