/*
 * Builds a UI subscription history item from a nullable subscription transaction, putting empty
 * strings in place of missing text. The status mapping mirrors the purchase mapper. The package
 * type and renewal period are turned into a Thai label for the row.
 */
package co.obdedex.pinto.ui.transactionhistory.model.list.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.api.type.SubscriptionTitlePackageType
import co.obdedex.network.api.type.SubscriptionTitlePaymentStatus
import co.obdedex.network.model.purchase.SubscriptionTransaction
import co.obdedex.pinto.ui.transactionhistory.model.list.UiTransactionHistorySubscriptionItem

object SubscriptionTransactionToUiTransactionHistorySubscriptionMapper :
    Mapper<SubscriptionTransaction?, UiTransactionHistorySubscriptionItem> {

    override fun map(from: SubscriptionTransaction?): UiTransactionHistorySubscriptionItem {
        // Unlike the purchase mapper, creation and expiry both go through the same date-with-time
        // formatter. The amount is suffixed with the Thai word for baht.
        return UiTransactionHistorySubscriptionItem(
            transactionId = from?.subscriptionTitlePackage?.subscriptionTitleId ?: "",
            amount = "${from?.amountThb?.addComma()} บาท",
            createdDate = from?.createdAt?.changeFormatToThaiFormatHaveTime()
                ?: "",
            expiredDate = from?.expiredAt?.changeFormatToThaiFormatHaveTime()
                ?: "",
            paymentMethod = from?.paymentService?.title ?: "",
            paymentStatus = when (from?.status) {
                // Network statuses map to same-named UI values, and anything unmatched, including
                // a null transaction, yields null.
                SubscriptionTitlePaymentStatus.Cancelled -> UiTransactionHistorySubscriptionItem.PaymentStatus.CANCELLED
                SubscriptionTitlePaymentStatus.Failed -> UiTransactionHistorySubscriptionItem.PaymentStatus.FAILED
                SubscriptionTitlePaymentStatus.Pending -> UiTransactionHistorySubscriptionItem.PaymentStatus.PENDING
                SubscriptionTitlePaymentStatus.PendingRefund -> UiTransactionHistorySubscriptionItem.PaymentStatus.PENDING_REFUND
                SubscriptionTitlePaymentStatus.Refunded -> UiTransactionHistorySubscriptionItem.PaymentStatus.REFUNDED
                SubscriptionTitlePaymentStatus.Successful -> UiTransactionHistorySubscriptionItem.PaymentStatus.SUCCESSFUL
                else -> null
            },
            subscriptionTitle = from?.subscriptionTitlePackage?.subscriptionTitle?.title ?: "",
            packedTitle = when (from?.subscriptionTitlePackage?.packageType) {
                // This branch is reached only when from and subscriptionTitlePackage were
                // non-null, because a broken chain gives a null packageType that falls to else, so
                // the non-null assertions below cannot throw.
                SubscriptionTitlePackageType.AutoRenew -> {
                    // Each period string becomes an auto-renew label such as every 3 months or
                    // every week. "1-year" is labelled as every 12 months, and any unlisted period
                    // gives an empty label.
                    when (from!!.subscriptionTitlePackage!!.period) {
                        "3-months" -> "ต่ออายุอัตโนมัติทุก 3 เดือน"
                        "6-months" -> "ต่ออายุอัตโนมัติทุก 6 เดือน"
                        "1-week" -> "ต่ออายุอัตโนมัติทุกสัปดาห์"
                        "1-year" -> "ต่ออายุอัตโนมัติทุก 12 เดือน"
                        "2-months" -> "ต่ออายุอัตโนมัติทุก 2 เดือน"
                        "1-month" -> "ต่ออายุอัตโนมัติทุกเดือน"
                        else -> ""
                    }
                }

                // Credit packages get the fixed Thai label for credit. Any other or missing
                // package type gives an empty string.
                SubscriptionTitlePackageType.Credit -> {
                    "เครดิต"
                }

                else -> ""
            }
        )
    }
}
