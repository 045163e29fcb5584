/*
 * Draws a loading placeholder for a redeem history card: a full-width divider, then three rows
 * that each pair a short bar on the left with a wider bar on the right, then a last row with one
 * taller block at the right edge. Every box is a rounded bar in the same color, animated by the
 * shimmer modifier. It takes no parameters and holds no state, so every call draws the same
 * layout.
 */
package co.obdedex.pinto.ui.redeem.composable.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

/**
 * Lets the IDE preview render the skeleton on its own.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun Preview() {
    RedeemHistoryCardLoadingComposable()
}

@Composable
fun RedeemHistoryCardLoadingComposable() {
    // The divider and all seven boxes share this color, so changing it recolors the whole
    // skeleton.
    val skeletonColor = colorResource(id = core.R.color.warm_black_05_fill_primary)
    // On the 16dp-tall bars, an 8dp radius is half the height, which makes their ends fully round.
    // The 32dp block keeps straight sides between its rounded corners.
    val cornerRadius = 8.dp
    Column(
        modifier = Modifier.background(colorResource(id = core.R.color.bg_base)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = skeletonColor
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Shimmer comes first in the modifier chain, so the background, height and width set
            // after it fall inside the shimmering area.
            Box(
                modifier = Modifier
                    .shimmer()
                    .background(skeletonColor, shape = RoundedCornerShape(cornerRadius))
                    .height(16.dp)
                    .width(53.dp),
            )
            // Because this spacer has a weight, the row stretches to the width its parent offers.
            // The spacer takes all width left over, which pushes the next box to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .shimmer()
                    .background(skeletonColor, shape = RoundedCornerShape(cornerRadius))
                    .height(16.dp)
                    .width(80.dp),
            )
        }

        // The three text rows are separated by 4dp, while the first row sits 16dp below the
        // divider.
        Spacer(modifier = Modifier.height(4.dp))

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .shimmer()
                    .background(skeletonColor, shape = RoundedCornerShape(cornerRadius))
                    .height(16.dp)
                    .width(27.dp),
            )
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .shimmer()
                    .background(skeletonColor, shape = RoundedCornerShape(cornerRadius))
                    .height(16.dp)
                    .width(100.dp),
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .shimmer()
                    .background(skeletonColor, shape = RoundedCornerShape(cornerRadius))
                    .height(16.dp)
                    .width(43.dp),
            )
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .shimmer()
                    .background(skeletonColor, shape = RoundedCornerShape(cornerRadius))
                    .height(16.dp)
                    .width(60.dp),
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // 버튼
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // With no box before it, this weighted spacer fills the left side so the single
            // 32dp-tall block sits at the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .shimmer()
                    .background(skeletonColor, shape = RoundedCornerShape(cornerRadius))
                    .height(32.dp)
                    .width(94.dp),
            )
        }
    }
}
