package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.appflyer.AppFlyerEventManager
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailHeaderState
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailPageState
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EbookDetailComposableViewModel(
    val context: Context,
    val coroutineProvider: CorutineProvider,
) : BaseViewModel(), NetworkStateDelegate {

    private val ebookFromDB = MutableLiveData<EbookModel>()
    private val userEbook = MutableLiveData<EbookConnection>()
    private val isLogin = MutableLiveData<Boolean>()
    private val isHideButtonPurchaseOnWeb = MutableLiveData<Boolean>()

    // Loading
    var eBookModel = MutableLiveData<EbookModel?>()
    private var showEBookLoading = SingleLiveEvent<Void>()
    var showEBookLoadingFragment = MutableLiveData<Boolean>()
    private var showReviewsLoading = SingleLiveEvent<Boolean>()

    val isAddedToWishlist = SingleLiveEvent<Boolean>()
    val isSampleEbook = MutableLiveData<Boolean>()


    val isShowWishlist = MutableLiveData<Boolean>()

    private val initEbookDetailHeader = MutableLiveData<EbookDetailHeaderState>()
    val isEbookNotFound = MutableLiveData<Boolean>()
    val isWriter = MutableLiveData<Boolean>()

    // Loads the ebook, the user's ebooks and the login state, then fills the page state;
    // 404 and 500 errors get their own page state, other errors are emitted as a message.
    fun getEbook(showLoading: Boolean) {
        // The full-page loading states appear only on request, but the reviews loader is always
        // shown.
        if (showLoading) {
            showEBookLoading.call()
            showEBookLoadingFragment.value = true
            initEbookDetailHeader.value = EbookDetailHeaderState.Loading
        }
        showReviewsLoading.value = true
        viewModelScope.launch {
            // This runs before the try block, so an exception here is not turned into one of the
            // error page states.
            isHideButtonPurchaseOnWeb.value = RemoteConfig.getIsTogglePriceDisplay()
            try {
                Log.d(
                    "Start time",
                    SimpleDateFormat("dd/M/yyyy hh:mm:ss").format(Date())
                )
                // Only the main ebook load is required. A failed result here goes to the catch
                // block, while the database, user-ebook and user loads below fall back to null.
                val ebookModel = successOrThrow(
                    withContext(coroutineProvider.io()) {
                        ebookModelResult(this@EbookDetailComposableViewModel)
                    }
                )
                val ebookFromDB =
                    successOr(
                        withContext(coroutineProvider.io()) {
                            ebookFromDBResult(this@EbookDetailComposableViewModel)
                        }, null
                    )

                val userEbook =
                    successOr(withContext(coroutineProvider.io()) {
                        userEbookResult(this@EbookDetailComposableViewModel, ebookModel)
                    }, null)
                userModel.value = withContext(coroutineProvider.io()) {
                    userModelResult(this@EbookDetailComposableViewModel)
                }
                // Missing fields are sent as empty strings. A missing price tier is sent as the
                // text "null", because toString is called on a nullable value.
                AppFlyerEventManager.contentView(
                    context,
                    ebookModel.id ?: "",
                    ebookModel.title ?: "",
                    ebookModel.category?.name ?: "",
                    ebookModel.user?.username ?: "",
                    ebookModel.googlePriceTier?.thb.toString()
                )
                val isLogin = withContext(coroutineProvider.io()) {
                    resultIsLogin(this@EbookDetailComposableViewModel)
                }
                this@EbookDetailComposableViewModel.isLogin.value = isLogin
                // A missing database copy leaves the previous LiveData value in place instead of
                // clearing it.
                ebookFromDB?.let { book ->
                    this@EbookDetailComposableViewModel.ebookFromDB.value = book
                }
                this@EbookDetailComposableViewModel.userEbook.value = userEbook
                // The sorted user ebooks replace the writer's ebooksConnection. If the model has
                // no user, user stays null.
                eBookModel.value = ebookModel.copy(
                    user = ebookModel.user?.copy(
                        ebooksConnection = sortEbookUser(this@EbookDetailComposableViewModel.userEbook.value)
                    )
                )
                isWriter.value = eBookModel.value?.isWriter ?: false
                checkSubscriptionStatus(ebookModel)
                setDataEbookHeader()
                initBookDetailTab()
                initReviewTab()

                // The wishlist shows only for a logged-in user who has not bought the book. A null
                // purchased flag counts as not bought.
                if (!isLogin)
                    isShowWishlist.value = false
                else {
                    isShowWishlist.value = eBookModel.value?.purchased != true
                }
                // Sample means purchased is exactly false. A null flag gives false, not a sample.
                isSampleEbook.value =
                    if (eBookModel.value != null) eBookModel.value?.purchased == false else this@EbookDetailComposableViewModel.ebookFromDB.value?.purchased == false
                isAddedToWishlist.value = eBookModel.value?.addedToWishlist ?: false
                initBookDetail.value = eBookModel.value
                isEbookNotFound.value = eBookModel.value == null
                ebookDetailPageState.value = EbookDetailPageState.NORMAL
                goneEBookLoading.call()
                goneEBookLoadingFragment.call()
                showEBookLoadingFragment.value = false
                showLoadingRefresh.value = false

                // Saving and analytics run only after every UI value is set, so the page does not
                // wait for them.
                upsertEbook()
                tagViewEbookDetailAmplitude()
                tagViewEbookDetailAppsflyer()
                Log.d("End time", SimpleDateFormat("dd/M/yyyy hh:mm:ss").format(Date()))
            } catch (t: Exception) {
                // The model is cleared before the error is sorted, so no earlier book stays on
                // screen after a failed reload.
                eBookModel.value = null
                when {
                    // Errors are sorted by text in the message. "404" is checked first, so a
                    // message containing both codes gets the 404 page.
                    t.message?.contains("404") == true -> {
                        show404Error.value = Unit
                        ebookDetailPageState.value = EbookDetailPageState.ERROR_404
                    }
                    t.message?.contains("500") == true -> {
                        show500Error.value = Unit
                        ebookDetailPageState.value = EbookDetailPageState.ERROR_500
                    }
                    else -> {
                        // A message-less error is emitted as an empty string, and the page keeps
                        // its normal state.
                        showErrorForCompose.emit(t.message ?: "")
                        ebookDetailPageState.value = EbookDetailPageState.NORMAL
                    }
                }
            }
        }
    }
}
