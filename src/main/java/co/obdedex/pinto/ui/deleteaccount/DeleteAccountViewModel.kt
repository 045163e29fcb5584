/*
 * Drives an account-deletion screen by turning use-case results into LiveData signals for the
 * view. callGetAccountRemovalUsecase fetches the account's removal status and chooses which
 * layouts to show or hide; onClickDeleteButton asks for a password, which onConfirmDeleteAccount
 * then submits. initLogout follows a deletion and sends the user to the main screen. Each network
 * call sets showLoading before it starts and goneLoading on every outcome, and failures go to the
 * inherited showError or showDialogNoInternetEvent.
 */
package co.obdedex.pinto.ui.deleteaccount

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.deleteaccount.model.AccountRemovalDataModel
import co.obdedex.pinto.ui.deleteaccount.model.DeleteAccountType
import co.obdedex.pinto.usecase.user.DeleteAccountUsecase
import co.obdedex.pinto.usecase.user.GetAccountRemovalUsecase
import co.obdedex.pinto.usecase.user.LogoutUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteAccountViewModel(
    private val coroutineProvider: CorutineProvider,
    private val getAccountRemovalUsecase: GetAccountRemovalUsecase,
    private val deleteAccountUsecase: DeleteAccountUsecase,
    private val logoutUseCase: LogoutUseCase
) : BaseViewModel() {

    /**
     * Written only by setCheckedState; nothing in this class reads it, so any check against it
     * happens in whoever observes it.
     */
    val agreeCheckedState = MutableLiveData<Boolean>()
    /**
     * These events carry Unit purely as a signal, except initTransaction, which passes the removal
     * data to the transaction layout.
     */
    val showAlreadyDeletedAccountEvent = SingleLiveEvent<Unit>()
    val showConfirmPasswordEvent = SingleLiveEvent<Unit>()
    var showKYCProcessingEvent = SingleLiveEvent<Unit>()
    var initTransaction = SingleLiveEvent<AccountRemovalDataModel>()
    var isShowTransactionLayout = SingleLiveEvent<Unit>()
    var isShowKYCRegisterLayout = SingleLiveEvent<Unit>()
    var isGoneTransactionLayout = SingleLiveEvent<Unit>()
    var isGoneKYCRegisterLayout = SingleLiveEvent<Unit>()
    val navigateToRegisterEvent = SingleLiveEvent<Unit>()
    val navigateToMainEvent = SingleLiveEvent<Unit>()
    val onBackPressedEvent = SingleLiveEvent<Unit>()
    var showLoading = SingleLiveEvent<Unit>()
    var goneLoading = SingleLiveEvent<Unit>()

    fun callGetAccountRemovalUsecase() {
        showLoading.value = Unit
        viewModelScope.launch {
            try {
                // The use case runs on the io dispatcher, and successOrThrow turns a failed result
                // into an exception for the catches below.
                val model = withContext(coroutineProvider.io()) {
                    getAccountRemovalUsecase.invoke(Unit).successOrThrow()
                }
                // Loading is cleared before branching so that every deletion type, including the
                // fallback, hides it exactly once.
                goneLoading.value = Unit
                // Each type sets one visibility signal per layout. For example,
                // HAVE_BALANCE_AND_NO_KYC shows both the transaction and KYC-register layouts and
                // sends model.data, while ON_KYC_PROCESS hides both and raises the KYC-processing
                // event.
                when (model.deleteAccountType) {
                    DeleteAccountType.ON_KYC_PROCESS -> {
                        isGoneTransactionLayout.value = Unit
                        isGoneKYCRegisterLayout.value = Unit
                        showKYCProcessingEvent.value = Unit
                    }
                    DeleteAccountType.NO_BALANCE_AND_NO_KYC -> {
                        isGoneTransactionLayout.value = Unit
                        isGoneKYCRegisterLayout.value = Unit
                    }
                    DeleteAccountType.HAVE_BALANCE_ALREADY_KYC -> {
                        isShowTransactionLayout.value = Unit
                        isGoneKYCRegisterLayout.value = Unit
                        initTransaction.value = model.data
                    }
                    DeleteAccountType.HAVE_BALANCE_AND_NO_KYC -> {
                        isShowTransactionLayout.value = Unit
                        isShowKYCRegisterLayout.value = Unit
                        initTransaction.value = model.data
                    }
                    else -> showError.value = "เกิดข้อผิดพลาด"
                }

            } catch (
                e: NoInternetException
            ) {
                // This catch must come before the general Exception one, or a missing connection
                // would show as a plain error message.
                goneLoading.value = Unit
                showDialogNoInternetEvent.value = Unit
            } catch (
                e: Exception
            ) {
                goneLoading.value = Unit
                showError.value = e.message
            }
        }
    }

    fun onConfirmDeleteAccount(password: String) {
        showLoading.value = Unit
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    // The result value is discarded; only success or failure matters here.
                    deleteAccountUsecase.invoke(password).successOrThrow()
                }
                goneLoading.value = Unit
                showAlreadyDeletedAccountEvent.value = Unit
            } catch (
                e: NoInternetException
            ) {
                goneLoading.value = Unit
                showDialogNoInternetEvent.value = Unit
            } catch (
                e: Exception
            ) {
                goneLoading.value = Unit
                showError.value = e.message
            }
        }
    }

    /**
     * Unlike the other calls, this one does not switch to the io dispatcher and does not touch the
     * loading signals.
     */
    fun initLogout(context: Context) {
        viewModelScope.launch {
            try {
                logoutUseCase.invoke(context).successOrThrow()
                navigateToMainEvent.value = Unit
            } catch (ex: Exception) {
                showError.value = ex.message
            }
        }
    }

    fun onBackPressed() {
        onBackPressedEvent.value = Unit
    }

    fun onClickRegisterButton() {
        navigateToRegisterEvent.value = Unit
    }

    fun setCheckedState(checked: Boolean) {
        agreeCheckedState.value = checked
    }

    /**
     * This only opens the password prompt; deletion starts when onConfirmDeleteAccount receives
     * the password.
     */
    fun onClickDeleteButton() {
        showConfirmPasswordEvent.value = Unit
    }
}
