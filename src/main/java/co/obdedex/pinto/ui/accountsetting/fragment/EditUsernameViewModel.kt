/*
 * Backs a username edit screen: it seeds the starting name and changeability, checks typed text,
 * and submits the new name. checkUsernameValidate has to run on input before
 * editUsernameOnClickBack can tell whether to confirm leaving. updateUserName runs the use case
 * off the main thread and turns each known failure into its own one-shot event, with loading shown
 * around the call.
 */
package co.obdedex.pinto.ui.accountsetting.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.exception.user.SomeWordsOfUserNameAlreadyReserveException
import co.obdedex.core.exception.user.UserNameAlreadyUsedException
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.usecase.user.UpdateUsernameUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The username and usernameChangeable arguments are used only to seed the LiveData values in init.
 */
class EditUsernameViewModel(
    username: String,
    usernameChangeable: Boolean,
    private val updateUsernameUseCase: UpdateUsernameUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    val currentUsername = MutableLiveData<String>()
    val currentUsernameChangeable = MutableLiveData<Boolean>()

    val onBackPressed = SingleLiveEvent<Unit>()
    val showLoading = SingleLiveEvent<Boolean>()
    val showDialogNoInternet = SingleLiveEvent<Unit>()
    val showDialogLeaveWithOutSaveConfirmationEvent = SingleLiveEvent<Unit>()
    val showUpdateUsernameSuccess = SingleLiveEvent<Unit>()
    val validatedUsername = SingleLiveEvent<Boolean>()
    val errorUserNameAlreadyInUsed = SingleLiveEvent<Unit>()
    val errorUserNameSomeWordReserved = SingleLiveEvent<Unit>()
    val checkUsernameChange = SingleLiveEvent<Boolean>()

    init {
        currentUsername.value = username
        currentUsernameChangeable.value = usernameChangeable
    }

    fun editUsernameOnClickBack() {
        // checkUsernameChange stays null until checkUsernameValidate first runs, so in that case
        // back exits without the dialog.
        if (checkUsernameChange.value == true) {
            showDialogLeaveWithOutSaveConfirmationEvent.value = Unit
        } else {
            onBackPressed.value = Unit
        }
    }

    fun checkUsernameValidate(username: String) {
        val originUsername = currentUsername.value ?: ""
        // For example, with original "amy", input "amy" gives valid true and changed false, and
        // input "  " gives false for both.
        validatedUsername.value = !username.isNullOrBlank()
        checkUsernameChange.value =
            !username.isNullOrBlank() && !originUsername.equals(username)
    }

    fun updateUserName(username: String) {
        viewModelScope.launch {
            showLoading.value = true
            try {
                // successOrThrow turns a failed result into an exception for the catches below,
                // and the events are set after withContext returns.
                withContext(coroutineProvider.io()) {
                    updateUsernameUseCase(username).successOrThrow()
                }
                showUpdateUsernameSuccess.value = Unit
            } catch (e: UserNameAlreadyUsedException) {
                errorUserNameAlreadyInUsed.value = Unit
            } catch (e: SomeWordsOfUserNameAlreadyReserveException) {
                errorUserNameSomeWordReserved.value = Unit
            } catch (e: NoInternetException) {
                showDialogNoInternet.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                 // Runs after success and after each catch, so loading is always cleared.
                 showLoading.value = false
            }
        }
    }
}
