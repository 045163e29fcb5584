/*
 * Builds pieces of the ebook detail header: a subscription section, a share button and two
 * previews. The subscription section takes a list of Subscribe packages and lays each one out in a
 * horizontal lazy row. It wraps each package in a label taken from its first type, and forwards
 * every click to the caller's callbacks with the tapped package. The only state it keeps is a
 * remembered coroutine scope and tooltip state, which it passes to the tooltip beside the title.
 * The share button calls the view model when one is given, and the previews feed fixed sample
 * headers to the phone and tablet header composables.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.tooling.preview.Preview
import co.obdedex.network.model.tag.TagModel
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableViewModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailHeader

// Subscription section: a title row with a tooltip, a horizontal list of
// subscription packages, and a description line below.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EbookDetailSubscriptionItem(
    subscriptionList: List<PurchaseOrSubscribe.Subscribe> = emptyList(),
    onClickSubscribeItem: (PurchaseOrSubscribe.Subscribe) -> Unit = {},
    onClickRestorePurchaseSubscribeItem: (PurchaseOrSubscribe.Subscribe) -> Unit = {}
) {
    // The scope and tooltip state are remembered, so they survive recomposition and the tooltip
    // keeps its shown or hidden state; isPersistent = true asks Material3 to keep the tooltip open
    // until it is dismissed rather than letting it time out.
    val scopeTooltip = rememberCoroutineScope()
    val tooltipState = rememberTooltipState(isPersistent = true)
    // This row and the LazyRow and text below it are emitted in order into whatever layout calls
    // this function, so the caller's parent decides how they stack.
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
            color = colorResource(core.R.color.warm_black_01_label_primary),
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.width(4.dp))

        PurchasePackageTooltip(
            tooltipState = tooltipState,
            scope = scopeTooltip,
        )
    }

    // wrapContentWidth lets the row take only as much width as its cards need; an empty
    // subscriptionList emits no cards, but the title and description still show.
    LazyRow(
        modifier = Modifier
            .wrapContentWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Compose requires lazy keys to be unique, so every package in subscriptionList needs a
        // distinct subscriptionTitlePackageId; the key also keeps each card's state tied to its
        // package when the list is reordered.
        items(
            items = subscriptionList,
            key = { it.subscriptionTitlePackageId }
        ) {
            // Only the first entry of type sets the label, so type = [FREE_PRODUCTS,
            // DISCOUNT_PRODUCTS] gives the free-product text. A null or empty type list passes
            // null, and any type other than the three listed passes an empty string. Inside let,
            // it is the type, not the package.
            ExtraShopDecoration(it.type?.firstOrNull()?.let {
                val text = when (it) {
                    PurchaseOrSubscribeType.EXCLUSIVES_PRODUCTS -> stringResource(core.R.string.ebook_detail_sale_subscription_type_exclusive_product)
                    PurchaseOrSubscribeType.FREE_PRODUCTS -> stringResource(core.R.string.ebook_detail_sale_subscription_type_free_product)
                    PurchaseOrSubscribeType.DISCOUNT_PRODUCTS -> stringResource(core.R.string.ebook_detail_sale_subscription_type_lowest_cost)
                    else -> ""
                }
                // text is the value of let, so it becomes the label passed to ExtraShopDecoration.
                text
            }) {
                // Here it is the package again. A displayPrice of "1,000.00" is shown as
                // "฿1,000.00". A non-null subscriptionInfo switches the badge to restore mode.
                // Both callbacks receive the whole Subscribe object, not just its id.
                SubscriptionItem(
                    displayPeriod = it.displayPeriod,
                    displayPrice = "฿${it.displayPrice}",
                    priceBadgeMode = if (it.subscriptionInfo != null) PriceBadge.Mode.RestorePurchase else PriceBadge.Mode.NormalPurchase,
                    isEnabled = it.isEnabled,
                    onPriceClicked = { onClickSubscribeItem(it) },
                    onRestorePurchaseClicked = { onClickRestorePurchaseSubscribeItem(it) }
                )
            }
        }
    }

    // maxLines = 1 keeps the description to a single line under the cards, whatever the length of
    // the translated text.
    PintoLannaText(
        text = stringResource(core.R.string.ebook_detail_sale_subscription_description),
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        color = colorResource(core.R.color.warm_black_01_label_primary),
        maxLines = 1,
    )
}

/**
 * Because the call uses ?., a null model, as passed by the phone preview, leaves the button on
 * screen but makes taps do nothing.
 */
@Composable
internal fun IconShareToSocial(model: EbookDetailComposableViewModel?): Unit {
  // The fixed 30 dp size keeps the button square, independent of the size of the default icon
  // button.
  IconButton(onClick = { model?.onClickShareToSocial() }, modifier = Modifier.width(30.dp).height(30.dp)) {
    Icon(imageVector = Icons.Filled.Share,
      contentDescription = "share to social")
  }
}

@Preview
@Composable
private fun EbookDetailHeaderPhonePreview(): Unit {
  // The sample Success state holds a single package built from positional strings, so the preview
  // shows exactly one subscription card.
  val success = EbookSubscriptionUIState.Success(listOf(PurchaseOrSubscribe.Subscribe("0",
      "0", "7", "1,000.00")))
  // The view model is null, so share taps do nothing, and the two trailing lambdas make the
  // remaining callbacks no-ops.
  EbookDetailHeaderContentPhoneScreen(null,
      UiEbookDetailHeader(ebookTitle = "ebookTitle", isSampleEbook =
          false, isAddedToWishlist = false, ebookCover =
          "ebookCover", ebookRating = 4f, ebookRatingLabel = "2",
          ebookWriterName = "ebookWriterName", ebookAuthorNames = mutableListOf("ebookAuthorNames1",
          "ebookAuthorNames2"), translatorNames = mutableListOf("translatorNames1",
          "translatorNames2"), ebookCategory = mutableListOf(TagModel(name = "นิยาย"),
          TagModel(name = "นิยาย")), isShowEbookCategory = true, isShowOriginalLanguage = true,
          originalLanguage = "ไทย", ebookDescription = "ebookDescription", ebookPriceState =
          EbookPriceState.Free(), null, isShowBadgeNoSupportPurchaseEbook = true, totalPage = "230", fileType =
          "PDF", priceCover = "530",
          publicDate = "32/32/56", publicDateHaveTime = "32/32/56 16:00 น.", isbnNumber = "FA21",
          isWriterDeleted = false, productSetVol = 10,
          isPurchased = false, isWriter = false, isMembership =
          true),
      success,
      {},
      {})
}

@Preview
@Composable
private fun EbookDetailHeaderTabletreview(): Unit {
  // Unlike the phone preview, the tablet header here takes only the header model and two no-op
  // callbacks, with no view model or subscription state.
  EbookDetailHeaderComposableTablet(
      UiEbookDetailHeader(ebookTitle = "ebookTitle", isSampleEbook =
          false, isAddedToWishlist = false, ebookCover =
          "ebookCover", ebookRating = 4f, ebookRatingLabel = "2",
          ebookWriterName = "ebookWriterName", ebookAuthorNames = mutableListOf("ebookAuthorNames1",
          "ebookAuthorNames2"), translatorNames = mutableListOf("translatorNames1",
          "translatorNames2"), ebookCategory = mutableListOf(TagModel(name = "นิยาย"),
          TagModel(name = "นิยาย")), isShowEbookCategory = true, isShowOriginalLanguage = true,
          originalLanguage = "ไทย", ebookDescription = "ebookDescription", ebookPriceState =
          EbookPriceState.Free(), null, isShowBadgeNoSupportPurchaseEbook = true, totalPage = "230", fileType =
          "PDF", priceCover = "530",
          publicDate = "32/32/56", publicDateHaveTime = "32/32/56 16:00 น.", isbnNumber = "FA21",
          isWriterDeleted = false, productSetVol = 10,
          isPurchased = false, isWriter = false, isMembership =
          true),
      {},
      {})
}
