package co.obdedex.pinto.ui.base.compose.indicator

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/**
 * A linear progress bar with rounded ends: the track in shadowColor, the first progress (0..1) of
 * it in progressColor, both with corners of cornerRadius px.
 */
@Composable
fun RoundedLinearProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    progressColor: Color,
    shadowColor: Color,
    cornerRadius: Float,
) {
    Canvas(modifier = modifier) {
        // The track is drawn first so the progress bar paints over it.
        drawRoundRect(
            color = shadowColor,
            size = size,
            cornerRadius = CornerRadius(cornerRadius, cornerRadius)
        )
        // progress is clamped to 0..1: 1.4 fills the track and a negative value draws no bar. For
        // example, 0.25 on a 200px track gives a 50px bar.
        val fraction = progress.coerceIn(0f, 1f)
        // At zero nothing is drawn, so no zero-width rounded rect is painted.
        if (fraction > 0f) {
            drawRoundRect(
                color = progressColor,
                size = Size(size.width * fraction, size.height),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius)
            )
        }
    }
}
