/*
 * Renders a product-set section: a bold one-line title, a row with a formatted item count and a
 * tappable see-all label, then a horizontal strip of medium cover cards, one for each
 * UiEbooksOfUser. The composable holds no state of its own. Every tap goes to a caller lambda: the
 * card's purchase tap passes the whole item, and its item tap passes only the id the card reports.
 * A private preview builds four sample items to render the section.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.ui.text.TextStyle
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

/**
 * The caller supplies ebooks in display order. An empty list still draws the title and count row
 * above an empty strip. isWriter goes unchanged to every card.
 */
@Composable
fun EbookDetailProductSetComposable(
    title: String,
    modifier: Modifier = Modifier,
    productSetCount: String,
    ebooks: List<UiEbooksOfUser>,
    isWriter: Boolean,
    onClickSeeAll: () -> Unit,
    onItemClick: (ebookId: String) -> Unit,
    onClickPurchase: (UiEbooksOfUser) -> Unit
) {
    // The background comes after the caller's modifier in the chain, so any padding the caller
    // adds sits outside the coloured area.
    Column(
        modifier = modifier
            .background(colorResource(id = core.R.color.bg_base)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is cut to one line with an ellipsis, so a long set name cannot push the count
        // row down.
        PintoOpunText(
            text = title,
            style = TextStyle(lineHeight = 22.sp),
            color = colorResource(id = core.R.color.warm_black_01_label_primary),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // productSetCount is passed as a format argument to the string resource, so the caller
            // must send text that is already formatted, for example "7" as in the preview.
            PintoOpunText(
                text = stringResource(
                    id = core.R.string.product_set_ebook_detail_ebook_count,
                    productSetCount
                ),
                style = TextStyle(lineHeight = 14.sp),
                color = colorResource(id = core.R.color.warm_black_02_label_secondary),
                fontWeight = FontWeight.Bold
            )
            // The weighted spacer takes all width the two labels leave over, which pushes the
            // see-all label to the far end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // With indication set to null there is no press ripple. Only the label's own bounds
            // react to taps.
            PintoOpunText(
                modifier = Modifier
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = { onClickSeeAll() }
                    ),
                text = stringResource(id = core.R.string.see_all_label),
                style = TextStyle(lineHeight = 14.sp),
                color = colorResource(id = core.R.color.warm_black_01_label_primary),
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow {
            // Items have no key, so each card is known by its position. That is why the preview's
            // four items can all share ebookId "id".
            items(ebooks) { item ->
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                ) {
                    // When ebookModel is null, both isPurchased and hasEndedAt reach the card as
                    // null rather than false. The preview always takes this path.
                    EbookCoverCard(
                        ebookId = item.ebookId,
                        coverImage = item.coverImage,
                        bookName = item.ebookName,
                        ebookPriceState = item.priceState,
                        isWatching = item.isWatching,
                        type = EbookCoverCardType.MEDIUM,
                        bookVolume = item.productSetVol,
                        isPurchased = item.ebookModel?.checkPurchased(),
                        hasEndedAt = item.ebookModel?.discount?.hasEndedAt,
                        isWriter = isWriter,
                        onClickPurchase = {
                            onClickPurchase(item)
                        },
                        onItemClick = { ebookId ->
                            onItemClick(ebookId)
                        })
                }
                // The spacer sits inside each item, so 12dp follows every card, including the last
                // one.
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}

@Preview
@Composable
private fun EbookDetailProductSetComposablePreview() {
    // This sample uses the Normal price state with a single price string.
    val ebook1 = UiEbooksOfUser(
        ebookId = "id",
        coverImage = "coverImage",
        isDisableEbook = false,
        ebookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        priceState = EbookPriceState.Normal(
            "1,900"
        ),
        isWatching = false,
        ebookModel = null,
        ebookStatus = EbookStatus.Public,
        isPurchase = false,
    )

    // This sample is the same as the first except that it uses the Discount price state with three
    // strings.
    val ebook2 = UiEbooksOfUser(
        ebookId = "id",
        coverImage = "coverImage",
        isDisableEbook = false,
        ebookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        priceState = EbookPriceState.Discount("30", "700", "1,000"),
        isWatching = false,
        ebookModel = null,
        ebookStatus = EbookStatus.Public,
        isPurchase = false,
    )

    // This sample uses the Free price state, which takes no arguments here.
    val ebook3 = UiEbooksOfUser(
        ebookId = "id",
        coverImage = "coverImage",
        isDisableEbook = false,
        ebookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        priceState = EbookPriceState.Free(),
        isWatching = false,
        ebookModel = null,
        ebookStatus = EbookStatus.Public,
        isPurchase = false,
    )

    // This sample matches the second one except that isDisableEbook is true.
    val ebook4 = UiEbooksOfUser(
        ebookId = "id",
        coverImage = "coverImage",
        isDisableEbook = true,
        ebookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        priceState = EbookPriceState.Discount("30", "700", "1,000"),
        isWatching = false,
        ebookModel = null,
        ebookStatus = EbookStatus.Public,
        isPurchase = false,
    )

    // The order of the add calls is the left-to-right order of the cards in the strip.
    val bookList = arrayListOf<UiEbooksOfUser>()
    bookList.add(ebook1)
    bookList.add(ebook2)
    bookList.add(ebook3)
    bookList.add(ebook4)
    // Empty lambdas make every tap do nothing in the preview, and modifier keeps its default.
    EbookDetailProductSetComposable(
        ebooks = bookList,
        title = "Raphael de l’air : เจ้าชายแห่งสายลม",
        productSetCount = "7",
        isWriter = true,
        onClickSeeAll = {}, onItemClick = {}, onClickPurchase = {}
    )
}
