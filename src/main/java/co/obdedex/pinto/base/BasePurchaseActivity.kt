/*
 * Sells ebooks, bundles and subscriptions by connecting the shared BillingManager with
 * PurchaseViewModel. Purchase events from the view model start a billing query through the
 * manager. The manager answers through the BillingUpdatesListener callbacks, which pass the signed
 * data and signature back to the view model. The view model's results come back as further
 * LiveData events. These show resume, refund, pending, success or error dialogs and consume
 * purchase tokens. The listener is registered again in onResume, and subclasses react through the
 * open no-op hooks at the end.
 */
package co.obdedex.pinto.base

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.BaseActivity
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.formatDifferentDatePromotionRanking
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.database.database.AccessToken
import co.obdedex.network.model.purchase.detail.PurchaseTransactionDetail
import co.obdedex.pinto.firebase.RealTimeDatabaseInputClass
import co.obdedex.pinto.manager.billing.BillingManager
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundleModelToPriceStateMapper
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.explore.model.ResumeBundleItem
import co.obdedex.pinto.ui.explore.model.ResumeEbookItem
import co.obdedex.pinto.ui.handlesubscription.HandleSubscriptionComposableActivity
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.purchase.ProductType
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.purchase.PurchaseViewModel
import co.obdedex.pinto.ui.resumepurchase.ResumePurchaseComposableFragment
import co.obdedex.pinto.ui.resumepurchase.modal.PendingPurchaseDialogFragment
import co.obdedex.pinto.ui.resumepurchase.modal.RefundPurchaseDialogFragment
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.ActionErrorWithTitle
import co.obdedex.pinto.utils.DialogUtils
import com.android.billingclient.api.Purchase
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Generic over the screen's binding and implements the billing listener, so every subclass
 * inherits the callbacks below. A subclass that overrides subscribeLiveData without calling super
 * observes none of the purchase events.
 */
abstract class BasePurchaseActivity<B : ViewDataBinding> : BaseActivity<B>(), BillingManager.BillingUpdatesListener {

    /**
     * Provided by Koin and scoped to this activity; every event observed in subscribeLiveData
     * comes from this instance.
     */
    val purchaseViewModel: PurchaseViewModel by viewModel()

    var receiptString: List<String> = ArrayList()

    /**
     * Nullable because it is only set in onCreate; every use below goes through a safe call, so a
     * call made before assignment does nothing.
     */
    var mBillingManager: BillingManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData is observed (BaseActivity.onCreate calls subscribeLiveData) before the billing
        // manager is assigned. Observers reach it through a safe call, so early events are skipped
        // rather than throwing.
        // The billing manager is taken from the application context so the shared instance does
        // not hold on to this activity.
        mBillingManager = BillingManager.getInstance(applicationContext)
    }

    /**
     * Setup completion, consume results and raw purchase updates are ignored at this level;
     * subclasses override only the callbacks they need.
     */
    override fun onBillingClientSetupFinished() {

    }

    override fun onConsumeFinished(token: String, result: Int) {

    }

    override fun onPurchasesUpdated(purchases: List<Purchase>) {

    }

    /**
     * Each observer uses this activity as lifecycle owner, so events are delivered only while it
     * is started and observers are removed on destroy. Many handlers dismiss the loading dialog
     * first because their event marks the end of a server call.
     */
    override fun subscribeLiveData() {
        with(purchaseViewModel) {
            purchaseNormalEvent.observe(this@BasePurchaseActivity) {
                dismissDialogLoading()
                // Null ids and names are replaced with empty strings. The literal "inapp" is the
                // Play Billing type for one-time products, as opposed to subscriptions.
                mBillingManager?.queryPurchasesAndCheckItemAlreadyOwn(
                    this@BasePurchaseActivity,
                    it.transactionId ?: "",
                    it.pintoProductId,
                    it.pintoProductTitle,
                    it.userId ?: "",
                    it.username ?: "",
                    it.playStoreProductId,
                    "inapp",
                )
            }

            purchaseSubsEvent.observe(this@BasePurchaseActivity) {
                dismissDialogLoading()
                // Arguments are passed by name and each nullable field falls back to an empty
                // string, so the manager always receives non-null values.
                mBillingManager?.querySubscriptionProducts(
                    activity = this@BasePurchaseActivity,
                    subScriptionId = it.bookId ?: "",
                    transactionId = it.userId ?: "",
                    debugName = it.paymentId ?: "",
                    playStoreProduct = it.playStoreProductId ?: "",
                    basePlan = it.basePlan ?: "",
                )
            }

            // The model is force-unwrapped, so a null value posted to this event throws. Its
            // signedData and signature are captured by the listener and reused when the user picks
            // an item.
            openResumeDialogNormalEvent.observe(this@BasePurchaseActivity) { model ->
                dismissDialogLoading()

                val fragment = ResumePurchaseComposableFragment.newInstance(
                    itemList = model!!,
                    listener = object : ResumePurchaseComposableFragment.PurchaseOrRefundListener {
                        override fun buyAnotherBooks(
                            transactionId: String,
                            bookId: String,
                        ) {

                        }

                        override fun purchaseBook(
                            transactionId: String,
                            bookId: String,
                            ebookItem: ResumeEbookItem?,
                            bundleItem: ResumeBundleItem?,
                        ) {
                            // An ebook item takes precedence; the bundle is sent only when the
                            // ebook item is null, and if both are null nothing is requested.
                            ebookItem?.let {
                                purchaseViewModel.purchaseBook(
                                    transactionId,
                                    model.signedData,
                                    model.signature,
                                    bookId,
                                    ProductType.Ebook,
                                    ebookItem = it,
                                    bundleItem = null,
                                )
                            } ?: run {
                                bundleItem?.let {
                                    purchaseViewModel.purchaseBook(
                                        transactionId,
                                        model.signedData,
                                        model.signature,
                                        bookId,
                                        ProductType.Bundle,
                                        ebookItem = null,
                                        bundleItem = it,
                                    )
                                }
                            }
                        }
                    },
                )
                // Flushes pending fragment commits so that findFragmentByTag also sees a dialog
                // whose show() was committed by an earlier event. Without it, two quick events
                // could open two dialogs for the same signature.
                supportFragmentManager.executePendingTransactions()

                // The signature doubles as the dialog tag, so only one dialog per transaction is shown
                if (supportFragmentManager.findFragmentByTag(model.signature) == null) {
                    fragment.show(supportFragmentManager, model.signature)
                }
            }

            // The pair's first value is consumed through the billing manager and its second value
            // is handed to purchaseSuccess.
            showDialogSuccessToPurchase.observe(this@BasePurchaseActivity) {
                mBillingManager?.consumeAsync(it.first)
                viewModelScope.launch {
                    purchaseSuccess(it.second)
                }
            }

            showDialogSubscriptionSuccess.observe(this@BasePurchaseActivity) {
                showDialogSubscriptionSuccess()
            }

            // The event value is a fragment tag, the signature used when the resume dialog was
            // shown. The cast assumes the fragment under that tag is a DialogFragment.
            closeResumeDialogNormalEvent.observe(this@BasePurchaseActivity) {
                supportFragmentManager.findFragmentByTag(it)?.let { fragment ->
                    (fragment as DialogFragment).dismiss()
                }
            }

            // The triple's third value is inserted into the string resource and then coloured red
            // and made bold. For example, if it is "150" and first occurs at index 12, both spans
            // cover indices 12 to 15.
            showDialogRemindCoupon.observe(this@BasePurchaseActivity) { data ->
                val sentence = getString(core.R.string.text_error_show_credit, data.third)
                val startIndex = sentence.indexOf(data.third)
                val endIndex = startIndex + data.third.length
                val spannableString = SpannableString(sentence)
                val textColor = ContextCompat.getColor(this@BasePurchaseActivity, core.R.color.red_01_primary)
                val foregroundColorSpan = ForegroundColorSpan(
                    textColor,
                )
                spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                DialogUtils.showErrorDialogWithTitle(this@BasePurchaseActivity, "เกิดข้อผิดพลาด", spannableString)
            }

            // The event carries signed purchase JSON. It is parsed into RealTimeDatabaseInputClass
            // only to read the purchase token, which is then consumed.
            consumeEvent.observe(this@BasePurchaseActivity) { data ->
                data!!.toClass(RealTimeDatabaseInputClass::class.java).let { rtdic ->
                    mBillingManager?.consumeAsync(rtdic.purchaseToken)
                }
            }

            openRefundDialogNormalEvent.observe(this@BasePurchaseActivity) { response ->
                response.signedData.toClass(RealTimeDatabaseInputClass::class.java).let { rtdic ->
                    mBillingManager?.consumeAsync(rtdic.purchaseToken)
                    // The refund dialog's tag adds a suffix to the signature so it does not clash
                    // with the resume dialog tagged by the bare signature. That resume dialog is
                    // dismissed right after.
                    RefundPurchaseDialogFragment.newInstance(response.amount.addComma()).show(supportFragmentManager, response.signature + "refund")

                    supportFragmentManager.findFragmentByTag(response.signature)?.let {
                        (it as DialogFragment).dismiss()
                    }
                }
            }

            // The transaction detail is passed to the dialog as JSON. Inside the listener, `it` is
            // still the observed detail, so expiry is judged from the event's expiredAt, which is
            // force-unwrapped, rather than from the clicked item.
            showDialogTransactionPending.observe(this@BasePurchaseActivity) {
                PendingPurchaseDialogFragment.newInstance(
                    purchaseTransactionDetail = it.toJson(),
                    listener = object : PendingPurchaseDialogFragment.PendingPurchaseDialogInterface {
                        override fun onButtonRetryClick(item: PurchaseTransactionDetail) {
                            // An expired transaction needs a new one; otherwise the existing one is retried
                            val isReview = formatDifferentDatePromotionRanking(Date.from(Instant.now()), it.expiredAt!!) == "หมดอายุ"
                            // A new transaction is created only when the mapper yields a Google
                            // price state; any other price state leaves the click without effect.
                            if (isReview) {
                                if (item.ebook != null) {
                                    val priceState = EbookModelToPriceStateMapper().map(from = item.ebook)
                                    if (priceState is EbookPriceState.GooglePriceState) {
                                        val currentUser = PurchaseEventRequestModel(
                                            pintoProductId = item.ebook?.id ?: "",
                                            pintoProductTitle = item.ebook?.title ?: "",
                                            playStoreProductId = priceState.productId ?: "",
                                        )
                                        // Price and original price are converted with
                                        // toPriceDouble. The request model carries the ids the
                                        // later billing query needs, with null fields as empty
                                        // strings.
                                        purchaseViewModel.createTransaction(item.ebook?.id ?: "", priceState.price.toPriceDouble(), priceState.originalPrice.toPriceDouble(), currentUser)
                                    }
                                } else if (item.bundleModel != null) {
                                    val priceState = BundleModelToPriceStateMapper().map(from = item.bundleModel)
                                    if (priceState is BundlePriceState.GooglePriceState) {
                                        val currentUser = PurchaseEventRequestModel(
                                            pintoProductId = item.bundleModel?.id ?: "",
                                            pintoProductTitle = item.bundleModel?.title ?: "",
                                            playStoreProductId = priceState.productId ?: "",
                                        )
                                        purchaseViewModel.createBundleTransaction(item.bundleModel?.id ?: "", priceState.price.toPriceDouble(), priceState.originalPrice.toPriceDouble(), currentUser)
                                    }
                                }
                            } else {
                                // The existing transaction is retried with the product id plus a
                                // type marker, the same suffix that onCallPurchase later strips to
                                // pick Ebook or Bundle.
                                if (item.ebook != null) {
                                    purchaseViewModel.retryPurchaseBook(item.id, "${item.ebook?.id ?: ""}thisispintoebook")
                                } else if (item.bundleModel != null) {
                                    purchaseViewModel.retryPurchaseBook(item.id, "${item.bundleModel?.id ?: ""}thisispintobundle")
                                } else {
                                    purchaseViewModel.retryPurchaseBook(item.id, "${item.ebook?.id ?: ""}thisispintoebook")
                                }
                            }
                        }

                        override fun onButtonCancelClick(item: PurchaseTransactionDetail) {
                            // Cancelling asks for confirmation first; an item without an id passes
                            // an empty string.
                            showDialogConfirmCancelPending(item.id ?: "")
                        }
                    },
                ).show(supportFragmentManager, PendingPurchaseDialogFragment::class.java.canonicalName)
            }

            showDialogTransactionExpired.observe(this@BasePurchaseActivity) {
                DialogUtils.showInformationOneButtonDialog(
                    mActivity = this@BasePurchaseActivity,
                    drawableRes = core.R.drawable.icon_exclamation_circle,
                    title = getString(core.R.string.modal_transaction_expired_title),
                    content = getString(core.R.string.modal_transaction_expired_description),
                    buttonText = getString(core.R.string.action_agree),
                    listener = object : DialogUtils.Companion.DialogOneButtonListener {
                        override fun onButtonClick(dialog: AppCompatDialog) {
                        }
                    },
                )
            }

            showError.observe(this@BasePurchaseActivity) {
                ActionError.checkError(it!!, this@BasePurchaseActivity)
            }

            showCannotPurchasedError.observe(this@BasePurchaseActivity) {
                showErrorAndRefreshPage()
            }

            showErrorWithTitle.observe(this@BasePurchaseActivity) {
                ActionErrorWithTitle.checkError(it!!, this@BasePurchaseActivity)
            }

            showDialogLoading.observe(this@BasePurchaseActivity) {
                showLoading()
            }

            showLoadingEvent.observe(this@BasePurchaseActivity) {
                showLoading()
            }

            goneLoadingEvent.observe(this@BasePurchaseActivity) {
                dismissDialogLoading()
            }

            queryPurchaseEvent.observe(this@BasePurchaseActivity) {
                checkTransactionId(
                    signature = it.signature,
                    signedData = it.signedData,
                    price = it.price,
                )
            }
        }
    }

    /**
     * Both buttons dismiss the loading dialog and the dialog itself. Only the confirm button
     * cancels the transaction with the given id.
     */
    private fun showDialogConfirmCancelPending(id: String) {
        DialogUtils.showDialogTwoButtonWithoutImage(
            mActivity = this@BasePurchaseActivity,
            title = getString(core.R.string.in_app_purchase_dialog_confirm_retry_title),
            content = getString(core.R.string.in_app_purchase_dialog_confirm_retry_content),
            buttonLeftText = getString(core.R.string.action_cancel),
            buttonRightText = getString(core.R.string.action_confirm),
            listener = object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dismissDialogLoading()
                    dialog.dismiss()
                }

                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    dismissDialogLoading()
                    dialog.dismiss()
                    purchaseViewModel.cancelTransaction(id)
                }
            },
        )
    }

    /**
     * Open so subclasses can add work around the query; it does nothing until onCreate has set the
     * manager.
     */
    open fun queryPurchase() {
        mBillingManager?.queryPurchases()
    }

    /**
     * Example: a bookId of "42thisispintoebook" sends purchaseBook with id "42" and
     * ProductType.Ebook. The ebook marker is checked first, ids with neither marker are ignored,
     * and a null signedData or signature becomes an empty string.
     */
    override fun onCallPurchase(
        status: String,
        signedData: String?,
        signature: String?,
        purchaseTransactionId: String,
        bookId: String,
        bookTitle: String,
        receiptUsername: String,
        currentUserId: String,
        userName: String,
    ) {
        // The product type is encoded as a suffix marker in the book id
        if (bookId.contains("thisispintoebook")) {
            purchaseViewModel.purchaseBook(
                purchaseTransactionId,
                signedData ?: "",
                signature ?: "",
                bookId.replace("thisispintoebook", ""),
                ProductType.Ebook,
                ebookItem = null,
                bundleItem = null,
            )
        } else if (bookId.contains("thisispintobundle")) {
            purchaseViewModel.purchaseBook(
                purchaseTransactionId,
                signedData ?: "",
                signature ?: "",
                bookId.replace("thisispintobundle", ""),
                ProductType.Bundle,
                ebookItem = null,
                bundleItem = null,
            )
        }
    }

    /**
     * The book id is sent as the ebook id and the transaction id as the payment id. Null signed
     * data and signature become empty strings.
     */
    override fun onCallSubscriptionPurchase(status: String, signedData: String?, signature: String?, purchaseTransactionId: String, bookId: String, currentUserId: String) {
        purchaseViewModel.purchaseSubscripiton(
            ebookId = bookId,
            paymentId = purchaseTransactionId,
            signedData = signedData ?: "",
            signature = signature ?: "",
        )
    }

    /**
     * Proceeds only when AccessToken.checkAccessToken passes; otherwise the callback is dropped
     * without feedback.
     */
    override fun onCallPurchaseWithoutTransactionId(status: String, signedData: String?, signature: String?, receiptUsername: String, currentUserId: String, price: String) {
        if (AccessToken.checkAccessToken()) {
            purchaseViewModel.getCurrentUser(
                receiptUsername = receiptUsername,
                signedData = signedData,
                signature = signature,
                price = price,
            )
        }
    }

    override fun onUserCancelled(purchaseTransactionId: String, bookId: String, bookTitle: String, userId: String, userName: String) {
        // Uses the overload without an id, unlike the owned-item and pending-cancel paths, which
        // pass one.
        purchaseViewModel.cancelTransaction()
    }

    override fun onItemAlreadyOwned(signedData: String?, signature: String?, purchaseTransactionId: String, bookId: String, bookTitle: String, price: String) {
        // Runs on the main thread, whichever thread the billing callback arrives on, because the
        // dialog and spans are built here.
        runOnUiThread {
            dismissDialogLoading()
            // The price is highlighted the same way as in the coupon reminder. For example, a
            // price of "99" found at index 5 is styled from 5 to 7.
            val sentence = getString(core.R.string.text_use_credit, price)
            val startIndex = sentence.indexOf(price)
            val endIndex = startIndex + price.length
            val spannableString = SpannableString(sentence)
            val textColor = ContextCompat.getColor(this@BasePurchaseActivity, core.R.color.red_01_primary)
            val foregroundColorSpan = ForegroundColorSpan(
                textColor,
            )
            spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            DialogUtils.showDialogTwoButtonWithoutImage(
                mActivity = this@BasePurchaseActivity,
                title = "แลกรับหนังสือ",
                content = spannableString,
                buttonLeftText = getString(core.R.string.action_cancel),
                buttonRightText = getString(core.R.string.action_confirm),
                listener = object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onButtonLeftClick(dialog: AppCompatDialog) {
                        // Declining cancels this specific transaction before closing the dialog.
                        purchaseViewModel.cancelTransaction(purchaseTransactionId)
                        dialog.dismiss()
                    }

                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                        // Uses the same marker mapping as onCallPurchase. Unlike it, an id with
                        // neither marker falls to the last branch and is sent as an ebook with the
                        // id unchanged.
                        if (bookId.contains("thisispintoebook")) {
                            purchaseViewModel.purchaseBook(
                                purchaseTransactionId,
                                signedData ?: "",
                                signature ?: "",
                                bookId.replace("thisispintoebook", ""),
                                ProductType.Ebook,
                                ebookItem = null,
                                bundleItem = null,
                            )
                        } else if (bookId.contains("thisispintobundle")) {
                            purchaseViewModel.purchaseBook(
                                purchaseTransactionId,
                                signedData ?: "",
                                signature ?: "",
                                bookId.replace("thisispintobundle", ""),
                                ProductType.Bundle,
                                ebookItem = null,
                                bundleItem = null,
                            )
                        } else {
                            purchaseViewModel.purchaseBook(
                                purchaseTransactionId,
                                signedData ?: "",
                                signature ?: "",
                                bookId.replace("thisispintoebook", ""),
                                ProductType.Ebook,
                                ebookItem = null,
                                bundleItem = null,
                            )
                        }
                        dialog.dismiss()
                    }
                },
            )
        }
    }

    override fun onSubscriptionItemAlreadyOwned(signedData: String?, signature: String?, purchaseTransactionId: String, bookId: String, bookTitle: String) {
    }

    /**
     * Offers three vertical buttons after a successful subscription: go to the library, manage the
     * subscription, or just close.
     */
    private fun showDialogSubscriptionSuccess() {
        DialogUtils.showDialogSubscriptionSuccess(
            mActivity = this,
            listener = object : DialogUtils.Companion.DialogThreeButtonVerticalListener {
                override fun onButtonTopClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    // Opens MainActivity on the library deep link with FLAG_ACTIVITY_CLEAR_TOP, so
                    // an existing MainActivity in the task is brought forward with the activities
                    // above it closed. This screen then finishes.
                    startActivity(
                        Intent(this@BasePurchaseActivity, MainActivity::class.java).apply {
                            data = Uri.parse("pinto://home/library")
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        },
                    )
                    finish()
                }

                override fun onButtonCenterClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    // Opens subscription management on top of this screen without finishing it.
                    startActivity(Intent(this@BasePurchaseActivity, HandleSubscriptionComposableActivity::class.java))
                }

                override fun onButtonBottomClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }
            },
        )
    }

    override fun onItemPending() {
        // Shown on the main thread with fixed text, since billing callbacks may not arrive there.
        runOnUiThread {
            DialogUtils.showErrorDialog(
                this@BasePurchaseActivity,
                "กำลังดำเนินการ",
                "กรุณารอสักครู่\nระบบกำลังตรวจสอบและยืนยันคำสั่งซื้อของคุณ",
            )
        }
    }

    override fun onItemUnavailable() {
        // Same main-thread error dialog as the pending case, with fixed text for an order that
        // cannot be found.
        runOnUiThread {
            DialogUtils.showErrorDialog(
                this@BasePurchaseActivity,
                "ไม่พบคำสั่งซื้อ",
                "ไม่พบคำสั่งซื้อภายในระบบ\nกรุณาลองใหม่อีกครั้งในภายหลัง",
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume because the manager is shared. Whichever activity resumed
        // most recently receives the callbacks, and onPause does not clear it.
        mBillingManager?.setUpdateListener(this)
    }

    /**
     * Called when showCannotPurchasedError fires; the default does nothing.
     */
    open fun showErrorAndRefreshPage() {

    }

    override fun onPause() {
        super.onPause()
    }

    open fun onClickNavigateToLibrary() {

    }

    open fun onClickDismiss() {

    }

    /**
     * Receives the second value of the showDialogSuccessToPurchase pair after its first value has
     * been sent to consumeAsync; the default does nothing.
     */
    open fun purchaseSuccess(ebookId: String) {

    }
}
