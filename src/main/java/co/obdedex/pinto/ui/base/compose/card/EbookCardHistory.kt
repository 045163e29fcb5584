/*
 * Draws a stateless history row for one item. Its flags decide which lines appear under the title:
 * priceState adds coupon text, transactionInfo together with isOwner and isDelete chooses between
 * a review action and a status label, and isPurchased together with cardType chooses the price
 * button. isDelete greys out the title and turns off the taps on the row, the author line and the
 * review action. Every callback that takes an id receives ebookId, which may be null.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.badges.BadgeBookNumber
import co.obdedex.pinto.ui.base.compose.image.PintoEbookImage
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.home.composable.BundlePriceComposable
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader
import co.obdedex.pinto.ui.wishlist.ui.EbookPriceComposable
import core.R

/**
 * A history row for one ebook or bundle of a transaction or redemption: cover (with its volume
 * number), title and author. A deleted item cannot be opened; otherwise the cover and title call
 * onClick and the author line opens the ebook's detail. A redeemed item shows the review action
 * (edit or write) when the user does not own it yet. An item not purchased shows its price
 * button (the ebook's or the bundle's price state), which calls onClickPurchase.
 */
@Composable
fun EbookCardHistory(
    ebookId: String?,
    ebookCoverUrl: String?,
    isVolume: Int?,
    ebookTitle: String?,
    ebookAuthor: String? = null,
    isEditReview: Boolean = false,
    isOwner: Boolean = false,
    transactionInfo: UiTransactionDetailHeader.PaymentStatus? = null,
    priceState: EbookPriceState? = null,
    bundlePriceState: BundlePriceState? = null,
    isPurchased: Boolean = true,
    isDelete: Boolean = false,
    cardType: EbookCardHistoryCardType = EbookCardHistoryCardType.EBOOK,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onClickRedirectToEbookDetail: (String?) -> Unit = {},
    onClickViewTransaction: () -> Unit = {},
    onClickPurchase: (String?) -> Unit = {},
) {
    // When isDelete is true the whole row ignores taps but is still drawn.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg_base))
            .clickable(enabled = !isDelete, onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box {
            // A null cover URL is passed as an empty string.
            PintoEbookImage(coverImageUrl = ebookCoverUrl ?: "", width = 70.dp, height = 100.dp)
            // The volume badge appears only on EBOOK cards. A BUNDLE card never shows it, even
            // when isVolume is set.
            if (isVolume != null && cardType == EbookCardHistoryCardType.EBOOK) {
                BadgeBookNumber(
                    number = isVolume,
                    modifier = Modifier.align(Alignment.BottomStart).padding(bottom = 4.dp)
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            // A deleted item's title uses the tertiary label colour to set it apart from live
            // items.
            PintoOpunText(
                text = ebookTitle ?: "",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(
                    if (isDelete) R.color.warm_black_03_label_tertiary else R.color.warm_black_01_label_primary
                )
            )
            // The null-or-empty check also smart-casts ebookAuthor to String for the text below.
            // The tap passes ebookId even when it is null.
            if (!ebookAuthor.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                PintoOpunText(
                    text = ebookAuthor,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = colorResource(R.color.warm_black_02_label_secondary),
                    modifier = Modifier.clickable(enabled = !isDelete) { onClickRedirectToEbookDetail(ebookId) }
                )
            }
            // Coupon text appears whenever the price state is Redeem, whatever the other flags
            // are.
            if (priceState is EbookPriceState.Redeem) {
                Spacer(modifier = Modifier.height(4.dp))
                PintoOpunText(
                    text = priceState.couponText,
                    fontSize = 12.sp,
                    color = colorResource(R.color.warm_black_02_label_secondary)
                )
            }
            // Example: REDEEM with isOwner true shows neither line. The first branch fails on
            // isOwner and the second excludes REDEEM. A null transactionInfo also shows nothing.
            // The review action uses the same onClick as the row.
            if (transactionInfo == UiTransactionDetailHeader.PaymentStatus.REDEEM && !isOwner && !isDelete) {
                Spacer(modifier = Modifier.height(8.dp))
                PintoOpunText(
                    text = stringResource(if (isEditReview) R.string.edit_review else R.string.add_edit_review_title_label),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.red_01_primary),
                    modifier = Modifier.clickable(onClick = onClick)
                )
            } else if (transactionInfo != null && transactionInfo != UiTransactionDetailHeader.PaymentStatus.REDEEM) {
                Spacer(modifier = Modifier.height(8.dp))
                // The enum constant's name is shown as it is, not a localized string.
                PintoOpunText(
                    text = transactionInfo.name,
                    fontSize = 12.sp,
                    color = colorResource(R.color.warm_black_02_label_secondary),
                    modifier = Modifier.clickable(onClick = onClickViewTransaction)
                )
            }
            // isPurchased defaults to true, so a price appears only when the caller passes false.
            // This check does not look at isDelete.
            if (!isPurchased) {
                Spacer(modifier = Modifier.height(8.dp))
                if (cardType == EbookCardHistoryCardType.BUNDLE) {
                    // A bundle card with a null bundlePriceState gets only the spacer.
                    bundlePriceState?.let { BundlePriceComposable(bundlePriceState = it, onClick = { onClickPurchase(ebookId) }) }
                } else {
                    // priceState is passed through as it is, null included.
                    EbookPriceComposable(priceState, onClickPurchase = { onClickPurchase(ebookId) })
                }
            }
        }
    }
}
