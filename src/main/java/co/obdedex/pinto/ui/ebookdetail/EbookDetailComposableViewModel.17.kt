package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailFooterViewState
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailUser
import co.obdedex.pinto.ui.ebookdetail.model.UiUserRelation
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

// State holders for the ebook detail screen and the actions that remove an ebook from the
// wishlist, open a user profile and follow a user, each running in the view model scope.
class EbookDetailComposableViewModel(
    private val context: Context,
    val coroutineProvider: CorutineProvider,
) : BaseViewModel(), NetworkStateDelegate {

    /**
     * Emits from viewModelScope, so emit suspends until collectors take the value.
     */
    val intentUserProfileActivity = MutableSharedFlow<UserModel>()
    /**
     * Tracks wishlist membership on its own; set to false only after a removal succeeds.
     */
    val isAddedToWishlist = SingleLiveEvent<Boolean>()
    val removeEbookFromMyWishlistSuccessEvent = MutableSharedFlow<Unit>()
    val followSuccessEvent = MutableSharedFlow<Unit>()
    val openLoginDialogEvent = MutableSharedFlow<Unit>()
    val uiEbookDetailUser = MutableLiveData<UiEbookDetailUser>()
    val ebookDetailFooterState = MutableLiveData<EbookDetailFooterViewState>()
    val tagRemoveFromWishlistAmplitudeEvent =
        SingleLiveEvent<Triple<EbookModel?, String?, String>>()

    private fun removeEbookFromMyWishList() {
        val state = ebookDetailFooterState.value
        // newState is computed before launching, from the state at the time of the call. Footer
        // types other than these three keep their state unchanged.
        val newState = when (state) {
            is EbookDetailFooterViewState.Free -> state.copy(isAddedToWishlist = false)
            is EbookDetailFooterViewState.Normal -> state.copy(isAddedToWishlist = false)
            is EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount -> state.copy(isAddedToWishlist = false)
            else -> state
        }

        viewModelScope.launch {
            // The footer keeps its current state until the removal succeeds and is restored on failure.
            try {
                withContext(coroutineProvider.io()) { removeEbookFromMyWishlistRemote() }
                // The id is null only when productSet is null. A productSet without an id still
                // gives an empty string, so the event can tell the two cases apart.
                val ebookId = if (eBookModel.value?.productSet != null) {
                    (eBookModel.value?.productSet?.id ?: "")
                } else {
                    null
                }

                tagRemoveFromWishlistAmplitudeEvent.value =
                    Triple(eBookModel.value, ebookId, AmplitudeSource.EBOOKDETAIL.rawValue)
                removeEbookFromMyWishlistSuccessEvent.emit(Unit)
                isAddedToWishlist.value = false

                ebookDetailFooterState.value = newState
            } catch (noInternet: NoInternetException) {
                // NoInternetException is caught before the general Exception so it shows the
                // no-internet dialog instead of an error message.
                showDialogNoInternetForCompose.emit(Unit)
                ebookDetailFooterState.value = state
            } catch (e: Exception) {
                // A null message is sent as an empty string, so the error flow always gets a
                // value.
                showErrorForCompose.emit(e.message ?: "")
                ebookDetailFooterState.value = state
            }
        }
    }

    fun navigateToUserProfile(user: UserModel) {
        viewModelScope.launch {
            intentUserProfileActivity.emit(user)
        }
    }

    fun onClickFollow() {
        viewModelScope.launch {
            // The relation is shown as following right away and reset to none if the request fails.
            try {
                uiEbookDetailUser.value = uiEbookDetailUser.value?.copy(relation = UiUserRelation.FOLLOWING)
                withContext(coroutineProvider.io()) { followUserRemote() }
                followSuccessEvent.emit(Unit)
            } catch (noInternet: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
                uiEbookDetailUser.value = uiEbookDetailUser.value?.copy(relation = UiUserRelation.NONE)
            } catch (un: UnAuthorizeException) {
                uiEbookDetailUser.value = uiEbookDetailUser.value?.copy(relation = UiUserRelation.NONE)
                openLoginDialogEvent.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
                uiEbookDetailUser.value = uiEbookDetailUser.value?.copy(relation = UiUserRelation.NONE)
            }
        }
    }

}
