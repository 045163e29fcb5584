package co.obdedex.pinto.ui.transactionhistory.model.detail.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.model.purchase.detail.PurchaseTransactionDetailHeaderForUIModel
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader

object PurchaseDetailHeaderToUiTransactionDetailHeaderMapper :
    Mapper<PurchaseTransactionDetailHeaderForUIModel, UiTransactionDetailHeader> {
    /**
     * Copies the header fields one to one; only the status is translated, into the UI's own enum,
     * so the UI never depends on the network type.
     */
    override fun map(from: PurchaseTransactionDetailHeaderForUIModel): UiTransactionDetailHeader {
        return UiTransactionDetailHeader(
            transactionId = from.transactionId,
            status = when (from.status) {
                PaymentStatus.Successful -> UiTransactionDetailHeader.PaymentStatus.SUCCESSFUL
                PaymentStatus.Cancelled -> UiTransactionDetailHeader.PaymentStatus.CANCELLED
                PaymentStatus.Failed -> UiTransactionDetailHeader.PaymentStatus.FAILED
                PaymentStatus.Pending -> UiTransactionDetailHeader.PaymentStatus.PENDING
                else -> null
            },
            createAtStr = from.createAtStr,
            expireAtStr = from.expireAtStr,
            ItemCount = from.itemCount,
            price = from.price,
            paymentMethodStr = from.paymentMethodStr,
            isFromElvora = from.isFromElvora,
            discountThb = from.discountThb,
            cashBackDiscount = from.cashBackDiscount,
            cashBack = from.cashBack,
        )
    }
}
