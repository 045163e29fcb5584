/*
 * Draws a loading placeholder for one library item: a cover block, two short text bars and a small
 * final bar, stacked top to bottom with 8dp gaps. Every block gets its own shimmer effect and
 * shares one fill color and one 4dp rounded shape. The function takes no parameters, so its
 * preview renders it directly.
 */
package co.obdedex.pinto.ui.library.composable.itemList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

//region Content

@Composable
fun ItemLibraryLoading(
) {
    // All four blocks paint with this one color resource, so they keep the same tone.
    val colorPlaceholder = colorResource(core.R.color.warm_black_05_fill_primary)
    // Passed to each background so every bar gets rounded corners; the cover also passes it to
    // clip.
    val radiusPlaceholder = RoundedCornerShape(4.dp)

    // The column's height wraps its children: the cover's width-based height plus the fixed bars
    // and spacers.
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // Cover
        Box(
            modifier = Modifier
                .shimmer()
                .background(colorPlaceholder, radiusPlaceholder)
                .fillMaxWidth()
                .aspectRatio(0.705f)
                .clip(radiusPlaceholder)
        )
        // The same 8dp gap is repeated after each of the first three blocks.
        Spacer (Modifier.height(8.dp))

        // Title
        Box(
            modifier = Modifier
                .shimmer()
                .background(colorPlaceholder, radiusPlaceholder)
                .height(12.dp)
                .width(81.dp)
        )
        Spacer (Modifier.height(8.dp))

        // Subtitle
        Box(
            modifier = Modifier
                .shimmer()
                .background(colorPlaceholder, radiusPlaceholder)
                .height(12.dp)
                .width(81.dp)
        )
        Spacer (Modifier.height(8.dp))

        // At 22dp tall and 35dp wide, this final bar is taller but narrower than the 12dp by 81dp
        // text bars.
        Box(
            modifier = Modifier
                .shimmer()
                .background(colorPlaceholder, radiusPlaceholder)
                .height(22.dp)
                .width(35.dp)
        )
    }
}

//endregion

//region Preview

@Preview
@Composable
private fun EbookCardListLoadingPreview() {
    // The preview needs no sample data because the placeholder takes no inputs.
    ItemLibraryLoading()
}

//endregion
