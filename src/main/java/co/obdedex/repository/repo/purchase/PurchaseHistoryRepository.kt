/*
 * Declares the purchase-history and in-app billing contract. It lists past transactions and their
 * items, finds an active app purchase for an ebook or bundle, and opens purchase transactions for
 * ebooks, bundles and subscriptions. It also verifies Google payment data and checks or refunds
 * purchases by receipt. Most calls return the raw generated GraphQL data types, so callers read
 * the generated fields directly.
 */
package co.obdedex.repository.repo.purchase

import co.obdedex.network.api.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation
import co.obdedex.network.api.GetMyPurchaseTransactionItemsQuery
import co.obdedex.network.api.GetMyPurchaseTransactionsQuery
import co.obdedex.network.api.MyActiveAppPurchaseTransactionByProductQuery
import co.obdedex.network.api.PurchaseProductByAppMutation
import co.obdedex.network.api.PurchaseSubscriptionTitleByAppMutation
import co.obdedex.network.api.RefundMyGooglePurchaseTransactionByReceiptMutation
import co.obdedex.network.api.VerifyGooglePaymentMutation
import co.obdedex.network.api.VerifyGoogleSubscriptionTitlePaymentMutation
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.SubscriptionTitlePaymentStatus
import co.obdedex.network.model.purchase.MySubscriptionTransactions

interface PurchaseHistoryRepository {

    /**
     * Unlike the other paged calls here, afterCursor is non-null, so callers must always pass a
     * cursor value.
     */
    suspend fun getMyPurchaseTransactions(
        afterCursor: String,
        limit: Int?,
        paymentStatus: PaymentStatus?
    ): GetMyPurchaseTransactionsQuery.Data

    suspend fun getMyPurchaseTransactionItems(
        purchaseTransactionId: String,
        afterCursor: String?,
        limit: Int?
    ): GetMyPurchaseTransactionItemsQuery.Data

    /**
     * This and the bundle variant below return the same query data type and differ only in which
     * id is passed.
     */
    suspend fun getMyActiveAppPurchaseTransactionByEbookId(
        ebookId: String
    ): MyActiveAppPurchaseTransactionByProductQuery.Data

    suspend fun getMyActiveAppPurchaseTransactionByBundleId(
        bundleId: String
    ): MyActiveAppPurchaseTransactionByProductQuery.Data

    suspend fun getMySubscriptionTransactions(
        afterCursor: String?,
        limit: Int?,
        paymentStatus: SubscriptionTitlePaymentStatus?
    ): MySubscriptionTransactions

    /**
     * The ebook and bundle variants share one mutation data type; only the first parameter says
     * what is bought.
     */
    suspend fun getPurchaseTransaction(
        bookId: String,
        originalPriceThb: Double,
        priceProductId: String,
        priceThb: Double
    ): PurchaseProductByAppMutation.Data

    suspend fun getBundlePurchaseTransaction(
        bundleId: String,
        originalPriceThb: Double,
        priceProductId: String,
        priceThb: Double
    ): PurchaseProductByAppMutation.Data

    suspend fun cancelTransaction(purchaseTransactionId: String)

    suspend fun getPurchaseSubscription(
        subscriptionTitleId: String,
        priceThb: Double,
        subscriptionTitlePackageId: String
    ): PurchaseSubscriptionTitleByAppMutation.Data

    suspend fun verifyGoogleSubscriptionTitlePayment(
        paymentId: String,
        data: String,
        signature: String,
    ): VerifyGoogleSubscriptionTitlePaymentMutation.Data

    /**
     * verifyGooglePayment and purchaseProduct take the same parameter shapes and return the same
     * data type, so only their names tell them apart.
     */
    suspend fun verifyGooglePayment(
        purchaseTransactionId: String,
        data: String,
        signature: String,
    ): VerifyGooglePaymentMutation.Data

    suspend fun purchaseProduct(
        purchaseTransactionId: String,
        signedData: String,
        signature: String,
    ): VerifyGooglePaymentMutation.Data

    /**
     * Here signature comes before signedData, the reverse of the verify calls above. Both are
     * Strings, so swapped arguments compile without error.
     */
    suspend fun checkPurchaseTransactionsByReceiptId(
        signature: String,
        signedData: String,
    ): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Data?

    suspend fun refundPurchaseTransactionsByReceiptId(
        signature: String,
        signedData: String,
    ): RefundMyGooglePurchaseTransactionByReceiptMutation.Data?
}
