/*
 * Picks a localized label for the payment status and draws it as a small rounded chip. When the
 * status is null, the composable returns before it draws anything, so callers can pass a nullable
 * status without checking it first.
 */
package co.obdedex.pinto.ui.wishlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem.PaymentStatusBadge
import core.R

/**
 * Status label shown in a wishlist row in place of the price: purchased, blocked, or a payment
 * that is pending or failed. A null status shows nothing.
 */
@Composable
fun EbookBadgeComposable(paymentStatus: PaymentStatusBadge?) {
    // Each status gets its own string resource. This when is an expression over the enum plus
    // null, so it must be exhaustive: a new enum value will not compile until it gets a label
    // here.
    val text = when (paymentStatus) {
        PaymentStatusBadge.PURCHASED -> stringResource(R.string.wish_list_book_status_purchased)
        PaymentStatusBadge.BLOCK -> stringResource(R.string.wish_list_book_status_block)
        PaymentStatusBadge.PENDING_PAYMENT -> stringResource(R.string.payment_status_pending_title)
        PaymentStatusBadge.PAYMENT_FAIL -> stringResource(R.string.payment_status_fail_title)
        null -> return
    }
    // Only PAYMENT_FAIL gets red text. The other three statuses use the secondary label colour on
    // the same grey fill.
    PintoOpunText(
        text = text,
        fontSize = 12.sp,
        color = colorResource(
            if (paymentStatus == PaymentStatusBadge.PAYMENT_FAIL) R.color.red_01_primary
            else R.color.warm_black_02_label_secondary
        ),
        modifier = Modifier
            .background(colorResource(R.color.warm_black_05_fill_primary), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    )
}
