/*
 * Renders the ebooks in a bundle as one section, in three parts: a bold title, a row with the
 * set's count label and a "see all" text, and a horizontally scrolling row of medium cover cards.
 * The caller passes the count string and the ebook list separately, so the count shown is not
 * taken from the list size. No click is handled here. Each click goes up through one of the three
 * callbacks, and item and purchase taps are forwarded per card. A preview builds four sample items
 * covering normal, discounted, free and one other state.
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
 * Keeps no remembered state; everything drawn comes from the parameters, so recomposing with a new
 * list just redraws the cards.
 */
@Composable
fun BundleDetailProductSetComposable(modifier: Modifier = Modifier,
                               productSetCount: String,
                               ebooks: List<UiEbooksOfUser>,
                               isWriter : Boolean,
                               onClickSeeAll: () -> Unit,
                               onItemClick: (id: String) -> Unit,
                               onClickPurchase: (uiEbooksOfUser: UiEbooksOfUser) -> Unit) {
    // The caller's modifier is extended with the base background colour, so any size or padding
    // passed in applies to the whole section.
    Column (modifier = modifier
        .background(colorResource(id = R.color.bg_base))
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start) {
        // The title is a literal string, not a resource, so it does not follow the app's locale;
        // it is cut to one line with an ellipsis.
        PintoOpunText(text = "รวมอีบุ๊กในชุด",
            fontSize = 22.sp,
            color = colorResource(id = R.color.warm_black_01_label_primary),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(4.dp))
        Row (horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
            // productSetCount goes into the formatted resource exactly as given; the preview
            // passes "7" while listing four books, and the label still shows 7.
            PintoOpunText(text = stringResource(id = R.string.search_book_number_label, productSetCount),
                fontSize = 14.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary),
                fontWeight = FontWeight.Bold)
            // The weighted spacer takes the row's leftover width, pushing the "see all" text
            // toward the end.
            Spacer(modifier = Modifier.weight(1f))
            // The click uses a fresh interaction source and a null indication, so tapping shows no
            // ripple or other press feedback.
            PintoOpunText(
                text = stringResource(id = R.string.see_all_label),
                modifier = Modifier.clickable(MutableInteractionSource(), null) { onClickSeeAll() },
                fontSize = 14.sp,
                color = colorResource(id = R.color.warm_black_01_label_primary),
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow {
            // No key is given, so items are tracked by position; repeated ebookIds, like the
            // preview's shared "id", do not clash.
            items(ebooks) { it ->
                Box {
                    // isPurchased and hasEndedAt are read through safe calls, so both arrive as
                    // null when an item has no ebookModel. Inside the two callback lambdas, it is
                    // the card's own callback argument if the card passes one, otherwise the
                    // current item.
                    EbookCoverCard(
                        ebookId = it.ebookId,
                        coverImage = it.coverImage,
                        bookName = it.ebookName,
                        isWatching = it.isWatching,
                        ebookPriceState = it.priceState,
                        type = EbookCoverCardType.MEDIUM,
                        bookVolume = it.productSetVol,
                        isPurchased = it.ebookModel?.checkPurchased(),
                        hasEndedAt = it.ebookModel?.discount?.hasEndedAt,
                        onItemClick = { onItemClick(it) },
                        isWriter = isWriter,
                        onClickPurchase = {onClickPurchase(it)},
                    )
                }
                // The spacer follows every card, including the last, so the row ends with a 12dp
                // trailing gap.
                Spacer(modifier = Modifier.width(12.dp))
            }

        }
    }
}



@Preview
@Composable
private fun EbookDetailProductSetComposablePreview() {
    // Sample items for the preview; each differs from the others only in its price state or one
    // flag.
    var ebookList = ArrayList<UiEbooksOfUser>()
    var ebook1 = UiEbooksOfUser(
        "id",
        "coverImage",
        false,
        "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        EbookPriceState.Normal("1,900") ,
        false,
        null,
        EbookStatus.Public,
        false,
        false
    )
    var ebook2 = UiEbooksOfUser(
        "id",
        "coverImage",
        false,
        "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        EbookPriceState.Discount("30","700","1,000"),
        false,
        null,
        EbookStatus.Public,
        false,
        false
    )
    var ebook3 = UiEbooksOfUser(
        "id",
        "coverImage",
        false,
        "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        EbookPriceState.Free(),
        false,
        null,
        EbookStatus.Public,
        false,
        false
    )
    // Matches ebook2 except that its third argument is true instead of false.
    var ebookWatching1 = UiEbooksOfUser(
        "id",
        "coverImage",
        true,
        "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        EbookPriceState.Discount("30","700","1,000"),
        false,
        null,
        EbookStatus.Public,
        false,
        false
    )
    ebookList.add(ebook1)
    ebookList.add(ebook2)
    ebookList.add(ebook3)
    ebookList.add(ebookWatching1)

    // Preview in writer mode with no-op callbacks, so taps on it do nothing.
    BundleDetailProductSetComposable(
        modifier = Modifier,
        productSetCount = "7",
        ebooks = ebookList,
        isWriter = true,
        onClickSeeAll = {},
        onItemClick = {},
        onClickPurchase = {}
    )
}
