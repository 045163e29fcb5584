package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.database.database.AccessToken
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailUser
import co.obdedex.pinto.ui.ebookdetail.model.UiUserRelation
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// This file shows part 18 of 22 of the EbookDetailComposableViewModel class. This part holds the
// click handlers for unfollowing, viewing a user profile, subscribing, opening an ebook or product
// set, and showing a success toast, together with the subscription bottom sheet check.
// Members used here and declared in other parts:
//   val userModel: MutableLiveData<UserModel>
//   val eBookModel: MutableLiveData<EbookModel>
//   fun onClickPurchaseEbook(ebookModel: EbookModel? = null)
//   private fun showDialogPurchaseOrSubscribe(ebookModel: EbookModel)
class EbookDetailComposableViewModel(
    private val context: Context,
    private val ebookId: String,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel(), NetworkStateDelegate {

    private var initBookDetail: MutableLiveData<EbookModel> = MutableLiveData()
    val uiEbookDetailUser: MutableLiveData<UiEbookDetailUser> = MutableLiveData()
    val unfollowSuccessEvent = MutableSharedFlow<Unit>()
    val onClickUserProfileEvent = MutableSharedFlow<Pair<String, String>>()
    val openLoginDialogEvent = MutableSharedFlow<Unit>()
    val navigateToEbookDetailEvent = MutableSharedFlow<String>()
    val navigateToProductSetDetailEvent = MutableSharedFlow<String>()
    val showToastSuccess = MutableSharedFlow<String>()
    val onClickSubscribeItemEvent = MutableSharedFlow<Pair<PurchaseOrSubscribe.Subscribe, UserModel>>()
    fun onClickUnfollow() {
        viewModelScope.launch {
            try {
                // Optimistic update: the relation shows NONE before the request finishes, and each
                // failure branch below puts it back to FOLLOWING.
                uiEbookDetailUser.value = uiEbookDetailUser.value?.copy(uiRelation = UiUserRelation.NONE)
                // The unfollow call runs on the IO dispatcher. LiveData .value is set only on the
                // viewModelScope context, outside this block.
                withContext(coroutineProvider.io()) {
                    unfollowInBackground()
                }
                unfollowSuccessEvent.emit(Unit)
            } catch (ex: NoInternetException) {
                // The no-internet case gets its own dialog. It must be caught before the general
                // Exception branch, which would otherwise take it.
                showDialogNoInternetForCompose.emit(Unit)
                uiEbookDetailUser.value =
                    uiEbookDetailUser.value?.copy(uiRelation = UiUserRelation.FOLLOWING)
            } catch (e: Exception) {
                // A null exception message is sent as an empty string, so the error event always
                // fires.
                showErrorForCompose.emit(e.message ?: "")
                uiEbookDetailUser.value =
                    uiEbookDetailUser.value?.copy(uiRelation = UiUserRelation.FOLLOWING)
            }
        }
    }

    fun onClickUserProfile() {
        viewModelScope.launch {
            // Missing user fields become empty strings, so the event always carries a pair.
            val username = eBookModel.value?.user?.username ?: ""
            val userId = eBookModel.value?.user?.id ?: ""
            onClickUserProfileEvent.emit(Pair(username, userId))
        }
    }




    fun onClickSubscribeItem(subscribe: PurchaseOrSubscribe.Subscribe) {
        viewModelScope.launch {
            // Guests get the login dialog instead of the subscribe flow.
            if(!AccessToken.checkAccessToken()) {
                openLoginDialogEvent.emit(Unit)
                return@launch
            }
            // With no loaded user, the click is dropped and no event is emitted.
            val user = userModel.value ?: return@launch
            onClickSubscribeItemEvent.emit(Pair(subscribe, user))
        }
    }

    fun navigateToEbookDetail(ebookId: String) {
        viewModelScope.launch {
            navigateToEbookDetailEvent.emit(ebookId)
        }
    }

    fun onNavigateToProductSetDetail() {
        viewModelScope.launch {
            val productSetId = eBookModel.value?.productSet?.id ?: ""
            navigateToProductSetDetailEvent.emit(productSetId)
        }
    }

    fun onShowToastSuccess(value: String) {
        viewModelScope.launch {
            showToastSuccess.emit(value)
        }
    }

    // Offers the subscription sheet only for the latest ebook of a title the user neither bought nor subscribed to.
    fun checkShowSubscriptionBottomSheet(ebookModel: EbookModel? = null) {
        // An explicit argument wins over the cached detail. With neither available, nothing
        // happens at all, not even the purchase fallback.
        val model = ebookModel ?: initBookDetail.value ?: return
        if (!model.purchased && !model.isSubscribedSubscriptionTitle) {
            // The sheet is offered only when this screen's ebookId is the subscription title's
            // latest ebook. Older ebooks fall through to a plain purchase.
            if (model.subscriptionTitle?.latestEbookId == ebookId) {
                showDialogPurchaseOrSubscribe(model)
                return
            }
        }
        // Reached when the ebook is owned, the title is subscribed, or the ebook is not the
        // latest. The purchase is started without passing the model.
        onClickPurchaseEbook()
    }
}
