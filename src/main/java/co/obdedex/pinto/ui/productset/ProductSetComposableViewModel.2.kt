package co.obdedex.pinto.ui.productset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.productset.model.UiProductSetBundleItem
import co.obdedex.pinto.ui.productset.model.UiProductSetFooter
import co.obdedex.pinto.ui.productset.model.UiProductSetItem
import co.obdedex.pinto.ui.upcoming.model.UpcomingListResultState
import co.obdedex.pinto.usecase.ebook.ObserveFollowSuccessUseCase
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProductSetComposableViewModel : BaseViewModel() {

    private lateinit var observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase
    private lateinit var observeLoggedInUseCase: ObserveLoggedInUseCase
    private lateinit var observeFollowSuccessUseCase: ObserveFollowSuccessUseCase
    /**
     * All dependencies below are lateinit, so they must be assigned before any observe or emit
     * method runs; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var coroutineProvider: CorutineProvider

    /**
     * This stays null until a caller assigns it, so readers must handle null.
     */
    var productSet: ProductSetModel? = null
    /**
     * Variable to indicate when the result of an operation has been OK
     */
    var setIsResultOK = false

    /**
     * LiveData/SharedFlow
     */
    private lateinit var showAffiliateLinkModalEvent: MutableSharedFlow<Unit>

    /**
     * These two, like userModel, have public setters, so outside code can replace the whole
     * LiveData object.
     */
    lateinit var isRefreshing: MutableLiveData<Boolean>
    lateinit var isHaveUpcoming: MutableLiveData<Boolean>

    /**
     * Each property with a private setter can be reassigned only inside this class. Outside code
     * may still post or emit through the mutable object it returns.
     */
    lateinit var upcomingListResultState: MutableLiveData<UpcomingListResultState>
        private set
    lateinit var navigateToEbookDetailEvent: MutableSharedFlow<String>
        private set
    lateinit var onClickUserProfileEvent: MutableSharedFlow<Pair<String, String>>
        private set
    lateinit var followSuccessEvent: MutableSharedFlow<Unit>
        private set
    lateinit var unfollowSuccessEvent: MutableSharedFlow<Unit>
        private set
    lateinit var addEbookToMyWishlistSuccessEvent: MutableSharedFlow<Unit>
        private set
    lateinit var removeEbookFromMyWishlistSuccessEvent: MutableSharedFlow<Unit>
        private set
    lateinit var onClickShareToSocialEvent: MutableSharedFlow<Pair<String, String>>
        private set
    lateinit var clickBackEvent: MutableSharedFlow<Unit>
        private set
    lateinit var clickBackResultOKEvent: MutableSharedFlow<Unit>
        private set
    lateinit var showErrorDuplicateEbook :MutableSharedFlow<Pair<UiProductSetBundleItem,
            ValidateMyCartInfoModel>>
        private set
    lateinit var  getTransactionEvent: MutableSharedFlow<UiProductSetItem>
        private set
    lateinit var getBundleTransactionEvent: MutableSharedFlow<UiProductSetBundleItem>
        private set

    lateinit var followEBooksSuccess: MutableSharedFlow<Unit>
        private set
    lateinit var unFollowEBooksSuccess: MutableSharedFlow<Unit>
        private set
    lateinit var onClickOpenWebBrowser: MutableSharedFlow<String>
        private set
    lateinit var userModel: MutableLiveData<UserModel>

    lateinit var showToastSuccess: MutableSharedFlow<String>
        private set
    lateinit var userProfile: MutableLiveData<String>
        private set
    lateinit var uiProductSetFooter: MutableLiveData<UiProductSetFooter>
        private set
    lateinit var openLoginDialogEvent: MutableSharedFlow<Unit>
        private set
    /**
     * The events from here on use SingleLiveEvent and are read through LiveData observers. The
     * events declared with MutableSharedFlow are collected from flows instead.
     */
    lateinit var navigateToUserProfileEvent: SingleLiveEvent<Pair<String, String>>
        private set
    lateinit var tagAddToWishlistAppsflyerEvent: SingleLiveEvent<Pair<EbookModel, String>>
        private set
    lateinit var tagAddToWishlistAmplitudeEvent: SingleLiveEvent<Triple<EbookModel, String, String>>
        private set
    lateinit var tagRemoveFromWishlistAmplitudeEvent:
            SingleLiveEvent<Triple<EbookModel, String, String>> private set
    lateinit var tagViewProductSetDetail: SingleLiveEvent<Triple<String, String, String>> private set
    lateinit var navigateToLibraryEvent: MutableSharedFlow<Unit> private set
    lateinit var showDialogSuccessToPurchase: MutableSharedFlow<Unit> private set
    lateinit var showDialogAddToLibrary: MutableSharedFlow<String> private set
    lateinit var showDialogSuccessAddedToLibrary: MutableSharedFlow<Unit> private set
    private fun observeFollow() {
        viewModelScope.launch {
            // collectLatest cancels a still-running observeFollowCollector when a newer follow
            // value arrives, so only the latest state is finished. The use case gets the io
            // dispatcher from coroutineProvider; collection ends when viewModelScope is cancelled.
            observeFollowSuccessUseCase.invoke(Unit,
                coroutineProvider.io())
                .collectLatest { isFollowed ->
                    observeFollowCollector(isFollowed)
                }
        }
    }

    fun openAffiliateLinkModal() {
        // The emit happens inside a coroutine because it suspends. Repeated calls queue separate
        // emissions rather than merging them.
        viewModelScope.launch {
            /**
             * Emit get link affiliate modal
             */
            getShowAffiliateLinkModalEvent().emit(Unit)
        }
    }

    private fun observeLoggedIn() {
        viewModelScope.launch {
            // As with the follow observer, a newer login value cancels the collector still
            // handling the previous one.
            observeLoggedInUseCase.invoke(
                Unit, coroutineProvider.io())
                .collectLatest { isLogged ->
                    observeLoggedInCollector(isLogged)
                }
        }
    }

    private fun observePurchased() {
        viewModelScope.launch {
            // A newer purchase value cancels a still-running observePurchasedCollector, so only
            // the most recent result is fully applied.
            observePurchaseSuccessUseCase.invoke(Unit, coroutineProvider.io())
                .collectLatest { purchased ->
                    observePurchasedCollector(purchased)
                }
        }
    }


    fun onShowToastSuccess(value: String) {
        // emit is a suspend call on a MutableSharedFlow, so it runs in viewModelScope and the
        // caller returns without waiting. If the ViewModel is cleared first, the message is
        // dropped.
        viewModelScope.launch {
            showToastSuccess.emit(value)
        }
    }
}
