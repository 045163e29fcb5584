/*
 * Drives in-app purchase flows for ebooks, bundles and subscriptions. Each public method starts a
 * coroutine on viewModelScope, does backend work on coroutineProvider.io() and reports to the UI
 * through LiveData/SingleLiveEvent fields and matching MutableSharedFlow "Compost" fields. Book
 * and bundle purchases go in order: get*TransactionId stores the request model in
 * mPurchaseEventRequestModel and either shows a pending or expired transaction or creates a new
 * one. The UI then runs billing and calls purchaseBook with the receipt. cancelTransaction and
 * retryPurchaseBook reuse the stored model, and subscriptions go through
 * createSubscriptionTransaction and then purchaseSubscripiton.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.appflyer.AppFlyerEventManager
import co.obdedex.core.exception.purchase.CannotPurchasedException
import co.obdedex.core.exception.purchase.PurchaseTransactionAlreadyUsedException
import co.obdedex.core.exception.purchase.PurchaseTransactionExpiredException
import co.obdedex.core.exception.purchase.PurchaseTransactionNotFoundException
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.extension.formatDifferentDatePromotionRanking
import co.obdedex.core.extension.toClass
import co.obdedex.core.ga.GAEventManager
import co.obdedex.network.model.purchase.detail.PurchaseTransactionDetail
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.extension.analyzeSubscription
import co.obdedex.pinto.firebase.RealTimeDatabaseInputClass
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.manager.billing.BillingManager
import co.obdedex.pinto.ui.explore.model.ResumeBundleItem
import co.obdedex.pinto.ui.explore.model.ResumeEbookItem
import co.obdedex.pinto.ui.explore.model.ResumeTransactionModel
import co.obdedex.pinto.usecase.purchase.CancelPurchaseTransactionUseCase
import co.obdedex.pinto.usecase.purchase.CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase
import co.obdedex.pinto.usecase.purchase.GetBookPurchaseTransactionUseCase
import co.obdedex.pinto.usecase.purchase.GetBundlePurchaseTransactionUseCase
import co.obdedex.pinto.usecase.purchase.GetMyBundlePurchaseTransactionUseCase
import co.obdedex.pinto.usecase.purchase.GetMyEbookPurchaseTransactionUseCase
import co.obdedex.pinto.usecase.purchase.PurchaseProductUseCase
import co.obdedex.pinto.usecase.purchase.RefundMyGooglePurchaseTransactionByReceiptUseCase
import co.obdedex.pinto.usecase.purchase.RefundReceiptResponse
import co.obdedex.pinto.usecase.purchase.subscription.GetPurchaseSubscriptionUseCase
import co.obdedex.pinto.usecase.purchase.subscription.SubscriptionProductUseCase
import co.obdedex.pinto.usecase.bundle.GetBundleUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookSubscriptionTitlePackagesUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import com.android.billingclient.api.Purchase
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Pair
import kotlin.Triple

/**
 * Every collaborator is constructor-injected and internal. The UI layer collects the events below
 * instead of getting return values; errors go to showError, which comes from BaseViewModel.
 */
class PurchaseViewModel(
    internal val context: Context,
    internal val coroutineProvider: CorutineProvider,
    internal val getCurrentUserUseCase: GetCurrentUserUseCase,
    internal val getBookPurchaseTransactionUseCase: GetBookPurchaseTransactionUseCase,
    internal val getBundlePurchaseTransactionUseCase: GetBundlePurchaseTransactionUseCase,
    internal val getEbookUseCase: GetEbookUseCase2,
    internal val getBundleUseCase: GetBundleUseCase,
    internal val purchaseProductUseCase: PurchaseProductUseCase,
    internal val cancelPurchaseTransactionUseCase: CancelPurchaseTransactionUseCase,
    internal val getMyEbookPurchaseTransactionUseCase: GetMyEbookPurchaseTransactionUseCase,
    internal val getMyBundlePurchaseTransactionUseCase: GetMyBundlePurchaseTransactionUseCase,
    internal val checkRefundableMyGooglePurchaseTransactionsByReceiptUseCase: CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase,
    internal val refundMyGooglePurchaseTransactionByReceiptUseCase: RefundMyGooglePurchaseTransactionByReceiptUseCase,
    internal val getPurchaseSubscriptionUseCase: GetPurchaseSubscriptionUseCase,
    internal val subscriptionProductUseCase: SubscriptionProductUseCase,
    internal val getEbookSubscriptionTitlePackagesUseCase: GetEbookSubscriptionTitlePackagesUseCase,
) :
    BaseViewModel() {

    /**
     * The MutableSharedFlow events use the default replay of 0, so emit drops the value when
     * nothing is collecting at that moment. Only collectors that are active when it fires receive
     * it.
     */
    val showDialogSuccessToPurchaseCompostEvent = MutableSharedFlow<Unit>()
    val showDialogSuccessToPurchase = SingleLiveEvent<Pair<String, String>>()
    val showDialogSubscriptionSuccess = SingleLiveEvent<Pair<String, String>>()
    val purchaseNormalEvent = SingleLiveEvent<PurchaseEventRequestModel>()
    val purchaseSubsEvent = SingleLiveEvent<PurchaseSubsEventRequestModel>()
    val showDialogTransactionPending = SingleLiveEvent<PurchaseTransactionDetail>()
    val showDialogTransactionExpired = SingleLiveEvent<PurchaseTransactionDetail>()
    val onSubscriptionSuccessEvent = MutableSharedFlow<Unit>()
    val showLoadingEvent = SingleLiveEvent<Unit>()
    val consumeEvent = SingleLiveEvent<String>()
    val showErrorWithTitle = SingleLiveEvent<Pair<String, String>>()
    val goneLoadingEvent = SingleLiveEvent<Unit>()

    val navigateToLibraryEvent = MutableSharedFlow<Unit>()
    val openResumeDialogCompostEvent = MutableSharedFlow<ResumeTransactionModel>()
    /**
     * Plain MutableLiveData, unlike the SingleLiveEvent fields, keeps its last value, so a new
     * observer gets the most recent resume model again.
     */
    val openResumeDialogNormalEvent = MutableLiveData<ResumeTransactionModel>()
    val closeResumeDialogNormalEvent = MutableLiveData<String>()
    val openRefundDialogCompostEvent = MutableSharedFlow<RefundReceiptResponse>()
    val openRefundDialogNormalEvent = SingleLiveEvent<RefundReceiptResponse>()
    /**
     * Filled by getCurrentUser only when the receipt's username matches the signed-in user, so the
     * UI can resume querying that purchase.
     */
    val queryPurchaseEvent = SingleLiveEvent<PurchaseEventResumeRequestModel>()
    val showDialogRemindCoupon = SingleLiveEvent<Triple<String, String, String>>()
    /**
     * Milliseconds that purchaseSubscripiton waits after finishing before it accepts another call.
     */
    private val throttleTime = 3000L
    var showCannotPurchasedError = MutableLiveData<String>()

    /**
     * Shared purchase state: getEbookTransactionId and getBundleTransactionId set it, and
     * cancelTransaction and retryPurchaseBook read and change it. Until one of the first two runs
     * it is null, so cancel sends an empty id and retry emits null.
     */
    var mPurchaseEventRequestModel: PurchaseEventRequestModel? = null
    var mPurchaseSubsEventRequestModel: PurchaseSubsEventRequestModel? = null

    var userModel: UserModel? = null
    /**
     * Read and written only by purchaseSubscripiton. It is checked before launching and cleared
     * after the throttle delay.
     */
    private var isProcessing: Boolean = false // Flag to track if the purchase is processing

    /**
     * A null or empty argument keeps the id already stored on mPurchaseEventRequestModel. With no
     * stored model the cancel request is sent with an empty id.
     */
    fun cancelTransaction(transactionId: String? = null) {
        if (!transactionId.isNullOrEmpty())
            mPurchaseEventRequestModel?.transactionId = transactionId
        viewModelScope.launch {
            try {
                showLoadingEvent.call()
                val params = CancelPurchaseTransactionUseCase.Params(
                    mPurchaseEventRequestModel?.transactionId ?: ""
                )
                withContext(coroutineProvider.io()) {
                    // successOrThrow turns a failed result into an exception, so backend failures
                    // land in the catch and are shown through showError.
                    cancelPurchaseTransactionUseCase.invoke(params).successOrThrow()
                }
            } catch (exception: Exception) {
                showError.value = exception.message
            } finally {
                // The stored id is cleared whether the cancel succeeded or failed, so a later
                // retry won't reuse the cancelled transaction.
                mPurchaseEventRequestModel?.transactionId = ""
                goneLoadingEvent.call()
            }
        }
    }

    /**
     * Reloads the user and checks that a pending receipt belongs to the signed-in account. An
     * empty or null receiptUsername ends the flow after loading and emits nothing.
     */
    fun getCurrentUser(
        receiptUsername: String?,
        signedData: String?,
        signature: String?,
        price:String
    ) {
        viewModelScope.launch {
            try {
                showLoadingEvent.call()

                userModel =
                    withContext(coroutineProvider.io()) {
                        loadCurrentUser()
                    }


                goneLoadingEvent.call()

                if (!receiptUsername.isNullOrEmpty()) {
                    // If userModel is null, the comparison is made against "", so any non-empty
                    // receipt username shows the wrong-account dialog.
                    if (receiptUsername != (userModel?.username ?: "")) {
                        showErrorWithTitle.value = Pair(
                            "คุณเข้าสู่ระบบด้วยบัญชีอื่นอยู่",
                            "ระบบตรวจพบว่าคุณมีรายการที่ชำระเงินเรียบร้อยแล้วค้างอยู่กรุณาตรวจสอบให้แน่ใจว่าคุณเข้าสู่ระบบด้วยบัญชีนี้"
                        )

                    } else {
                        // postValue posts the value to the main thread instead of setting it
                        // directly. Null signedData and signature are sent as "", and price is
                        // passed through unchanged.
                        queryPurchaseEvent.postValue(
                            PurchaseEventResumeRequestModel(
                                receiptUsername,
                                userModel,
                                signedData ?: "",
                                signature ?: "",
                                price
                            )
                        )
                    }
                }
            } catch (exception: Exception) {
                // Loading is hidden again in finally, so each path hides it at least once.
                goneLoadingEvent.call()
                showError.value = exception.message
            } finally {
                goneLoadingEvent.call()
            }
        }
    }

    /**
     * Finds this user's existing transaction for the ebook and shows it as expired or pending, or
     * creates a new one when the backend reports none. The user's id and username are written into
     * the given request model before it is stored as mPurchaseEventRequestModel.
     */
    fun getEbookTransactionId(
        bookId: String,
        googlePriceTHB: Double,
        googleOriginalPriceTHB: Double,
        purchaseEventRequestModel: PurchaseEventRequestModel
    ) {
        viewModelScope.launch {
            try {
                showLoadingEvent.call()

                userModel =
                    withContext(coroutineProvider.io()) {
                        loadCurrentUser()
                    }


                purchaseEventRequestModel.userId = userModel?.id ?: ""
                purchaseEventRequestModel.username = userModel?.username ?: ""
                mPurchaseEventRequestModel = purchaseEventRequestModel

                // Runs after the request model is stored, so cancel and retry can use it even if
                // this lookup fails.
                val purchaseTransactionDetail =
                    withContext(coroutineProvider.io()) {
                        getMyEbookPurchaseTransactionUseCase.invoke(bookId).successOrThrow()
                    }

                goneLoadingEvent.call()
                // The formatter's result is compared with one fixed string. That string selects
                // the expired dialog, and any other result selects the pending dialog. A null
                // expiredAt makes !! throw, which the generic catch shows as an error.
                if (formatDifferentDatePromotionRanking(
                        Date.from(Instant.now()),
                        purchaseTransactionDetail.expiredAt!!
                    ) == "หมดอายุ"
                ) {
                    showDialogTransactionExpired.value = purchaseTransactionDetail
                } else {
                    showDialogTransactionPending.value = purchaseTransactionDetail
                }


            } catch (notFoundException: PurchaseTransactionNotFoundException) {
                // Calls the overload that takes the request model third, and gives the two price
                // arguments in that overload's order.
                createTransaction(
                    bookId,
                    googleOriginalPriceTHB,
                    purchaseEventRequestModel,
                    googlePriceTHB
                )
            } catch (exception: Exception) {
                showError.value = exception.message
                goneLoadingEvent.call()
            }
        }
    }

    /**
     * Public entry point that only gives the overload with the different parameter order a
     * coroutine to run in. Note the order of the two Double arguments, which the call below swaps
     * into the other overload's positions.
     */
    fun createTransaction(
        bookId: String,
        googlePriceTHB: Double,
        googleOriginalPriceTHB: Double,
        purchaseEventRequestModel: PurchaseEventRequestModel
    ) {
        viewModelScope.launch {
            createTransaction(bookId, googleOriginalPriceTHB, purchaseEventRequestModel, googlePriceTHB)
        }
    }

    /**
     * Re-arms the stored request with a transaction and product id and re-emits it, so the UI
     * starts billing again. It does not call the backend.
     */
    fun retryPurchaseBook(transactionId: String?, productId: String) {
        viewModelScope.launch {
            try {
                mPurchaseEventRequestModel?.transactionId = transactionId
                mPurchaseEventRequestModel?.pintoProductId = productId
                purchaseNormalEvent.value = mPurchaseEventRequestModel
            } catch (exception: Exception) {
                showError.value = exception.message
            }
        }
    }

    /**
     * Same flow as getEbookTransactionId, but for a bundle: it stores the request model, looks up
     * the user's bundle transaction, and either shows it or creates one when none exists.
     */
    fun getBundleTransactionId(
        bundleId: String,
        googlePriceTHB: Double,
        googleOriginalPriceTHB: Double,
        purchaseEventRequestModel: PurchaseEventRequestModel
    ) {
        viewModelScope.launch {
            try {
                showLoadingEvent.call()

                userModel =
                    withContext(coroutineProvider.io()) {
                        loadCurrentUser()
                    }

                purchaseEventRequestModel.userId = userModel?.id ?: ""
                purchaseEventRequestModel.username = userModel?.username ?: ""
                mPurchaseEventRequestModel = purchaseEventRequestModel

                val purchaseTransactionDetail =
                    withContext(coroutineProvider.io()) {
                        getMyBundlePurchaseTransactionUseCase.invoke(bundleId).successOrThrow()
                    }

                goneLoadingEvent.call()
                // Chooses between the expired and pending dialogs with the same fixed-string
                // comparison as the ebook path, and a null expiredAt fails the same way.
                if (formatDifferentDatePromotionRanking(
                        Date.from(Instant.now()),
                        purchaseTransactionDetail.expiredAt!!
                    ) == "หมดอายุ"
                ) {
                    showDialogTransactionExpired.value = purchaseTransactionDetail
                } else {
                    showDialogTransactionPending.value = purchaseTransactionDetail
                }
            } catch (notFoundException: PurchaseTransactionNotFoundException) {
                createBundleTransaction(
                    bundleId,
                    googleOriginalPriceTHB,
                    purchaseEventRequestModel,
                    googlePriceTHB
                )
            } catch (exception: Exception) {
                showError.value = exception.message
                goneLoadingEvent.call()
            }
        }
    }

    /**
     * Coroutine wrapper around the overload whose third argument is the request model.
     */
    fun createBundleTransaction(
        bundleId: String,
        googlePriceTHB: Double,
        googleOriginalPriceTHB: Double,
        purchaseEventRequestModel: PurchaseEventRequestModel
    ) {
        viewModelScope.launch {
            createBundleTransaction(bundleId, googleOriginalPriceTHB, purchaseEventRequestModel, googlePriceTHB)
        }
    }

    /**
     * Sends a billing receipt to the backend for an existing transaction, tracks the purchase and
     * shows success. If the backend reports the transaction expired, it creates a new transaction
     * from the resume item's prices and submits the same receipt again.
     */
    fun purchaseBook(
        purchaseTransactionId: String,
        signedData: String,
        signature: String,
        productId: String,
        type: ProductType,
        ebookItem: ResumeEbookItem?,
        bundleItem: ResumeBundleItem?
    ) {
        // Parsed before the coroutine starts, so a parse failure is thrown to the caller, not
        // reported through showError. Its purchaseToken is used in the success event.
        val rtdic = signedData.toClass(RealTimeDatabaseInputClass::class.java)
        viewModelScope.launch {
            try {
                showLoadingEvent.call()
                val purchaseProductResponse = withContext(coroutineProvider.io()) {
                    purchaseBookTypedPurchase(
                                    type, productId, purchaseTransactionId, signedData, signature
                                )
                }
                // Any type other than Ebook takes the bundle branch. Only the ebook branch also
                // sends the AppFlyer event.
                if (type == ProductType.Ebook) {
                    val ebookModel =
                        withContext(coroutineProvider.io()) {
                            getEbookUseCase.invoke(productId).successOrThrow()
                        }
                    AppFlyerEventManager.purchase(
                        context,
                        purchaseTransactionId,
                        ebookModel.id ?: "",
                        ebookModel.title ?: "",
                        ebookModel.category?.name ?: "",
                        ebookModel.googlePriceTier?.thb.toString(),
                        purchaseProductResponse.amount.toString()
                    )
                    trackGAPurchased(
                        ebookModel.googlePriceTier?.productId ?: "",
                        ebookModel.id ?: "",
                        ebookModel.title ?: "",
                        ebookModel.user?.username ?: "",
                        ebookModel.category?.name ?: "",
                        GAEventManager.ProductType.EBOOK.type,
                        ebookModel.googleOriginalPriceTier?.thb ?: 0.0,
                        (ebookModel.googleOriginalPriceTier?.thb ?: 0.0) - (ebookModel.googlePriceTier?.thb ?: 0.0),
                        purchaseTransactionId
                    )

                } else {
                    val bundleModel =
                        withContext(coroutineProvider.io()) {
                            getBundleUseCase.invoke(productId).successOrThrow()
                        }
                    // joinToString uses its default ", " separator. For example, categories named
                    // "A" and "B" give "A, B", and a category with a null name adds an empty
                    // entry.
                    val categories = bundleModel.categories.joinToString { it.name ?: "" }
                    trackGAPurchased(
                        bundleModel.googlePriceTier?.productId ?: "",
                        bundleModel.id ?: "",
                        bundleModel.title ?: "",
                        bundleModel.user?.username ?: "",
                        categories,
                        GAEventManager.ProductType.BUNDLE.type,
                        bundleModel.googleOriginalPriceTier?.thb ?: 0.0,
                        (bundleModel.googleOriginalPriceTier?.thb ?: 0.0) - (bundleModel.googlePriceTier?.thb ?: 0.0),
                        purchaseTransactionId
                    )

                }

                // All three success signals fire only after the backend purchase and the model
                // fetch succeed. An exception in either skips them.
                closeResumeDialogNormalEvent.value = signature
                showDialogSuccessToPurchaseCompostEvent.emit(Unit)
                showDialogSuccessToPurchase.value = Pair(rtdic.purchaseToken, productId)
            } catch (expiredException: PurchaseTransactionExpiredException) {
                // The transaction expired: create a new one and purchase again with the same receipt
                try {
                    if (type == ProductType.Ebook) {
                        // When the resume item is null, its prices fall back to 0.0 and its
                        // product id to "".
                        val params = GetBookPurchaseTransactionUseCase.Params(
                            productId,
                            ebookItem?.googleOriginalPriceTier?.thb ?: 0.0,
                            ebookItem?.googlePriceTier?.productId ?: "",
                            ebookItem?.googlePriceTier?.thb ?: 0.0
                        )
                        val newTransactionId = withContext(coroutineProvider.io()) {
                            getBookPurchaseTransactionUseCase.invoke(params).successOrThrow()
                        }
                        withContext(coroutineProvider.io()) {
                            // The new transaction id replaces the old one, while the signedData
                            // and signature from the original receipt are sent again.
                            purchaseBookTypedPurchase(
                                    ProductType.Ebook, productId, newTransactionId, signedData, signature
                                )
                        }
                        val ebookModel =
                            withContext(coroutineProvider.io()) {
                                getEbookUseCase.invoke(productId).successOrThrow()
                            }
                        trackGAPurchased(
                            ebookModel.googlePriceTier?.productId ?: "",
                            ebookModel.id ?: "",
                            ebookModel.title ?: "",
                            ebookModel.user?.username ?: "",
                            ebookModel.category?.name ?: "",
                            GAEventManager.ProductType.EBOOK.type,
                            ebookModel.googleOriginalPriceTier?.thb ?: 0.0,
                            (ebookModel.googleOriginalPriceTier?.thb ?: 0.0) - (ebookModel.googlePriceTier?.thb ?: 0.0),
                            purchaseTransactionId
                        )
                    } else {
                        val params = GetBundlePurchaseTransactionUseCase.Params(
                            productId,
                            bundleItem?.googleOriginalPriceTier?.thb ?: 0.0,
                            bundleItem?.googlePriceTier?.productId ?: "",
                            bundleItem?.googlePriceTier?.thb ?: 0.0
                        )
                        val newTransactionId = withContext(coroutineProvider.io()) {
                            getBundlePurchaseTransactionUseCase.invoke(params).successOrThrow()
                        }
                        withContext(coroutineProvider.io()) {
                            purchaseBookTypedPurchase(
                                    ProductType.Bundle, productId, newTransactionId, signedData, signature
                                )
                        }
                        val bundleModel =
                            withContext(coroutineProvider.io()) {
                                getBundleUseCase.invoke(productId).successOrThrow()
                            }
                        val categories = bundleModel.categories.joinToString { it.name ?: "" }
                        trackGAPurchased(
                            bundleModel.googlePriceTier?.productId ?: "",
                            bundleModel.id ?: "",
                            bundleModel.title ?: "",
                            bundleModel.user?.username ?: "",
                            categories,
                            GAEventManager.ProductType.BUNDLE.type,
                            bundleModel.googleOriginalPriceTier?.thb ?: 0.0,
                            (bundleModel.googleOriginalPriceTier?.thb ?: 0.0) - (bundleModel.googlePriceTier?.thb ?: 0.0),
                            purchaseTransactionId
                        )
                    }

                    closeResumeDialogNormalEvent.value = signature
                    showDialogSuccessToPurchaseCompostEvent.emit(Unit)
                    showDialogSuccessToPurchase.value = Pair(rtdic.purchaseToken, productId)
                } catch (exception: Exception) {
                    showError.value = exception.message
                } finally {
                    goneLoadingEvent.call()
                }
            } catch (alreadyUseException: PurchaseTransactionAlreadyUsedException) {
                goneLoadingEvent.call()
                consumeEvent.value = signedData

                showErrorWithTitle.value = Pair(
                    "เครดิตคงค้างถูกใช้แล้ว",
                    "เนื่องจากคุณได้ทำการแลกรับหนังสือเรียบร้อยแล้ว  สามารถตรวจสอบได้ที่ชั้นหนังสือของคุณได้เลย"
                )

            } catch (exception: Exception) {
                showError.value = exception.message
            } finally {
                goneLoadingEvent.call()
            }
        }
    }

    /**
     * Builds one purchase item and logs it with the currency and whole-unit amount of the matching
     * Play in-app product. It runs in its own coroutine, so the caller does not wait for it and
     * the caller's try/catch does not cover it.
     */
    private fun trackGAPurchased(
        productId: String,
        id: String,
        name: String,
        writerUserName: String,
        category: String,
        productType: String,
        price: Double,
        discount: Double,
        transactionId: String,
    ) {
        viewModelScope.launch {
            val billingManager = BillingManager.getInstance(context)
            val inAppTrackingModel = billingManager.getInAppTrackingModel(
                BillingManager.ProductType.INAPP,
                productId
            )
            // The total comes from priceAmountMicro divided by one million. For example,
            // 149,000,000 micros gives 149.
            GAEventManager.logPurchasedEvent(
                GAEventManager.GAPurchaseModel(
                    listOf(
                        GAEventManager.GAPurchaseModel.PurchaseItemModel(
                            id,
                            name,
                            writerUserName,
                            category,
                            productType,
                            price,
                            discount,
                            transactionId
                        )
                    ), inAppTrackingModel.priceCurrencyCode,
                    inAppTrackingModel.priceAmountMicro / 1000000
                )
            )
        }
    }

    /**
     * Same as trackGAPurchased, but for a subscription. The product is looked up as SUBS for the
     * given period, and the item name is built from the title and period.
     */
    private fun trackGASubscription(
        productId: String,
        id: String,
        name: String,
        period: String,
        writerUserName: String,
        category: String,
        productType: String,
        price: Double,
        transactionId: String,
    ) {
        viewModelScope.launch {
            val billingManager = BillingManager.getInstance(context)
            val inAppTrackingModel = billingManager.getInAppTrackingModel(
                BillingManager.ProductType.SUBS(period),
                productId
            )
            GAEventManager.logPurchasedEvent(
                GAEventManager.GAPurchaseModel(
                    listOf(
                        GAEventManager.GAPurchaseModel.PurchaseItemModel(
                            id,
                            "sub_${name}_${period}",
                            writerUserName,
                            category,
                            productType,
                            price,
                            null,
                            transactionId
                        )
                    ),
                    inAppTrackingModel.priceCurrencyCode,
                    inAppTrackingModel.priceAmountMicro / 1000000
                )
            )
        }
    }

    /**
     * Asks the backend which of the user's transactions can take this receipt. With none, the
     * receipt goes to the coupon reminder. Otherwise the resume dialog opens with the candidates.
     */
    fun checkTransactionId(signature: String, signedData: String, price: String) {
        viewModelScope.launch {
            try {
                showLoadingEvent.call()
                val params =
                    CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase.Params(
                        signature,
                        signedData
                    )
                val refundableTransactions =
                    withContext(coroutineProvider.io()) {
                        checkRefundableMyGooglePurchaseTransactionsByReceiptUseCase.invoke(params).successOrThrow()
                    }
                // A null list and an empty list are treated the same way. Either one passes the
                // signature, signedData and price on unchanged.
                if (refundableTransactions.resumeTransactionItem.isNullOrEmpty()) {
                    goneLoadingEvent.call()
                    showDialogRemindCoupon.value = Triple(signature, signedData, price)
                } else {
                    // The result is sent on both the LiveData and the SharedFlow channel, so
                    // either kind of UI observer can open the resume dialog.
                    openResumeDialogNormalEvent.postValue(refundableTransactions)
                    openResumeDialogCompostEvent.emit(refundableTransactions)
                }


            } catch (exception: Exception) {
                showError.value = exception.message
            } finally {
                goneLoadingEvent.call()
            }
        }
    }

    /**
     * Submits a subscription receipt, shows success, then tracks it. Calls made while one is
     * running, or within throttleTime after it ends, are ignored.
     */
    fun purchaseSubscripiton(
        ebookId: String,
        paymentId: String,
        signedData: String,
        signature: String
    ) {
        // The flag is checked before the coroutine starts and set only inside it.
        if (isProcessing) {
            // If already processing, return
            return
        }

        viewModelScope.launch {
            try {
                isProcessing = true // Set processing flag to true
                showLoadingEvent.call()

                val subscription = withContext(coroutineProvider.io()) {
                    subscriptionProductUseCase.invoke(
                        SubscriptionProductUseCase.Params(ebookId, paymentId, signedData, signature)
                    ).successOrThrow()
                }
                // Success is shown before the ebook and package lookups, so if a later step fails,
                // the error appears after the success dialog.
                showDialogSubscriptionSuccess.value = Pair("", "")
                onSubscriptionSuccessEvent.emit(Unit)

                val ebookModel = withContext(coroutineProvider.io()) {
                    getEbookUseCase.invoke(ebookId).successOrThrow()
                }
                // The base plan id read from the receipt selects the matching package. If nothing
                // matches, or there is no info, tracking uses an empty SKU and a price of 0.0.
                val subscriptionInfo = Purchase(signedData, signature).analyzeSubscription()
                val subscriptionPackages = withContext(coroutineProvider.io()) {
                    subscriptionPackages(ebookModel)
                }
                val subscribe = subscriptionPackages.firstOrNull {
                    it.basePlan == subscriptionInfo?.basePlanId
                }
                val skuId = subscribe?.skuId
                val priceThb = subscribe?.priceThb
                trackGASubscription(
                    skuId ?: "",
                    ebookModel.id ?: "",
                    ebookModel.title ?: "",
                    subscriptionInfo?.basePlanId ?: "",
                    ebookModel.user?.username ?: "",
                    ebookModel.category?.name ?: "",
                    GAEventManager.ProductType.SUBSCRIPTION.type,
                    priceThb ?: 0.0,
                    paymentId
                )
            } catch (alreadyUseException: PurchaseTransactionAlreadyUsedException) {
                goneLoadingEvent.call()
            } catch (exception: Exception) {
                Log.d("test paymentId", paymentId.toString())
                showError.value = exception.message
            } finally {
                // The delay runs after every outcome, including errors, so the flag stays set for
                // throttleTime milliseconds after the call ends.
                goneLoadingEvent.call()
                // Introduce a delay before resetting isProcessing to false
                delay(throttleTime)
                isProcessing = false // Reset processing flag after the delay
            }
        }
    }


    /**
     * Asks the backend for a payment id for the chosen subscription package and sends it with the
     * Play product and base plan, so the UI can start the subscription billing flow.
     */
    fun createSubscriptionTransaction(
        playStoreProductId: String,
        basePlan: String,
        bookId: String,
        userId: String,
        priceThb: Double,
        subscriptionTitleId: String,
        subscriptionTitlePackageId: String
    ) {
        viewModelScope.launch {
            try {
                showLoadingEvent.call()
                val params = GetPurchaseSubscriptionUseCase.Params(
                    subscriptionTitleId, priceThb, subscriptionTitlePackageId
                )
                val response = withContext(coroutineProvider.io()) {
                    getPurchaseSubscriptionUseCase.invoke(params).successOrThrow()
                }
                // The backend response is used directly as paymentId. purchaseSubscripiton later
                // receives it as paymentId and passes it to the subscription and tracking calls.
                purchaseSubsEvent.value = PurchaseSubsEventRequestModel(
                    playStoreProductId = playStoreProductId,
                    basePlan = basePlan,
                    bookId = bookId,
                    paymentId = response,
                    purchaseSubTitleId = subscriptionTitleId,
                    userId = userId
                )
            } catch (exception: CannotPurchasedException) {
                showCannotPurchasedError.value = exception.message
            } catch (exception: Exception) {
                showError.value = exception.message
                goneLoadingEvent.call()
            } finally {
                goneLoadingEvent.call()
            }
        }
    }
}
