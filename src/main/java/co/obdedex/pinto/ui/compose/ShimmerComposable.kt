/*
 * Pulses a rounded grey box by driving its alpha from one infinite float animation, for use as a
 * loading placeholder.
 */
package co.obdedex.pinto.ui.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.R

/**
 * A loading placeholder of the modifier's size: a grey fill with rounded corners of
 * cornerRadius dp that fades in and out.
 */
@Composable
fun ShimmerComposable(modifier: Modifier = Modifier, cornerRadius: Int = 4) {
    // The transition runs for as long as this composable stays in the composition and stops when
    // it leaves.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Alpha goes from 1 to 0.4 over 800ms, linearly, then back again (Reverse), so one full pulse
    // takes 1600ms.
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0.4f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "shimmerAlpha"
    )
    // The Box has no content, so its size comes only from the modifier and the incoming
    // constraints. alpha comes before background, so the grey fill fades.
    Box(
        modifier = modifier
            .alpha(alpha)
            .background(
                color = colorResource(id = R.color.warm_black_05_fill_primary),
                shape = RoundedCornerShape(cornerRadius.dp)
            )
    )
}
