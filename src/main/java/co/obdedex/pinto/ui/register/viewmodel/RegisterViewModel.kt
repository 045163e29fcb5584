/*
 * Drives a registration form in which each input callback validates or checks a field and reports
 * the outcome by posting to one of the event fields the screen observes. Email and password
 * validation, the availability check and the final registration run their use cases on the
 * provider's io dispatcher inside viewModelScope, then post results back from the launching
 * coroutine. The two network calls set showLoadingEvent true before launching and false in
 * finally, so the indicator clears on success and on every caught failure. The intended flow is
 * field checks, then onValidationRegisterAlreadyUsed, whose PASS opens the terms screen, then
 * onRegisterWithEmail.
 */
package co.obdedex.pinto.ui.register.viewmodel

import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.cache.Cache
import co.obdedex.core.exception.register.InvalidRegisterWithEmailException
import co.obdedex.core.exception.register.UserNameIsAlreadyUsedException
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.core.ga.GAEventManager
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.register.model.ResultPasswordEnum
import co.obdedex.pinto.ui.register.model.ResultRegisterAlreadyUsedEnum
import co.obdedex.pinto.usecase.register.CheckUsedRegisterUserUseCase
import co.obdedex.pinto.usecase.register.RegisterWithEmailUseCase
import co.obdedex.pinto.usecase.register.ValidationEmailUseCase
import co.obdedex.pinto.usecase.register.ValidationPasswordUseCase
import co.obdedex.pinto.usecase.user.UpdateUserTableUserCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterViewModel(
    private val validationEmailUseCase: ValidationEmailUseCase,
    private val validationPasswordUseCase: ValidationPasswordUseCase,
    private val registerWithEmailUseCase: RegisterWithEmailUseCase,
    private val checkUsedRegisterUserUseCase: CheckUsedRegisterUserUseCase,
    private val updateUserTableUserCase: UpdateUserTableUserCase,
    val coroutineProvider: CorutineProvider
) : BaseViewModel() {
    /**
     * These are the two messages posted on showErrorEmailEvent: the first when the email is
     * malformed, the second when the availability check reports the email as taken.
     */
    companion object{
        private const val RESULT_EMAIL_ERROR =
            "\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e2d\u0e35\u0e40\u0e21\u0e25\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07"
        private const val RESULT_EMAIL_USED =
            "\u0e2d\u0e35\u0e40\u0e21\u0e25\u0e19\u0e35\u0e49\u0e16\u0e39\u0e01\u0e43\u0e0a\u0e49\u0e44\u0e1b\u0e41\u0e25\u0e49\u0e27"
    }

    /**
     * Unit-typed events carry no data, so observers react only to the fact that a value was
     * posted.
     */
    val showTermEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val showErrorEmailEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val hideErrorEmailEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showErrorPasswordLessThanChar: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showPasswordNotMatchPattern: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isValidPassword: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isEnableButtonRegister: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showLoadingEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showDialogRegisterSuccess: SingleLiveEvent<String> = SingleLiveEvent()
    val showDialogNoInternet: SingleLiveEvent<Unit> = SingleLiveEvent()
    val errorUserNameAlreadyInUsed: SingleLiveEvent<Unit> = SingleLiveEvent()
    val userNameLength: SingleLiveEvent<String> = SingleLiveEvent()
    val isInvalidUserNameLength: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * successOr(false) makes any non-success result from the use case count as invalid, so a
     * failed validation shows the malformed-email message.
     */
    fun onEmailChanged(email: String) {
        viewModelScope.launch {
            val result = withContext(coroutineProvider.io()) {
                validationEmailUseCase(email)
                    .successOr(false)
            }

            if (result) {
                hideErrorEmailEvent.value = Unit
            } else {
                showErrorEmailEvent.value = RESULT_EMAIL_ERROR
            }
        }
    }

    /**
     * The limit is 30 characters, so a 29-character name is accepted and a 30-character one sets
     * isInvalidUserNameLength to true. This matches the userName.length < 30 check in
     * onValidationEnableRegisterButton.
     */
    fun onUserNameChanged(userName: String) {
        userNameLength.value = userName.length.toString()
        isInvalidUserNameLength.value = userName.length >= 30
    }

    fun onValidationRegisterAlreadyUsed(email: String, userName: String) {

        // Loading is set before the launch so the indicator appears before the check begins.
        showLoadingEvent.value = true

        viewModelScope.launch {
            try {
                val result = withContext(coroutineProvider.io()) {
                    checkUsedRegisterUserUseCase(
                        CheckUsedRegisterUserUseCase.Params(
                            email,
                            userName
                        )
                    )
                        .successOrThrow()
                }
                // The result is a collection, so a single check can raise both field errors. For
                // example, EMAIL_ALREADY_USED plus USERNAME_ALREADY_USED posts both events and
                // opens no terms screen.
                for (temp in result) {
                    when (temp) {
                        ResultRegisterAlreadyUsedEnum.EMAIL_ALREADY_USED -> showErrorEmailEvent.value = RESULT_EMAIL_USED
                        ResultRegisterAlreadyUsedEnum.USERNAME_ALREADY_USED -> errorUserNameAlreadyInUsed.value = Unit
                        // PASS triggers the terms screen only when the use case reports it; an
                        // empty result shows nothing and just hides the loading indicator, while a
                        // failed check is reported through the catch blocks below.
                        ResultRegisterAlreadyUsedEnum.PASS -> showTermEvent.call()
                        else -> { /* no-op */ }
                    }
                }
            } catch (throwable: NoInternetException) {
                // NoInternetException is caught ahead of the generic Exception branch, so
                // connectivity failures get their own dialog instead of showError's message.
                showDialogNoInternet.value = Unit
            } catch (throwable: Exception) {
                showError.value = throwable.message
            } finally {
                showLoadingEvent.value = false
            }
        }
    }

    fun onPasswordChanged(password: String) {
        viewModelScope.launch {
            val result = withContext(coroutineProvider.io()) {
                // A failed result falls back to an empty list, which turns all three flags false.
                // A result holding PASSWORD_LESS_THAN_8_CHAR and PASSWORD_NOT_MATCH shows both
                // errors and leaves isValidPassword false.
                validationPasswordUseCase(password).successOr(arrayListOf())
            }
            showErrorPasswordLessThanChar.value =
                result.any { it == ResultPasswordEnum.PASSWORD_LESS_THAN_8_CHAR }
            showPasswordNotMatchPattern.value =
                result.any { it == ResultPasswordEnum.PASSWORD_NOT_MATCH }
            isValidPassword.value =
                result.any { it == ResultPasswordEnum.SUCCESS }
        }
    }

    fun onValidationEnableRegisterButton(email: String, userName: String, password: String) {
        isEnableButtonRegister.value =
            (email.isNotBlank() && userName.isNotBlank() && password.isNotBlank() && userName.length < 30)
    }

    fun onRegisterWithEmail(email: String, userName: String, password: String) {

        showLoadingEvent.value = true

        viewModelScope.launch {
            try {
                val result = withContext(coroutineProvider.io()) {
                    registerWithEmailUseCase(
                        RegisterWithEmailUseCase.Params(
                            email,
                            userName,
                            password
                        )
                    ).successOrThrow()
                }
                // This runs only after successOrThrow returns, so a failed registration leaves the
                // cached cursors untouched.
                Cache.clearEndCursor()
                Cache.clearEndCursorBookmark()
                showDialogRegisterSuccess.value = email
                // The result is round-tripped through JSON into UserModel to read the id and
                // username. Missing values become empty strings, and the pair passed to
                // updateUserTableUserCase is ordered (name, id).
                val currentUserId = result.toJson().toClass(UserModel::class.java).id ?: ""
                val currentUserName = result.toJson().toClass(UserModel::class.java).username ?: ""
                updateUserTableUserCase.invoke(Pair(currentUserName, currentUserId))
                // Tracking runs after the success dialog and the user-table update. An exception
                // thrown by either of those skips tracking and lands in the catch blocks below.
                trackGARegistered()
            } catch (throwable: InvalidRegisterWithEmailException) {
                // The exception's flags drive the same events as the live field checks. A valid
                // email hides any earlier email error, and the two password flags are posted as
                // they are.
                if(throwable.isInvalidEmail) {
                    showErrorEmailEvent.value = RESULT_EMAIL_ERROR
                } else {
                    hideErrorEmailEvent.value = Unit
                }
                showErrorPasswordLessThanChar.value = throwable.isInvalidPasswordLessThan
                showPasswordNotMatchPattern.value = throwable.isInvalidPasswordNotMatchPattern
            } catch (throwable: NoInternetException) {
                showDialogNoInternet.value = Unit
            } catch (throwable: UserNameIsAlreadyUsedException) {
                // The username conflict is caught before the generic Exception branch so it marks
                // the username field instead of showing a general error.
                errorUserNameAlreadyInUsed.value = Unit
            } catch (throwable: Exception) {
                showError.value = throwable.message
            } finally {
                showLoadingEvent.value = false
            }
        }
    }

    private fun trackGARegistered() {
        GAEventManager.logRegisteredEvent()
    }
}
