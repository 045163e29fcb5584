/*
 * Shows two coin amounts, the earning value and the current value, each passed as a preformatted
 * string into its own layout composable. A boolean resource chooses the arrangement at each
 * composition: either a fixed two-column grid or a vertical stack. Both branches pass a bare
 * Modifier, so each child layout sets its own size.
 */
package co.obdedex.pinto.ui.review.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.unit.dp

@Composable
fun EbookReviewToGetGcHeaderContent(
    earningCoin: String,
    currentCoin: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Tablets show both coin layouts side by side, phones stack them
        if(booleanResource(core.R.bool.isTablet)){
            // The fixed 52 dp height gives the lazy grid a bounded size inside the outer Column,
            // and with two columns both items share a single row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Item order sets the columns: the earning layout fills the left cell and the
                // current layout the right.
                item {
                    EarningGoldCoinLayout(
                        Modifier,
                        earningCoin
                    )
                }

                item {
                    CurrentGoldCoinLayout(Modifier, currentCoin)
                }
            }
        } else {
            // The stacked branch uses 16 dp between the two layouts, twice the grid's 8 dp gap.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ){
                EarningGoldCoinLayout(
                    Modifier,
                    earningCoin
                )

                CurrentGoldCoinLayout(Modifier, currentCoin)
            }
        }
    }
}
