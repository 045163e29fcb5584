/*
 * Base activity that joins the store billing flow to the purchase ViewModel and turns each step's
 * outcome into a dialog or a follow-up call. onCreate binds seventeen ViewModel LiveData streams
 * to observers and then gets the BillingManager instance, and onResume registers the activity as
 * that manager's update listener. Purchase request events start a store query through
 * BillingManager, whose callbacks come back through the BillingUpdatesListener overrides here.
 * Those overrides pass the signed data and signature to the ViewModel, and its success, error,
 * pending and refund events come back as dialogs. Product ids carry a text suffix that selects the
 * ebook or bundle product type.
 */
package co.obdedex.pinto.base

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import co.obdedex.core.R
import co.obdedex.core.base.BaseComposableActivity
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
import co.obdedex.pinto.ui.explore.model.ResumeTransactionModel
import co.obdedex.pinto.ui.handlesubscription.HandleSubscriptionComposableActivity
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.purchase.ProductType
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.purchase.PurchaseEventResumeRequestModel
import co.obdedex.pinto.ui.purchase.PurchaseSubsEventRequestModel
import co.obdedex.pinto.ui.purchase.PurchaseViewModel
import co.obdedex.pinto.ui.resumepurchase.ResumePurchaseComposableFragment
import co.obdedex.pinto.ui.resumepurchase.modal.PendingPurchaseDialogFragment
import co.obdedex.pinto.ui.resumepurchase.modal.RefundPurchaseDialogFragment
import co.obdedex.pinto.usecase.purchase.RefundReceiptResponse
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.ActionErrorWithTitle
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogOneButtonListener
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogThreeButtonVerticalListener
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogTwoButtonListener
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogTwoButtonVerticalListener
import com.android.billingclient.api.Purchase
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.Instant
import java.util.Date

/**
 * Subclasses inherit all purchase handling and can override the empty open hooks near the end to
 * react to library navigation and cannot-buy errors.
 */
abstract class BasePurchaseComposableActivity : BaseComposableActivity(),
    BillingManager.BillingUpdatesListener {

    /**
     * Nullable and set in onCreate, so every use goes through a safe call and is skipped while it
     * is still null.
     */
    var mBillingManager: BillingManager? = null
    /**
     * Koin resolves this lazily on first access, so the observer setup in subscribeLiveData is
     * what creates it.
     */
    val purchaseViewModel: PurchaseViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before the billing manager is assigned. This still works
        // because LiveData with a lifecycle owner delivers nothing before the activity is started,
        // so by then the manager field has been set.
        subscribeLiveData()
        mBillingManager = BillingManager.getInstance(applicationContext)
    }

    private fun subscribeLiveData() {
        val onPurchaseNormalItemListener: Observer<PurchaseEventRequestModel> =
            Observer {
                dismissDialogLoading()
                mBillingManager?.let { billing ->
                    billing.queryPurchasesAndCheckItemAlreadyOwn(
                        activity = this,
                        itemId = it.transactionId ?: "",
                        pintoItemId = it.pintoProductId,
                        productId = it.pintoProductTitle,
                        transactionId = it.userId ?: "",
                        debugName = it.username ?: "",
                        playStoreProductId = it.playStoreProductId,
                        productType = "inapp"
                    )
                }
            }
        val onPurchaseSubsItemListener: Observer<PurchaseSubsEventRequestModel> =
            Observer {
                dismissDialogLoading()
                mBillingManager?.let { billing ->
                    billing.querySubscriptionProducts(
                        activity = this,
                        subScriptionId = it.bookId ?: "",
                        transactionId = it.userId ?: "",
                        debugName = it.paymentId ?: "",
                        playStoreProduct = it.playStoreProductId ?: "",
                        basePlan = it.basePlan ?: ""
                    )
                }
            }
        val onOpenResumeDialogItem: Observer<ResumeTransactionModel> =
            Observer { model ->
                dismissDialogLoading()
                val fragment =
                    ResumePurchaseComposableFragment.newInstance(model, object :
                        ResumePurchaseComposableFragment.PurchaseOrRefundListener {
                        // Whichever item the sheet passes back picks the product type. A non-null
                        // ebook is used first, and the bundle is used only when the ebook is null.
                        // If both are null, nothing is sent.
                        override fun purchaseBook(
                            transactionId: String,
                            bookId: String,
                            ebookItem: ResumeEbookItem?,
                            bundleItem: ResumeBundleItem?
                        ) {
                            ebookItem?.let {
                                purchaseViewModel.purchaseBook(
                                    transactionId,
                                    model.signedData,
                                    model.signature,
                                    bookId,
                                    ProductType.Ebook,
                                    ebookItem,
                                    null
                                )
                            } ?: bundleItem?.let {
                                purchaseViewModel.purchaseBook(
                                    transactionId,
                                    model.signedData,
                                    model.signature,
                                    bookId,
                                    ProductType.Bundle,
                                    null,
                                    bundleItem
                                )
                            }
                        }

                        // Left empty, so that choice in the sheet triggers no action here.
                        override fun buyAnotherBooks(transactionId: String, bookId: String) {
                        }

                    })
                // Runs any queued fragment commits first so the tag lookup below can see a sheet
                // that was just shown. If the same signature arrives twice in a row, the second
                // event finds the first sheet and no duplicate is shown.
                supportFragmentManager.executePendingTransactions()
                if (supportFragmentManager.findFragmentByTag(model.signature) == null) {
                    fragment.show(supportFragmentManager, model.signature)
                }
            }

        // The pair's first value is consumed with the billing manager as a purchase token before
        // the success dialog is shown. This lets the same in-app product be bought again.
        val onPurchaseSuccess: Observer<Pair<String, String>> =
            Observer { model ->
                mBillingManager?.consumeAsync(model.first)
                val title = getString(R.string.in_app_purchase_success_title)
                val detail = getString(R.string.in_app_purchase_success_detail)
                val buttonTop = getString(R.string.in_app_purchase_go_to_library)
                val buttonBottom = getString(R.string.close_label)
                DialogUtils.showDialogTwoButtonWithTitle(
                    this,
                    title,
                    detail,
                    R.drawable.purchase_ebook_01,
                    buttonTop,
                    buttonBottom,
                    object : DialogTwoButtonVerticalListener {
                        // The library button defers to onClickNavigateToLibrary, which does
                        // nothing unless a subclass overrides it.
                        override fun onButtonTopClick(dialog: AppCompatDialog) {
                            dialog.dismiss()
                            onClickNavigateToLibrary()
                        }

                        override fun onButtonBottomClick(dialog: AppCompatDialog) {
                            dialog.dismiss()
                        }
                    })
            }

        // The pair's contents are ignored. Only the fact that the event fired matters.
        val onPurchaseSubsSuccess: Observer<Pair<String, String>> =
            Observer {
                showDialogSubscriptionSuccess()
            }

        val onCreditRemain: Observer<Triple<String, String, String>> =
            Observer {
                // The third value of the triple is both put into the message and highlighted. For
                // example, if it is "150", startIndex is where "150" first appears in the
                // formatted text and endIndex is startIndex + 3.
                val creditString =
                    getString(R.string.text_error_show_credit, it.third)
                val startIndex =
                    creditString.indexOf(it.third)
                val endIndex = startIndex + it.third.length
                val spannableString =
                    SpannableString(creditString)
                // Both spans use the same range, so the amount is shown in red and bold while the
                // rest of the message keeps its default style.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this,
                            R.color.red_01_primary
                        )
                    ), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                DialogUtils.showErrorDialogWithTitle(
                    mActivity = this,
                    title = "เกิดข้อผิดพลาด",
                    content = spannableString
                )
            }
        // The payload is JSON parsed into RealTimeDatabaseInputClass, and only its purchaseToken
        // is used, to consume the purchase with the billing manager.
        val onConsume: Observer<String> =
            Observer {
                val data =
                    it.toClass(RealTimeDatabaseInputClass::class.java)
                mBillingManager?.consumeAsync(data.purchaseToken)
            }

        // This event and showDialogLoading further down both lead to the same showLoading call.
        val onShowLoading: Observer<Unit> =
            Observer {
                showLoading()
            }

        // The token is read from the refund's signedData JSON and consumed before the refund
        // dialog appears. The refund dialog is tagged with the signature plus "refund" so it does
        // not clash with the resume sheet's tag.
        val onOpenRefundItem: Observer<RefundReceiptResponse> =
            Observer { refundModel ->
                val data =
                    refundModel.signedData.toClass(RealTimeDatabaseInputClass::class.java)
                mBillingManager?.consumeAsync(data.purchaseToken)
                RefundPurchaseDialogFragment.newInstance(refundModel.amount.addComma())
                    .show(supportFragmentManager, "${refundModel.signature}refund")
                // The resume sheet was shown under the bare signature tag, so this lookup finds it
                // and closes it once the refund dialog is up.
                val fragment =
                    supportFragmentManager.findFragmentByTag(refundModel.signature)
                if (fragment != null) {
                    (fragment as DialogFragment).dismiss()
                }
            }
        // The transaction detail is passed to the pending dialog as JSON. The dialog then returns
        // a PurchaseTransactionDetail to each button callback.
        val onShowDialogTransactionPending: Observer<PurchaseTransactionDetail> =
            Observer {
                PendingPurchaseDialogFragment.newInstance(it.toJson(),
                    object : PendingPurchaseDialogFragment.PendingPurchaseDialogInterface {
                        override fun onButtonRetryClick(item: PurchaseTransactionDetail) {
                            // The date check uses the detail this observer received, with
                            // expiredAt asserted non-null by !!, while the branches below use the
                            // item the dialog returned. When the formatted gap between now and
                            // expiredAt equals the fixed label compared here, a brand-new
                            // transaction is created. Otherwise the existing transaction id is
                            // retried.
                            if (formatDifferentDatePromotionRanking(Date.from(Instant.now()),
                                    it.expiredAt!!) == "หมดอายุ"
                            ) {
                                if (item.ebook != null) {
                                    val mapper = EbookModelToPriceStateMapper()
                                    val productDetail = mapper.map(item.ebook)
                                    // A new transaction is created only when the mapped price
                                    // state is GooglePriceState. Any other price state leaves the
                                    // tap without effect.
                                    if (productDetail is EbookPriceState.GooglePriceState) {
                                        val purchaseEventRequestModel =
                                            PurchaseEventRequestModel(
                                                null,
                                                item.ebook?.id ?: "",
                                                item.ebook?.title ?: "",
                                                productDetail.productId ?: "",
                                                null,
                                                null
                                            )
                                        // Price and original price go through toPriceDouble before
                                        // being sent, together with a request model that holds the
                                        // ebook id, title and store product id.
                                        purchaseViewModel.createTransaction(
                                            item.ebook?.id ?: "",
                                            productDetail.price.toPriceDouble(),
                                            productDetail.originalPrice.toPriceDouble(),
                                            purchaseEventRequestModel
                                        )
                                    }
                                } else if (item.bundleModel != null) {
                                    val mapper = BundleModelToPriceStateMapper()
                                    val productDetail = mapper.map(item.bundleModel)
                                    // This is the bundle counterpart of the ebook branch, with the
                                    // same GooglePriceState requirement and
                                    // createBundleTransaction in place of createTransaction.
                                    if (productDetail is BundlePriceState.GooglePriceState) {
                                        val purchaseEventRequestModel =
                                            PurchaseEventRequestModel(
                                                null,
                                                item.bundleModel?.id ?: "",
                                                item.bundleModel?.title ?: "",
                                                productDetail.productId ?: "",
                                                null,
                                                null
                                            )
                                        purchaseViewModel.createBundleTransaction(
                                            item.bundleModel?.id ?: "",
                                            productDetail.price.toPriceDouble(),
                                            productDetail.originalPrice.toPriceDouble(),
                                            purchaseEventRequestModel
                                        )
                                    }
                                }
                            } else {
                                // On a retry, the product id gets the same suffix marker that
                                // onCallPurchase later strips to choose the product type. For
                                // example, ebook id "42" is sent as "42thisispintoebook".
                                if (item.ebook != null) {
                                    purchaseViewModel.retryPurchaseBook(
                                        item.id,
                                        (item.ebook?.id ?: "") + "thisispintoebook"
                                    )
                                } else if (item.bundleModel != null) {
                                    purchaseViewModel.retryPurchaseBook(
                                        item.id,
                                        (item.bundleModel?.id ?: "") + "thisispintobundle"
                                    )
                                } else {
                                    purchaseViewModel.retryPurchaseBook(
                                        item.id,
                                        (item.ebook?.id ?: "") + "thisispintoebook"
                                    )
                                }
                            }
                        }

                        // Cancelling asks for confirmation first, and the transaction is cancelled
                        // only if the user confirms. A null id is passed on as "".
                        override fun onButtonCancelClick(item: PurchaseTransactionDetail) {
                            showDialogConfirmCancelPending(item.id ?: "")
                        }
                    }).show(
                    supportFragmentManager,
                    PendingPurchaseDialogFragment::class.java.canonicalName
                )

            }
        val onShowDialogTransactionExpired: Observer<PurchaseTransactionDetail> =
            Observer {
                val title = getString(R.string.modal_transaction_expired_title)
                val detail = getString(R.string.modal_transaction_expired_description)
                val buttonTitle = getString(R.string.action_agree)
                DialogUtils.showInformationOneButtonDialog(
                    this,
                    R.drawable.icon_exclamation_circle,
                    title,
                    detail,
                    buttonTitle,
                    object : DialogOneButtonListener {
                        // Left empty, so tapping the button runs no action here.
                        override fun onButtonClick(dialog: AppCompatDialog) {

                        }
                    })
            }
        val onShowError: Observer<String> =
            Observer {
                // Error text is handed to ActionError along with this activity, and any handling
                // is decided there.
                ActionError.checkError(it, this)
            }

        val onShowCannotBuyError: Observer<String> =
            Observer {
                // The message string is ignored, and the response is left to the
                // showErrorAndRefreshPage hook.
                showErrorAndRefreshPage()
            }

        val onShowErrorWithTitle: Observer<Pair<String, String>> =
            Observer {
                ActionErrorWithTitle.checkError(it, this)
            }

        val onShowDialogLoading: Observer<Unit> =
            Observer {
                showLoading()
            }
        val onHideDailogLoading: Observer<Unit> =
            Observer {
                dismissDialogLoading()
            }
        val onQueryPurchaseListener: Observer<PurchaseEventResumeRequestModel> =
            Observer {
                // The resume request's signature, signed data and price are passed on so the
                // ViewModel can look up the transaction for that receipt.
                purchaseViewModel.checkTransactionId(
                    it.signature,
                    it.signedData,
                    it.price
                )
            }
        // Each stream is observed with this activity as lifecycle owner. Events are delivered only
        // while the activity is at least started, and the observers are removed when it is
        // destroyed.
        purchaseViewModel.apply {
            purchaseNormalEvent.observe(this@BasePurchaseComposableActivity, onPurchaseNormalItemListener)
            purchaseSubsEvent.observe(this@BasePurchaseComposableActivity, onPurchaseSubsItemListener)
            openResumeDialogNormalEvent.observe(this@BasePurchaseComposableActivity, onOpenResumeDialogItem)
            showDialogSuccessToPurchase.observe(this@BasePurchaseComposableActivity, onPurchaseSuccess)
            showDialogSubscriptionSuccess.observe(this@BasePurchaseComposableActivity, onPurchaseSubsSuccess)
            showDialogRemindCoupon.observe(this@BasePurchaseComposableActivity, onCreditRemain)
            consumeEvent.observe(this@BasePurchaseComposableActivity, onConsume)
            showLoadingEvent.observe(this@BasePurchaseComposableActivity, onShowLoading)
            openRefundDialogNormalEvent.observe(this@BasePurchaseComposableActivity, onOpenRefundItem)
            showDialogTransactionPending.observe(this@BasePurchaseComposableActivity, onShowDialogTransactionPending)
            showDialogTransactionExpired.observe(this@BasePurchaseComposableActivity, onShowDialogTransactionExpired)
            showError.observe(this@BasePurchaseComposableActivity, onShowError)
            showCannotPurchasedError.observe(this@BasePurchaseComposableActivity, onShowCannotBuyError)
            showErrorWithTitle.observe(this@BasePurchaseComposableActivity, onShowErrorWithTitle)
            showDialogLoading.observe(this@BasePurchaseComposableActivity, onShowDialogLoading)
            goneLoadingEvent.observe(this@BasePurchaseComposableActivity, onHideDailogLoading)
            queryPurchaseEvent.observe(this@BasePurchaseComposableActivity, onQueryPurchaseListener)
        }
    }

    /**
     * Open so subclasses can change how owned one-time purchases are requested. By default it asks
     * the billing manager, and does nothing while the manager is null.
     */
    open fun queryPurchase() {
        mBillingManager?.queryPurchases()
    }

    /**
     * This is the subscription counterpart of queryPurchase, with the same null-manager behaviour.
     */
    open fun querySubsPurchases() {
        mBillingManager?.querySubsPurchases()
    }

    /**
     * The transaction is cancelled only from the right-hand button. The left button just closes
     * the dialog.
     */
    fun showDialogConfirmCancelPending(id: String) {
        val title = getString(R.string.in_app_purchase_dialog_confirm_retry_title)
        val detail = getString(R.string.in_app_purchase_dialog_confirm_retry_content)
        val buttonLeft = getString(R.string.action_cancel)
        val buttonRight = getString(R.string.action_confirm)
        DialogUtils.showDialogTwoButtonWithoutImage(this,
            title,
            detail,
            buttonLeft,
            buttonRight,
            object : DialogTwoButtonListener {
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }

                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    purchaseViewModel.cancelTransaction(id)
                }
            })
    }

    /**
     * This is called by the billing manager after a store purchase completes. Null signedData or
     * signature is sent on as "".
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
        userName: String
    ) {
        // The book id carries a suffix that tells the product type
        if (bookId.contains("thisispintoebook")) {
            // replace removes every occurrence of the marker, so "42thisispintoebook" becomes
            // "42". An id that contains neither marker matches no branch and is dropped without a
            // purchaseBook call.
            val bookIdWithoutEbook = bookId.replace("thisispintoebook", "")
            purchaseViewModel.purchaseBook(
                purchaseTransactionId,
                signedData ?: "",
                signature ?: "",
                bookIdWithoutEbook,
                ProductType.Ebook,
                null,
                null
            )
        } else if (bookId.contains("thisispintobundle")) {
            val bookIdWithoutBundle = bookId.replace("thisispintobundle", "")
            purchaseViewModel.purchaseBook(
                purchaseTransactionId,
                signedData ?: "",
                signature ?: "",
                bookIdWithoutBundle,
                ProductType.Bundle,
                null,
                null
            )
        }
    }

    /**
     * The status and currentUserId are not used. Only the product id, transaction id and receipt
     * data reach the ViewModel.
     */
    override fun onCallSubscriptionPurchase(
        status: String,
        signedData: String?,
        signature: String?,
        purchaseTransactionId: String,
        bookId: String,
        currentUserId: String
    ) {
        Log.d("test oncall signature", signature.toString())
        purchaseViewModel.purchaseSubscripiton(
            bookId,
            purchaseTransactionId,
            signedData ?: "",
            signature ?: ""
        )
    }

    /**
     * This path has no transaction id, so the ViewModel first resolves the current user from the
     * receipt. It runs only when AccessToken reports a token, and otherwise the callback is
     * dropped.
     */
    override fun onCallPurchaseWithoutTransactionId(
        status: String,
        signedData: String?,
        signature: String?,
        receiptUsername: String,
        currentUserId: String,
        price: String
    ) {
        Log.e("onCallPurchaseWithoutTransactionId", price)
        if (AccessToken.checkAccessToken()) {
            purchaseViewModel.getCurrentUser(
                receiptUsername,
                signedData,
                signature,
                price
            )
        }
    }

    /**
     * The cancellation ignores every argument and calls cancelTransaction with no id, unlike the
     * confirm-cancel and redeem dialogs, which pass one.
     */
    override fun onUserCancelled(
        purchaseTransactionId: String,
        bookId: String,
        bookTitle: String,
        userId: String,
        userName: String
    ) {
        purchaseViewModel.cancelTransaction()
    }

    /**
     * Handled the same way as a new subscription purchase, so an already-owned subscription is
     * still reported to the ViewModel with its receipt.
     */
    override fun onSubscriptionItemAlreadyOwned(
        signedData: String?,
        signature: String?,
        purchaseTransactionId: String,
        bookId: String,
        bookTitle: String
    ) {
        Log.d("test already signature", signature.toString())
        purchaseViewModel.purchaseSubscripiton(
            bookId,
            purchaseTransactionId,
            signedData ?: "",
            signature ?: ""
        )
    }

    /**
     * Instead of charging again, this asks the user to confirm redeeming an already-owned item,
     * with the price highlighted the same way as in the credit dialog. The work is posted with
     * runOnUiThread, so it runs on the main thread whichever thread calls it.
     */
    override fun onItemAlreadyOwned(
        signedData: String?,
        signature: String?,
        purchaseTransactionId: String,
        bookId: String,
        bookTitle: String,
        price: String
    ) {
        runOnUiThread {
            dismissDialogLoading()
            val creditString =
                getString(R.string.text_use_credit, price)
            val startIndex =
                creditString.indexOf(price)
            val endIndex = startIndex + price.length
            val spannableString =
                SpannableString(creditString)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.red_01_primary
                    )
                ), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val title = "แลกรับหนังสือ"
            // private holds the cancel label and publicDescription holds the confirm label. They
            // become the left and right buttons.
            val private = getString(R.string.action_cancel)
            val publicDescription = getString(R.string.action_confirm)
            DialogUtils.showDialogTwoButtonWithoutImage(this, title, spannableString, private, publicDescription, object: DialogTwoButtonListener {
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    // Declining cancels the pending transaction for this purchase id before the
                    // dialog closes.
                    purchaseViewModel.cancelTransaction(purchaseTransactionId)
                    dialog.dismiss()
                }

                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    if (bookId.contains("thisispintoebook")) {
                        val bookIdWithoutEbook = bookId.replace("thisispintoebook", "")
                        purchaseViewModel.purchaseBook(
                            purchaseTransactionId,
                            signedData ?: "",
                            signature ?: "",
                            bookIdWithoutEbook,
                            ProductType.Ebook,
                            null,
                            null
                        )
                    } else if (bookId.contains("thisispintobundle")) {
                        val bookIdWithoutBundle = bookId.replace("thisispintobundle", "")
                        purchaseViewModel.purchaseBook(
                            purchaseTransactionId,
                            signedData ?: "",
                            signature ?: "",
                            bookIdWithoutBundle,
                            ProductType.Bundle,
                            null,
                            null
                        )
                    } else {
                        // An id without either marker falls back to the ebook type, unlike
                        // onCallPurchase, where such an id is dropped.
                        purchaseViewModel.purchaseBook(
                            purchaseTransactionId,
                            signedData ?: "",
                            signature ?: "",
                            bookId.replace("thisispintoebook", ""),
                            ProductType.Ebook,
                            null,
                            null
                        )
                    }
                    dialog.dismiss()
                }

            })
        }
    }

    /**
     * Like the other billing callbacks here, this is posted to the UI thread before a dialog is
     * shown. The message text is fixed here, not taken from a string resource.
     */
    override fun onItemPending() {
        runOnUiThread {
            DialogUtils.showErrorDialog(this, "กำลังดำเนินการ", "กรุณารอสักครู่\nระบบกำลังตรวจสอบและยืนยันคำสั่งซื้อของคุณ")
        }
    }

    override fun onItemUnavailable() {
        runOnUiThread {
            DialogUtils.showErrorDialog(this, "ไม่พบคำสั่งซื้อ", "ไม่พบคำสั่งซื้อภายในระบบ\nกรุณาลองใหม่อีกครั้งในภายหลัง")
        }
    }

    /**
     * There are three choices. The top button opens MainActivity at the library deep-link URI with
     * FLAG_ACTIVITY_CLEAR_TOP and finishes this activity. The centre button opens the subscription
     * screen and leaves this activity on the back stack. The bottom button only closes the dialog.
     */
    private fun showDialogSubscriptionSuccess() {
        DialogUtils.showDialogSubscriptionSuccess(
            this,
            object : DialogThreeButtonVerticalListener {
                override fun onButtonTopClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    val intent = Intent(this@BasePurchaseComposableActivity, MainActivity::class.java).apply {
                        data = "pinto://home/library".toUri()
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    this@BasePurchaseComposableActivity.startActivity(intent)
                    finish()
                }

                override fun onButtonCenterClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    val intent = Intent(this@BasePurchaseComposableActivity, HandleSubscriptionComposableActivity::class.java)
                    this@BasePurchaseComposableActivity.startActivity(intent)
                }

                override fun onButtonBottomClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }

            })
    }

    /**
     * This is an empty hook that the purchase success dialog's library button calls. Subclasses
     * override it to navigate.
     */
    open fun onClickNavigateToLibrary() {

    }

    /**
     * This is an empty hook for the cannot-purchase event. Subclasses supply the error display and
     * page reload.
     */
    open fun showErrorAndRefreshPage() {

    }

    /**
     * The next three billing callbacks are left empty, so setup completion, consume results and
     * raw purchase updates trigger no action here.
     */
    override fun onBillingClientSetupFinished() {

    }

    override fun onConsumeFinished(token: String, result: Int) {

    }

    override fun onPurchasesUpdated(purchases: List<Purchase>) {

    }

    override fun onResume() {
        super.onResume()
        // The listener is registered on every resume, so the manager's callbacks go to whichever
        // activity resumed last. onPause leaves it in place.
        mBillingManager?.setUpdateListener(this)
    }

    override fun onPause() {
        super.onPause()
    }
}
