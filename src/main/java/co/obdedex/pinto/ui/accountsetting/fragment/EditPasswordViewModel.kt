/*
 * Backs a screen where a user changes an existing password or creates a first one, checks email
 * verification status and resends the verification email. Constructor flags are copied once into
 * LiveData, and those values later decide which form to show, which fields enable submit and
 * whether a current password is sent. Typing feeds the field LiveData, and onPasswordChange
 * validates the new password on the IO dispatcher. onClickSubmitPassword checks the fields and
 * calls onUpdatePassword, whose success event leads to onClickCloseDialogPasswordHasChanged. That
 * method either logs out or navigates back. Network calls switch showLoading on before they run
 * and off afterwards.
 */
package co.obdedex.pinto.ui.accountsetting.fragment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.exception.register.EmailIsAlreadyUsedException
import co.obdedex.core.exception.register.EmailVerificationNotFound
import co.obdedex.core.exception.user.InvalidPasswordException
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.extension.combineLatest
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.register.model.ResultPasswordEnum
import co.obdedex.pinto.usecase.register.ResendEmailVerifyUseCase
import co.obdedex.pinto.usecase.register.ValidationPasswordUseCase
import co.obdedex.pinto.usecase.user.LogoutUseCase
import co.obdedex.pinto.usecase.user.UpdatePasswordUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditPasswordViewModel(
    isLoginWithFB: Boolean,
    hasPassword: Boolean?,
    email: String?,
    paramMustVerifyEmail: Boolean = false,
    private val validatePassword: ValidationPasswordUseCase,
    private val updatePassword: UpdatePasswordUseCase,
    private val resendEmailVerifyUseCase: ResendEmailVerifyUseCase,
    private val coroutineProvider: CorutineProvider,
    private val logoutUseCase: LogoutUseCase
) : BaseViewModel() {

    val isLoginWithThirdParty = MutableLiveData<Boolean>()
    val isHavePassword = MutableLiveData<Boolean>()
    val currentEmail = MutableLiveData<String?>()
    val mustVerifyEmail = MutableLiveData<Boolean>()

    init {
        isLoginWithThirdParty.value = isLoginWithFB
        // A null hasPassword is treated as no password, so the account follows the create-password
        // path.
        isHavePassword.value = hasPassword ?: false
        currentEmail.value = email
        mustVerifyEmail.value = paramMustVerifyEmail
    }

    val onBackPressedEvent = SingleLiveEvent<Unit>()
    val showLoading = SingleLiveEvent<Boolean>()
    val showDialogNoInternet = SingleLiveEvent<Unit>()
    val showEmailNotVerifyEvent = SingleLiveEvent<Unit>()
    val showEmailVerifiedEvent = SingleLiveEvent<Unit>()
    val showSentVerificationEmail = SingleLiveEvent<Unit>()
    val navigateToMainEvent = SingleLiveEvent<Unit>()
    val navigateToFragment = SingleLiveEvent<String>()

    val showEditPassword = SingleLiveEvent<Unit>()
    val showCreatePassword = SingleLiveEvent<Unit>()
    val showUpdatePasswordSuccess = SingleLiveEvent<Unit>()
    val invalidPasswordLessThanCharacter = MutableLiveData<Boolean>()
    val invalidPasswordPattern = MutableLiveData<Boolean>()
    val invalidPasswordNotSame = MutableLiveData<Boolean>()
    val invalidExistingPassword = SingleLiveEvent<Unit>()

    val validatedPassword = MutableLiveData<Boolean>()
    val existingPassword = MutableLiveData<String?>()
    val newPassword = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String?>()

    // Without an existing password only the new one has to be filled in
    val enableSubmitPasswordButton: LiveData<Boolean> = combineLatest(
        existingPassword, newPassword, confirmPassword
    ) { existing, new, confirm ->
        if (isHavePassword.value == true) {
            // isHavePassword is not one of the combined sources; it is read each time the lambda
            // runs. Blank counts as empty, so a confirm value of only spaces keeps the button
            // disabled.
            existing.isNullOrBlank().not() && new.isNullOrBlank().not() && confirm.isNullOrBlank().not()
        } else {
            new.isNullOrBlank().not()
        }
    }

    /**
     * Picks exactly one of the two events from the verification flag; a false or unset flag counts
     * as verified.
     */
    fun onCheckEmailVerify() {
        if (mustVerifyEmail.value == true) {
            showEmailNotVerifyEvent.value = Unit
        } else {
            showEmailVerifiedEvent.value = Unit
        }
    }

    /**
     * Only a third-party login without a password gets the create form; every other combination,
     * including the else branch, shows the edit form.
     */
    fun onCheckHasPassword() {
        when {
            isLoginWithThirdParty.value == false -> {
                showEditPassword.value = Unit
            }
            isLoginWithThirdParty.value == true && isHavePassword.value == true -> {
                showEditPassword.value = Unit
            }
            isLoginWithThirdParty.value == true && isHavePassword.value == false -> {
                showCreatePassword.value = Unit
                // The create form uses only the new password, so the other two fields are cleared
                // to leave no stale input behind.
                existingPassword.value = null
                confirmPassword.value = null
            }
            else -> {
                showEditPassword.value = Unit
            }
        }
    }

    fun setExistingPassword(password: String) {
        existingPassword.value = password
    }

    fun setNewPassword(password: String) {
        newPassword.value = password
    }

    fun setConfirmPassword(password: String) {
        confirmPassword.value = password
    }

    fun onPasswordChange(newPassword: String) {
        viewModelScope.launch {
            // The new value is stored before validation so enableSubmitPasswordButton recomputes
            // without waiting for the IO call.
            setNewPassword(newPassword)

            val passwordValidationResult = withContext(coroutineProvider.io()) {
                // A failed validation yields an empty list, which makes all three flags below
                // false and so blocks submit.
                validatePassword(newPassword).successOr(arrayListOf())
            }
            // Each flag is true if any entry matches its kind. For example,
            // [PASSWORD_LESS_THAN_8_CHAR, PASSWORD_NOT_MATCH] sets both error flags true and
            // validatedPassword false.
            invalidPasswordLessThanCharacter.value = passwordValidationResult.any { result ->
                result == ResultPasswordEnum.PASSWORD_LESS_THAN_8_CHAR
            }
            invalidPasswordPattern.value = passwordValidationResult.any { result ->
                result == ResultPasswordEnum.PASSWORD_NOT_MATCH
            }
            validatedPassword.value = passwordValidationResult.any { result ->
                result == ResultPasswordEnum.SUCCESS
            }
        }
    }

    fun onUpdatePassword(password: String?, newPassword: String) {
        viewModelScope.launch {
            showLoading.value = true
            try {
                // A third-party account with no password sends null as the current password and
                // ignores the password argument.
                if ( isLoginWithThirdParty.value == true && isHavePassword.value == false ) {
                    withContext(coroutineProvider.io()) {
                        updatePassword(Pair(null, newPassword)).successOrThrow()
                    }
                } else {
                    withContext(coroutineProvider.io()) {
                        updatePassword(Pair(password, newPassword)).successOrThrow()
                    }
                }
                showUpdatePasswordSuccess.value = Unit
            } catch (ex: InvalidPasswordException) {
                invalidExistingPassword.value = Unit
            } catch (ex: NoInternetException) {
                showDialogNoInternet.value = Unit
            } catch (ex: Exception) {
                showError.value = ex.message
            } finally {
                // Runs on success and on every caught failure, so the loading indicator never
                // stays on.
                showLoading.value = false
            }
        }
    }

    fun onClickSubmitPassword() {
        viewModelScope.launch {
            // Without a password, confirmPassword is never compared and only validation gates the
            // update.
            if (isHavePassword.value == true) {
                // For example, new "abc12345" with confirm null gives true, and nothing is
                // submitted.
                invalidPasswordNotSame.value = newPassword.value != confirmPassword.value
                if (invalidPasswordNotSame.value == false && validatedPassword.value == true) {
                    // A null new password is sent as an empty string.
                    onUpdatePassword(existingPassword.value, newPassword.value ?: "")
                }
            } else {
                if (validatedPassword.value == true) {
                    onUpdatePassword(null, newPassword.value ?: "")
                }
            }
        }
    }

    val showDialogResendEmailAlreadyUsedEvent = SingleLiveEvent<Unit>()
    val showDialogResendEmailVerificationNotFoundEvent = SingleLiveEvent<Unit>()
    val showDialogResendEmailError = SingleLiveEvent<Unit>()

    /**
     * Each known failure maps to its own dialog, and any other exception falls to the generic
     * resend-error dialog.
     */
    fun onResendEmailVerify() {
        viewModelScope.launch {
            showLoading.value = true
            try {
                withContext(coroutineProvider.io()) {
                    resendEmailVerifyUseCase(Unit).successOrThrow()
                }
                showSentVerificationEmail.value = Unit
            } catch (ex: EmailIsAlreadyUsedException) {
                showDialogResendEmailAlreadyUsedEvent.value = Unit
            } catch (ex: EmailVerificationNotFound) {
                showDialogResendEmailVerificationNotFoundEvent.value = Unit
            } catch (ex: NoInternetException) {
                showDialogNoInternet.value = Unit
            } catch (ex: Exception) {
                showDialogResendEmailError.value = Unit
            } finally {
                showLoading.value = false
            }
        }
    }

    fun initLogout(context: Context) {
        viewModelScope.launch {
            try {
                // Unlike the other use cases, this one is not wrapped in withContext and no
                // loading event is raised around it.
                logoutUseCase(context).successOrThrow()
                navigateToMainEvent.value = Unit
            } catch (ex: Exception) {
                showError.value = ex.message
            }
        }
    }

    fun onClickCloseDialogPasswordHasChanged(context: Context, backFragment: String? = null) {
        // A null backFragment logs out, and on success navigateToMainEvent fires. Otherwise the
        // given fragment name is emitted for navigation.
        if ( backFragment == null ) initLogout(context) else navigateToFragment.value = backFragment
    }

    fun onPressBack() {
        onBackPressedEvent.value = Unit
    }
}
