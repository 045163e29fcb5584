package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribeType

// Subscription section: a title row with a tooltip, a horizontal list of
// subscription packages, and a description line below.
@Composable
fun EbookDetailSubscriptionItem(
    subscriptionList: List<PurchaseOrSubscribe.Subscribe> = emptyList(),
    onClickSubscribeItem: (PurchaseOrSubscribe.Subscribe) -> Unit = {},
    onClickRestorePurchaseSubscribeItem: (PurchaseOrSubscribe.Subscribe) -> Unit = {}
) {
    // The scope is remembered so it survives recomposition and is cancelled when this composable
    // leaves the tree.
    val scopeTooltip = rememberCoroutineScope()
    // A persistent tooltip stays up until dismissed instead of hiding on its own, so the tooltip
    // composable is given the remembered scope to show and hide it.
    val tooltipState = rememberTooltipState(isPersistent = true)
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PintoOpunText(
            text = stringResource(core.R.string.ebook_detail_sale_subscription_header),
            modifier = Modifier.wrapContentSize(),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            textColor = colorResource(core.R.color.warm_black_01_label_primary),
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.width(4.dp))

        PurchasePackageTooltip(
            tooltipState = tooltipState,
            scope = scopeTooltip,
        )
    }

    // wrapContentWidth lets a short package list stay only as wide as its items; longer lists
    // scroll horizontally.
    LazyRow(
        modifier = Modifier
            .wrapContentWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Rows are keyed by packageId, so duplicate ids in subscriptionList would break the list,
        // and a package keeps its item state when the list reorders.
        items(
            items = subscriptionList,
            key = { it.packageId }
        ) {
            // Only the first entry of type picks the decoration label; a null or empty type list
            // passes null, and a type outside the three mapped values passes an empty string.
            ExtraShopDecoration(it.type?.firstOrNull()?.let {
                val text = when (it) {
                    PurchaseOrSubscribeType.EXCLUSIVES_PRODUCTS -> stringResource(core.R.string.ebook_detail_sale_subscription_type_exclusive_product)
                    PurchaseOrSubscribeType.FREE_PRODUCTS -> stringResource(core.R.string.ebook_detail_sale_subscription_type_free_product)
                    PurchaseOrSubscribeType.DISCOUNT_PRODUCTS -> stringResource(core.R.string.ebook_detail_sale_subscription_type_lowest_cost)
                    else -> ""
                }
                text
            }) {
                // Inside the decoration lambda, it refers to the Subscribe item again, because the
                // inner it from the let block is out of scope here.
                SubscriptionItem(
                    modifier = Modifier.fillMaxWidth(),
                    subscribeItem = it,
                    onClickSubscribeItem = onClickSubscribeItem,
                    onClickRestorePurchaseSubscribeItem = onClickRestorePurchaseSubscribeItem
                )
            }
        }
    }

    // singleLine keeps the description to one line, so longer translations are cut off rather than
    // wrapping.
    PintoLannaText(
        text = stringResource(core.R.string.ebook_detail_sale_subscription_description),
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        textColor = colorResource(core.R.color.warm_black_01_label_primary),
        singleLine = true,
    )
}
