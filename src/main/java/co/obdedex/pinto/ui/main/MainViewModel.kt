/*
 * Backs the main screen: each public method either sets LiveData, SingleLiveEvent or SharedFlow
 * signals that screens observe, or launches a coroutine that runs a package-level step on
 * coroutineProvider.io() and reports back on the main thread. The notification badge is derived
 * state: every path that changes totalUnread then calls showNotificationBadge, which rebuilds the
 * badge text and its visibility. Ebook purchase clicks are split by price state into the
 * add-to-library dialog, a purchase with no payment, or a transaction event for the screen to
 * start billing. Library sync runs outside the view model's lifetime, through GlobalScope launches
 * and a unique WorkManager job, and failures are mostly routed to the inherited showError.
 */
package co.obdedex.pinto.ui.main

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import co.obdedex.core.Contextor
import co.obdedex.core.amplitude.register.AmplitudeTagRegisterEvent
import co.obdedex.core.appflyer.AppFlyerEventManager
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.exception.register.EmailIsAlreadyUsedException
import co.obdedex.core.exception.register.EmailVerificationNotFound
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.UploadLibraryV2Input
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.service.DownloadLibraryWorkManager
import co.obdedex.pinto.service.MyFireBaseMessagingService
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.GetNeedSyncLibraryUseCase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.library.UploadLibraryUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationBadgeUseCase
import co.obdedex.pinto.usecase.register.ResendEmailVerifyUseCase
import co.obdedex.pinto.usecase.user.AddFcmTokenUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import co.obdedex.pinto.usecase.user.LogoutUseCase
import co.obdedex.pinto.usecase.user.UpdateDisplayAnnouncementMigrationToPintoUseCase
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import co.obdedex.pinto.ui.main.handleFirebaseDynamicLink as handleFirebaseDynamicLinkStep
import co.obdedex.pinto.ui.main.purchaseWithoutPay as purchaseWithoutPayStep
import co.obdedex.pinto.ui.main.setNotShowAnnouncementMigrationToPinto as setNotShowAnnouncementMigrationToPintoStep
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Network-state members come from networkStateDelegateImpl through Kotlin interface delegation.
 * The use cases that are public or internal can be reached from outside the class, for example by
 * the package-level functions that receive this view model as an argument.
 */
class MainViewModel(
    internal val resendEmailVerifyUseCase: ResendEmailVerifyUseCase,
    private val networkStateDelegateImpl: NetworkStateDelegateImpl,
    val getCurrentUserUseCase: GetCurrentUserUseCase,
    val updateDisplayAnnouncementMigrationToPintoUseCase: UpdateDisplayAnnouncementMigrationToPintoUseCase,
    val getNotificationBadgeUseCase: GetNotificationBadgeUseCase,
    val addFcmTokenUseCase: AddFcmTokenUseCase,
    internal val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    private val getEbookUseCase: GetEbookUseCase2,
    internal val purchaseWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    val logoutUseCase: LogoutUseCase,
    internal val getNeedSyncLibraryUseCase: GetNeedSyncLibraryUseCase,
    internal val uploadLibraryUseCase: UploadLibraryUseCase,
    val coroutineProvider: CorutineProvider,
) : BaseViewModel(), NetworkStateDelegate by networkStateDelegateImpl {
    var isLibraryProductset: Boolean = false
    var productSetIsLoading: Boolean = false
    var updateUser: MutableLiveData<Void> = MutableLiveData()
    /**
     * These SharedFlows have no replay and no buffer. An emission made while nothing is collecting
     * is dropped, and emit suspends until the current collectors take the value.
     */
    var refreshWishlistPageEvent = MutableSharedFlow<Unit>()
    var refreshLibraryPageEvent = MutableSharedFlow<Unit>()
    var refreshMainHomePageEvent = MutableSharedFlow<Unit>()
    var refreshLibraryPageSingleLiveEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    var reDirectToMainPage: SingleLiveEvent<Void> = SingleLiveEvent()
    val showLoadingEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showDialogSuccessEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val showToastSendEmailSuccessEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showDialogEmailIsAlreadyUsedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showDialogResendEmailVerificationError: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showDialogEmailVerificationNotFoundEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Holds the badge text shown to the user: empty, a count from 1 to 99, or "99+". It is only
     * written by showNotificationBadge.
     */
    val notificationBadgeData: MutableLiveData<String> = MutableLiveData<String>()
    val isShowBadgeNotification: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val totalUnread: MutableLiveData<Int> = MutableLiveData<Int>()
    val unreadNotice: MutableLiveData<Int> = MutableLiveData<Int>()
    val unreadAnnounce: MutableLiveData<Int> = MutableLiveData<Int>()
    val initProfileLogin: SingleLiveEvent<UserModel> = SingleLiveEvent()
    val appUpdateTypeEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val navigateToLibraryEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val navigateToHomeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val navigateToBookDetail = SingleLiveEvent<String>()
    val showDialogLoginEvent = SingleLiveEvent<Unit>()
    val showDialogSwitchAccountEvent = SingleLiveEvent<Unit>()
    var cancelLoadProductSetEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    var showLibraryMain: MutableLiveData<Boolean> = MutableLiveData()

    // Ebook
    val showDialogSuccessToPurchase = SingleLiveEvent<Unit>()
    val showDialogAddToLibrary = SingleLiveEvent<String>()
    val showLoginDialogEvent = SingleLiveEvent<EbookModel>()
    val showDialogSuccessAddedToLibrary = SingleLiveEvent<Unit>()
    val getTransactionEvent = SingleLiveEvent<EbookModel>()

    var needRefreshLibrary = SingleLiveEvent<Boolean>()

    fun setShowLibraryMain(isShow: Boolean) {
        showLibraryMain.value = isShow
    }

    /**
     * A null id is sent to Crashlytics as an empty string, because its setter needs a non-null
     * value. Analytics receives the null itself, which clears the user id.
     */
    fun setGAUserId(userId: String?) {
        FirebaseCrashlytics.getInstance().setUserId(userId ?: "")
        Firebase.analytics.setUserId(userId)
    }

    /**
     * withContext suspends until the user load finishes, so the badge request starts only after
     * that load has returned.
     */
    fun getCurrentUser() {
        viewModelScope.launch {
            withContext(coroutineProvider.io()) {
                co.obdedex.pinto.ui.main.getCurrentUser(this@MainViewModel)
            }
            getNotificationBadge()
        }
    }

    /**
     * The count is fetched on the IO dispatcher, while totalUnread and the derived badge fields
     * are set back on the main thread.
     */
    fun getNotificationBadge() {
        viewModelScope.launch {
            try {
                val badge = withContext(coroutineProvider.io()) {
                    getNotificationBadgeSize(this@MainViewModel)
                }
                totalUnread.value = badge
                showNotificationBadge()
            } catch (e: Exception) {
                // the badge keeps its previous state when loading fails
            }
        }
    }

    /**
     * Maps the count to badge text. For example, 150 gives "99+" and 42 gives "42". A count of 0,
     * a negative count or a null count gives "", which also sets isShowBadgeNotification to false.
     */
    private fun showNotificationBadge() {
        val badge = totalUnread.value ?: 0
        val data =
            when {
                badge >= 100 -> "99+"
                badge in 1..99 -> "$badge"
                else -> ""
            }
        notificationBadgeData.value = data
        isShowBadgeNotification.value = data.isNotBlank()
    }

    /**
     * If totalUnread is null, it stays null and the badge is hidden. Nothing clamps the result, so
     * 3 minus 5 gives -2, and that also hides the badge.
     */
    fun decressUnread(size: Int) {
        val total = totalUnread.value
        totalUnread.value = total?.minus(size)
        showNotificationBadge()
    }

    fun setBadge(badge: Int) {
        totalUnread.value = badge
        showNotificationBadge()
    }

    /**
     * Any failure of the step is reported only as its message through showError.
     */
    fun setNotShowAnnouncementMigrationToPinto() {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    setNotShowAnnouncementMigrationToPintoStep()
                }
            } catch (e: Exception) {
                showError.value = e.message
            }
        }
    }

    fun onShowModalRegisterSuccess(email: String) {
        showDialogSuccessEvent.value = email
    }

    /**
     * The loading flag is raised before the request and lowered in finally, so it is cleared on
     * every outcome. The two specific exceptions are caught before the general Exception, because
     * that last catch would otherwise take them too.
     */
    fun onResendEmailVerify() {
        viewModelScope.launch {
            showLoadingEvent.value = true
            try {
                withContext(coroutineProvider.io()) {
                    resendEmailVerify()
                }
                showToastSendEmailSuccessEvent.value = Unit
            } catch (e: EmailIsAlreadyUsedException) {
                showDialogEmailIsAlreadyUsedEvent.value = Unit
            } catch (e: EmailVerificationNotFound) {
                showDialogEmailVerificationNotFoundEvent.value = Unit
            } catch (e: Exception) {
                showDialogResendEmailVerificationError.value = Unit
            } finally {
                showLoadingEvent.value = false
            }
        }
    }

    fun tagRegisterSuccessEvent(context: Context) {
        AmplitudeTagRegisterEvent.setRegisterTag("email")
        AppFlyerEventManager.completedRegister(context)
    }

    /**
     * The login dialog event is set first. initLogout then starts its own coroutine, so the logout
     * runs independently of this one.
     */
    fun onClickSwitchAccount() {
        viewModelScope.launch {
            showDialogLoginEvent.value = Unit
            initLogout()
        }
    }

    fun onNavigateToLibrary() {
        navigateToLibraryEvent.value = Unit
        // Besides navigating, this sends the library's refresh as the one-off LiveData event: the
        // library tab's view is made anew by the navigation, so a SharedFlow emission would find
        // no collector yet, while the LiveData is delivered once that view is started.
        refreshLibraryPageSingleLiveEvent.value = Unit
    }

    /**
     * The context is read before the coroutine starts. successOrThrow turns a failed logout result
     * into an exception, so that failure reaches showError.
     */
    fun initLogout() {
        val context = Contextor.context
        viewModelScope.launch {
            try {
                logoutUseCase.invoke(context!!).successOrThrow()
            } catch (e: Exception) {
                showError.value = e.message
            }
        }
    }

    fun handleFirebaseDynamicLink(dynamicLink: Uri) {
        viewModelScope.launch {
            handleFirebaseDynamicLinkStep(dynamicLink)
        }
    }

    /**
     * The force-update flag is read inside viewModelScope, and the event is delivered on the main
     * thread.
     */
    fun checkRemoteConfigIsForceUpdate() {
        viewModelScope.launch {
            appUpdateTypeEvent.value = RemoteConfig.getIsForceUpdate()
        }
    }

    /**
     * Nothing happens unless an access token is stored. The token arrives later through the
     * callback, and the upload is launched in viewModelScope, so it does not run if the view model
     * has already been cleared by then.
     */
    fun updateFcmToken() {
        if (AccessToken.accessToken.isNotBlank()) {
            MyFireBaseMessagingService.getToken(object : MyFireBaseMessagingService.GetTokenCompletedListener {
                override fun onCompleted(token: String) {
                    viewModelScope.launch {
                        updateFcmTokenOnCompleted(token)
                    }
                }
            })
        }
    }

    fun setAccessToken() {
        viewModelScope.launch {
            withContext(coroutineProvider.io()) {
                co.obdedex.pinto.ui.main.setAccessToken()
            }
        }
    }

    /**
     * The emission is launched instead of made directly, so the caller does not wait on
     * collectors. If the wishlist page is not collecting at that moment, this refresh is lost.
     */
    fun onRefreshWishlistPageEvent() {
        viewModelScope.launch {
            refreshWishlistPageEvent.emit(Unit)
        }
    }

    fun onRefreshLibraryPageEvent() {
        viewModelScope.launch {
            refreshLibraryPageEvent.emit(Unit)
        }
    }

    fun onRefreshMainHomePageEvent() {
        viewModelScope.launch {
            refreshMainHomePageEvent.emit(Unit)
        }
    }

    /**
     * A user without an access token gets the login dialog carrying the whole item. Otherwise the
     * mapped price state decides the path: both free states open the add-to-library dialog, a 100%
     * discount buys without payment, and discounted or normal Google prices hand the item to the
     * screen through getTransactionEvent. Any other state does nothing, and a missing id is passed
     * on as "".
     */
    fun onClickPurchase(item: EbookModel) {
        if (AccessToken.checkAccessToken()) {
            when (EbookModelToPriceStateMapper().map(item)) {
                is EbookPriceState.Free -> showDialogAddToLibrary(item.id ?: "")
                is EbookPriceState.GooglePriceFree -> showDialogAddToLibrary(item.id ?: "")
                is EbookPriceState.GooglePriceDiscountHundredPercent -> purchaseWithoutPay(item.id ?: "")
                is EbookPriceState.GooglePriceDiscount, is EbookPriceState.GooglePriceNormal -> getTransactionEvent.value =
                    item
                else -> {}
            }
        } else {
            showLoginDialogEvent.value = item
        }
    }

    fun showDialogAddToLibrary(ebookId: String) {
        viewModelScope.launch {
            showDialogAddToLibrary.value = ebookId
        }
    }

    fun onClickConfirmToAddBookToLibrary(ebookId: String) {
        addFreeEbookToLibrary(ebookId)
    }

    /**
     * A false result is turned into an exception carrying a fixed message, so it takes the same
     * catch path as real failures and is shown through showError. The loading dialog is hidden in
     * finally on every path.
     */
    private fun addFreeEbookToLibrary(bookId: String) {
        viewModelScope.launch {
            showDialogLoading.value = Unit
            try {
                val result = withContext(coroutineProvider.io()) {
                    addFreeEbookToLibraryResult(this@MainViewModel, bookId)
                }
                if (result) {
                    showDialogSuccessAddedToLibrary.call()
                } else {
                    throw Exception("เกิดข้อผิดพลาดในการเพิ่มเข้าชั้นหนังสือ กรุณาลองใหม่อีกครั้ง")
                }
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                hideDialogLoading.value = Unit
            }
        }
    }

    /**
     * The success dialog is raised only when the step returns without throwing. Any exception goes
     * to showError, and the loading dialog is closed in finally.
     */
    private fun purchaseWithoutPay(bookId: String) {
        viewModelScope.launch {
            showDialogLoading.value = Unit
            try {
                withContext(coroutineProvider.io()) {
                    purchaseWithoutPayStep(bookId)
                }
                showDialogSuccessToPurchase.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                hideDialogLoading.value = Unit
            }
        }
    }

    /**
     * Because this is launched in GlobalScope and not viewModelScope, the check keeps running
     * after the view model is cleared.
     */
    fun checkNeedSyncLibraryData() {
        GlobalScope.launch {
            withContext(coroutineProvider.io()) {
                co.obdedex.pinto.ui.main.checkNeedSyncLibraryData(this@MainViewModel)
            }
        }
    }

    /**
     * The job is queued as unique work named "LoadLibrary" with KEEP, so a request made while one
     * is already pending or running is dropped. The job only runs while a network connection is
     * available.
     */
    fun getLibrary() {
        val workManager = WorkManager.getInstance(Contextor.context!!)

        val workManagerRequest = OneTimeWorkRequest.Builder(DownloadLibraryWorkManager::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .addTag("LoadLibrary")
            .build()

        workManager.beginUniqueWork("LoadLibrary", ExistingWorkPolicy.KEEP, workManagerRequest)
            .enqueue()
    }

    /**
     * The upload is launched in GlobalScope, so it is not cancelled when the view model is
     * cleared.
     */
    fun uploadLibrary(libraryInput: List<UploadLibraryV2Input>) {
        GlobalScope.launch {
            withContext(coroutineProvider.io()) {
                uploadLibraryRows(libraryInput)
            }
        }
    }

    /**
     * The step is called in viewModelScope with no dispatcher switch, so it starts on the main
     * thread.
     */
    fun fetchAnnouncement() {
        viewModelScope.launch {
            co.obdedex.pinto.ui.main.fetchAnnouncement()
        }
    }
}
