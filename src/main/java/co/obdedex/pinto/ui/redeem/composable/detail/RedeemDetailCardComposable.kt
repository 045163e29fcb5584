/*
 * Draws one row of the redemption detail list: a bold index label, an 8dp gap, then a history card
 * filled from the item. A tap on the card goes to the item callback or the review callback
 * depending on whether the item is owned, and a second link on the card always goes to the item
 * callback. The preview renders one owned sample row.
 */
package co.obdedex.pinto.ui.redeem.composable.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.card.EbookCardHistory
import co.obdedex.pinto.ui.base.compose.card.EbookCardHistoryCardType
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.redeem.model.detail.UiRedeemDetailItem
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader
import core.R

@Composable
fun RedeemDetailCardComposable(uiRedeemDetailItem: UiRedeemDetailItem,
                               index: String,
                               onClikItem: (String) -> Unit,
                               onClickReviewButton: (UiRedeemDetailItem) -> Unit,){
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.bg_base)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PintoOpunText(
            text = index,
            fontSize = 12.sp,
            color = colorResource(id = R.color.warm_black_01_label_primary),
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier.width(8.dp))

        // Inside this block the card's arguments read the item's own properties, so names such as
        // isOwner and title refer to the item rather than to outer parameters.
        with(uiRedeemDetailItem) {
            EbookCardHistory(
                ebookId = itemId,
                ebookCoverUrl = imageUrl,
                isVolume = bookVolume,
                ebookTitle = title,
                ebookAuthor = authorName,
                isEditReview = isEditReview,
                isOwner = isOwner,
                transactionInfo = UiTransactionDetailHeader.PaymentStatus.REDEEM,
                isDelete = isDelete,
                cardType = EbookCardHistoryCardType.EBOOK,
                onClick = {
                    // Owned items open directly; others go to the review flow
                    if (uiRedeemDetailItem.isOwner) {
                        // With isOwner true, as in the preview sample, this passes itemId "123" to
                        // the item callback.
                        onClikItem(uiRedeemDetailItem.itemId)
                    } else {
                        onClickReviewButton(uiRedeemDetailItem)
                    }
                },
                onClickRedirectToEbookDetail = { onClikItem(it ?: "") },
                onClickViewTransaction = {}
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val uiRedeemDetailItem = UiRedeemDetailItem(itemId = "123",
    title = "Title",
    authorName = "AuthorName",
    imageUrl = "URL",
    bookVolume = 12,
    number = "2",
    uiAddEditReviewModel = null,
    isOwner = true,
    isEditReview = true,
    isDelete = true,
    )
    RedeemDetailCardComposable(
        uiRedeemDetailItem = uiRedeemDetailItem, index = "0",
        onClikItem = {},
        onClickReviewButton = {}
    )
}
