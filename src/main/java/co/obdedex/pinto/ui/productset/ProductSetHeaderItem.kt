/*
 * Renders one grid item holding a price row and a warning that the ebook cannot be bought in the
 * app. It reads two observed Compose states, and reading their values here means the item
 * recomposes when either one changes. Nothing is drawn unless both states are Success. Even then,
 * the fields of the header data decide whether the price row and the warning appear at all.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.core.extension.addComma
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.composable.WarningComposable
import co.obdedex.pinto.ui.productset.model.ProductSetContentState
import co.obdedex.pinto.ui.productset.model.ProductSetHeaderState
import core.R

@Composable
fun LazyGridItemScope.ProductSetHeaderItem(
    productSetHeaderState: State<ProductSetHeaderState>,
    productSetContentState: State<ProductSetContentState>,
) {
    // While either state is loading or in any non-Success variant, the item composes empty and
    // takes no visible space.
    if (
        productSetHeaderState.value is ProductSetHeaderState.Success &&
        productSetContentState.value is ProductSetContentState.Success
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The cast depends on the type check above. The `with` block brings the header data's
            // fields into scope for the rest of the block.
            with((productSetHeaderState.value as ProductSetHeaderState.Success).data) {
                // Everything below needs the badge flag to be set and purchased to be anything but
                // true. A null purchased therefore counts as not purchased and shows the row.
                if (isShowBadgeNoSupportPurchaseEbook && purchased != true) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier
                            .height(72.dp)
                            .fillMaxWidth()
                            .background(
                                color = colorResource(id = R.color.paper_01_primary)
                            )
                            .padding(
                                horizontal = 16.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PintoOpunText(
                            text = stringResource(id = R.string.price_label),
                            fontSize = 20.sp,
                            color = colorResource(id = R.color.warm_black_01_label_primary),
                        )
                        // This weighted spacer takes up all the leftover width of the row, which
                        // pushes the price text to the far edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // A null priceThb is formatted as 0.0 and then passed through addComma.
                        // The result fills the explore_item_price string template.
                        PintoOpunText(
                            text = stringResource(id = R.string.explore_item_price, (priceThb ?: 0.0).addComma()),
                            fontSize = 20.sp,
                            color = colorResource(id = R.color.warm_black_01_label_primary),
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The warning sits below the price row and is shown under the same condition.
                    WarningComposable(
                        content = stringResource(id = R.string.ebook_detail_badge_this_ebook_cannot_buy_in_app_label),
                    )
                }
            }
        }
    }
}
