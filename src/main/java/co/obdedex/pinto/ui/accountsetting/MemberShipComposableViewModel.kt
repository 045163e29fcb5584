/*
 * Fetches the signed-in user for a membership screen and exposes it through userModel. The fetch
 * runs on the IO dispatcher, and its result is applied on the UI dispatcher, either as the new
 * user or as an error message. The shared flows declare a web-view navigation event and loading
 * show and hide events.
 */
package co.obdedex.pinto.ui.accountsetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MemberShipComposableViewModel(
    private val coroutineProvider: CorutineProvider,
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {
    val userModel = MutableLiveData<UserModel>()
    val navigateToWebview = MutableSharedFlow<UserModel>()
    val showLoadingEvent = MutableSharedFlow<Unit>()
    val goneLoadingEvent = MutableSharedFlow<Unit>()

    /**
     * Each call starts an independent fetch, so overlapping calls each write userModel, and the
     * one that finishes last wins.
     */
    fun getCurrentUser() {
        viewModelScope.launch {
            withContext(coroutineProvider.io()) {
                val result = getCurrentUserUseCase.execute()
                // Returns to the UI dispatcher so userModel can be set with value rather than
                // posted.
                withContext(coroutineProvider.ui()) {
                    when (result) {
                        is CallbackResult.Success -> {
                            userModel.value = result.data
                        }

                        is CallbackResult.Error -> {
                            // A failure leaves userModel holding whatever it had before.
                            showError.postValue(result.message)
                        }
                    }
                }
            }

        }
    }
}
