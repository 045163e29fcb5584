/*
 * Draws placeholder loading layouts for the explore screen, animated with the shimmer modifier
 * from the com.valentinilk.shimmer library. ExploreLoading stacks eleven ExploreShimmerItem rows
 * in a centered column. Each row is a fixed-size cover block beside a column of grey bars.
 * ExploreGridLoading instead fills a lazy grid with twenty copies of a placeholder thumbnail
 * image, and its column count and gaps depend on screen width. None of the composables take
 * parameters or hold state, so each call renders the same layout.
 */
package co.obdedex.pinto.ui.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import core.R

@Composable
fun ExploreLoading() {
    // Padding comes before background in the chain, so the 8dp strips at the top and bottom are
    // left outside the bg_base fill.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(vertical = 8.dp)
                .background(colorResource(R.color.bg_base)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The count is fixed at eleven. The column has no scroll modifier, so rows that run past
        // the screen height cannot be scrolled into view.
        repeat(11) {
            ExploreShimmerItem()
        }
    }
}

@Composable
fun ExploreGridLoading() {
    // The configuration is read twice below, once for the column count and once for the horizontal
    // gap, so both switch together at the same width.
    val configuration = LocalConfiguration.current
    // Only widths strictly above 600dp get six columns. A 411dp phone gets 3 columns with 12dp
    // gaps, exactly 600dp still gets 3, and an 800dp screen gets 6 columns with 16dp gaps.
    val columns =
        GridCells.Fixed(
            if (configuration.screenWidthDp > 600) 6 else 3,
        )
    val modifier =
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.bg_base))

    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(if (configuration.screenWidthDp > 600) 16.dp else 12.dp),
    ) {
        // Each pass calls item once, so the grid always holds twenty cells. With 3 columns that
        // makes seven rows, the last holding two cells. With 6 columns it makes four rows, the
        // last holding two.
        repeat(20) {
            item {
                // Image is called by its full package path because it is not imported. The image
                // is cropped to fill its cell and clipped to 8dp rounded corners. The literal
                // "shimmer" is the description that accessibility services read out.
                androidx
                    .compose
                    .foundation
                    .Image(
                        painter = painterResource(id = R.mipmap.placeholder_thumbnail),
                        contentDescription = "shimmer",
                        modifier =
                            Modifier
                                .shimmer()
                                .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                    )
            }
        }
    }
}

/**
 * One placeholder row: a 90 by 130dp block on the left and a padded column of 16dp-high bars on
 * the right. Every bar is a rectangle-shaped shimmer Box inside a parent Box that clips it to 4dp
 * rounded corners. The rounding comes only from that parent clip.
 */
@Composable
fun ExploreShimmerItem() {
    // Here background comes before padding, so unlike the outer column the bg_base fill also
    // covers the 4dp and 8dp padding.
    Row(
        modifier =
            Modifier
                .background(colorResource(R.color.bg_base))
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = 4.dp,
                    vertical = 8.dp,
                ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The clip lives on this wrapper rather than on the inner Box, whose background uses
        // RectangleShape. Removing it would give the block square corners.
        Box(
            Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(4.dp)),
        ) {
            Box(
                modifier =
                    Modifier
                        .shimmer()
                        .background(
                            colorResource(R.color.warm_black_05_fill_primary),
                            shape = RectangleShape,
                        ).height(130.dp)
                        .width(90.dp),
            )
        }
        // The 12dp start padding separates the bars from the 90dp block. The column gets whatever
        // width the row has left after the block.
        Column(
            modifier =
                Modifier
                    .padding(start = 12.dp)
                    .wrapContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                Modifier
                    .clip(RoundedCornerShape(4.dp)),
            ) {
                // fillMaxWidth stretches this bar to the column's maximum width, so its length
                // follows the screen width rather than a fixed size.
                Box(
                    modifier =
                        Modifier
                            .shimmer()
                            .background(
                                colorResource(R.color.warm_black_05_fill_primary),
                                shape = RectangleShape,
                            ).height(16.dp)
                            .fillMaxWidth(),
                )
            }
            // Weight lets the first bar take all the width that is left after the 12dp spacer and
            // the fixed 20dp bar.
            Row(
                modifier =
                    Modifier
                        .padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .weight(1f),
                ) {
                    Box(
                        modifier =
                            Modifier
                                .shimmer()
                                .background(
                                    colorResource(R.color.warm_black_05_fill_primary),
                                    shape = RectangleShape,
                                ).height(16.dp)
                                .fillMaxWidth(),
                    )
                }
                Spacer(
                    modifier = Modifier.width(12.dp),
                )
                // Fixed 20dp bar, placed after the weighted bar so it is measured first and keeps
                // its width.
                Box(
                    Modifier
                        .clip(RoundedCornerShape(4.dp)),
                ) {
                    Box(
                        modifier =
                            Modifier
                                .shimmer()
                                .background(
                                    colorResource(R.color.warm_black_05_fill_primary),
                                    shape = RectangleShape,
                                ).height(16.dp)
                                .width(20.dp),
                    )
                }
            }
            // Short 56dp bar, set 12dp below the row above.
            Box(
                Modifier
                    .padding(top = 12.dp)
                    .clip(RoundedCornerShape(4.dp)),
            ) {
                Box(
                    modifier =
                        Modifier
                            .shimmer()
                            .background(
                                colorResource(R.color.warm_black_05_fill_primary),
                                shape = RectangleShape,
                            ).width(56.dp)
                            .height(16.dp),
                )
            }
            // Full-width bar that repeats the pattern of the first bar.
            Box(
                Modifier
                    .padding(top = 12.dp)
                    .clip(RoundedCornerShape(4.dp)),
            ) {
                Box(
                    modifier =
                        Modifier
                            .shimmer()
                            .background(
                                colorResource(R.color.warm_black_05_fill_primary),
                                shape = RectangleShape,
                            ).fillMaxWidth()
                            .height(16.dp),
                )
            }
            // Three fixed bars of 100, 36 and 76dp with two 8dp spacers, 228dp in all. On a narrow
            // column the row measures its children in order, so the later bars are the ones given
            // less room.
            Row(
                modifier =
                    Modifier
                        .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    Modifier
                        .clip(RoundedCornerShape(4.dp)),
                ) {
                    Box(
                        modifier =
                            Modifier
                                .shimmer()
                                .background(
                                    colorResource(R.color.warm_black_05_fill_primary),
                                    shape = RectangleShape,
                                ).width(100.dp)
                                .height(16.dp),
                    )
                }
                // Same 8dp gap as the spacer after the 36dp bar, keeping the three bars evenly
                // spaced.
                Spacer(
                    modifier = Modifier.width(8.dp),
                )
                Box(
                    Modifier
                        .clip(RoundedCornerShape(4.dp)),
                ) {
                    Box(
                        modifier =
                            Modifier
                                .shimmer()
                                .background(
                                    colorResource(R.color.warm_black_05_fill_primary),
                                    shape = RectangleShape,
                                ).width(36.dp)
                                .height(16.dp),
                    )
                }
                Spacer(
                    modifier = Modifier.width(8.dp),
                )
                Box(
                    Modifier
                        .clip(RoundedCornerShape(4.dp)),
                ) {
                    // Last bar of the row and of the item, 76dp wide and 16dp high like the
                    // others.
                    Box(
                        modifier =
                            Modifier
                                .shimmer()
                                .background(
                                    colorResource(R.color.warm_black_05_fill_primary),
                                    shape = RectangleShape,
                                ).width(76.dp)
                                .height(16.dp),
                    )
                }
            }
        }
    }
}
