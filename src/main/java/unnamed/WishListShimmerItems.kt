/*
 * Draws a grey loading placeholder for one wish list row, with animated shimmer blocks laid out
 * the same way as a loaded item. A 70 by 100 dp thumbnail block sits on the left, and a column of
 * bars sits to its right. Every block is an inner Box carrying the shimmer and placeholder color,
 * wrapped in an outer Box that rounds its corners.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import core.R

/**
 * Takes no parameters and reads no state, so every call shows the same fixed skeleton.
 */
@Composable
fun WishListShimmerItems() {

    // The padding comes after the background in the chain, so the bg_base color also fills the 4
    // dp and 8 dp gaps around the content.
    Row(
        modifier = Modifier.background(colorResource(R.color.bg_base))
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 4.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Shared placeholder color for every shimmer block
        val placeholderColor = colorResource(id = R.color.warm_black_05_fill_primary)
        // Clipping the outer Box to 8 dp corners rounds the shimmer rectangle inside it, because
        // that child is drawn within the clipped bounds.
        Box(
            modifier = Modifier.wrapContentSize()
                .clip(shape = RoundedCornerShape(8.dp))
        ) {
            Box(
                modifier = Modifier.shimmer()
                    .background(placeholderColor)
                    .height(100.dp).width(70.dp)
            )
        }
        // The 12 dp start padding is the gap between the thumbnail and the text bars.
        Column(
            modifier = Modifier.padding(start = 12.dp)
                .wrapContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.clip(shape = RoundedCornerShape(8.dp))
            ) {
                // fillMaxWidth stretches this 22 dp title bar across the column's width. The 16 dp
                // bar below is stretched the same way.
                Box(
                    modifier = Modifier.shimmer()
                        .background(placeholderColor)
                        .height(22.dp).fillMaxWidth()
                )
            }
            Box(
                modifier = Modifier.padding(top = 8.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
            ) {
                Box(
                    modifier = Modifier.shimmer()
                        .background(placeholderColor)
                        .height(16.dp).fillMaxWidth()
                )
            }
            // The 12 dp top padding separates the pair of blocks in this row from the text bars
            // above it.
            Row(
                modifier = Modifier.padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier.clip(shape = RoundedCornerShape(8.dp))
                ) {
                    Box(
                        modifier = Modifier.shimmer()
                            .background(placeholderColor)
                            .height(28.dp).width(61.dp)
                    )
                }
                // The weighted Spacer takes all leftover width in this row, which pushes the 40 by
                // 40 dp block to its end edge.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier.clip(shape = RoundedCornerShape(8.dp))
                ) {
                    Box(
                        modifier = Modifier.shimmer()
                            .background(placeholderColor)
                            .height(40.dp).width(40.dp)
                    )
                }
            }
        }
    }
}
