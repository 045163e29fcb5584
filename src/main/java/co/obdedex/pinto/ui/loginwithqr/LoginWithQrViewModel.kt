/*
 * Logs in with a scanned QR token from the view model's coroutine scope and reports progress to
 * the UI as one-shot events.
 */
package co.obdedex.pinto.ui.loginwithqr

import androidx.lifecycle.viewModelScope
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.usecase.login.LoginWithQRUseCase
import kotlinx.coroutines.launch

class LoginWithQrViewModel(val loginWithQRUseCase: LoginWithQRUseCase) : BaseViewModel() {

    val showLoading = SingleLiveEvent<Void>()
    val goneLoading = SingleLiveEvent<Void>()
    val loginSuccessEvent = SingleLiveEvent<Void>()

    fun loginWithQrCode(token: String) {
        viewModelScope.launch {
            try {
                showLoading.call()
                loginWithQRUseCase.execute(token)
                // Reached only when execute returns without throwing.
                loginSuccessEvent.call()
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                // Hides loading after success and after either kind of failure.
                goneLoading.call()
            }
        }
    }

}
