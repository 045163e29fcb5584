/*
 * Wraps the app's GraphQL purchase API for Google Play buys of ebooks, ebook bundles and
 * subscription titles. It covers listing purchase and subscription histories, creating purchase
 * transactions, verifying Google's signed data and signature, cancelling, finding the active
 * transaction for a product, and checking or refunding by receipt. Every call asks
 * GetClientDataSource for a client, builds one generated Apollo operation, turns the response into
 * a Result with toResult and unwraps it with successOrThrow. Queries are built with
 * FetchPolicy.NetworkOnly, so they always go to the network. Several methods first scan a
 * failure's message for server error codes and rethrow them as typed purchase exceptions.
 */
package co.obdedex.repository.repo.purchase

import co.obdedex.core.base.Result
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.exception.purchase.CannotPurchasedException
import co.obdedex.core.exception.purchase.PurchaseTransactionAlreadyUsedException
import co.obdedex.core.exception.purchase.PurchaseTransactionExpiredException
import co.obdedex.core.exception.purchase.PurchaseTransactionNotFoundException
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.api.CancelMyPurchaseTransactionMutation
import co.obdedex.network.api.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation
import co.obdedex.network.api.GetMyPurchaseTransactionItemsQuery
import co.obdedex.network.api.GetMyPurchaseTransactionsQuery
import co.obdedex.network.api.MyActiveAppPurchaseTransactionByProductQuery
import co.obdedex.network.api.MySubscriptionTitlePaymentHistoriesQuery
import co.obdedex.network.api.PurchaseProductByAppMutation
import co.obdedex.network.api.PurchaseSubscriptionTitleByAppMutation
import co.obdedex.network.api.RefundMyGooglePurchaseTransactionByReceiptMutation
import co.obdedex.network.api.VerifyGooglePaymentMutation
import co.obdedex.network.api.VerifyGoogleSubscriptionTitlePaymentMutation
import co.obdedex.network.api.type.AppPlatform
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.CheckRefundableMyGooglePurchaseTransactionsByReceiptInput
import co.obdedex.network.api.type.MyActiveAppPurchaseTransactionByProductFilter
import co.obdedex.network.api.type.MyPurchaseTransactionItemV2Filter
import co.obdedex.network.api.type.MyPurchaseTransactionsFilter
import co.obdedex.network.api.type.MySubscriptionPaymentHistoriesFilter
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.ProductType
import co.obdedex.network.api.type.PurchaseProductByAppInput
import co.obdedex.network.api.type.PurchaseSubscriptionTitleByAppInput
import co.obdedex.network.api.type.RefundMyGooglePurchaseTransactionByReceiptInput
import co.obdedex.network.api.type.SubscriptionTitlePaymentStatus
import co.obdedex.network.api.type.VerifyGooglePaymentInput
import co.obdedex.network.api.type.VerifyGoogleSubscriptionTitlePaymentInput
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.toResult
import co.obdedex.network.model.purchase.MySubscriptionTransactions
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * Holds no state except the data source, and each method makes a single round trip. The three
 * mutations that create purchase transactions get their client from getMutableClient with only
 * requireLogin. Every other call uses getQueryClient with both requireLogin and requireInternet.
 */
class PurchaseHistoryRepositoryImpl(
    private val clientDataSource: GetClientDataSource
) : PurchaseHistoryRepository {

    /**
     * Paged list of the user's purchase transactions. A null limit or paymentStatus
     * is left out of the filter instead of being sent as null, which lets the server apply its own
     * default.
     */
    override suspend fun getMyPurchaseTransactions(
        afterCursor: String,
        limit: Int?,
        paymentStatus: PaymentStatus?,
    ): GetMyPurchaseTransactionsQuery.Data = (
            clientDataSource.getQueryClient(requireLogin = true, requireInternet = true)
                .query(
                    GetMyPurchaseTransactionsQuery(
                        filter = Optional.presentIfNotNull(
                            MyPurchaseTransactionsFilter(
                                afterCursor = Optional.presentIfNotNull(afterCursor),
                                limit = Optional.presentIfNotNull(limit),
                                status = Optional.presentIfNotNull(paymentStatus)
                            )
                        )
                    )
                ).build(fetchPolicy = FetchPolicy.NetworkOnly).toResult()
        ).successOrThrow()

    /**
     * The transaction id goes in as a plain argument, not through Optional.
     */
    override suspend fun getMyPurchaseTransactionItems(
        purchaseTransactionId: String,
        afterCursor: String?,
        limit: Int?,
    ): GetMyPurchaseTransactionItemsQuery.Data = (
        clientDataSource.getQueryClient(requireLogin = true, requireInternet = true)
            .query(
                GetMyPurchaseTransactionItemsQuery(
                    filter = Optional.presentIfNotNull(
                        MyPurchaseTransactionItemV2Filter(
                            afterCursor = Optional.presentIfNotNull(afterCursor),
                            limit = Optional.presentIfNotNull(limit)
                        )
                    ),
                    purchaseTransactionId = purchaseTransactionId
                )
            ).build(fetchPolicy = FetchPolicy.NetworkOnly).toResult()
    ).successOrThrow()

    /**
     * Sends the same VerifyGooglePaymentMutation as verifyGooglePayment, with signedData in
     * googlePaymentData and signature in googlePaymentSignature, but first turns two known server
     * error codes into typed exceptions. The also block runs on the Result before successOrThrow,
     * so a matched code surfaces as its own exception. Any other failure falls through to
     * successOrThrow.
     */
    override suspend fun purchaseProduct(
        purchaseTransactionId: String,
        signedData: String,
        signature: String,
    ): VerifyGooglePaymentMutation.Data = (
        clientDataSource.getQueryClient(requireLogin = true, requireInternet = true)
            .mutation(
                VerifyGooglePaymentMutation(
                    input = VerifyGooglePaymentInput(googlePaymentData = signedData, googlePaymentSignature = signature),
                    purchaseTransactionId = purchaseTransactionId
                )
            ).execute().toResult().also { result ->
                if (result is Result.Failure) {
                    // The message may be null: the ?. then yields null, and null == true is false,
                    // so a failure without a message skips both checks. Matching uses contains, so
                    // the code can sit anywhere inside a longer message.
                    if (result.exception.message?.contains("cannot_verify_cancelled_purchase_transaction") == true) {
                        // A failure that names a cancelled transaction reaches the caller as an
                        // expiry, not as a generic error.
                        throw PurchaseTransactionExpiredException()
                    }

                    // This is checked after the cancelled-transaction code, so a message holding
                    // both codes throws PurchaseTransactionExpiredException.
                    if (result.exception.message?.contains("receipt_already_used") == true) {
                        // This lets the caller tell a reused receipt apart from other verification
                        // failures.
                        throw PurchaseTransactionAlreadyUsedException()
                    }
                }
            }
    ).successOrThrow()

    /**
     * Creates an app purchase transaction for one ebook: bookId is sent as productId, with
     * ProductType.Ebook and the Google price-tier platform. Both prices are passed through
     * unchanged as Double THB amounts.
     */
    override suspend fun getPurchaseTransaction(
        bookId: String,
        originalPriceThb: Double,
        priceProductId: String,
        priceThb: Double,
    ): PurchaseProductByAppMutation.Data = (
        clientDataSource.getMutableClient(requireLogin = true)
            .mutation(
                PurchaseProductByAppMutation(
                    input = PurchaseProductByAppInput(
                        originalPriceThb = originalPriceThb,
                        platform = AppPriceTierPlatform.Google,
                        priceProductId = priceProductId,
                        priceThb = priceThb,
                        productId = bookId,
                        productType = ProductType.Ebook
                    )
                )
            ).execute().toResult().also { result ->
                if (result is Result.Failure) {
                    // A server code saying the product is already bought or is being bought
                    // becomes CannotPurchasedException. Every other failure reaches successOrThrow
                    // unchanged.
                    if (result.exception.message?.contains("cannot_purchase_purchased_or_currently_purchasing_ebook_bundle") == true) {
                        throw CannotPurchasedException()
                    }
                }
            }
    ).successOrThrow()

    /**
     * Creates a purchase for one subscription title package. The input is built positionally, so
     * the values must follow the parameter order of PurchaseSubscriptionTitleByAppInput: platform,
     * priceThb, subscriptionTitleId, subscriptionTitlePackageId. Swapping the two String ids would
     * still compile.
     */
    override suspend fun getPurchaseSubscription(
        subscriptionTitleId: String,
        priceThb: Double,
        subscriptionTitlePackageId: String,
    ): PurchaseSubscriptionTitleByAppMutation.Data = (
        clientDataSource.getMutableClient(requireLogin = true)
            .mutation(
                PurchaseSubscriptionTitleByAppMutation(
                    input = PurchaseSubscriptionTitleByAppInput(
                        AppPriceTierPlatform.Google,
                        priceThb,
                        subscriptionTitleId,
                        subscriptionTitlePackageId
                    )
                )
            ).execute().toResult().also { result ->
                if (result is Result.Failure) {
                    // This matches the same already-purchased code and throws the same exception
                    // as the ebook and bundle purchases.
                    if (result.exception.message?.contains("cannot_purchase_purchased_or_currently_purchasing_ebook_bundle") == true) {
                        throw CannotPurchasedException()
                    }
                }
            }
    ).successOrThrow()

    /**
     * Works like getPurchaseTransaction, except that productId carries bundleId, productType is
     * EbookBundle, and three server codes are mapped instead of one.
     */
    override suspend fun getBundlePurchaseTransaction(
        bundleId: String,
        originalPriceThb: Double,
        priceProductId: String,
        priceThb: Double,
    ): PurchaseProductByAppMutation.Data = (
        clientDataSource.getMutableClient(requireLogin = true)
            .mutation(
                PurchaseProductByAppMutation(
                    input = PurchaseProductByAppInput(
                        originalPriceThb = originalPriceThb,
                        platform = AppPriceTierPlatform.Google,
                        priceProductId = priceProductId,
                        priceThb = priceThb,
                        productId = bundleId,
                        productType = ProductType.EbookBundle
                    )
                )
            ).execute().toResult().also { result ->
                if (result is Result.Failure) {
                    // All three checks throw the same CannotPurchasedException, so callers cannot
                    // tell which code fired. The checks run in order and the first match throws.
                    if (result.exception.message?.contains("cannot_purchase_purchased_or_currently_purchasing_ebook_bundle") == true) {
                        throw CannotPurchasedException()
                    }

                    // A price the server rejects for this bundle is reported the same way as an
                    // already-bought bundle.
                    if (result.exception.message?.contains("purchase_product_by_app.invalid_price_thb") == true) {
                        throw CannotPurchasedException()
                    }

                    // A bundle discount limit reported by the server also ends the purchase as
                    // CannotPurchasedException.
                    if (result.exception.message?.contains("ebook_bundle_discount_already_exceeded_the_purchasing") == true) {
                        throw CannotPurchasedException()
                    }
                }
            }
    ).successOrThrow()

    /**
     * Plain verification with no error-code mapping: every failure goes straight to
     * successOrThrow. By contrast, purchaseProduct sends the identical mutation but maps two codes
     * first.
     */
    override suspend fun verifyGooglePayment(
        purchaseTransactionId: String,
        data: String,
        signature: String,
    ): VerifyGooglePaymentMutation.Data = (
        clientDataSource.getQueryClient(requireLogin = true, requireInternet = true)
            .mutation(
                VerifyGooglePaymentMutation(
                    input = VerifyGooglePaymentInput(googlePaymentData = data, googlePaymentSignature = signature),
                    purchaseTransactionId = purchaseTransactionId
                )
            ).execute().toResult()
    ).successOrThrow()

    /**
     * The input is positional, and paymentId is wrapped with presentIfNotNull.
     */
    override suspend fun verifyGoogleSubscriptionTitlePayment(
        paymentId: String,
        data: String,
        signature: String,
    ): VerifyGoogleSubscriptionTitlePaymentMutation.Data = (
        clientDataSource.getQueryClient(requireLogin = true, requireInternet = true)
            .mutation(
                VerifyGoogleSubscriptionTitlePaymentMutation(
                    input = VerifyGoogleSubscriptionTitlePaymentInput(
                        data,
                        signature,
                        Optional.presentIfNotNull(paymentId)
                    )
                )
            ).execute().toResult()
    ).successOrThrow()

    /**
     * Returns nothing, so the Result is unwrapped only for successOrThrow's failure handling and
     * its data is discarded.
     */
    override suspend fun cancelTransaction(
        purchaseTransactionId: String,
    ) {
        (
            clientDataSource.getQueryClient(requireLogin = true, requireInternet = true)
                .mutation(
                    CancelMyPurchaseTransactionMutation(
                        purchaseTransactionId = purchaseTransactionId
                    )
                ).execute().toResult()
        ).successOrThrow()
    }

    /**
     * Finds the user's active Google transaction for one ebook. The filter is passed directly, not
     * wrapped in Optional, and all three of its fields are always set. A server code meaning no
     * transaction exists becomes PurchaseTransactionNotFoundException, so callers can handle
     * absence apart from other errors.
     */
    override suspend fun getMyActiveAppPurchaseTransactionByEbookId(
        ebookId: String,
    ): MyActiveAppPurchaseTransactionByProductQuery.Data = (
        clientDataSource.getQueryClient(requireLogin = true, requireInternet = true)
            .query(
                MyActiveAppPurchaseTransactionByProductQuery(
                    filter = MyActiveAppPurchaseTransactionByProductFilter(
                        platform = AppPlatform.Google,
                        productId = ebookId,
                        productType = ProductType.Ebook
                    )
                )
            ).build(fetchPolicy = FetchPolicy.NetworkOnly)
            .toResult().also { result ->
                if (result is Result.Failure) {
                    // A null message makes the comparison false, so such failures fall through to
                    // successOrThrow.
                    if (result.exception.message?.contains("purchase_transaction_not_found") == true) {
                        throw PurchaseTransactionNotFoundException()
                    }
                }
            }
    ).successOrThrow()

    /**
     * Bundle version of getMyActiveAppPurchaseTransactionByEbookId: only productId and productType
     * (EbookBundle here) differ.
     */
    override suspend fun getMyActiveAppPurchaseTransactionByBundleId(
        bundleId: String,
    ): MyActiveAppPurchaseTransactionByProductQuery.Data = (
        clientDataSource.getQueryClient(requireLogin = true, requireInternet = true)
            .query(
                MyActiveAppPurchaseTransactionByProductQuery(
                    filter = MyActiveAppPurchaseTransactionByProductFilter(
                        productId = bundleId,
                        platform = AppPlatform.Google,
                        productType = ProductType.EbookBundle
                    )
                )
            ).build(fetchPolicy = FetchPolicy.NetworkOnly)
            .toResult().also { result ->
                if (result is Result.Failure) {
                    // This is the same not-found mapping as the ebook lookup.
                    if (result.exception.message?.contains("purchase_transaction_not_found") == true) {
                        throw PurchaseTransactionNotFoundException()
                    }
                }
            }
    ).successOrThrow()

    /**
     * The googlePaymentData field is filled from signedData. Both this check and the refund below take
     * signature first, so swapping these same-typed String arguments at a call site still
     * compiles.
     */
    override suspend fun checkPurchaseTransactionsByReceiptId(
        signature: String,
        signedData: String,
    ): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Data = (
        clientDataSource.getQueryClient(requireLogin = true, requireInternet = true)
            .mutation(
                CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation(
                    input = CheckRefundableMyGooglePurchaseTransactionsByReceiptInput(
                        googlePaymentData = signedData,
                        googlePaymentSignature = signature
                    )
                )
            ).execute().toResult()
    ).successOrThrow()

    /**
     * Refund counterpart of checkPurchaseTransactionsByReceiptId, with the same signature-first
     * parameter order and the same field mapping. No server codes are mapped, so failures reach
     * successOrThrow unchanged.
     */
    override suspend fun refundPurchaseTransactionsByReceiptId(
        signature: String,
        signedData: String,
    ): RefundMyGooglePurchaseTransactionByReceiptMutation.Data = (
        clientDataSource.getQueryClient(requireLogin = true, requireInternet = true)
            .mutation(
                RefundMyGooglePurchaseTransactionByReceiptMutation(
                    input = RefundMyGooglePurchaseTransactionByReceiptInput(
                        googlePaymentData = signedData,
                        googlePaymentSignature = signature
                    )
                )
            ).execute().toResult()
    ).successOrThrow()

    /**
     * Returns the paged subscription payment history. A null cursor, limit or status is left out
     * of the filter. After unwrapping, mySubscriptionTitlePaymentHistories is serialized with
     * toJson and parsed back with toClass into MySubscriptionTransactions, so the two types are
     * matched by JSON field names, not checked by the compiler. The ?. means null Data passes null
     * into toJson instead of failing at that point.
     */
    override suspend fun getMySubscriptionTransactions(
        afterCursor: String?,
        limit: Int?,
        paymentStatus: SubscriptionTitlePaymentStatus?,
    ): MySubscriptionTransactions = (
        clientDataSource.getQueryClient(requireLogin = true, requireInternet = true).query(
            MySubscriptionTitlePaymentHistoriesQuery(
                filter = Optional.presentIfNotNull(
                    MySubscriptionPaymentHistoriesFilter(
                        afterCursor = Optional.presentIfNotNull(afterCursor),
                        limit = Optional.presentIfNotNull(limit),
                        status = Optional.presentIfNotNull(paymentStatus)
                    )
                )
            )
        ).build(FetchPolicy.NetworkOnly)
            .toResult()
    ).successOrThrow()?.mySubscriptionTitlePaymentHistories
        .toJson()
        .toClass(MySubscriptionTransactions::class.java)

}
