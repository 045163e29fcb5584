/*
 * Renders the bundle section of a product set from the ProductSetBundleState the caller passes in.
 * Loading shows a full-width spinner, and Success with bundles shows a heading over a horizontal
 * row of 280dp-wide cards. Any other state, a null state or an empty list shows nothing at all.
 * Opening a bundle goes back to the caller through onBundleClick with its id, while buying goes
 * straight to the view model with the whole bundle.
 */
package co.obdedex.pinto.ui.productset.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.card.BannerBundleCard
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.utils.PintoLoadingComposable
import co.obdedex.pinto.ui.productset.ProductSetComposableViewModel
import co.obdedex.pinto.ui.productset.model.ProductSetBundleState

/**
 * The bundles of a product set, in a row under a heading: a spinner while they load, nothing when
 * there are none or they failed. A card opens the bundle; its price button buys it.
 */
@Composable
fun ProductSetBundleDetail(
    viewModel: ProductSetComposableViewModel,
    state: ProductSetBundleState?,
    onBundleClick: (String) -> Unit,
) {
    // A null state falls into the else branch, so the section takes no space before the first
    // value arrives.
    when (state) {
        is ProductSetBundleState.Loading -> Box(modifier = Modifier.fillMaxWidth()) {
            PintoLoadingComposable()
        }
        is ProductSetBundleState.Success -> if (state.data.isNotEmpty()) {
            // The empty check sits outside this Column, so an empty Success also drops the heading
            // and both spacers.
            Column(modifier = Modifier.fillMaxWidth()) {
                PintoOpunText("อีบุ๊กจัดชุดที่คุณน่าจะสนใจ", fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(12.dp))
                // Cards are 12dp apart and fixed at 280dp wide, so whenever they overflow the
                // screen the row scrolls sideways.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // A tap on the card box reports only the bundle id. The purchase callback is
                    // separate and hands the whole bundle object to the view model.
                    items(state.data) { bundle ->
                        Box(modifier = Modifier
                            .width(280.dp)
                            .clickable { onBundleClick(bundle.bundleId) }
                        ) {
                            BannerBundleCard(
                                coverImage = bundle.bundleCover,
                                bundleName = bundle.bundleTitle,
                                bookCount = bundle.itemCount,
                                bundlePriceState = bundle.bundlePriceState,
                                isPurchased = bundle.isPurchased,
                                isWriter = bundle.isWriter,
                                onClickPurchase = { viewModel.onClickBundlePurchase(bundle) }
                            )
                        }
                    }
                }
                // This 16dp bottom gap belongs to the shown section, so it disappears together
                // with the heading.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        else -> {}
    }
}
