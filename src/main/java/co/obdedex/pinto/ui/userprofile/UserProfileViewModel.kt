/*
 * Drives a user profile screen. It loads a profile by id or by user name, exposes counts and the
 * follow relation as LiveData, and turns clicks into one-shot SingleLiveEvent signals for the
 * view. Network work runs through use cases on the io dispatcher from the coroutine provider, and
 * results are written back inside viewModelScope. A NoInternetException goes to a no-internet
 * dialog and most other failures go to showError. Purchase clicks first need an access token, then
 * branch on the item's price state to a free add, a zero-cost purchase, a cart check or a paid
 * transaction event.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.core.base.successOrThrow
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.extension.addCommaInt
import co.obdedex.core.extension.getFormatNumber
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.userprofile.model.UiProfileBundleItem
import co.obdedex.pinto.usecase.bundle.ValidateMyCartInfoUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.PurchaseBundleWithoutPayUseCase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.user.UpdateCoverImageUseCase
import co.obdedex.pinto.usecase.user.UpdateProfileImageUseCase
import co.obdedex.pinto.usecase.userprofile.FollowByUserIdUseCase
import co.obdedex.pinto.usecase.userprofile.GetUserByUserIdUseCase
import co.obdedex.pinto.usecase.userprofile.GetUserByUserNameUseCase
import co.obdedex.pinto.usecase.userprofile.UnfollowByUserIdUseCase
import com.google.android.material.appbar.AppBarLayout
import com.yalantis.ucrop.UCrop
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * userId and userName are mutable because either one can identify the profile; a blank userId
 * means the lookup uses userName, and getUser fills userId in afterwards.
 */
class UserProfileViewModel(
    var userId: String,
    var userName: String,
    internal val getUserByUserNameUseCase: GetUserByUserNameUseCase,
    internal val getUserByUserIdUseCase: GetUserByUserIdUseCase,
    internal val followByUserIdUseCase: FollowByUserIdUseCase,
    internal val unfollowByUserIdUseCase: UnfollowByUserIdUseCase,
    internal val updateProfileImageUseCase: UpdateProfileImageUseCase,
    internal val updateCoverImageUseCase: UpdateCoverImageUseCase,
    internal val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    private val getEbookUseCase: GetEbookUseCase2,
    internal val purchaseWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    internal val purchaseBundleWithoutPayUseCase: PurchaseBundleWithoutPayUseCase,
    internal val validateMyCartInfoUseCase: ValidateMyCartInfoUseCase,
    private val coroutineProvider: CorutineProvider,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
) : BaseViewModel() {

    /**
     * Last app bar state seen by addOnOffsetChanged; it starts as null, so the first offset
     * callback always emits a title.
     */
    var state: State? = null
    val userModel = MutableLiveData<UserModel>()
    val publicEbooksCount = MutableLiveData<String>()
    val userRelation = MutableLiveData<UserRelation>()
    val followerCount = MutableLiveData<String>()
    val setViewPagerEvent = SingleLiveEvent<String>()
    val setTitleToolbarEvent = SingleLiveEvent<String>()
    val showDialogNoInternet = SingleLiveEvent<Unit>()
    val isEmptyEbookEvent = SingleLiveEvent<Boolean>()
    val headerLoadingStateEvent = SingleLiveEvent<LoadMoreState>()
    val followSuccessEvent = SingleLiveEvent<Unit>()
    val unfollowSuccessEvent = SingleLiveEvent<Unit>()
    val onClickBackEvent = SingleLiveEvent<Unit>()
    val navigateToAccountSettingEvent = SingleLiveEvent<Unit>()
    val openLoginDialogEvent = SingleLiveEvent<Unit>()
    val onCropErrorEvent = SingleLiveEvent<String>()
    val onCropSuccessEvent = SingleLiveEvent<Uri>()
    val cropImageResultErrorEvent = SingleLiveEvent<Unit>()
    val navigateToLibraryEvent = SingleLiveEvent<Unit>()
    val showDialogSuccessToPurchase = SingleLiveEvent<Unit>()
    val showDialogAddToLibrary = SingleLiveEvent<String>()
    val showDialogSuccessAddedToLibrary = SingleLiveEvent<Unit>()
    val getTransactionEvent = SingleLiveEvent<UiExploreEbookModel>()
    val getBundleTransactionEvent = SingleLiveEvent<UiProfileBundleItem>()
    var purchaseTransactionId = ""
    val onObserveLoggedInEvent = SingleLiveEvent<Unit>()
    /**
     * Carries the bundle together with the cart validation result when the result is not valid, so
     * the view has both to report duplicates.
     */
    val showErrorDuplicateEbook = SingleLiveEvent<Pair<UiProfileBundleItem, ValidateMyCartInfoModel>>()

    /**
     * Both calls launch coroutines and return at once, so the profile load and the login observer
     * start together when the view model is created.
     */
    init {
        getUser()
        observeLoggedIn()
    }

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private fun observeLoggedIn() {
        viewModelScope.launch {
            // Each emission of the logged-in flow fires onObserveLoggedInEvent; the emitted value
            // itself is not passed on.
            observeLoggedInUseCase(Unit, coroutineProvider.io()).collectLatest {
                onObserveLoggedInEvent.call()
            }
        }
    }

    private fun getUser() {
        viewModelScope.launch {
            try {
                // Loading is set before the request and reset to Idle in finally, so the header
                // indicator clears on success and on both error paths.
                headerLoadingStateEvent.value = LoadMoreState.Loading
                userModel.value = withContext(coroutineProvider.io()) {
                    // Without a user id the profile is looked up by user name
                    if (userId.isBlank()) {
                        getUserByUserNameUseCase(userName).successOrThrow()
                    } else {
                        getUserByUserIdUseCase(userId).successOrThrow()
                    }
                }
                // Counts are read from the freshly set userModel. isEmptyEbookEvent is true only
                // when the formatted count is exactly "0", and false when the count is missing,
                // because null differs from "0".
                publicEbooksCount.value = userModel.value?.publicEbooksCount?.addCommaInt()
                isEmptyEbookEvent.value = publicEbooksCount.value == "0"
                followerCount.value = userModel.value?.followersCount?.getFormatNumber()
                userRelation.value = userModel.value?.relation

                // After a lookup by name, the resolved id is stored so follow, unfollow and the
                // view pager can use it. A later onRefresh then looks the profile up by id instead
                // of by name. If the model has no id, userId stays blank.
                if (userId.isBlank()) {
                    userId = userModel.value?.id ?: ""
                }
                // Emitted only after userId is resolved, so the pages get the looked-up id even
                // when the screen was opened by user name.
                setViewPagerEvent.value = userId

            } catch (throwable: Exception) {
                when(throwable) {
                    is NoInternetException -> {
                        showDialogNoInternet.value = Unit
                    }
                    else -> {
                        showError.value = throwable.message
                    }
                }
            } finally {
                headerLoadingStateEvent.value = LoadMoreState.Idle
            }
        }
    }

    /**
     * Reloads with the current userId, which an earlier getUser may already have filled in from a
     * name lookup.
     */
    fun onRefresh() {
        getUser()
    }

    /**
     * Picks one of three states from the app bar offset: 0 is expanded, and within 30 of
     * totalScrollRange is collapsed. For example, with totalScrollRange 300, an offset of -275
     * gives abs 275 >= 270 and counts as collapsed, while -250 is idle. Only the collapsed state
     * shows the display name. The title is re-emitted on each change of state, and repeated
     * callbacks in the same state emit nothing.
     */
    fun addOnOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            verticalOffset == 0 -> {
                if (state != State.EXPANDED) {
                    setTitleToolbarEvent.value = ""
                }
                state = State.EXPANDED
            }
            abs(verticalOffset) >= appBarLayout.totalScrollRange - 30 -> {
                if (state != State.COLLAPSED) {
                    setTitleToolbarEvent.value = userModel.value?.displayName ?: ""
                }
                state = State.COLLAPSED
            }
            else -> {
                if (state != State.IDLE) {
                    setTitleToolbarEvent.value = ""
                }
                state = State.IDLE
            }
        }
    }

    fun onClickFollow() {
        viewModelScope.launch {
            try {
                // The relation switches to Following before the request so the button reacts at
                // once; each catch branch sets it back to None.
                userRelation.value = UserRelation.Following
                withContext(coroutineProvider.io()) {
                    suspendFollowByUserId(followByUserIdUseCase, userId)
                }
                // followersCount is changed in place, and then the same object is reassigned so
                // userModel observers are notified. For example, 41 becomes 42, and followerCount
                // is reformatted from 42.
                userModel.value?.followersCount = userModel.value?.followersCount!! + 1
                userModel.value = userModel.value
                followerCount.value = userModel.value?.followersCount?.getFormatNumber()
                followSuccessEvent.value = Unit
            } catch (t: Exception) {
                when(t) {
                    is NoInternetException -> {
                        showDialogNoInternet.value = Unit
                        userRelation.value = UserRelation.None
                    }
                    is UnAuthorizeException -> {
                        // An unauthorized follow rolls back the relation and asks the view to open
                        // the login dialog instead of showing an error message.
                        userRelation.value = UserRelation.None
                        openLoginDialogEvent.value = Unit
                    }
                    else -> {
                        showError.value = t.message
                        userRelation.value = UserRelation.None
                    }
                }
            }
        }
    }

    fun onClickUnfollow() {
        viewModelScope.launch {
            try {
                // Mirrors onClickFollow: None is shown at once, and Following is restored in each
                // failure branch.
                userRelation.value = UserRelation.None
                withContext(coroutineProvider.io()) {
                    suspendUnfollowByUserId(unfollowByUserIdUseCase, userId)
                }
                // As with follow, the count is decremented only after the request returns, so a
                // failed unfollow leaves it unchanged.
                userModel.value?.followersCount = userModel.value?.followersCount!! - 1
                // Reassigning the same mutated object is what lets userModel observers see the
                // decremented count.
                userModel.value = userModel.value
                followerCount.value = userModel.value?.followersCount?.getFormatNumber()
                unfollowSuccessEvent.value = Unit
            } catch (t: Exception) {
                when(t) {
                    is NoInternetException -> {
                        showDialogNoInternet.value = Unit
                        userRelation.value = UserRelation.Following
                    }
                    else -> {
                        showError.value = t.message
                        userRelation.value = UserRelation.Following
                    }
                }
            }
        }
    }

    /**
     * Sends the already encoded image string. Nothing is emitted on success, so only the two error
     * paths reach the view.
     */
    fun callUpdateProfileImage(profileImageBase64: String) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    suspendUpdateProfileImage(updateProfileImageUseCase, profileImageBase64)
                }
            } catch (throwable: Exception) {
                when(throwable) {
                    is NoInternetException -> {
                        showDialogNoInternet.value = Unit
                    }
                    else -> {
                        showError.value = throwable.message
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as callUpdateProfileImage, but with the cover image use case.
     */
    fun callUpdateCoverImage(coverImageBase64: String) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    suspendUpdateCoverImage(updateCoverImageUseCase, coverImageBase64)
                }
            } catch (throwable: Exception) {
                when(throwable) {
                    is NoInternetException -> {
                        showDialogNoInternet.value = Unit
                    }
                    else -> {
                        showError.value = throwable.message
                    }
                }
            }
        }
    }

    fun onCropError(intent: Intent) {
        // UCrop reads the crop error from the result intent. When no error is present, the generic
        // cropImageResultErrorEvent is raised instead of a message.
        when (val throwable = UCrop.getError(intent)) {
            null -> {
                cropImageResultErrorEvent.value = Unit
            }
            else -> {
                onCropErrorEvent.value = throwable.message
            }
        }
    }

    fun onCropSuccess(intent: Intent) {
        // A missing output Uri in the crop result is treated as the same generic failure as a
        // missing error.
        when (val resultUri = UCrop.getOutput(intent)) {
            null -> {
                cropImageResultErrorEvent.value = Unit
            }
            else -> {
                onCropSuccessEvent.value = resultUri
            }
        }
    }

    fun onNavigateToAccountSettingActivity() {
        navigateToAccountSettingEvent.value = Unit
    }

    fun onClickBack() {
        onClickBackEvent.value = Unit
    }

    /**
     * Routes one ebook only after AccessToken.checkAccessToken() passes. Free and store-free
     * prices ask for confirmation through the add-to-library dialog, and a hundred-percent
     * discount is bought at once without payment. Discounted and normal prices hand the item to
     * the view through getTransactionEvent, and any other price state does nothing. A null ebookId
     * is passed on as an empty string.
     */
    fun onClickPurchase(item: UiExploreEbookModel) {
        when {
            AccessToken.checkAccessToken() -> {
                when (val ebookPriceState = item.ebookPriceState) {
                    is EbookPriceState.Free -> {
                        showDialogAddToLibrary(item.ebookId ?: "")
                    }
                    is EbookPriceState.GooglePriceFree -> {
                        showDialogAddToLibrary(item.ebookId ?: "")
                    }
                    is EbookPriceState.GooglePriceDiscountHundredPercent -> {
                        purchaseWithoutPay(item.ebookId ?: "")
                    }
                    is EbookPriceState.GooglePriceDiscount, is EbookPriceState.GooglePriceNormal -> {
                        getTransactionEvent.value = item
                    }
                    else -> {}
                }
            }
            else -> {
               openLoginDialogEvent.value = Unit
            }
        }
    }

    /**
     * Unlike ebooks, every no-cost bundle state goes straight to purchaseBundleWithoutPay with no
     * confirmation dialog. Paid bundles are first checked against the cart for duplicate ebooks.
     */
    fun onClickBundlePurchase(item: UiProfileBundleItem) {
        when {
            AccessToken.checkAccessToken() -> {
                when (item.bundlePriceState) {
                    is BundlePriceState.Free -> purchaseBundleWithoutPay(item.bundleId)
                    is BundlePriceState.GooglePriceFree -> purchaseBundleWithoutPay(item.bundleId)
                    is BundlePriceState.GooglePriceDiscountHundredPercent -> purchaseBundleWithoutPay(item.bundleId)
                    is BundlePriceState.GooglePriceDiscount, is BundlePriceState.GooglePriceNormal -> {
                        checkDuplicateEbookItemBeforeBuyBundle(item)
                    }
                    else -> {}
                }
            }
            else -> {
                openLoginDialogEvent.value = Unit
            }
        }
    }

    /**
     * Reached only through onClickConfirmToAddBookToLibrary. The result is a nullable Boolean:
     * true shows the success dialog, false shows a fixed error message, and null shows nothing.
     */
    private fun addFreeEbookToLibrary(bookId: String) {
        // The loading dialog is raised before the coroutine starts and cleared in finally,
        // whatever the outcome.
        showDialogLoading.value = Unit
        viewModelScope.launch {
            try {
                val result = withContext(coroutineProvider.io()) {
                    suspendAddFreeEbookToLibraryResult(addFreeEbookToLibraryUseCase, bookId)
                }
                when (result) {
                    true -> showDialogSuccessAddedToLibrary.call()
                    false -> showError.setValueIfNew("เกิดข้อผิดพลาดในการเพิ่มเข้าชั้นหนังสือ กรุณาลองใหม่อีกครั้ง")
                    null -> {}
                }
            } catch (throwable: Exception) {
                showError.setValueIfNew(throwable.message)
            } finally {
                hideDialogLoading.value = Unit
            }
        }
    }

    /**
     * Called only for discounted and normal bundle prices, before any payment starts.
     */
    private fun checkDuplicateEbookItemBeforeBuyBundle(bundleUiModel: UiProfileBundleItem) {
        viewModelScope.launch {
            showDialogLoading.value = Unit
            try {
                val result = withContext(coroutineProvider.io()) {
                    suspendCheckDuplicateEbookItemBeforeBuyBundleResult(validateMyCartInfoUseCase, bundleUiModel)
                }

                // A valid cart forwards the bundle to the view for payment. An invalid one sends
                // the bundle with the validation result so the duplicate ebooks can be shown.
                when (result.isValid) {
                    true -> getBundleTransactionEvent.value = bundleUiModel
                    false -> showErrorDuplicateEbook.value = Pair(bundleUiModel, result)
                }
            } catch (throwable: Exception) {
                showError.setValueIfNew(throwable.message)
            } finally {
                hideDialogLoading.value = Unit
            }
        }
    }

    private fun purchaseWithoutPay(bookId: String) {
        showDialogLoading.value = Unit
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    // The call object is built with this view model and the book id, then invoked
                    // on the io dispatcher. The success dialog follows only if it returns without
                    // throwing.
                    PurchaseWithoutPayCall(this@UserProfileViewModel, bookId)()
                }
                showDialogSuccessToPurchase.value = Unit
            } catch (throwable: Exception) {
                showError.value = throwable.message
            } finally {
                hideDialogLoading.value = Unit
            }
        }
    }

    /**
     * Shared by the three no-cost bundle states. On success it shows the same purchase success
     * dialog as the ebook path.
     */
    private fun purchaseBundleWithoutPay(bundleId: String) {
        viewModelScope.launch {
            showDialogLoading.value = Unit
            try {
                withContext(coroutineProvider.io()) {
                    suspendPurchaseBundleWithoutPay(purchaseBundleWithoutPayUseCase, bundleId)
                }
                showDialogSuccessToPurchase.value = Unit
            } catch (throwable: Exception) {
                val message = throwable.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง"
                // Bundle purchase errors go to showError, which the screen observes, with a fixed
                // fallback when the exception has no message.
                showError.value = message
            } finally {
                hideDialogLoading.value = Unit
            }
        }
    }

    /**
     * Second step after showDialogAddToLibrary: the confirmed ebook id is passed on to
     * addFreeEbookToLibrary.
     */
    fun onClickConfirmToAddBookToLibrary(ebookId: String) {
        addFreeEbookToLibrary(ebookId)
    }

    fun showDialogAddToLibrary(ebookId: String) {
        // Used by onClickPurchase for free ebooks. The id emitted here is the one that later comes
        // back through onClickConfirmToAddBookToLibrary.
        viewModelScope.launch {
            showDialogAddToLibrary.value = ebookId
        }
    }

    fun onClickNavigateToLibrary() {
        navigateToLibraryEvent.value = Unit
    }
}
