package co.obdedex.pinto.ui.ebookdetail

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.lifecycleScope
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.core.utils.MyIntent
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.SellerPartnerState
import co.obdedex.network.model.ebook.checkPurchased
import co.obdedex.pinto.base.BasePurchaseComposableActivity
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.bottomdialog.ShareAffiliateLinkBottomDialog
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.epub.EpubReaderActivity
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.ui.productset.ProductSetComposableActivity
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.reader.PdfReaderActivity
import co.obdedex.pinto.ui.review.AddReplyActivity
import co.obdedex.pinto.ui.review.AddReviewActivity
import co.obdedex.pinto.ui.review.model.UiReviewFilter
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.utils.WebBrowserUtils
import co.obdedex.pinto.view.bottomdialog.review.ReviewEditDeleteBottomDialog
import co.obdedex.pinto.view.bottomdialog.review.ReviewSortByBottomDialog
import com.obdedex.epubreader.util.EpubConstant
import core.R
import kotlinx.coroutines.launch

class EbookDetailComposableActivity : BasePurchaseComposableActivity() {

    /**
     * Launchers are registered as property initializers so they exist before the activity reaches
     * STARTED, as the Activity Result API requires; registering later throws.
     */
    private val resultEpubReader: ActivityResultLauncher<Intent> = registerEpubResponse()
    private val resultPdfReader: ActivityResultLauncher<Intent> = registerPdfResponse()
    private val resultReviewActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        // Reports success only when the result code is 0, which is Activity.RESULT_CANCELED;
        // RESULT_OK is -1, so a screen finishing with RESULT_OK is passed on as false.
        viewModel.onAddEditReviewSuccess(it.resultCode == 0)
    }
    private val resultReplyActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        // Same result-code rule as the review launcher: only a result code of 0 is passed on as
        // true.
        viewModel.onAddEditReplySuccess(it.resultCode == 0)
    }
    private val resultUserProfile: ActivityResultLauncher<Intent> = registerOpenUserProfile()
    private val resultProductSetDetail: ActivityResultLauncher<Intent> = registerProductSetDetail()

    companion object

    // Subscribes to the view model's one-shot events and opens the matching dialogs and screens.
    @Composable
    private fun ObserveEvent(
        successSnackBarHostState: SnackbarHostState,
        failSnackBarHostState: SnackbarHostState,
    ) {
        // Snackbar calls suspend until the snackbar is dismissed, so each one runs in this
        // composition-bound scope and is cancelled when ObserveEvent leaves composition.
        val coroutineScope = rememberCoroutineScope()
        OnEvent(viewModel.onClickOpenWebBrowser) {
            coroutineScope.launch {
                WebBrowserUtils.openWebBrowser(this@EbookDetailComposableActivity, it, useDefault = false)
            }
        }

        OnEvent(viewModel.getTransactionEvent) {
            // Only Google-billed prices start a transaction here; any other price state from the
            // mapper is dropped without action.
            val priceState = EbookModelToPriceStateMapper().map(it)

            if (priceState is EbookPriceState.GooglePriceState) {
                // Missing id, title or product id become empty strings rather than aborting, so
                // the purchase request is always built once the price state matches.
                val purchaseRequestData = PurchaseEventRequestModel(
                    null,
                    it.id.orEmpty(),
                    it.title.orEmpty(),
                    priceState.productId.orEmpty(),
                    null,
                    null
                )

                purchaseViewModel.getEbookTransactionId(
                    bookId = it.id.orEmpty(),
                    price = priceState.price.toPriceDouble(),
                    originalPrice = priceState.originalPrice.toPriceDouble(),
                    purchaseRequest = purchaseRequestData
                )
            }
        }

        // The value carried by the back event is returned to the caller under
        // "extra-review-has-edited", always with RESULT_OK, before the activity closes.
        OnEvent(viewModel.clickBackEvent) {
            val intent = Intent()
            intent.putExtra("extra-review-has-edited", it)
            setResult(RESULT_OK, intent)
            finish()
        }

        OnEvent(viewModel.openDialogReviewSortBy) {
            ReviewSortByBottomDialog.newInstance(it, object : ReviewSortByBottomDialog.OnReviewSortByConfirm {
                override fun onConfirm(reviewFilter: UiReviewFilter) {
                    viewModel.onReviewFilterChange(reviewFilter)
                }
            })
                .show(supportFragmentManager, ReviewSortByBottomDialog::class.java.canonicalName)
        }

        OnEvent(viewModel.intentUserProfileActivity) {
            val intent = Intent(this, UserProfileActivity::class.java)
            intent.putExtra("extra-user-id", it?.id.orEmpty())
            resultUserProfile.launch(intent)
        }

        // Without a token a login dialog is shown; with one, only RegisteredKyc gets the share
        // sheet, UnregisteredKyc is sent to settings, and any other state does nothing.
        OnEvent(viewModel.showAffiliateLinkModalEvent) {
            if (AccessToken.checkAccessToken()) {
                if (viewModel.userModel.value?.sellerPartnerState == SellerPartnerState.RegisteredKyc) {
                    ShareAffiliateLinkBottomDialog.newInstance(
                        viewModel.userModel.value,
                        viewModel.eBookModel.value,
                        null,
                        null,
                        object : ShareAffiliateLinkBottomDialog.OnDialogClick {
                            override fun onShareClick(link: String, platform: String) {
                                MyIntent.shareToSocial(this@EbookDetailComposableActivity, link, platform)
                            }
                        })
                        .show(supportFragmentManager, ShareAffiliateLinkBottomDialog::class.java.canonicalName)
                } else if (viewModel.userModel.value?.sellerPartnerState == SellerPartnerState.UnregisteredKyc) {
                    lifecycleScope.launch {
                        viewModel.onClickErrorNavigateToSetting(this@EbookDetailComposableActivity)
                    }
                }
            } else {
                DialogUtils.loginDialog(supportFragmentManager, object : LoginDialogFragment.LoginDialogListener {
                    override fun onCancel() {
                    }

                    // Confirming login notifies the view model first and then opens the login
                    // dialog.
                    override fun onConfirm() {
                        viewModel.onLoginSuccessful()
                        openLoginDialog()
                    }
                })
            }
        }

        OnEvent(viewModel.showToastSuccess) {
            coroutineScope
                .launch {
                    successSnackBarHostState.showSnackbar(it)
                }
        }

        OnEvent(viewModel.showToastFail) {
            coroutineScope
                .launch {
                    failSnackBarHostState.showSnackbar(it)
                }
        }

        // A false value still launches a coroutine but shows nothing; onDeleteReviewSuccess runs
        // only after the snackbar has been dismissed.
        OnEvent(viewModel.deleteReviewSuccess) {
            coroutineScope
                .launch {
                    if (it) {
                        successSnackBarHostState.showSnackbar(getString(R.string.you_deleted_your_review))
                        viewModel.onDeleteReviewSuccess()
                    }
                }
        }

        // Same ordering as for reviews: onDeleteReplySuccess waits until the snackbar has been
        // dismissed.
        OnEvent(viewModel.deleteReplySuccess) {
            coroutineScope.launch {
                if (it) {
                    successSnackBarHostState.showSnackbar(getString(R.string.you_deleted_your_reply))
                    viewModel.onDeleteReplySuccess()
                }
            }
        }

        OnEvent(viewModel.intentAddReviewActivity) {
            val intent = Intent(this, AddReviewActivity::class.java)
            intent.putExtra("uiAddEditReviewModel", it)
            resultReviewActivity.launch(intent)
        }

        OnEvent(viewModel.intentAddReplyActivity) {
            val intent = Intent(this, AddReplyActivity::class.java)
            intent.putExtra("uiAddEditReplyModel", it)
            resultReplyActivity.launch(intent)
        }

        OnEvent(viewModel.followSuccessEvent) {
            coroutineScope.launch {
                successSnackBarHostState.showSnackbar(getString(R.string.follow_user_success, it))
            }
        }

        OnEvent(viewModel.unfollowSuccessEvent) {
            coroutineScope.launch {
                successSnackBarHostState.showSnackbar(getString(R.string.unfollow_user_success, it))
            }
        }

        OnEvent(viewModel.showDialogNoInternetForCompose) {
            ActionError.noInternetError(this)
        }

        OnEvent(viewModel.openLoginDialogEvent) {
            openLoginDialog()
        }

        OnEvent(viewModel.showErrorForCompose) {
            ActionError.checkError(it, this)
        }

        OnEvent(viewModel.navigateToProductSetDetailEvent) {
            val intent = Intent(this, ProductSetComposableActivity::class.java)
            intent.putExtra("product_set_id", it)
            intent.putExtra("extra-source", AmplitudeSource.EBOOKDETAIL.rawValue)
            resultProductSetDetail.launch(intent)
        }

        // Starts a new instance of this same activity for the linked ebook, stacked on top of the
        // current one rather than replacing it.
        OnEvent(viewModel.navigateToEbookDetailEvent) {
            val intent = Intent(this, EbookDetailComposableActivity::class.java)
            intent.putExtra("ebookId", it)
            intent.putExtra("extra-source", AmplitudeSource.EBOOKDETAIL.rawValue)
            startActivity(intent)
        }

        OnEvent(viewModel.onClickUserProfileEvent) {
            val intent = Intent(this, UserProfileActivity::class.java)
            intent.putExtra("extra-user-id", it.second)
            resultUserProfile.launch(intent)
        }

        OnEvent(viewModel.onClickShareToSocialEvent) {
            MyIntent.shareToSocial(this, it.first, it.second)
        }

        OnEvent(viewModel.intentHaveNoEBook) {
            haveNoEBook(it)
        }

        OnEvent(viewModel.intentHaveNoEBookPDF) {
            intentPDFReaderDownLoadNewFile(it)
        }

        // One PdfReaderActivity is launched per PDF entry in ebookFiles, so a book listing several
        // PDF files opens the reader several times; with none, nothing opens.
        OnEvent(viewModel.intentEBookPDF) { ebook ->
            ebook.ebookFiles.forEach {
                if (it.type == EbookFileType.Pdf) {
                    val intent = Intent(this, PdfReaderActivity::class.java)
                    intent.putExtra("bookId", ebook.id)
                    resultPdfReader.launch(intent)
                }
            }
        }

        OnEvent(viewModel.intentHaveNoEBookEPUB) {
            intentEpubReaderDownLoadNewFile(it)
        }

        // The full-book EPUB path reads the title and URL from the ebook's database fields and
        // uses startActivity, so the EPUB result launcher is not notified on return.
        OnEvent(viewModel.intentEBookEPUB) {
            val intent = Intent(this, EpubReaderActivity::class.java)
            intent.putExtra("ebookID", it.id)
            intent.putExtra("title", it.title)
            // The cached file name is the ebook id plus "_epub"; the sample path uses the same
            // name, so sample and full copies share a file name.
            intent.putExtra("fileName", it.id + "_epub")
            intent.putExtra("type", "epub")
            intent.putExtra("url", it.epubUrlFormDB)
            intent.putExtra("hasFile", true)
            // The reader receives these fixed values under the EpubConstant keys.
            intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
            intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
            intent.putExtra("ebookCoverImage", it.coverImageUrl)
            intent.putExtra("writerUserId", it.user?.id)
            intent.putExtra("writerUserName", it.user?.username)
            intent.putExtra("productSetId", it.productSet?.id)
            intent.putExtra("category", it.category?.name)
            intent.putExtra("purchased", it.checkPurchased())
            intent.putExtra("isFree", it.isFree)
            intent.putExtra("isWriter", viewModel.isWriter)
            intent.putExtra("freeType", it.freeType.rawValue)
            intent.putExtra("googleFreeType", it.googleFreeType.rawValue)
            // The discount end time is sent as epoch milliseconds, or null when there is no
            // discount or no end date.
            intent.putExtra("freeEndedAt", it.discount?.endedAt?.time)
            startActivity(intent)
        }

        OnEvent(viewModel.intentHaveNoEBookPDFSample) {
            intentPDFReaderSampleDownLoadNewFile(it)
        }

        // As with the full PDF, one reader launch happens per PDF entry; the "isSample" flag is
        // the only difference.
        OnEvent(viewModel.intentEBookPDFSample) { ebook ->
            ebook.ebookFiles.forEach { el ->
                if (el.type == EbookFileType.Pdf) {
                    val intent = Intent(this, PdfReaderActivity::class.java)
                    intent.putExtra("bookId", ebook.id)
                    intent.putExtra("isSample", true)
                    resultPdfReader.launch(intent)
                }
            }
        }

        OnEvent(viewModel.intentHaveNoEBookEPUBSample) {
            intentEpubReaderSampleDownLoadNewFile(it)
        }

        // Sample EPUBs take their URL from each EPUB file entry's sampleFileUrl and return through
        // resultEpubReader, unlike the full-book path.
        OnEvent(viewModel.intentEBookEPUBSample) { ebook ->
            ebook.ebookFiles.forEach {
                if (it.type == EbookFileType.Epub) {
                    val intent = Intent(this, EpubReaderActivity::class.java)
                    intent.putExtra("ebookID", ebook.id)
                    intent.putExtra("title", ebook.titleFormDB)
                    intent.putExtra("fileName", ebook.id + "_epub")
                    intent.putExtra("url", it.sampleFileUrl)
                    intent.putExtra("type", "epub")
                    intent.putExtra("isSample", true)
                    intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                    intent.putExtra("ebookCoverImage", ebook.coverImageUrl)
                    intent.putExtra("writerUserId", ebook.user?.id)
                    intent.putExtra("writerUserName", ebook.user?.username)
                    intent.putExtra("productSetId", ebook.productSet?.id)
                    intent.putExtra("category", ebook.category?.name)
                    intent.putExtra("purchased", ebook.checkPurchased())
                    intent.putExtra("isFree", ebook.isFree)
                    intent.putExtra("isWriter", viewModel.isWriter)
                    intent.putExtra("freeType", ebook.freeType.rawValue)
                    intent.putExtra("googleFreeType", ebook.googleFreeType.rawValue)
                    intent.putExtra("freeEndedAt", ebook.discount?.endedAt?.time)
                    resultEpubReader.launch(intent)
                }
            }
        }

        // The wishlist-added event is a pair whose second element fills the message; the removal
        // event is used directly.
        OnEvent(viewModel.addEbookToMyWishlistSuccessEvent) {
            coroutineScope.launch {
                successSnackBarHostState.showSnackbar(
                    getString(
                        R.string.ebook_added_to_your_wishlist,
                        it.second
                    )
                )
            }
        }

        OnEvent(viewModel.removeEbookFromMyWishlistSuccessEvent) {
            coroutineScope.launch {
                successSnackBarHostState.showSnackbar(
                    getString(
                        R.string.ebook_removed_from_your_wishlist,
                        it
                    )
                )
            }
        }

        OnEvent(viewModel.openDialogEditDeleteReview) { reviewId ->
            ReviewEditDeleteBottomDialog.newInstance(
                reviewId,
                ReviewEditDeleteBottomDialog.Type.REVIEW,
                object : ReviewEditDeleteBottomDialog.OnDialogEditDeleteClick {
                    override fun onEditClick(id: String) {
                        viewModel.onEditReviewClick()
                    }

                    override fun onDeleteClick(id: String) {
                        viewModel.onDeleteReviewClick()
                    }

                    // Flagging one's own review is not offered from this dialog, so the callback
                    // is a no-op.
                    override fun onFlagClick(id: String) = Unit
                })
                .show(
                    supportFragmentManager,
                    ReviewEditDeleteBottomDialog::class.java.canonicalName
                )
        }

        OnEvent(viewModel.openDialogEditDeleteReply) { replyId ->
            ReviewEditDeleteBottomDialog.newInstance(
                replyId,
                ReviewEditDeleteBottomDialog.Type.REPLY,
                object : ReviewEditDeleteBottomDialog.OnDialogEditDeleteClick {
                    override fun onEditClick(id: String) {
                        viewModel.onEditReplyClick()
                    }

                    override fun onDeleteClick(id: String) {
                        viewModel.onDeleteReplyClick()
                    }

                    override fun onFlagClick(id: String) = Unit
                })
                .show(
                    supportFragmentManager,
                    ReviewEditDeleteBottomDialog::class.java.canonicalName
                )
        }

        // The event value is handed back to onAddToLibraryClick only on confirm; cancel does
        // nothing.
        OnEvent(viewModel.showDialogAddToLibrary) {
            val title =
                getString(R.string.in_app_purchase_add_to_library_title)
            val detailText =
                getString(R.string.in_app_purchase_add_to_library_detail)
            val leftButton = getString(R.string.action_cancel)
            val rightButton = getString(R.string.action_confirm)
            DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                this,
                title,
                detailText,
                leftButton,
                rightButton,
                object : DialogUtils.Companion.DialogTwoButtonListener {

                    override fun onLeftButtonClick() = Unit

                    override fun onRightButtonClick() {
                        viewModel.onAddToLibraryClick(it)
                    }

                })
        }

        OnEvent(viewModel.showDialogSuccessAddedToLibrary) {
            val title =
                getString(R.string.in_app_purchase_success_add_to_library_title)
            val detailText =
                getString(R.string.in_app_purchase_success_add_to_library_detail)
            val image = R.drawable.purchase_ebook_01

            val rightButton = getString(R.string.in_app_purchase_go_to_library)
            val leftButton = getString(R.string.close_label)
            DialogUtils.showDialogTwoButtonWithTitle(
                this,
                title,
                detailText,
                image,
                rightButton,
                leftButton,
                object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                    override fun onRightButtonClick() {
                        viewModel.onNavigateToLibrary()
                    }

                    override fun onLeftButtonClick() = Unit
                }
            )
        }


        OnEvent(viewModel.showDialogSuccessToPurchase) {
            val title =
                getString(R.string.in_app_purchase_success_title)
            val detailText =
                getString(R.string.in_app_purchase_success_detail)
            val image = R.drawable.purchase_ebook_01

            val rightButton = getString(R.string.in_app_purchase_go_to_library)
            val leftButton = getString(R.string.close_label)
            DialogUtils.showDialogTwoButtonWithTitle(
                this,
                title,
                detailText,
                image,
                rightButton,
                leftButton,
                object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                    override fun onRightButtonClick() {
                        viewModel.onNavigateToLibrary()
                    }

                    override fun onLeftButtonClick() = Unit
                }
            )
        }

        OnEvent(viewModel.showLoginDialogEvent) {
            DialogUtils.loginDialog(supportFragmentManager, object : LoginDialogFragment.LoginDialogListener {
                override fun onCancel() = Unit

                override fun onConfirm() {
                    viewModel.onLoginSuccessful()
                    openLoginDialog()
                }
            })
        }

        // Sets a flag for the bottom bar to show the library tab, then finishes so the user lands
        // back on the main screen.
        OnEvent(viewModel.navigateToLibraryEvent) {
            BottomBarNavigator.setIsShowLibrary(true)
            finish()
        }

        OnEvent(viewModel.showDialogLoadingForCompose) {
            showLoading()
        }

        OnEvent(viewModel.hideDialogLoadingForCompose) {
            dismissDialogLoading()
        }

        // Success toasts for the library are routed back through the view model, which re-emits
        // them on showToastSuccess rather than showing a snackbar here.
        OnEvent(viewModel.addToLibrarySuccessEvent) {
            viewModel.onShowToastSuccess(getString(R.string.library_add_sample_to_library_success))
        }

        OnEvent(viewModel.removeFormLibrarySuccessEvent) {
            viewModel.onShowToastSuccess(getString(R.string.library_remove_sample_form_library_success))
        }

        OnEvent(viewModel.followEBooksSuccess) {
            coroutineScope.launch {
                successSnackBarHostState.showSnackbar(getString(R.string.follow_ebook_success, it))
            }
        }

        OnEvent(viewModel.unFollowEBooksSuccess) {
            coroutineScope.launch {
                successSnackBarHostState.showSnackbar(getString(R.string.unfollow_ebook_success, it))
            }
        }

        OnEvent(viewModel.showErrorMoveFileDialog) {
            DialogUtils.showErrorDialogOneButton(
                this,
                title = getString(R.string.error_move_file_dialog_title),
                content = getString(R.string.error_move_file_dialog_content),
                DialogUtils.Companion.DialogOneButtonListener { }
            )
        }

        // Title, description and error list fall back to empty values when the error detail is
        // absent, so the dialog is always shown.
        OnEvent(viewModel.showErrorDuplicateEbook) {
            val icon = R.drawable.icon_exclamation_circle
            val title = it.second.detail?.title.orEmpty()
            val description = it.second.detail?.description.orEmpty()
            val listError = it.second.detail?.errorList.orEmpty()
            val confirmButton = getString(R.string.action_confirm)
            DialogUtils.showDialogValidateTwoButtonWithListContent(
                this,
                icon,
                title,
                description,
                listError,
                confirmButton,
                object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onLeftButtonClick() = Unit


                    // Confirming passes both parts of the event pair back unchanged so the view
                    // model can retry with the same data.
                    override fun onRightButtonClick() {
                        viewModel.onConfirmDuplicateEbook(it.first, it.second)
                    }

                }
            )
        }

        OnEvent(viewModel.getBundleTransactionEvent) {
            // Only Google-billed bundle prices start a transaction; every other bundle price state
            // is ignored.
            when (val bundlePriceState = it.bundlePriceState) {
                is BundlePriceState.GooglePriceState -> {
                    val model = PurchaseEventRequestModel(
                        null,
                        it.bundleId,
                        it.bundleTitle,
                        bundlePriceState.productId.orEmpty(),
                        null,
                        null
                    )

                    purchaseViewModel.getBundleTransactionId(
                        it.bundleId,
                        price = bundlePriceState.price.toPriceDouble(),
                        originalPrice = bundlePriceState.originalPrice.toPriceDouble(),
                        purchaseRequest = model
                    )
                }

                else -> {}
            }
        }

        OnEvent(viewModel.onClickSubscribeItemEvent) { subscribe ->
            DialogUtils.showDialogConfirmSubscription(
                this,
                object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onLeftButtonClick() = Unit

                    // The pending-subscription check is turned on before requesting the signature
                    // and turned off when the dialog is dismissed without confirming.
                    override fun onRightButtonClick() {
                        viewModel.shouldCheckPendingSubscription(true)
                        purchaseViewModel.getEBookSubscriptionSignature(
                            itemId = subscribe.first.subscriptionInfo?.bookId
                                ?: viewModel.eBookModel.value?.id.orEmpty()
                        )
                    }
                },
                {
                    viewModel.shouldCheckPendingSubscription(false)
                },
            )
        }

        OnEvent(viewModel.showDialogPurchaseOrSubscribeEvent) {
            val sheet = EbookPurchaseOrSubscribeBottomSheet.newInstance(
                it.first,
                it.second
            )
            sheet.show(supportFragmentManager)
        }

        OnEvent(viewModel.shouldShowRestorePurchaseDialog) {
            // The restore dialog appears only when signed in and the first flag is true; showing
            // it also turns the pending-subscription check off so it is not triggered again.
            if (AccessToken.checkAccessToken() && it.first) {
                viewModel.shouldCheckPendingSubscription(false)
                val subscribe = it.second
                DialogUtils.showDialogRestorePurchaseSubscription(
                    this,
                    subscribe?.displayPeriod.orEmpty(),
                    DialogUtils.Companion.DialogOneButtonListener {
                        viewModel.onRestorePurchaseClick(subscribe)
                    }
                )
            }
        }

        OnEvent(viewModel.restorePurchaseEvent) {
            // A null restore event is ignored; missing subscription fields are sent as empty
            // strings.
            it?.let {
                Log.d("test restore signature", it.subscriptionInfo?.purchaseSignature.toString())
                purchaseViewModel.purchaseSubscripiton(
                    it.subscriptionInfo?.bookId ?: "", it.subscriptionInfo?.paymentId ?: "",
                    it.subscriptionInfo?.purchaseData ?: "", it.subscriptionInfo?.purchaseSignature
                        ?: ""
                )
            }
        }

        // After a subscription succeeds, the screen reloads without a loading dialog and with
        // proceedWriterSubscription set.
        OnEvent(purchaseViewModel.onSubscriptionSuccessEvent) {
            viewModel.initData(shouldShowLoading = false, proceedWriterSubscription = true)
        }
    }
}
