/*
 * Keeps one Play Billing client per process and turns its asynchronous results into calls on a
 * single BillingUpdatesListener. A purchase starts in queryPurchasesAndCheckItemAlreadyOwn or
 * querySubscriptionProducts, which store the server's ids, check existing purchases, load product
 * details and launch the flow. onPurchasesUpdated later reads that stored state to label the
 * result. queryPurchases and querySubsPurchases replay purchases still waiting for confirmation,
 * and getInAppTrackingModel is a suspending price lookup.
 */
package co.obdedex.pinto.manager.billing

import android.app.Activity
import android.content.Context
import co.obdedex.pinto.extension.analyzeSubscription
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's one connection to Google Play Billing: starts the purchase of an ebook or bundle
 * (in-app product) or of a subscription for the transaction the server opened, and hands every
 * result to the listener of the screen in front (setUpdateListener), which then confirms it with
 * the server. Where Play Billing is not there (no Play Store), nothing is bought: a purchase
 * attempt ends with onItemUnavailable and the queries find no purchases.
 */
class BillingManager private constructor(context: Context) : PurchasesUpdatedListener {

    /**
     * All results go to the one implementation set with setUpdateListener. The purchase callbacks
     * carry the Play receipt (originalJson as signedData, plus its signature) together with the
     * ids needed to confirm it.
     */
    interface BillingUpdatesListener {
        fun onBillingClientSetupFinished()
        fun onConsumeFinished(token: String, result: Int)
        fun onPurchasesUpdated(purchases: List<Purchase>)
        fun onCallPurchase(
            status: String,
            signedData: String?,
            signature: String?,
            purchaseTransactionId: String,
            bookId: String,
            bookTitle: String,
            receiptUsername: String,
            currentUserId: String,
            userName: String
        )
        fun onCallSubscriptionPurchase(
            status: String,
            signedData: String?,
            signature: String?,
            purchaseTransactionId: String,
            bookId: String,
            currentUserId: String
        )
        /**
         * Called by queryPurchases for leftover purchases, where no server transaction is known.
         * price is the last formatted price this manager loaded.
         */
        fun onCallPurchaseWithoutTransactionId(
            status: String,
            signedData: String?,
            signature: String?,
            receiptUsername: String,
            currentUserId: String,
            price: String
        )
        fun onUserCancelled(
            purchaseTransactionId: String,
            bookId: String,
            bookTitle: String,
            userId: String,
            userName: String
        )
        /**
         * Called instead of opening the purchase screen when a matching in-app purchase already
         * exists, so that it can be confirmed again.
         */
        fun onItemAlreadyOwned(
            signedData: String?,
            signature: String?,
            purchaseTransactionId: String,
            bookId: String,
            bookTitle: String,
            price: String
        )
        fun onSubscriptionItemAlreadyOwned(
            signedData: String?,
            signature: String?,
            purchaseTransactionId: String,
            bookId: String,
            bookTitle: String
        )
        fun onItemPending()
        /**
         * Also used when Play Billing can't connect or the product details can't be loaded, not
         * only for Play's ITEM_UNAVAILABLE code.
         */
        fun onItemUnavailable()
    }

    /**
     * Tells getInAppTrackingModel which Play product type to query and, for a subscription, which
     * offer and phase to price.
     */
    sealed class ProductType {
        object INAPP : ProductType()

        /** A subscription; period picks the base plan (or billing period) whose price counts. */
        data class SUBS(val period: String) : ProductType()
    }

    /** Price of a Play product for analytics; priceAmountMicro is in micros of the currency. */
    data class InAppTrackingModel(
        val priceCurrencyCode: String,
        val priceAmountMicro: Double
    )

    companion object {
        /**
         * The status given to the onCall callbacks; each of them fires only for receipts in
         * PURCHASED state.
         */
        const val STATUS_PURCHASED = "purchased"

        @Volatile
        private var instance: BillingManager? = null

        /**
         * Double-checked locking: the unlocked read serves the usual case, and the second read
         * inside synchronized stops two threads from each building a client. The application
         * context is kept so that the singleton holds no Activity.
         */
        fun getInstance(context: Context): BillingManager =
            instance ?: synchronized(this) {
                instance ?: BillingManager(context.applicationContext).also { instance = it }
            }
    }

    /**
     * Purchase results from this client come back to onPurchasesUpdated below. With one-time
     * pending purchases enabled, such purchases arrive in PENDING state first.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Only the last listener set receives callbacks; while it is null, every result is dropped.
     */
    private var listener: BillingUpdatesListener? = null
    private var userId: String = ""
    private var userName: String = ""

    /** The purchase under way: the server's transaction (paymentId) and the pinto item. */
    private var purchaseInfo: PurchaseInfo? = null
    /**
     * purchaseTitle and purchasePrice describe the purchase under way. Like purchaseInfo, the next
     * purchase call overwrites them, so a late result is reported with the newest values.
     */
    private var purchaseTitle: String = ""
    private var purchasePrice: String = ""

    fun setUpdateListener(listener: BillingUpdatesListener) {
        this.listener = listener
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setUserName(userName: String) {
        this.userName = userName
    }

    /**
     * Runs request once the client is connected; when Play Billing can't be reached, onUnavailable
     * runs instead.
     */
    private fun executeServiceRequest(onUnavailable: () -> Unit = {}, request: () -> Unit) {
        // A ready client runs the request at once, and the setup callback is not fired.
        if (billingClient.isReady) {
            request()
            return
        }
        // When the client is not ready, each call starts a connection. The request then runs from
        // the setup callback, after the listener has been told that setup finished.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    listener?.onBillingClientSetupFinished()
                    request()
                } else {
                    // Any setup code other than OK ends here, for example BILLING_UNAVAILABLE. A
                    // caller that passes no onUnavailable gets no answer at all.
                    onUnavailable()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Buys an in-app product (ebook or bundle) for the server's transaction itemId: when the
     * player already owns the Play product, that purchase is handed on (onItemAlreadyOwned),
     * otherwise Google Play's purchase screen opens.
     */
    fun queryPurchasesAndCheckItemAlreadyOwn(
        activity: Activity,
        itemId: String,
        pintoItemId: String,
        productId: String,
        transactionId: String,
        debugName: String,
        playStoreProductId: String,
        productType: String
    ) {
        // The state is stored before connecting, because onPurchasesUpdated reads it when Play
        // returns the result of the flow launched below.
        purchaseInfo = PurchaseInfo(false, pintoItemId, transactionId, itemId, null)
        purchaseTitle = productId
        if (transactionId.isNotEmpty()) userId = transactionId
        if (debugName.isNotEmpty()) userName = debugName

        executeServiceRequest(onUnavailable = { listener?.onItemUnavailable() }) {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build()
            ) { _, purchases ->
                val owned = purchases.firstOrNull {
                    // Only a PURCHASED purchase of this exact Play product counts as owned; a
                    // PENDING one is not treated as owned.
                    it.products.contains(playStoreProductId) &&
                        it.purchaseState == Purchase.PurchaseState.PURCHASED
                }
                // Details are loaded even for an owned product, because the price passed to
                // onItemAlreadyOwned comes from them. When they can't be loaded, an owned purchase
                // is reported as unavailable too.
                queryProductDetails(playStoreProductId, productType) { details ->
                    if (details == null) {
                        listener?.onItemUnavailable()
                        return@queryProductDetails
                    }
                    // Only one-time offers have a formattedPrice, so a subscription product type
                    // leaves the price empty.
                    purchasePrice = details.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                    if (owned != null) {
                        listener?.onItemAlreadyOwned(
                            owned.originalJson, owned.signature, itemId, pintoItemId, productId, purchasePrice
                        )
                    } else {
                        launchBillingFlow(activity, details, null)
                    }
                }
            }
        }
    }

    /**
     * Buys a subscription (base plan basePlan of playStoreProduct) for the server's payment
     * debugName; an active one the player already has is handed on instead.
     */
    fun querySubscriptionProducts(
        activity: Activity,
        subScriptionId: String,
        transactionId: String,
        debugName: String,
        playStoreProduct: String,
        basePlan: String
    ) {
        // A subscription attempt also stores basePlan, which launchBillingFlow writes into the
        // receipt's profile id.
        purchaseInfo = PurchaseInfo(true, subScriptionId, transactionId, debugName, basePlan)
        purchaseTitle = playStoreProduct
        if (transactionId.isNotEmpty()) userId = transactionId

        executeServiceRequest(onUnavailable = { listener?.onItemUnavailable() }) {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            ) { _, purchases ->
                val owned = purchases.firstOrNull {
                    it.products.contains(playStoreProduct) &&
                        it.purchaseState == Purchase.PurchaseState.PURCHASED
                }
                // An active purchase of the same product ends the attempt, whatever base plan that
                // purchase is on.
                if (owned != null) {
                    listener?.onSubscriptionItemAlreadyOwned(
                        owned.originalJson, owned.signature, debugName, subScriptionId, playStoreProduct
                    )
                    return@queryPurchasesAsync
                }
                // The offer chosen is the first one on basePlan, or else the first one listed.
                // With basePlan "yearly" and offers only on "monthly", the monthly offer's token
                // is used.
                queryProductDetails(playStoreProduct, BillingClient.ProductType.SUBS) { details ->
                    val offer = details?.subscriptionOfferDetails?.firstOrNull { it.basePlanId == basePlan }
                        ?: details?.subscriptionOfferDetails?.firstOrNull()
                    if (details == null || offer == null) {
                        listener?.onItemUnavailable()
                    } else {
                        launchBillingFlow(activity, details, offer.offerToken)
                    }
                }
            }
        }
    }

    /**
     * Queries details for one product and hands back the first entry, or null when Play returns
     * none.
     */
    private fun queryProductDetails(productId: String, productType: String, result: (ProductDetails?) -> Unit) {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            ).build()
        billingClient.queryProductDetailsAsync(params) { _, details ->
            result(details.firstOrNull())
        }
    }

    private fun launchBillingFlow(activity: Activity, details: ProductDetails, offerToken: String?) {
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .apply { offerToken?.let { setOfferToken(it) } }
            .build()
        val info = purchaseInfo
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            // The receipt keeps who bought it and for which server transaction: a subscription
            // as "subscription&bookId&userId" and "paymentId-basePlanId" (read back by
            // Purchase.analyzeSubscription), an ebook or bundle as the buyer's username (checked
            // against the signed-in user) and the transaction id.
            .apply {
                if (info?.isSubscription == true) {
                    setObfuscatedAccountId("subscription&${info.bookId}&${info.userId}")
                    // For example, paymentId P7 with no base plan gives "P7-", and bookId B2 with
                    // userId U5 gives "subscription&B2&U5" above.
                    setObfuscatedProfileId("${info.paymentId}-${info.basePlanId ?: ""}")
                } else {
                    // With no username the account id stays unset, and onPurchasesUpdated then
                    // reads back an empty receiptUsername.
                    if (userName.isNotEmpty()) setObfuscatedAccountId(userName)
                    // An empty paymentId sets no profile id, so the receipt then carries no
                    // transaction.
                    info?.paymentId?.takeIf { it.isNotEmpty() }?.let { setObfuscatedProfileId(it) }
                }
            }
            .build()
        // The Play purchase screen is launched on the main thread, even when this is reached from
        // a billing callback.
        activity.runOnUiThread {
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // All results below are labelled with the state stored by the latest purchase call.
        val info = purchaseInfo
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Each purchase in the list gets its own callback; states other than PENDING and
                // PURCHASED are skipped.
                purchases?.forEach { purchase ->
                    when (purchase.purchaseState) {
                        Purchase.PurchaseState.PENDING -> listener?.onItemPending()
                        Purchase.PurchaseState.PURCHASED -> {
                            // For a subscription the ids come only from purchaseInfo, which must
                            // be present for this flag to be true.
                            if (info?.isSubscription == true) {
                                listener?.onCallSubscriptionPurchase(
                                    STATUS_PURCHASED, purchase.originalJson, purchase.signature,
                                    info.paymentId, info.bookId, info.userId
                                )
                            } else {
                                // With no stored state, the in-app ids become empty strings rather
                                // than failing.
                                listener?.onCallPurchase(
                                    STATUS_PURCHASED, purchase.originalJson, purchase.signature,
                                    info?.paymentId ?: "", info?.bookId ?: "", purchaseTitle,
                                    purchase.accountIdentifiers?.obfuscatedAccountId ?: "",
                                    userId, userName
                                )
                            }
                        }
                    }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> listener?.onUserCancelled(
                info?.paymentId ?: "", info?.bookId ?: "", purchaseTitle, userId, userName
            )
            // Other codes, such as ITEM_ALREADY_OWNED or ERROR, fire no specific callback.
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> listener?.onItemUnavailable()
        }
        // This runs after the specific callback for every response code, with an empty list when
        // Play sent null.
        listener?.onPurchasesUpdated(purchases ?: emptyList())
    }

    /**
     * The consume result and its code go to onConsumeFinished. If the client can't connect, no
     * callback comes.
     */
    fun consumeAsync(purchaseToken: String) {
        executeServiceRequest {
            billingClient.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
            ) { billingResult, token ->
                listener?.onConsumeFinished(token, billingResult.responseCode)
            }
        }
    }

    /**
     * In-app purchases that were paid but never consumed (the app closed before the server
     * confirmed them) are handed on to be confirmed now.
     */
    fun queryPurchases() {
        // Each purchased in-app product Play still lists is reported on its own, and pending ones
        // are left for later. The price sent is the last one queryPurchasesAndCheckItemAlreadyOwn
        // loaded, or empty if it has loaded none.
        executeServiceRequest {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            ) { _, purchases ->
                purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
                    listener?.onCallPurchaseWithoutTransactionId(
                        STATUS_PURCHASED, purchase.originalJson, purchase.signature,
                        purchase.accountIdentifiers?.obfuscatedAccountId ?: "", userId, purchasePrice
                    )
                }
            }
        }
    }

    /**
     * Subscriptions that are paid but not yet acknowledged are handed on to be confirmed; with
     * force, every active one is.
     */
    fun querySubsPurchases(force: Boolean = false) {
        executeServiceRequest {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            ) { _, purchases ->
                purchases.filter {
                    // Without force, an acknowledged subscription is skipped. With two active
                    // subscriptions, one of them acknowledged, only the other is reported.
                    it.purchaseState == Purchase.PurchaseState.PURCHASED && (force || !it.isAcknowledged)
                }.forEach { purchase ->
                    val info = purchase.analyzeSubscription()
                    listener?.onCallSubscriptionPurchase(
                        STATUS_PURCHASED, purchase.originalJson, purchase.signature,
                        info?.paymentId ?: "", info?.bookId ?: "", info?.userId ?: userId
                    )
                }
            }
        }
    }

    /**
     * The price Google Play shows for productId; without Play Billing the price is empty (0).
     */
    suspend fun getInAppTrackingModel(type: ProductType, productId: String): InAppTrackingModel {
        // This empty model is returned for every failure below.
        val empty = InAppTrackingModel("", 0.0)
        // Connects inline and suspends until setup reports. Unlike executeServiceRequest, this
        // path does not tell the listener that setup finished.
        val connected = billingClient.isReady || suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // isActive stops a repeated setup callback, or one arriving after
                    // cancellation, from resuming the continuation again.
                    if (continuation.isActive) {
                        continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
        if (!connected) return empty

        val productType = if (type is ProductType.SUBS) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            ).build()
        // Uses the suspending queryProductDetails from the billing Kotlin extensions; a missing or
        // empty list gives the empty model.
        val details = billingClient.queryProductDetails(params).productDetailsList?.firstOrNull() ?: return empty
        return when (type) {
            is ProductType.INAPP -> details.oneTimePurchaseOfferDetails?.let {
                // INAPP uses the one-time offer price; for example, 1,990,000 micros is 1.99 in
                // priceCurrencyCode.
                InAppTrackingModel(it.priceCurrencyCode, it.priceAmountMicros.toDouble())
            } ?: empty
            is ProductType.SUBS -> {
                // period is matched as a base plan id here and as a billing period below.
                val offer = details.subscriptionOfferDetails?.firstOrNull { it.basePlanId == type.period }
                    ?: details.subscriptionOfferDetails?.firstOrNull()
                // The phase whose billingPeriod equals period wins, or else the last phase, which
                // is the recurring price after any trial or intro phases. With period "P1M" and
                // phases P1W (trial) and P1M, the P1M phase is used; with period "monthly" no
                // phase matches, so the last one is used.
                val phase = offer?.pricingPhases?.pricingPhaseList?.let { phases ->
                    phases.firstOrNull { it.billingPeriod == type.period } ?: phases.lastOrNull()
                }
                phase?.let { InAppTrackingModel(it.priceCurrencyCode, it.priceAmountMicros.toDouble()) } ?: empty
            }
        }
    }
}
