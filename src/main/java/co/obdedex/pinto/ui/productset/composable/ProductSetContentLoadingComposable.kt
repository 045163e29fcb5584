/*
 * Fills the loading state with ten ebook card placeholders, each followed by a 16dp gap.
 */
package co.obdedex.pinto.ui.productset.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.obdedex.pinto.ui.base.compose.card.EbookCardListLoading

@Composable
fun ProductSetContentLoadingComposable() {
    // There is no container here, so the layout of whichever composable calls this places the
    // repeated cards and spacers.
    repeat(10) {
        EbookCardListLoading()
        Spacer(modifier = Modifier.height(16.dp))
    }
}

//Compose View Preview
@Preview
@Composable
private fun Empty() {
    ProductSetContentLoadingComposable()
}
