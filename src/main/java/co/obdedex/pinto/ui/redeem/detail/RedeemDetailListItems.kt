/*
 * Two small composables for the redeem detail list. One is a shimmer placeholder with a
 * cover-sized block beside two text lines, and the other is a centered spinner for the load-more
 * row.
 */
package co.obdedex.pinto.ui.redeem.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.compose.ShimmerComposable

/** Placeholder row shown while the redeemed items load: a cover and two lines of text. */
@Composable
fun MyCollectionShimmerItem() {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The cover placeholder is 72 by 104 dp, with a 12 dp gap before the text.
        ShimmerComposable(modifier = Modifier.size(width = 72.dp, height = 104.dp))
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            ShimmerComposable(modifier = Modifier.fillMaxWidth().height(16.dp))
            Spacer(Modifier.height(8.dp))
            // The second line is a fixed 120 dp wide, shorter than the full-width first line, and
            // thinner at 12 dp.
            ShimmerComposable(modifier = Modifier.width(120.dp).height(12.dp))
        }
    }
}

/** Spinner row that ends the list while the next page loads. */
@Composable
fun LoadMoreIndicator() {
    Row(
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spinner takes the theme's primary color.
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}
