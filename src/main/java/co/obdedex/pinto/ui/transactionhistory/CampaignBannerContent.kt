/*
 * Shows a clickable campaign banner image in a collapsing toolbar, loading it from the URL in
 * showCampaignBanner, and writes the banner's laid-out height into imageHeight so code that shares
 * that state can size around it. Taps go to CampaignBannerClick with the activity. When the URL is
 * null or empty nothing is drawn, and imageHeight keeps whatever value it last held.
 */
package co.obdedex.pinto.ui.transactionhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import co.obdedex.pinto.R

import coil.compose.AsyncImage
import coil.request.ImageRequest

import core.R as BookCoreR

import io.brivador.collapsingtoolbar.CollapsingToolBarLayoutToolBarScope

class CampaignBannerContent(
    private val showCampaignBanner: State<String?>,
    private val activity: TransactionHistoryComposableActivity,
    private val imageHeight: MutableState<Dp>
) {

    @Composable
    operator fun invoke(scope: CollapsingToolBarLayoutToolBarScope) {
        // Reading .value here makes this composable recompose whenever the banner URL state
        // changes.
        val campaignBanner = showCampaignBanner.value
        val density = LocalDensity.current

        // Both null and "" skip the whole Row, so no image request is made for a blank URL.
        if (!campaignBanner.isNullOrEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One drawable serves as both placeholder and error image, so a failed load looks
                // the same as one still loading; ContentScale.Inside shrinks a large image to fit
                // but never enlarges a small one.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(campaignBanner ?: "")
                        .crossfade(true)
                        .build(),
                    contentDescription = stringResource(id = R.string.pinto_app_name),
                    modifier = Modifier
                        .clickable(onClick = CampaignBannerClick(activity))
                        .onSizeChanged {
                            // The pixel height, padding included, is turned into Dp
                            imageHeight.value = with(density) { it.height.toDp() }
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    placeholder = painterResource(id = BookCoreR.drawable.placeholder_book_cover),
                    error = painterResource(id = BookCoreR.drawable.placeholder_book_cover),
                    contentScale = ContentScale.Inside,
                )
                // This Spacer has a height but no width, so in the Row it only makes the Row at
                // least 16dp tall and adds no horizontal gap.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
