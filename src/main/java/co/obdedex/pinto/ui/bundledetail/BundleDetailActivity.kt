/*
 * Shows one bundle's detail screen in Jetpack Compose, with the bundle id taken from the launching
 * intent and handed to a Koin-built BundleDetailViewModel. onCreate records a view, routes
 * view-model errors to ActionError and sets a swipe-to-refresh layout around ContentScreen.
 * ObserveEvent turns the view model's one-shot events into browser, share, profile, login,
 * affiliate, purchase and loading-dialog actions. ContentScreen picks an error page or the header,
 * book list and footer from observed LiveData, while the scroll offset decides whether the toolbar
 * shows the bundle title. Purchases go through the inherited purchaseViewModel, and a failed
 * purchase reloads both the detail and the book list.
 */
package co.obdedex.pinto.ui.bundledetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import co.obdedex.core.R
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.core.utils.MyIntent
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.SellerPartnerState
import co.obdedex.pinto.base.BasePurchaseComposableActivity
import co.obdedex.pinto.ui.base.compose.badges.BadgeOfflineBar
import co.obdedex.pinto.ui.base.compose.error.ErrorPage
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.bundledetail.composable.BundleDetailEbooksComposable
import co.obdedex.pinto.ui.bundledetail.composable.BundleDetailHeaderComposable
import co.obdedex.pinto.ui.bundledetail.composable.BundleFooterComposable
import co.obdedex.pinto.ui.bundledetail.model.BundleDetailHeaderState
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundleModelToPriceStateMapper
import co.obdedex.pinto.ui.bundleebook.BundleEbooksActivity
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.ebookdetail.bottomdialog.ShareAffiliateLinkBottomDialog
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailPageState
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailProductSetState
import co.obdedex.pinto.ui.explore.ExploreActivity
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.search.main.SearchActivity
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

/**
 * Extends BasePurchaseComposableActivity, which supplies purchaseViewModel, showLoading and
 * dismissDialogLoading, and overrides its showErrorAndRefreshPage.
 */
class BundleDetailActivity : BasePurchaseComposableActivity() {

    companion object {
        /**
         * Callers must put the bundle id under this key; without it the view model is built with
         * an empty id.
         */
        const val EXTRA_BUNDLE_ID = "bundleId"
        // Scroll offset (px) past which the bundle title shows in the app bar.
        private const val TITLE_APP_BAR_SCROLL_THRESHOLD = 300
    }

    /**
     * Koin creates the view model lazily on first access, which is the tracking call in onCreate,
     * passing the id extra or "" when it is absent.
     */
    val viewModel : BundleDetailViewModel by viewModel {
        parametersOf(intent.getStringExtra(EXTRA_BUNDLE_ID) ?: "")
    }

    /**
     * The Activity Result API requires registering the launcher during construction, before the
     * activity starts; the profile event handler in ObserveEvent launches it.
     */
    private val resultUserProfile =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.resultCode
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity, for example after rotation, records
        // another view.
        viewModel.requestTrackViewItem.call()
        // A refused or offline "Read for free" (and a failed validation) comes as showError.
        viewModel.showError.observe(this) { ActionError.checkError(it, this) }
        setContent {
            // Remembered so the same snackbar state survives recomposition; ObserveEvent passes it
            // to the success-toast callback.
            val state = remember {
                SnackbarHostState()
            }

            // This is null until the LiveData first emits, so the refresh indicator starts off.
            val shouldShowLoading by viewModel.showLoadingRefresh.observeAsState()
            val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = shouldShowLoading ?: false)

            // Composed once at the top of the content, so events are collected while the screen is
            // shown, whatever page state it has.
            ObserveEvent(state = state)
            SwipeRefresh(state = swipeRefreshState, onRefresh = ReloadBundleAction(this@BundleDetailActivity),
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()) {

                // The whole page, including error pages, sits inside the refresh container, so
                // pull-to-refresh also retries after a 404 or 500.
                ContentScreen()

            }
        }
    }

    /**
     * Each OnEvent call subscribes one handler to one view-model event; the handlers run on the
     * activity and can start activities, dialogs or purchases.
     */
    @Composable
    private fun ObserveEvent(state : SnackbarHostState){
        val coroutineScope = rememberCoroutineScope()
        OnEvent(event = viewModel.onClickOpenWebBrowser) { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        OnEvent(viewModel.onClickShareToSocialEvent) {
            // The first and second values of the event pair go to MyIntent.shareToSocial in that
            // order.
            MyIntent.shareToSocial(this,it.first,it.second)
        }

        // Not logged in shows a login dialog; logged in, RegisteredKyc opens the share sheet with
        // the user and bundle models, UnregisteredKyc shows an error message, and any other state
        // or a null user does nothing.
        OnEvent(event = viewModel.showAffiliateLinkModalEvent) {
            if (AccessToken.checkAccessToken()){
                if (viewModel.userModel.value?.sellerPartnerState == SellerPartnerState.RegisteredKyc){
                    ShareAffiliateLinkBottomDialog.newInstance(
                        viewModel.userModel.value,
                        null,
                        null,
                        viewModel.mBundleModel.value,
                        ShareAffiliateLinkListener(this)
                    ).show(
                        supportFragmentManager,
                        ShareAffiliateLinkBottomDialog::class.java.canonicalName
                    )
                }else if(viewModel.userModel.value?.sellerPartnerState == SellerPartnerState.UnregisteredKyc){
                    // Launched in lifecycleScope so the error display is tied to this activity's
                    // lifecycle rather than to the event callback.
                    lifecycleScope.launch {
                        ActionError.checkError(
                            getString(R.string.affiliate_unregistered_kyc),
                            this@BundleDetailActivity
                        )
                    }
                }
            }else{
                DialogUtils.loginDialog(supportFragmentManager, LoginReloadListener(this))
            }
        }

        // The callback gets the composition's coroutine scope and the remembered snackbar state,
        // because showing a snackbar needs a coroutine.
        OnEvent(viewModel.showToastSuccess, SuccessSnackbarCallback(coroutineScope, state))


        OnEvent(event = viewModel.onClickUserProfileEvent) {
            val intent = Intent(this, UserProfileActivity::class.java)
            // The profile screen reads the user id from the second value of the event pair under
            // the "extra-user-id" key.
            intent.putExtra("extra-user-id", it.second)
            resultUserProfile.launch(intent)
        }

        // A free bundle taken with "Read for free": the purchase-success dialog the ebook detail shows.
        OnEvent(viewModel.showDialogSuccessToPurchase) {
            // Its listener handles the go-to-library and close buttons.
            DialogUtils.showDialogTwoButtonWithTitle(
                this,
                getString(R.string.in_app_purchase_success_title),
                getString(R.string.in_app_purchase_success_detail),
                R.drawable.purchase_ebook_01,
                getString(R.string.in_app_purchase_go_to_library),
                getString(R.string.close_label),
                NavigateToLibraryDialogListener(this)
            )
        }

        OnEvent(viewModel.navigateToLibraryEvent) {
            // The library flag is set before finish so it is already in place when this screen
            // closes.
            BottomBarNavigator.setIsShowLibrary(true)
            finish()
        }

        OnEvent(viewModel.getTransactionEvent) {
            // Only a GooglePriceState starts a transaction; any other price state from the mapper
            // makes this event do nothing.
            val carritito = BundleModelToPriceStateMapper().map(it)

            if (carritito is BundlePriceState.GooglePriceState){
                // A null bundle id, title or product id becomes "" in the request model.
                val model = PurchaseEventRequestModel(
                    null,
                    it.id ?: "",
                    it.title ?: "",
                    carritito.productId ?: "",
                    null,
                    null
                )

                // The mapped price and original price are converted with toPriceDouble before the
                // inherited purchase view model asks for a transaction id.
                purchaseViewModel.getBundleTransactionId(
                    it.id ?: "",
                    carritito.price.toPriceDouble(),
                    carritito.originalPrice.toPriceDouble(),
                    model
                )
            }

        }

        OnEvent(event = viewModel.showLoginDialogEvent) {
            // The listener keeps the event payload so it can continue with that purchase after
            // login.
            DialogUtils.loginDialog(supportFragmentManager,LoginThenPurchaseListener(this, it))
        }

        OnEvent(event = viewModel.showErrorDuplicateEbook) {
            // A missing detail falls back to an empty title, description and list; confirming
            // passes the whole event pair to PurchaseConfirmListener.
            DialogUtils.showDialogValidateTwoButtonWithListContent(
                this,
                R.drawable.icon_exclamation_circle,
                title = it.second.detail?.title ?: "",
                it.second.detail?.description ?: "",
                it.second.detail?.errorList ?: arrayListOf(),
                getString(R.string.action_confirm),
                PurchaseConfirmListener(it, this)
            )
        }

        OnEvent(event = viewModel.showDialogLoadingForCompose) {
            // The loading dialog comes from the base activity, so this Compose screen can use the
            // same dialog as the purchase flow.
            showLoading()
        }

        OnEvent(event = viewModel.hideDialogLoadingForCompose) {
            dismissDialogLoading()
        }
    }

    @Composable
    fun ContentScreen(){
        val setTitleToolbar by viewModel.titleToolbar.observeAsState()
        val setInitBundleFooter by viewModel.initBundleDetailFooter.observeAsState()
        val updateEbookDetailPageState by viewModel.ebookDetailPageState.observeAsState()
        // The initial value true keeps the offline bar hidden until connectivity is actually
        // reported.
        val onlineStatusState by viewModel.observeIsOnline.observeAsState(initial = true)
        val setInitBundleDetailHeader by viewModel.initBundleDetailHeader.observeAsState()

        Column(
            Modifier
                .fillMaxHeight()
                .background(colorResource(id = R.color.bg_base))) {

            // Only the two error states replace the page; null and any other state fall to else
            // and show the normal content.
            when(updateEbookDetailPageState){
                EbookDetailPageState.ERROR_404 -> {
                    BundleDetailAppBar(title = null)

                    ErrorPage(
                        errorTitle = stringResource(R.string.ebook_detail_error_404_header),
                        errorDetail = stringResource(R.string.bundle_detail_error_404_detail))
                }

                EbookDetailPageState.ERROR_500 -> {
                    BundleDetailAppBar(title = null)

                    ErrorPage(
                        errorTitle = stringResource(R.string.ebook_detail_error_500_header),
                        errorDetail = stringResource(R.string.ebook_detail_error_500_detail))
                }
                else -> {
                    // The title comes from the view model, which BundleDetailContent switches on
                    // or off as the page scrolls.
                    BundleDetailAppBar(setTitleToolbar)

                    // weight(1f) makes the scrolling content take the height left between the app
                    // bar and the offline bar or footer.
                    BundleDetailContent(
                        modifier = Modifier.weight(1f),
                        setInitBundleDetailHeader
                    )

                    if (onlineStatusState.not()){
                        BadgeOfflineBar()
                    }

                    // The footer appears only after the header has loaded, so no purchase controls
                    // show while loading or after a header failure.
                    if(setInitBundleDetailHeader is BundleDetailHeaderState.Success) {
                        BundleFooterComposable(
                            bundleFooter = setInitBundleFooter,
                            bundleDetailViewModel = viewModel
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun BundleDetailAppBar(title : String?){
        // A null title shows an empty app bar title; the share icon appears on every page state,
        // error pages included.
        AppBarComposable(
            titleName = title ?: "",
            backgroundColor = R.color.bg_base,
            contentEnd = {
                IconShareToSocial()
            },
            onClickBack = {
                finish()
            }
        )
    }

    @Composable
    private fun BundleDetailContent(
        modifier: Modifier,
        state : BundleDetailHeaderState?
    ){
        // The book list state is observed here rather than in ContentScreen, so only this subtree
        // recomposes when it changes.
        val ebookDetailProductSetState by viewModel.uiEbookDetailProductSet.observeAsState()
        BoxWithConstraints(modifier = modifier) {
            val scrollState = rememberScrollState()

            // Toolbar title follows the scroll position
            val showTitleAppBar = remember {
                // derivedStateOf makes readers recompose only when the boolean flips, not on every
                // scrolled pixel.
                derivedStateOf {
                    scrollState.onShowTitleAppBar()
                }
            }

            val hideTitleAppBar = remember {
                derivedStateOf {
                    scrollState.onHideTitleAppBar()
                }
            }


            // The two checks are complementary, so on each composition exactly one is true; for
            // example, at offset 301 the title is shown and at 300 it is hidden.
            if (showTitleAppBar.value){
                viewModel.setTitleToolbar(true)
            }

            if (hideTitleAppBar.value){
                viewModel.setTitleToolbar(false)
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)) {
                BundleDetailHeader(state)
                // The product-set LiveData must already hold a value when the content is composed;
                // the !! throws on null.
                BundleBookItems(ebookDetailProductSetState!!)
            }
        }
    }

    @Composable
    private fun BundleDetailHeader(state : BundleDetailHeaderState?){
        // Loading shows a fixed-height spinner, Success shows the header and wires its clicks, and
        // null or any other state shows nothing.
        when(state){
            BundleDetailHeaderState.Loading -> {
                LoadingView()
            }

            is BundleDetailHeaderState.Success -> {
                BundleDetailHeaderComposable(
                    header = state.data,
                    onClickCategory = {
                        val intent = Intent(this,ExploreActivity::class.java)
                        intent.putExtra("extra-category-id", it)
                        intent.putExtra("extra-path-category", "")
                        intent.putExtra("extra-is-hide-category", true)
                        startActivity(intent)
                    },
                    onClickHashtag = {
                        val intent = Intent(this,SearchActivity::class.java)
                        intent.putExtra(SearchActivity.EXTRA_SEARCH_TEXT, "#"+it)
                        intent.putExtra(SearchActivity.EXTRA_SEARCH_TYPE, "Ebook")
                        startActivity(intent)
                    },
                    onClickUserProfile = {
                        viewModel.onClickUserProfile()
                    })
            }
            else -> {}
        }
    }

    @Composable
    private fun BundleBookItems(state : EbookDetailProductSetState?){
        // Shows an inline spinner while loading and the book list on success; null and other
        // states show nothing.
        when(state){
            is EbookDetailProductSetState.Loading -> {
                // Unlike LoadingView's fixed 200dp, this spinner wraps its height with vertical
                // padding, so it fits below the header.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center){
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CircularProgressIndicator(color = colorResource(id = R.color.red_01_primary))

                        Spacer(modifier = Modifier.width(16.dp))

                        PintoOpunText(text = "กำลังโหลด...")
                    }
                }

            }
            is EbookDetailProductSetState.Success -> {
                BundleDetailEbooksComposable(
                    title = state.data.title,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    productSetCount = state.data.productSetCount,
                    ebooks = state.data.ebooks,
                    isWriter = state.data.isWriter,
                    onClickSeeAll = {
                        val intent = Intent(this,BundleEbooksActivity::class.java)
                        intent.putExtra("bundleId", viewModel.bundleBookId)
                        val data = viewModel.mBundleModel.value?.title
                        intent.putExtra("title", data)
                        startActivity(intent)
                    },
                    onItemClick = {
                        val intent = Intent(this, EbookDetailComposableActivity::class.java)
                        intent.putExtra("ebookId", it)
                        startActivity(intent)
                    }
                ) {}
            }
            else -> {}
        }
    }

    @Composable
    fun IconShareToSocial() {
        // The 30dp button gives a larger tap target around the 12x15dp share icon.
        IconButton(
            onClick = { viewModel.onClickShareToSocial() },
            modifier = Modifier
                .width(30.dp)
                .height(30.dp)
        ) {
            Image(
                painterResource(R.drawable.button_share_12x15dp), contentDescription = "",
                modifier = Modifier.width(12.dp).height(15.dp))
        }
    }

    @Composable
    private fun LoadingView(){
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center){
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(color = colorResource(id = R.color.red_01_primary))

                Spacer(modifier = Modifier.width(16.dp))

                PintoOpunText(text = "กำลังโหลด...")
            }
        }
    }

    /**
     * Strictly greater than the threshold, so an offset of exactly 300 still counts as hidden.
     */
    private fun ScrollState.onShowTitleAppBar(): Boolean = value > TITLE_APP_BAR_SCROLL_THRESHOLD

    private fun ScrollState.onHideTitleAppBar(): Boolean = value <= TITLE_APP_BAR_SCROLL_THRESHOLD

    /**
     * On a failed purchase the retry reloads the bundle detail first, then the bundle's book
     * items.
     */
    override fun showErrorAndRefreshPage() {
        ActionErrorWithTitle.cannotPurchased(this){
            viewModel.getBundleDetail(true)
            viewModel.getBundleBookItems()
        }
    }
}
