/*
 * Renders a bundle's ebooks section: a bold title, a row with a localized book-count label and a
 * tappable "see all" text, and then a horizontally scrolling row of medium cover cards, one per
 * ebook. Each card takes its price state, watch flag and volume directly from a UiEbooksOfUser.
 * Purchase status, author, rating, category and discount end come from that item's nullable
 * ebookModel. No tap is handled here: the see-all tap, the card tap (with the string the card
 * passes back) and the purchase tap (with the whole item) all go to the caller's lambdas. A
 * preview supplies four sample items that cover the normal, discounted and free price states.
 */
package co.obdedex.pinto.ui.bundledetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.model.ebook.checkPurchased
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCard
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCardType
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.UiEbooksOfUser
import core.R

/**
 * The caller owns all state. This composable only reads its arguments and forwards taps, so it
 * redraws whenever the ebooks list or the labels change.
 */
@Composable
fun BundleDetailEbooksComposable(
    title: String,
    modifier: Modifier = Modifier,
    productSetCount: String,
    ebooks: List<UiEbooksOfUser>,
    isWriter: Boolean,
    onClickSeeAll: () -> Unit,
    onItemClick: (String) -> Unit,
    onClickPurchase: (UiEbooksOfUser) -> Unit,
) {
    // The background color is applied to the whole column, so the header and the card row share
    // one base color. Children stack from the top and align to the start edge.
    Column(modifier = modifier.background(colorResource(R.color.bg_base)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The title is limited to one line with an ellipsis, so a long bundle name is cut off
        // instead of pushing the header rows down.
        PintoOpunText(
            text = title,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.warm_black_01_label_primary),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // productSetCount is already a string and is passed as the format argument of the
            // count label resource. For example, "7" fills that resource's placeholder.
            val label = stringResource(R.string.search_book_number_label, productSetCount)
            PintoOpunText(
                text = label,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.warm_black_02_label_secondary),
            )
            // This weighted spacer takes up all free width in the row, which pushes the see-all
            // text to the far end.
            Spacer(Modifier.weight(1f))
            val labelSeeAll = stringResource(R.string.see_all_label)
            // The see-all text is clickable with a null indication, so tapping it calls
            // onClickSeeAll without a ripple or pressed highlight.
            PintoOpunText(
                text = labelSeeAll,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null
                ) {
                    onClickSeeAll.invoke()
                },
                color = colorResource(R.color.warm_black_01_label_primary),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // LazyRow composes only the cards that are on screen. An empty ebooks list gives an empty
        // row, while the title and count header still show.
        LazyRow() {
            // Items are keyed by position because no key is given. Entries with the same ebookId,
            // like the preview's repeated "id", therefore do not clash.
            items(ebooks) { data ->
                Box (contentAlignment = Alignment.TopStart) {
                    // Every value read through ebookModel is nullable. When ebookModel is null,
                    // isPurchased, rating, category and hasEndedAt are all passed as null, and
                    // authorName becomes an empty string.
                    EbookCoverCard(
                        ebookId = data.ebookId,
                        coverImage = data.coverImage,
                        bookName = data.ebookName,
                        type = EbookCoverCardType.MEDIUM,
                        ebookPriceState = data.priceState,
                        isWatching = data.isWatching,
                        bookVolume = data.productSetVol,
                        isPurchased = data.ebookModel?.checkPurchased(),
                        // Author names when present, otherwise the uploader's username
                        authorName = data.ebookModel?.authorNames?.takeIf { it.isNotEmpty() }?.joinToString(separator = " · ")
                            ?: data.ebookModel?.user?.username ?: "",
                        rating = data.ebookModel?.rating?.toDouble(),
                        category = data.ebookModel?.category?.name,
                        hasEndedAt = data.ebookModel?.discount?.hasEndedAt,
                        onClickPurchase = {
                            onClickPurchase(data)
                        },
                        onItemClick = {
                            onItemClick.invoke(it)
                        },
                    )
                }
                // The spacer sits inside each item after its card, so the 12dp gap also follows
                // the last card.
                Spacer(modifier = Modifier.width(12.dp))
            }
        }

    }
}

/**
 * The preview renders at a 375dp width with the system UI shown.
 */
@Composable
@Preview(
    widthDp = 375,
    showSystemUi = true
)
private fun EbookDetailProductSetComposablePreview() {
    // The four samples differ in price state (Normal, Discount and Free) and in isWatching, so
    // each card variant can be checked in one preview. Their ebookModel is never set, so author,
    // rating and purchase badges stay empty.
    BundleDetailEbooksComposable(
        modifier = Modifier,
        title = "Raphael de l’air : เจ้าชายแห่งสายลม2",
        productSetCount = "7",
        ebooks = arrayListOf(
            UiEbooksOfUser(
                ebookId = "id",
                coverImage = "coverImage",
                priceState = EbookPriceState.Normal(
                    price = "1,900"
                ),
                ebookName = "S.C.I. ทีมพิฆาตทรชsssssssssss",
                isWatching = false,
                isPurchase = false,
                productSetVol = null,
                ebookStatus = EbookStatus.Public,
                isDisableEbook = false,
            ),
            UiEbooksOfUser(
                ebookId = "id",
                coverImage = "coverImage",
                priceState = EbookPriceState.Discount(
                    price = "1,000",
                    discountPercent = "30",
                    originalPrice = "700"
                ),
                ebookName = "S.C.I. ทีมพิฆาตทรชsssssssssss",
                isWatching = false,
                isPurchase = false,
                productSetVol = null,
                ebookStatus = EbookStatus.Public,
                isDisableEbook = false,
            ),
            UiEbooksOfUser(
                ebookId = "id",
                coverImage = "coverImage",
                priceState = EbookPriceState.Free(),
                ebookName = "S.C.I. ทีมพิฆาตทรชsssssssssss",
                isWatching = false,
                isPurchase = false,
                productSetVol = null,
                ebookStatus = EbookStatus.Public,
                isDisableEbook = false,
            ),
            UiEbooksOfUser(
                ebookId = "id",
                coverImage = "coverImage",
                priceState = EbookPriceState.Discount(
                    price = "1,000",
                    discountPercent = "30",
                    originalPrice = "700"
                ),
                ebookName = "S.C.I. ทีมพิฆาตทรชsssssssssss",
                isWatching = true,
                isPurchase = false,
                productSetVol = null,
                ebookStatus = EbookStatus.Public,
                isDisableEbook = false,
            ),
        ),
        onClickSeeAll = {

        },
        isWriter = true,
        onItemClick = {

        },
        onClickPurchase = {

        },
    )
}
