/*
 * Shows one product set in Compose: an app bar with a share icon, then a swipe-to-refresh body
 * whose header and footer states come from the view model's LiveData. One-shot view model events
 * are turned into snackbars, dialogs, navigation and purchase requests. Screens opened for a
 * result (ebook detail, user profile) can trigger a reload of the set when they return. When the
 * view model marks the result as needed, leaving the screen returns the list of upcoming follow
 * flags to the caller. Purchases are handed to the inherited `purchaseViewModel` only for
 * Google-priced items.
 */
package co.obdedex.pinto.ui.productset

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import co.obdedex.core.R
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.core.utils.MyIntent
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.SellerPartnerState
import co.obdedex.pinto.base.BasePurchaseComposableActivity
import co.obdedex.pinto.extension.startMainActivityWithClearTop
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.compose.ShowSuccessToast
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.ebookdetail.bottomdialog.ShareAffiliateLinkBottomDialog
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.ui.productset.composable.ProductSetHeaderComposable
import co.obdedex.pinto.ui.productset.composable.ProductSetHeaderLoadingComposable
import co.obdedex.pinto.ui.productset.composable.ProductSetUpcomingStatusComposable
import co.obdedex.pinto.ui.productset.model.ProductSetHeaderState
import co.obdedex.pinto.ui.productset.model.ProductSetFooterState
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.ActionErrorWithTitle
import co.obdedex.pinto.utils.DialogUtils
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.ArrayList

class ProductSetComposableActivity : BasePurchaseComposableActivity() {
    companion object {
        const val EXTRA_PRODUCT_SET_ID = "product_set_id"
        const val EXTRA_SOURCE = "extra-source"
        const val IS_OPEN_TAB_UPCOMING = "isOpenTabUpcoming"
        const val UPDATE_IS_FOLLWOR = "update_is_follow"
    }

    /**
     * The view model gets the set id and source from the launching intent. A missing extra is
     * passed as an empty string, never null, so the view model must cope with an empty id.
     */
    val viewModel: ProductSetComposableViewModel by viewModel {
        parametersOf(
            intent.getStringExtra(EXTRA_PRODUCT_SET_ID) ?: "",
            intent.getStringExtra(EXTRA_SOURCE) ?: ""
        )
    }

    /**
     * Reloads the set only when the ebook detail screen returns RESULT_OK and also sets
     * "extra-review-has-edited" to true. For example, RESULT_OK with no data gives `hasEdited`
     * false, so nothing reloads.
     */
    private val resultActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val hasEdited =
                result.data?.getBooleanExtra("extra-review-has-edited", false)
                        ?: false
            if (hasEdited) viewModel.getProductSetDetail()
        }
    }

    /**
     * Unlike the ebook detail callback, any RESULT_OK from the user profile screen reloads the
     * set, whatever extras the returned data carries.
     */
    private val resultUserProfile = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.getProductSetDetail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires the view-item tracking request before the UI is built. Because it sits in
        // onCreate, it runs again whenever the activity is recreated.
        viewModel.requestTrackViewItem.call()
        setContent {
            // Both states start as Loading until the LiveData emits, so the first frame draws the
            // loading header and footer instead of empty content.
            val productSetHeaderState = viewModel.productSetHeaderState.observeAsState(ProductSetHeaderState.Loading)
            val productSetBookListState = viewModel.productSetFooterState.observeAsState(ProductSetFooterState.Loading)
            // Read straight from the intent on each recomposition; it defaults to false when the
            // extra is absent.
            val isOpenTabUpcoming = intent.getBooleanExtra(IS_OPEN_TAB_UPCOMING, false)
            val isHaveUpcoming = viewModel.isHaveUpcoming.observeAsState(false)
            val titleToolbar = viewModel.setTitleToolbarEvent.observeAsState()
            val isRefreshing = viewModel.isRefreshing.observeAsState()
            // A null `isRefreshing` counts as not refreshing. The onRefresh lambda below sets it
            // to true before requesting both the detail and the bundle detail.
            val swipeRefreshState = rememberSwipeRefreshState(isRefreshing.value ?: false)
            val snackbarHostState = remember { SnackbarHostState() }

            // Registers every event handler in the composition before the layout, so the events
            // share the snackbar host state that ShowSuccessToast displays.
            ObserveEvent(snackbarHostState)

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(colorResource(R.color.bg_base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // AppBar
                AppBarComposable(
                    titleName = titleToolbar.value ?: "",
                    backgroundColor = R.color.bg_base,
                    contentEnd = {
                        IconShareToSocial()
                    },
                    onClickBack = {
                        onBackPressed()
                    }
                )

                //LazyColumn
                SwipeRefresh(
                    swipeRefreshState,
                    onRefresh = {
                        viewModel.isRefreshing.value = true
                        viewModel.getProductSetDetail()
                        viewModel.getProductSetBundleDetail()
                    },
                    Modifier
                        .fillMaxHeight()
                        .padding(start = 16.dp, end = 16.dp)
                ) {
                    // The screen body: the header, bundle, volumes and footer grid, or the upcoming tabs.
                    Column {
                        // The helper returns a composable lambda, which the trailing `()` invokes
                        // inside this Column. The Column is the receiver passed as `this`, and the
                        // activity is passed for callbacks.
                        ProductSetComposableActivityOnCreateContent(this, this@ProductSetComposableActivity, isHaveUpcoming,
                            productSetHeaderState, isOpenTabUpcoming, productSetBookListState)()
                    }
                }
            }

            // Placed after the Column in the same content block, so the snackbar host is drawn on
            // top of the screen body.
            ShowSuccessToast(snackbarHostState)
        }
    }

    /**
     * Subscribes to the view model's one-shot events and maps each one to a UI effect: snackbars
     * through the given host state, dialogs, activity launches, result-setting and purchase
     * transaction calls. It must run inside the composition, because the scope from
     * rememberCoroutineScope is tied to it.
     */
    @Composable
    private fun ObserveEvent(
        state: SnackbarHostState,
    ) {
        // showSnackbar suspends, so every snackbar is launched in this composition-bound scope
        // rather than called directly from the event block.
        val coroutineScope = rememberCoroutineScope()

        OnEvent(event = viewModel.followSuccessEvent) {
            coroutineScope.launch {
                state.showSnackbar(getString(R.string.follow_success))
            }
        }

        OnEvent(event = viewModel.unfollowSuccessEvent) {
            coroutineScope.launch {
                state.showSnackbar(getString(R.string.unfollow_success))
            }
        }

        OnEvent(event = viewModel.addEbookToMyWishlistSuccessEvent) {
            coroutineScope.launch {
                state.showSnackbar(getString(R.string.add_to_wishlist_success))
            }
        }

        OnEvent(event = viewModel.removeEbookFromMyWishlistSuccessEvent) {
            coroutineScope.launch {
                state.showSnackbar(getString(R.string.remove_from_wishlist_success))
            }
        }

        OnEvent(viewModel.onClickShareToSocialEvent) {
            // Passes the event pair's first and second values unchanged as the share arguments.
            MyIntent.shareToSocial(this, it.first, it.second)
        }

        // Does the same as onBackPressed when the result flag is set. The follow list is copied
        // into an ArrayList so it can go into the result intent as a serializable extra.
        OnEvent(viewModel.clickBackResultOKEvent) {
            val intent = Intent()
            intent.putExtra(UPDATE_IS_FOLLWOR, ArrayList(viewModel.getListUpcomingIsFollow()))
            setResult(RESULT_OK, intent)
            finish()
        }

        OnEvent(viewModel.clickBackEvent) {
            finish()
        }

        // There are three outcomes. A logged-in user whose seller partner state is RegisteredKyc
        // gets the affiliate link sheet. UnregisteredKyc shows an error. Any other state,
        // including a null user model, does nothing. Without an access token, a login dialog opens
        // instead, and a successful login reloads the set.
        OnEvent(viewModel.showAffiliateLinkModalEvent) {
            if (AccessToken.checkAccessToken()) {
                if (viewModel.userModel.value?.sellerPartnerState == SellerPartnerState.RegisteredKyc) {
                    ShareAffiliateLinkBottomDialog.newInstance(
                        userModel = viewModel.userModel.value,
                        productSet = viewModel.productSet,
                        affiliateLinkListener = object : ShareAffiliateLinkBottomDialog.OnDialogClick by ObserveEventShareCopyListener(this@ProductSetComposableActivity) {
                            override fun onClickShare(title: String, link: String) {
                                MyIntent.shareToSocial(this@ProductSetComposableActivity, title, link)
                            }
                        },
                    ).show(
                        supportFragmentManager,
                        ShareAffiliateLinkBottomDialog::class.java.canonicalName
                    )
                } else if (viewModel.userModel.value?.sellerPartnerState == SellerPartnerState.UnregisteredKyc) {
                    lifecycleScope.launch {
                        ActionError.checkError(
                            getString(R.string.affiliate_unregistered_kyc),
                            this@ProductSetComposableActivity
                        )
                    }
                }
            } else {
                // This login dialog reloads the product set on success, unlike openLoginDialog
                // below, whose success callback is empty.
                DialogUtils.loginDialog(
                    supportFragmentManager,
                    object : LoginDialogFragment.LoginDialogListener {
                        override fun loginSuccess() {
                            viewModel.getProductSetDetail()
                        }

                        override fun onRegisterSuccess(email: String) {}
                        override fun loginFail(message: String) {
                            ActionError.checkError(message, this@ProductSetComposableActivity)
                        }

                        override fun loading() {}
                        override fun dismissLoading() {}
                        override fun dismiss() {}
                    }
                )
            }
        }

        OnEvent(event = viewModel.showToastSuccess) {
            coroutineScope.launch {
                state.showSnackbar(it)
            }
        }

        // Opened through `resultActivity`, so a returning detail screen that reports an edited
        // review causes a reload.
        OnEvent(viewModel.navigateToEbookDetailEvent) { ebookId ->
            val intent = Intent(this, EbookDetailComposableActivity::class.java).also {
                it.putExtra("ebookId", ebookId)
                it.putExtra(
                    EXTRA_SOURCE,
                    AmplitudeSource.EBOOKDETAIL.rawValue
                )
            }
            resultActivity.launch(intent)
        }

        // Destructures the event value and uses only its second component as the user id.
        OnEvent(viewModel.onClickUserProfileEvent) { (_, userId) ->
            val intent = Intent(this, UserProfileActivity::class.java)
            intent.putExtra("extra-user-id", userId)
            resultUserProfile.launch(intent)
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

        // The ebook title from the event is handed to the confirm listener. The dialog itself only
        // shows fixed add-to-library strings.
        OnEvent(event = viewModel.showDialogAddToLibrary) { ebookTitle ->
            DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                mActivity = this,
                title = getString(R.string.in_app_purchase_add_to_library_title),
                content = getString(R.string.in_app_purchase_add_to_library_detail),
                buttonLeftText = getString(R.string.action_cancel),
                buttonRightText = getString(R.string.action_confirm),
                AddBookConfirmListener(this, ebookTitle)
            )
        }

        // Same layout as the purchase success dialog further down. The two differ only in their
        // text and listener classes, and both offer a way to the library.
        OnEvent(event = viewModel.showDialogSuccessAddedToLibrary) {
            DialogUtils.showDialogTwoButtonWithTitle(
                mActivity = this,
                title = getString(R.string.in_app_purchase_success_add_to_library_title),
                content = getString(R.string.in_app_purchase_success_add_to_library_detail),
                drawableRes = R.drawable.purchase_ebook_01,
                buttonTopText = getString(R.string.in_app_purchase_go_to_library),
                buttonBottomText = getString(R.string.close_label),
                NavigateToLibraryVerticalListener16(this)
            )
        }

        // The event value is a pair. The dialog's title, description and error list come from the
        // second value's detail and fall back to empty values when the detail is null. The whole
        // pair goes to the listener.
        OnEvent(event = viewModel.showErrorDuplicateEbook) {
            DialogUtils.showDialogValidateTwoButtonWithListContent(
                mActivity = this,
                drawableRes = R.drawable.icon_exclamation_circle,
                title = it.second.detail?.title ?: "",
                content = it.second.detail?.description ?: "",
                contentList = it.second.detail?.errorList ?: arrayListOf(),
                buttonText = getString(R.string.action_confirm),
                BundlePurchaseDialogListener(it, this)
            )
        }

        OnEvent(event = viewModel.showDialogSuccessToPurchase) {
            DialogUtils.showDialogTwoButtonWithTitle(
                mActivity = this,
                title = getString(R.string.in_app_purchase_success_title),
                content = getString(R.string.in_app_purchase_success_detail),
                drawableRes = R.drawable.purchase_ebook_01,
                buttonTopText = getString(R.string.in_app_purchase_go_to_library),
                buttonBottomText = getString(R.string.close_label),
                NavigateToLibraryVerticalListener18(this)
            )
        }

        // The flag is set before the main activity is restarted with clear-top, so the bottom bar
        // can open on the library.
        OnEvent(event = viewModel.navigateToLibraryEvent) {
            BottomBarNavigator.setIsShowLibrary(true)
            this.startMainActivityWithClearTop()
        }

        OnEvent(event = viewModel.showDialogLoadingForCompose) {
            this.showLoading()
        }

        OnEvent(event = viewModel.hideDialogLoadingForCompose) {
            this.dismissDialogLoading()
        }

        // Only a Google price state starts a transaction request. Any other price state is
        // ignored. Prices are converted with toPriceDouble, and a null Play Store product id
        // becomes an empty string.
        OnEvent(event = viewModel.getTransactionEvent) {
            when (it.priceState) {
                is EbookPriceState.GooglePriceState -> {
                    val googleTransactionRequest = PurchaseEventRequestModel(
                        pintoProductId = it.ebookId,
                        pintoProductTitle = it.title,
                        playStoreProductId = it.priceState.productId ?: "",
                    )
                    purchaseViewModel.getEbookTransactionId(
                        it.ebookId,
                        it.priceState.price.toPriceDouble(),
                        it.priceState.originalPrice.toPriceDouble(),
                        googleTransactionRequest,
                    )
                }
                else -> Unit
            }
        }

        // Bundle version of the ebook transaction handler above. It also starts a request only for
        // the Google price state and passes the bundle's id, title and converted prices.
        OnEvent(event = viewModel.getBundleTransactionEvent) {
            when (it.bundlePriceState) {
                is BundlePriceState.GooglePriceState -> {
                    val googleTransactionRequest = PurchaseEventRequestModel(
                        pintoProductId = it.bundleId,
                        pintoProductTitle = it.bundleTitle,
                        playStoreProductId = it.bundlePriceState.productId ?: "",
                    )
                    purchaseViewModel.getBundleTransactionId(
                        it.bundleId,
                        it.bundlePriceState.price.toPriceDouble(),
                        it.bundlePriceState.originalPrice.toPriceDouble(),
                        googleTransactionRequest,
                    )
                }
                else -> Unit
            }
        }

        OnEvent(event = viewModel.followEBooksSuccess) {
            coroutineScope.launch {
                state.showSnackbar(getString(R.string.follow_ebooks_success))
            }
        }

        OnEvent(event = viewModel.unFollowEBooksSuccess) {
            coroutineScope.launch {
                state.showSnackbar(getString(R.string.unfollow_ebooks_success))
            }
        }

        // Opens the URL with an ACTION_VIEW intent. The URL is parsed with Uri.parse, and the
        // activity start runs inside the composition scope.
        OnEvent(event = viewModel.onClickOpenWebBrowser) { url ->
            coroutineScope.launch {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    /**
     * Runs the base class's library navigation first, then notifies the view model.
     */
    override fun onClickNavigateToLibrary() {
        super.onClickNavigateToLibrary()
        viewModel.onClickNavigateToLibrary()
    }

    /**
     * Draws the header for the current state. The loading state gets a placeholder. Any state
     * other than Loading or Success draws nothing.
     */
    @Composable
    internal fun ProductSetHeader(productSetHeaderState: ProductSetHeaderState) {
        when (productSetHeaderState) {
            ProductSetHeaderState.Loading -> {
                ProductSetHeaderLoadingComposable()
            }

            is ProductSetHeaderState.Success -> {
                // The upcoming banner needs a non-null date and `hasPublishedItem` equal to
                // exactly false. A null `hasPublishedItem` skips the banner, just as true does.
                if (productSetHeaderState.data.displayedNearPublishedItemAt != null) {
                    if (productSetHeaderState.data.hasPublishedItem == false) {
                        ProductSetUpcomingStatusComposable(
                            displayedNearPublishedItemAt = productSetHeaderState.data.displayedNearPublishedItemAt,
                            paddingHorizontal = 16.dp
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }

                ProductSetHeaderComposable(
                    productSetHeaderState.data,
                    onFollowClick = {
                        viewModel.onClickedFollowProductSet()
                    },
                    onUnFollowClick = {
                        viewModel.onClickedUnFollowProductSet()
                    },
                )
            }

            else -> {}
        }
    }

    /**
     * A 50 by 50 dp button in the app bar's end slot that forwards the click to the view model's
     * share handler.
     */
    @Composable
    internal fun IconShareToSocial() {
        IconButton(
            onClick = {
                viewModel.onClickShareToSocial()
            },
            modifier = Modifier
                .width(50.dp)
                .height(50.dp),
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_key_ipad),
                contentDescription = "content description",
            )
        }
    }

    /**
     * Used by the open-login-dialog event. A successful login triggers no reload here. Only a
     * failed login shows an error.
     */
    private fun openLoginDialog() {
        DialogUtils.loginDialog(
            supportFragmentManager,
            object : LoginDialogFragment.LoginDialogListener {
                override fun loginSuccess() {}
                override fun onRegisterSuccess(email: String) {}
                override fun loginFail(message: String) {
                    ActionError.checkError(message, this@ProductSetComposableActivity)
                }

                override fun loading() {}
                override fun dismissLoading() {}
                override fun dismiss() {}
            }
        )
    }

    /**
     * When the view model's result flag is set, back returns RESULT_OK with the upcoming follow
     * list and finishes. Otherwise the default back handling runs and no result is set.
     */
    override fun onBackPressed() {
        if (viewModel.setIsResultOK) {
            val intent = Intent()
            intent.putExtra(UPDATE_IS_FOLLWOR, ArrayList(viewModel.getListUpcomingIsFollow()))
            setResult(RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Called when a purchase cannot go through. The error dialog's callback refreshes the page the
     * same way a swipe does: it sets `isRefreshing`, then reloads the detail and the bundle
     * detail.
     */
    override fun showErrorAndRefreshPage() {
        ActionErrorWithTitle.cannotPurchased(this) {
            viewModel.isRefreshing.value = true
            viewModel.getProductSetDetail()
            viewModel.getProductSetBundleDetail()
        }
    }
}
