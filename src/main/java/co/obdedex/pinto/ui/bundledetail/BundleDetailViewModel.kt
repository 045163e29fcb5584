/*
 * Backs a bundle detail screen: creating it starts listening for purchase results, loads the
 * bundle, and loads the bundle's ebook list, and each result is published as LiveData state for
 * the UI to observe. Loading the bundle stores mBundleModel, login status and the user, then
 * builds the header and then the footer state; the footer's choice reads the values stored
 * earlier, so they must be set first. User actions become one-shot SharedFlow or SingleLiveEvent
 * emissions for the screen to handle. A purchase checks login first, then either buys a zero-price
 * bundle without payment or checks for duplicate ownership before raising a transaction event.
 * View-item analytics come from pairing the tracking data built on load with requestTrackViewItem.
 */
package co.obdedex.pinto.ui.bundledetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.ga.GAEventManager
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.network.model.bundle.BundleEbookModel
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.extension.zip
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.bundledetail.model.BundleDetailFooterViewState
import co.obdedex.pinto.ui.bundledetail.model.BundleDetailHeaderState
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundleModelToUiEbookDetailHeaderMapper
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundleModelToUiEbookItemsMapper
import co.obdedex.pinto.ui.bundledetail.model.mapper.RequestModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailPageState
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailProductSetState
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.usecase.bundle.GetBundleUseCase
import co.obdedex.pinto.usecase.bundle.GetEbookFromBundleIdLimit12ItemUseCase
import co.obdedex.pinto.usecase.bundle.ValidateMyCartInfoUseCase
import co.obdedex.pinto.usecase.ebook.ObserveFollowSuccessUseCase
import co.obdedex.pinto.usecase.library.PurchaseBundleWithoutPayUseCase
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

class BundleDetailViewModel(
    val context: Context,
    val bundleBookId: String,
    private val coroutineProvider: CorutineProvider,
    private val networkStateDelegateImpl: NetworkStateDelegateImpl,
    private val observeFollowSuccessUseCase: ObserveFollowSuccessUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
    internal val getBundleUseCase: GetBundleUseCase,
    internal val getEbookFromBundleIdLimit12ItemUseCase: GetEbookFromBundleIdLimit12ItemUseCase,
    internal val purchaseBundleWithoutPayUseCase: PurchaseBundleWithoutPayUseCase,
    internal val validateMyCartInfoUseCase: ValidateMyCartInfoUseCase,
    internal val getIsLoginUseCase: GetIsLoginUseCase,
    internal val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel(), NetworkStateDelegate by networkStateDelegateImpl {

    /**
     * Starts as an empty BundleModel, not null, so reads before loading finishes see empty fields.
     * It is set to null when loading fails, and then share, title and purchase actions fall back
     * to defaults or do nothing.
     */
    var mBundleModel: MutableLiveData<BundleModel?> = MutableLiveData(BundleModel())

    var userModel: MutableLiveData<UserModel?> = MutableLiveData()

    var bundleEbookModel: MutableLiveData<BundleEbookModel?> = MutableLiveData(BundleEbookModel())

    var showBundleLoading: SingleLiveEvent<Void?> = SingleLiveEvent()

    var goneBundleLoading: SingleLiveEvent<Void?> = SingleLiveEvent()

    /**
     * These flows are created with no replay, so an emission reaches only collectors that are
     * active at that moment. An emission made while the screen is not collecting is lost and is
     * not delivered later.
     */
    val onClickUserProfileEvent: MutableSharedFlow<Pair<String, String>> = MutableSharedFlow()

    val onClickOpenWebBrowser: MutableSharedFlow<String> = MutableSharedFlow()

    val showAffiliateLinkModalEvent: MutableSharedFlow<Unit> = MutableSharedFlow()

    var showBundleEbookListLoading: SingleLiveEvent<Void?> = SingleLiveEvent()

    var goneBundleEbookListLoading: SingleLiveEvent<Void?> = SingleLiveEvent()

    val initBundleDetailHeader =
        MutableLiveData<BundleDetailHeaderState>()

    val initBundleDetailFooter =
        MutableLiveData<BundleDetailFooterViewState>()

    val isBundleNotFound =
        MutableLiveData<Boolean>()

    private val isLogin =
        MutableLiveData<Boolean>()

    /**
     * Filled from RemoteConfig on every getBundleDetail call. Only the Normal footer reads it, and
     * it is treated as true while it is unset.
     */
    private val isHideButtonPurchaseOnWeb =
        MutableLiveData<Boolean>()

    val titleToolbar: MutableLiveData<String> = MutableLiveData<String>()

    val ebookDetailPageState =
        MutableLiveData<EbookDetailPageState>()

    val uiEbookDetailProductSet =
        MutableLiveData<EbookDetailProductSetState>()

    val bundleEbookItems =
        MutableLiveData<List<EbookModel>>()

    var showLoadingRefresh =
        MutableLiveData<Boolean>()

    val onClickShareToSocialEvent =
        MutableSharedFlow<Pair<String, String>>()

    val showErrorDuplicateEbook =
        MutableSharedFlow<Pair<BundleModel, ValidateMyCartInfoModel>>()

    val showDialogSuccessToPurchase =
        MutableSharedFlow<Unit>()

    val navigateToLibraryEvent =
        MutableSharedFlow<Unit>()

    val getTransactionEvent =
        MutableSharedFlow<BundleModel>()

    val showLoginDialogEvent =
        MutableSharedFlow<BundleModel>()

    /**
     * Filled by getBundleDetail once a bundle loads, and paired in init with requestTrackViewItem
     * to produce the analytics event.
     */
    private val bundleTrackingData = SingleLiveEvent<GAEventManager.GAViewItemModel>()

    val requestTrackViewItem = SingleLiveEvent<Void?>()

    val showToastSuccess = MutableSharedFlow<String>()

    /**
     * The purchase observer is started before the loads so that a purchase result arriving during
     * loading is still collected.
     */
    init {
        observePurchased()
        getBundleDetail()
        getBundleBookItems()
        viewModelScope.launch {
            // Pairs the loaded tracking data with a view-item tracking request and sends the view-item event
            zip(bundleTrackingData, requestTrackViewItem) { trackingData, _ -> trackingData }.asFlow().collect { GAEventManager.logViewItemEvent(it) }
        }
    }

    /**
     * The parameter shadows the property of the same name, so the property is reached through this
     * and through this@BundleDetailViewModel. The header is set to Loading at once, before the
     * coroutine starts.
     */
    fun getBundleDetail(showLoadingRefresh: Boolean = false) {
        this.showLoadingRefresh.value = showLoadingRefresh
        initBundleDetailHeader.value = BundleDetailHeaderState.Loading
        viewModelScope.launch {
            showBundleLoading.call()
            try {
                // Read before the fetch, so it is stored even if loading the bundle then fails.
                isHideButtonPurchaseOnWeb.value = RemoteConfig.getIsTogglePriceDisplay()
                val bundleModelResult = withContext(coroutineProvider.io()) {
                    fetchBundleModel()
                }
                // If unwrapping the result throws, control goes to the catch below, and none of
                // the later values are stored.
                val bundleModel = bundleModelResult.successOrThrow()
                // The login fetch and the user fetch run one after the other on the io dispatcher,
                // not in parallel.
                val resultIsLogin = withContext(coroutineProvider.io()) {
                    fetchIsLogin()
                }
                userModel.value = withContext(coroutineProvider.io()) {
                    loadCurrentUser()
                }
                isLogin.value = resultIsLogin
                mBundleModel.value = bundleModel
                isBundleNotFound.value = mBundleModel.value == null

                // The price falls back from googleOriginalPriceTier.thb to originalPriceThb to
                // 0.0. Categories are joined with the default ", " separator, so "Novel" and
                // "Fantasy" become "Novel, Fantasy".
                bundleTrackingData.value = GAEventManager.GAViewItemModel(
                    items = listOf(
                        GAEventManager.GAViewItemModel.ViewItemItemModel(
                            id = bundleModel.id.orEmpty(),
                            name = bundleModel.title.orEmpty(),
                            writerUserName = bundleModel.user?.username.orEmpty(),
                            category = bundleModel.categories.joinToString { it.name.orEmpty() },
                            price = bundleModel.googleOriginalPriceTier?.thb ?: bundleModel.originalPriceThb ?: 0.0
                        )
                    ),
                    productType = GAEventManager.ProductType.BUNDLE,
                    value = if (bundleModel.googleDiscountRatio != 1.0 && bundleModel.discountRatio != 1.0)
                        bundleModel.googleOriginalPriceTier?.thb ?: bundleModel.originalPriceThb ?: 0.0 else 0.0
                )

                // Header and then footer are built last, because initFooterState reads
                // mBundleModel, isLogin and isHideButtonPurchaseOnWeb, which were all set above.
                ebookDetailPageState.value = EbookDetailPageState.NORMAL
                setDataBundleHeader()
                initFooterState()
            } catch (e: Exception) {
                initBundleDetailHeader.value = BundleDetailHeaderState.Error
                goneBundleLoading.call()
                mBundleModel.value = null
                // The branches are matched on the message text in order, so a message containing
                // both "404" and "500" takes the 404 branch. A "502" is shown as the 500 error.
                when {
                    e.message?.contains("404") == true -> {
                        show404Error.value = Unit
                        ebookDetailPageState.value = EbookDetailPageState.ERROR_404
                    }
                    e.message?.contains("500") == true -> {
                        show500Error.value = Unit
                        ebookDetailPageState.value = EbookDetailPageState.ERROR_500
                    }
                    e.message?.contains("502") == true -> {
                        show500Error.value = Unit
                        ebookDetailPageState.value = EbookDetailPageState.ERROR_500
                    }
                    else -> {
                        // Any other failure sends the raw message to the error flow but leaves the
                        // page in NORMAL, with only the header in its Error state.
                        showErrorForCompose.emit(e.message.orEmpty())
                        ebookDetailPageState.value = EbookDetailPageState.NORMAL
                    }
                }
            } finally {
                // Runs on success and on failure, so the refresh indicator always stops. Inside
                // launch, a bare this would refer to the coroutine scope, hence the labeled this.
                this@BundleDetailViewModel.showLoadingRefresh.value = false
            }
        }
    }

    fun openAffiliateLinkModal() {
        viewModelScope.launch {
            showAffiliateLinkModalEvent.emit(Unit)
        }
    }

    fun onShowToastSuccess(value: String) {
        viewModelScope.launch {
            showToastSuccess.emit(value)
        }
    }


    /**
     * Runs alongside getBundleDetail. Its own list loader is hidden only on failure here, and on
     * success the loader is hidden by setDataBundleHeader.
     */
    fun getBundleBookItems() {
        uiEbookDetailProductSet.value = EbookDetailProductSetState.Loading
        viewModelScope.launch {
            try {
                val resultBundleEbookItems = withContext(coroutineProvider.io()) {
                    fetchBundleEbookItems()
                }
                val pair = resultBundleEbookItems.successOrThrow()
                bundleEbookItems.value = pair.second
                // An empty list shows the None state instead of an empty Success. Otherwise the
                // items are mapped with a fixed string and pair.first as the request.
                if (pair.second.isEmpty()) {
                    uiEbookDetailProductSet.value = EbookDetailProductSetState.None
                } else {
                    uiEbookDetailProductSet.value = EbookDetailProductSetState.Success(
                        BundleModelToUiEbookItemsMapper(
                            ebookModels = bundleEbookItems.value.orEmpty(),
                            isHideButtonPurchaseOnWeb = false,
                            ebookId = "ebookId"
                        ).map(RequestModel("รวมอีบุ๊กในชุด", pair.first))
                    )
                }
            } catch (e: Exception) {
                // Any failure, including one thrown while unwrapping, collapses the section to
                // None without showing an error.
                uiEbookDetailProductSet.value = EbookDetailProductSetState.None
                goneBundleEbookListLoading.call()
            }
        }
    }

    fun onClickShareToSocial() {
        viewModelScope.launch {
            // The title falls back to an empty string when the bundle or its title is missing.
            val title = mBundleModel.value?.title ?: ""
            val shareLink = "https://ebookstore.example/bundle-detail/${mBundleModel.value?.id}"
            val bundleShareToSocial = title to shareLink
            onClickShareToSocialEvent.emit(bundleShareToSocial)
        }
    }

    /**
     * Hides both the bundle loader and the ebook-list loader, then maps the current mBundleModel
     * into the header's Success state.
     */
    private fun setDataBundleHeader() {
        goneBundleEbookListLoading.call()
        goneBundleLoading.call()
        initBundleDetailHeader.value = BundleDetailHeaderState.Success(
            BundleModelToUiEbookDetailHeaderMapper.map(BundleModelToUiEbookDetailHeaderMapper.Params(mBundleModel.value))
        )

    }

    private fun initFooterState() {
        // True when there is no discount ratio, meaning it is 0.0 or null. isPriceThbIsFree needs
        // priceThb to be exactly 0.0, and a null price gives false.
        val isHaveDiscount = (mBundleModel.value?.discountRatio == 0.0) || (mBundleModel.value?.discountRatio == null)
        val isPriceThbIsFree = mBundleModel.value?.priceThb == 0.0

        // Free on Google requires a price tier to be present, no Google discount ratio, and a tier
        // thb that is null or 0.0.
        val isGoogleFree =
            mBundleModel.value?.googleDiscountRatio == null &&
            (mBundleModel.value?.googleOriginalPriceTier?.thb ?: 0.0) == 0.0 &&
            mBundleModel.value?.googleOriginalPriceTier != null

        val isGoogleDiscount =
            mBundleModel.value?.googleDiscountRatio != null

        val isGoogleNormalPrice =
            mBundleModel.value?.googleDiscountRatio == null && mBundleModel.value?.googlePriceTier != null


        viewModelScope.launch {
            // The first matching case wins, in this order: writer, already purchased, not found,
            // 404, 500, free, Google free, Google normal, Google discount, then Normal. For
            // example, a writer who owns a free bundle gets Writer. A null enableAffiliateLink
            // counts as not false, and a null login counts as logged out.
            initBundleDetailFooter.value = when {
                mBundleModel.value?.isWriter == true -> {
                    BundleDetailFooterViewState.Writer(mBundleModel.value?.enableAffiliateLink == false)
                }
                mBundleModel.value?.purchased == true -> {
                    BundleDetailFooterViewState.AlreadyBoughtEbook(mBundleModel.value?.enableAffiliateLink == false)
                }
                isBundleNotFound.value == true -> {
                    BundleDetailFooterViewState.EbookNotFound
                }
                show404Error.value != null -> {
                    BundleDetailFooterViewState.Error400
                }
                show500Error.value != null -> {
                    BundleDetailFooterViewState.Error500
                }
                isHaveDiscount && isPriceThbIsFree -> {
                    BundleDetailFooterViewState.Free(mBundleModel.value?.enableAffiliateLink == false, isLogin.value ?: false)
                }
                isGoogleFree -> {
                    BundleDetailFooterViewState.Free(mBundleModel.value?.enableAffiliateLink == false, isLogin.value ?: false)
                }
                isGoogleNormalPrice -> {
                    BundleDetailFooterViewState.GooglePriceStateNormalAndDiscount(mBundleModel.value?.enableAffiliateLink == false, isLogin.value ?: false)
                }
                isGoogleDiscount -> {
                    BundleDetailFooterViewState.GooglePriceStateNormalAndDiscount(mBundleModel.value?.enableAffiliateLink == false, isLogin.value ?: false)
                }
                else -> BundleDetailFooterViewState.Normal(mBundleModel.value?.enableAffiliateLink == false, isHideButtonPurchaseOnWeb.value ?: true, isLogin.value ?: false)
            }
        }
    }

    /**
     * Shows the bundle title when asked to, otherwise an empty string.
     */
    fun setTitleToolbar(isShowTitle: Boolean) {
        titleToolbar.value = if (isShowTitle) mBundleModel.value?.title else ""
    }

    /**
     * The username and the user id each default to an empty string when missing.
     */
    fun onClickUserProfile() {
        viewModelScope.launch {
            val pair: Pair<String, String> =
                Pair(mBundleModel.value?.user?.username ?: "", mBundleModel.value?.user?.id ?: "")
            onClickUserProfileEvent.emit(pair)
        }
    }

    /**
     * A passed model takes precedence over the stored one, and when both are null nothing happens.
     */
    fun onClickPurchase(bundleModel: BundleModel? = null) {
        viewModelScope.launch {
            val model = bundleModel ?: mBundleModel.value ?: return@launch
            when {
                // Login is checked first, so a logged-out user only gets the login dialog, even
                // for a free bundle. Only a priceThb of exactly 0.0 takes the no-pay path, so a
                // null price goes to the duplicate check.
                isLogin.value != true -> showLoginDialogEvent.emit(model)
                model.priceThb == 0.0 -> purchaseBundleWithoutPay(model.id)
                else -> checkDuplicateEbookItemBeforeBuyBundle(model)
            }
        }
    }

    fun goToLibrary() {
        viewModelScope.launch {
            navigateToLibraryEvent.emit(Unit)
        }
    }

    /**
     * The loading dialog is shown before the check and hidden in finally on every path. A valid
     * result continues to the transaction, and an invalid one sends the bundle together with the
     * result to the duplicate-ebook error.
     */
    internal fun checkDuplicateEbookItemBeforeBuyBundle(bundleUiModel: BundleModel) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                val result = withContext(coroutineProvider.io()) {
                    // Validates only the bundle against what the user already owns.
                    checkDuplicateEbookItem(bundleUiModel)
                }
                if (result.isValid) {
                    getTransactionEvent.emit(bundleUiModel)
                } else {
                    showErrorDuplicateEbook.emit(Pair(bundleUiModel, result))
                }
            } catch (e: Exception) {
                // Unlike the no-pay path, this error is set only if it differs from the current
                // value.
                showError.setValueIfNew(e.message)
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    /**
     * A null id is passed on as an empty string. The success dialog is emitted only when the call
     * returns without throwing.
     */
    internal fun purchaseBundleWithoutPay(bundleId: String?) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                withContext(coroutineProvider.io()) {
                    PurchaseBundleWithoutPayCall(this@BundleDetailViewModel, bundleId ?: "")()
                }
                showDialogSuccessToPurchase.emit(Unit)
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    fun onClickPurchasedOnWeb() {
        viewModelScope.launch {
            // Uses the constructor's bundleBookId, not the loaded model's id, so this works even
            // when loading failed.
            onClickOpenWebBrowser.emit("https://ebookstore.example/bundle/$bundleBookId")
        }
    }

    /**
     * Every emission is passed to handlePurchasedResult. The footer is rebuilt only when the
     * successful value equals the current bundle id. collectLatest cancels work still running for
     * an earlier emission when a new one arrives.
     */
    private fun observePurchased() {
        viewModelScope.launch {
            observePurchaseSuccessUseCase.invoke(Unit, coroutineProvider.io())
                .collectLatest {
                    if (it.successOr(null) == mBundleModel.value?.id){
                        // This changes the object in place without setting a new value, so the
                        // footer is rebuilt from it here.
                        mBundleModel.value?.purchased = true
                        initFooterState()
                    }
                    handlePurchasedResult(it)
                }
        }
    }
}
