/*
 * Renders a titled, horizontally scrolling row of ebook cover cards on the base background colour,
 * and passes the id of a tapped card to the caller. Each UiEbooksOfUser is mapped onto
 * EbookCoverCard. Cover, name, price state and watch state come straight from the item, while
 * discount end, purchase and writer flags come from its nullable ebookModel. The preview builds
 * four sample items in normal, discount, free and disabled states and shows them in one row.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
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
 * The caller gets the tapped card's ebookId through onItemClick, while onClickPurchase is passed
 * an empty lambda, so purchase taps do nothing here.
 */
@Composable
fun EbookDetailSimilarComposable(
    ebooks: List<UiEbooksOfUser>,
    onItemClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.background(color = colorResource(id = core.R.color.bg_base))
    ) {
        // The header is limited to one line and ends in an ellipsis if it is too long.
        PintoOpunText(
            text = "นิยายที่คุณน่าจะสนใจ",
            color = colorResource(id = core.R.color.warm_black_01_label_primary),
            fontSize = 22.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow() {
            // No key is given, so cards are tracked by their position in ebooks.
            items(ebooks) { item ->
                val discount = item.ebookModel
                EbookCoverCard(
                    ebookId = item.ebookId,
                    coverImage = item.coverImage,
                    bookName = item.ebookName,
                    ebookPriceState = item.priceState,
                    type = EbookCoverCardType.MEDIUM,
                    hasEndedAt = discount?.discount?.hasEndedAt,
                    isPurchased = discount?.let { check -> check.checkPurchased() },
                    isWriter = discount?.isWriter ?: false,
                    onClickPurchase = {},
                    onItemClick = { ebookId -> onItemClick(ebookId) },
                    isWatching = item.isWatching,
                )
                // The spacer follows every card, including the last, so the row ends with a 12 dp
                // gap.
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}

@Preview(
    showBackground = true,
)
@Composable
fun EbookDetailSimilarComposablePreview() {
    val normalBook = UiEbooksOfUser(
        ebookId = "id",
        coverImage = "coverImage",
        isDisableEbook = false,
        ebookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        priceState = EbookPriceState.Normal(price = "1,900"),
        isPurchase = false,
        ebookModel = null,
        ebookStatus = EbookStatus.Public,
        isWatching = false,
    )
    val discountBook = UiEbooksOfUser(
        ebookId = "id",
        coverImage = "coverImage",
        isDisableEbook = false,
        ebookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        priceState = EbookPriceState.Discount(
            discountPercent = "30",
            price = "700",
            originalPrice = "1,000",
        ),
        isPurchase = false,
        ebookModel = null,
        ebookStatus = EbookStatus.Public,
        isWatching = false,
    )
    val freebook = UiEbooksOfUser(
        ebookId = "id",
        coverImage = "coverImage",
        isDisableEbook = false,
        ebookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        priceState = EbookPriceState.Free(),
        isPurchase = false,
        ebookModel = null,
        ebookStatus = EbookStatus.Public,
        isWatching = false,
    )
    // isDisableEbook, isPurchase and ebookStatus are not read by EbookDetailSimilarComposable, so
    // this item draws only from its Discount price state.
    val myBook = UiEbooksOfUser(
        ebookId = "id",
        coverImage = "coverImage",
        isDisableEbook = true,
        ebookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        priceState = EbookPriceState.Discount(
            discountPercent = "30",
            price = "700",
            originalPrice = "1,000",
        ),
        isPurchase = false,
        ebookModel = null,
        ebookStatus = EbookStatus.Public,
        isWatching = false,
    )
    // The order of these adds sets the left-to-right order of the cards.
    val ebooks = mutableListOf<UiEbooksOfUser>()
    ebooks.add(normalBook)
    ebooks.add(discountBook)
    ebooks.add(freebook)
    ebooks.add(myBook)
    // All four items share the ebookId "id", and taps are ignored in the preview.
    EbookDetailSimilarComposable(ebooks = ebooks, onItemClick = {})
}
