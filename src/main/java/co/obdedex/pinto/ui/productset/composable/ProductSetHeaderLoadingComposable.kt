/*
 * Draws a loading placeholder for a product set header: three stacked 20dp bars in one shared fill
 * colour, each animated by the shimmer modifier. The first two span the full width and the last is
 * a fixed 100dp, with 4dp spacers between them.
 */
package co.obdedex.pinto.ui.productset.composable

import co.obdedex.pinto.ui.base.compose.view.DarkLightPreview
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

@Composable
fun ProductSetHeaderLoadingComposable() {
    // Read once and shared by all three bars so they always match.
    val placeholderColor = colorResource(id = core.R.color.warm_black_05_fill_primary)
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .shimmer()
                .background(color = placeholderColor)
                .height(20.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
        )
        // With fixed gaps, total height is 3 × 20 + 2 × 4 = 68dp.
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .shimmer()
                .background(color = placeholderColor)
                .height(20.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Fixed 100dp width instead of fillMaxWidth, so this bar stays short at any screen width.
        Box(
            modifier = Modifier
                .shimmer()
                .background(color = placeholderColor)
                .height(20.dp)
                .width(100.dp)
                .clip(RoundedCornerShape(4.dp))
        )
    }
}

@DarkLightPreview
@Composable
private fun ProductSetHeaderLoadingPreview() {
    // Takes no parameters, so the preview shows the same placeholder that callers get.
    ProductSetHeaderLoadingComposable()

}
