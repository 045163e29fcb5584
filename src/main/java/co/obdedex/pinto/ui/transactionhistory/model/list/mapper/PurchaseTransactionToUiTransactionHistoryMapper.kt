/*
 * Turns a nullable purchase transaction from the network layer into a UI history item, and fills
 * every field even when the input is null. Missing strings become empty and missing numbers become
 * zero before formatting. The network payment status is translated one-to-one into the UI enum.
 */
package co.obdedex.pinto.ui.transactionhistory.model.list.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToOnlyTime
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.Platform
import co.obdedex.network.model.purchase.PurchaseTransaction
import co.obdedex.pinto.ui.transactionhistory.model.list.UiTransactionHistoryItem

object PurchaseTransactionToUiTransactionHistoryMapper :
    Mapper<PurchaseTransaction?, UiTransactionHistoryItem> {
    override fun map(from: PurchaseTransaction?): UiTransactionHistoryItem {
        // Creation and expiry go through different formatters: creation shows the date with time,
        // expiry only the time. itemsCount is truncated, so 2.7 becomes "2", and isFromElvora is
        // false for a null platform.
        return UiTransactionHistoryItem(
            transactionId = from?.id ?: "",
            amount = (from?.amount ?: 0.0).addComma(),
            paymentMethod = from?.payment?.paymentService?.title ?: "",
            paymentStatus = when (from?.status) {
                // Each network status maps to its same-named UI value. A null transaction or any
                // other status falls through to null.
                PaymentStatus.Cancelled -> UiTransactionHistoryItem.PaymentStatus.CANCELLED
                PaymentStatus.Failed -> UiTransactionHistoryItem.PaymentStatus.FAILED
                PaymentStatus.Pending -> UiTransactionHistoryItem.PaymentStatus.PENDING
                PaymentStatus.PendingRefund -> UiTransactionHistoryItem.PaymentStatus.PENDING_REFUND
                PaymentStatus.Refunded -> UiTransactionHistoryItem.PaymentStatus.REFUNDED
                PaymentStatus.Successful -> UiTransactionHistoryItem.PaymentStatus.SUCCESSFUL
                else -> null
            },
            createdDate = from?.createdAt?.changeFormatToThaiFormatHaveTime()
                ?: "",
            expiredDate = from?.expiredAt?.changeFormatToOnlyTime()
                ?: "",
            itemsCount = (from?.itemsCount ?: 0.0).toInt().toString(),
            isFromElvora = from?.platform == Platform.Elvora,
            hasEbookReviewReward = from?.hasEbookReviewReward ?: false,
        )
    }
}
