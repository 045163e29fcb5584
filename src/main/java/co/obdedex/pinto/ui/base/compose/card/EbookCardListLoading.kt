/*
 * Draws a grey placeholder for one ebook list item while real data loads. It shows a fixed 90 by
 * 130 dp cover block on the left and a column of five 16 dp bars on the right. Every block pulses
 * through the shimmer library's modifier and uses the same fill colour and 4 dp corner radius. It
 * takes no parameters and holds no state, so it can be placed anywhere an item would appear.
 */
package co.obdedex.pinto.ui.base.compose.card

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

/**
 * 로딩 item UI
 * */
@Composable
fun EbookCardListLoading() {
  // Read once and shared by every block, so changing this resource recolours the whole
  // placeholder.
  val backgroundColor = colorResource(id = core.R.color.warm_black_05_fill_primary)
  // Used both for each background shape and for the matching clip, which keeps the corners of
  // every bar identical.
  val radius = 4.dp

  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // Cover block with a fixed size, so its height sets the item's height regardless of the text
    // column.
    Box(
      modifier = Modifier
        .shimmer()
        .background(
          color = backgroundColor,
          shape = RoundedCornerShape(radius)
        )
        .height(130.dp)
        .width(90.dp)
        .clip(RoundedCornerShape(radius))
    )

    // The text column gets whatever width the Row leaves after the 90 dp cover and this 12 dp gap.
    Spacer(modifier = Modifier.width(12.dp))

    // Five 16 dp bars with four 12 dp gaps add up to 128 dp, which keeps the column just under the
    // 130 dp cover.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Unlike the other bars, this full-width bar has no clip and rounds its corners only through
      // the background shape.
      Box(
        modifier = Modifier
          .shimmer()
          .background(
            color = backgroundColor,
            shape = RoundedCornerShape(radius)
          )
          .height(16.dp)
          .fillMaxWidth()
      )

      Spacer(modifier = Modifier.height(12.dp))

      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // The weight makes this bar take what is left of the row after the 8 dp gap and the 20 dp
        // bar. For a 200 dp column, that leaves 172 dp.
        Box(
          modifier = Modifier
            .shimmer()
            .background(
              color = backgroundColor,
              shape = RoundedCornerShape(radius)
            )
            .height(16.dp)
            .weight(1f)
            .clip(RoundedCornerShape(radius))
        )

        Spacer(modifier = Modifier.width(8.dp))

        Box(
          modifier = Modifier
            .shimmer()
            .background(
              color = backgroundColor,
              shape = RoundedCornerShape(radius)
            )
            .height(16.dp)
            .width(20.dp)
            .clip(RoundedCornerShape(radius))
        )
      }

      Spacer(modifier = Modifier.height(12.dp))

      Box(
        modifier = Modifier
          .shimmer()
          .background(
            color = backgroundColor,
            shape = RoundedCornerShape(radius)
          )
          .height(16.dp)
          .width(56.dp)
          .clip(RoundedCornerShape(radius))
      )

      Spacer(modifier = Modifier.height(12.dp))

      Box(
        modifier = Modifier
          .shimmer()
          .background(
            color = backgroundColor,
            shape = RoundedCornerShape(radius)
          )
          .height(16.dp)
          .fillMaxWidth()
          .clip(RoundedCornerShape(radius))
      )

      Spacer(modifier = Modifier.height(12.dp))

      // These widths are fixed, at 100 + 8 + 36 + 8 + 76 = 228 dp in total, so this row does not
      // scale with the column the way the weighted row above does.
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        Box(
          modifier = Modifier
            .shimmer()
            .background(
              color = backgroundColor,
              shape = RoundedCornerShape(radius)
            )
            .height(16.dp)
            .width(100.dp)
            .clip(RoundedCornerShape(radius))
        )

        Spacer(modifier = Modifier.width(8.dp))

        Box(
          modifier = Modifier
            .shimmer()
            .background(
              color = backgroundColor,
              shape = RoundedCornerShape(radius)
            )
            .height(16.dp)
            .width(36.dp)
            .clip(RoundedCornerShape(radius))
        )

        Spacer(modifier = Modifier.width(8.dp))

        Box(
          modifier = Modifier
            .shimmer()
            .background(
              color = backgroundColor,
              shape = RoundedCornerShape(radius)
            )
            .height(16.dp)
            .width(76.dp)
            .clip(RoundedCornerShape(radius))
        )
      }
    }
  }
}

/**
 * Renders the placeholder on its own in the IDE preview.
 */
@Preview
@Composable
private fun EbookCardListLoadingPreview() {
  EbookCardListLoading()
}
