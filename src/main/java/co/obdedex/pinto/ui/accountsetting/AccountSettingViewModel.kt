/*
 * Backs an account settings screen: it loads the current user, links or unlinks a Facebook
 * account, and raises one-shot events that the screen observes. Each use-case call runs on the
 * provider's io context, then switches to its ui context to publish the result. The loaded user is
 * cached in initDefaultData, and every navigation method forwards that cached value, so those
 * methods rely on getCurrentUser having succeeded first. Both Facebook calls fire showLoading
 * before starting and goneLoading on success and on error alike.
 */
package co.obdedex.pinto.ui.accountsetting

import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.usecase.user.ConnectFacebookUseCase
import co.obdedex.pinto.usecase.user.DisconnectFacebookUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import co.obdedex.pinto.usecase.user.UpdateUserTableUserCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountSettingViewModel(
    private val corutineProvider: CorutineProvider,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    val connectFacebookUseCase: ConnectFacebookUseCase,
    val disconnectFacebookUseCase: DisconnectFacebookUseCase,
    private val updateUserTableUserCase: UpdateUserTableUserCase
) : BaseViewModel() {
    /**
     * Carries no payload: observers react only to the fact that a Facebook link succeeded.
     */
    val initConnectFacebook: SingleLiveEvent<Void> = SingleLiveEvent()
    val initDisconnectFacebook: SingleLiveEvent<Void> = SingleLiveEvent()
    /**
     * Holds the most recently loaded user, and the navigation methods read it as their payload.
     */
    val initDefaultData: SingleLiveEvent<UserModel> = SingleLiveEvent()
    /**
     * Fired once before each Facebook call and paired with goneLoading, which fires once on either
     * outcome.
     */
    var showLoading : SingleLiveEvent<Void> = SingleLiveEvent()
    var goneLoading : SingleLiveEvent<Void> = SingleLiveEvent()

    val navigateToEditDisplayEvent: SingleLiveEvent<UserModel> = SingleLiveEvent()
    val navigateToEditUsernameEvent: SingleLiveEvent<UserModel> = SingleLiveEvent()
    val navigateToEditPasswordEvent: SingleLiveEvent<UserModel> = SingleLiveEvent()
    val navigateToEditEmailEvent: SingleLiveEvent<UserModel> = SingleLiveEvent()
    val navigateToDeleteAccountEvent : SingleLiveEvent<UserModel> = SingleLiveEvent()
    val navigateToMemberShipEvent : SingleLiveEvent<UserModel> = SingleLiveEvent()
    val navigateToHandleSubscriptionEvent : SingleLiveEvent<UserModel> = SingleLiveEvent()

    fun getCurrentUser() {
        viewModelScope.launch {
            withContext(corutineProvider.io()) {
                // Runs off the ui context and yields a CallbackResult, which is either Success
                // with data or Error with a message.
                val result = getCurrentUserUseCase.execute()
                withContext(corutineProvider.ui()) {
                    when (result) {
                        is CallbackResult.Success -> {
                            // Assigned directly because this block runs on the ui context, whereas
                            // errors are sent with postValue.
                            initDefaultData.value = result.data
                            // Passes the username first and the id second, after the screen has
                            // already received the user.
                            updateUserTableUserCase.invoke(
                                Pair(
                                    result.data.username,
                                    result.data.id
                                )
                            )
                        }
                        is CallbackResult.Error -> showError.postValue(result.message)
                    }
                }
            }
        }

    }

    fun connectFacebook(facebookAccessToken: String) {
        showLoading.call()
        viewModelScope.launch {
            withContext(corutineProvider.io()) {
                // The access token is passed on unchanged, with no check for an empty value.
                val result = connectFacebookUseCase.execute(facebookAccessToken)
                withContext(corutineProvider.ui()) {
                    when (result) {
                        is CallbackResult.Success -> {
                            // Loading is cleared before the outcome event fires, so the indicator
                            // is gone whichever branch runs.
                            goneLoading.call()
                            initConnectFacebook.call()
                        }
                        is CallbackResult.Error -> {
                            goneLoading.call()
                            showError.postValue(result.message)
                        }
                    }
                }
            }
        }
    }

    fun disconnectFacebook() {
        showLoading.call()
        viewModelScope.launch {
            withContext(corutineProvider.io()) {
                // Needs no token, and its result branches mirror connectFacebook, each clearing
                // loading first.
                val result = disconnectFacebookUseCase.execute()
                withContext(corutineProvider.ui()) {
                    when (result) {
                        is CallbackResult.Success -> {
                            goneLoading.call()
                            initDisconnectFacebook.call()
                        }
                        is CallbackResult.Error -> {
                            goneLoading.call()
                            showError.postValue(result.message)
                        }
                    }
                }
            }
        }
    }

    fun onNavigateToDisplayNameFragment() {
        // Forwards whatever initDefaultData currently holds, which is the user cached by the last
        // successful getCurrentUser call.
        navigateToEditDisplayEvent.value = initDefaultData.value
    }

    fun onNavigateToEditUsernameFragment() {
        navigateToEditUsernameEvent.value = initDefaultData.value
    }

    fun onNavigateToEditPasswordFragment() {
        navigateToEditPasswordEvent.value = initDefaultData.value
    }

    fun onNavigateToEditEmailFragment() {
        navigateToEditEmailEvent.value = initDefaultData.value
    }

    fun onNavigateToDeleteAccountActivity() {
        navigateToDeleteAccountEvent.value = initDefaultData.value
    }

    fun onNavigateToMemberShipActivity() {
        navigateToMemberShipEvent.value = initDefaultData.value
    }

    /**
     * Follows the same pattern as the other navigation methods: it forwards the cached user
     * without reloading it.
     */
    fun onNavigateToHandleSubscription() {
        navigateToHandleSubscriptionEvent.value = initDefaultData.value
    }
}
