/*
 * Drives an edit-email screen by turning the screen's clicks and text changes into LiveData and
 * SingleLiveEvent signals for the view. The constructor copies the login method, the current email
 * and the password and verification flags into LiveData, and the branching methods read those
 * values. Saving an email and resending verification run their use cases on the provider's IO
 * dispatcher. Success, and each known exception type, then map to its own event, with showLoading
 * set around the work. updateEmail takes an optional password, which onClickConfirmButton never
 * passes.
 */
package co.obdedex.pinto.ui.accountsetting.fragment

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
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.usecase.accountsettting.CheckEmailValidateUseCase
import co.obdedex.pinto.usecase.register.ResendEmailVerifyUseCase
import co.obdedex.pinto.usecase.user.UpdateEmailUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditEmailViewModel(
    hasLoginWithThirdParty: Boolean,
    email: String?,
    paramHasPassword: Boolean = false,
    paramMustVerifyEmail: Boolean = false,
    private val updateEmailUseCase: UpdateEmailUseCase,
    private val checkEmailValidateUseCase: CheckEmailValidateUseCase,
    private val resendEmailVerifyUseCase: ResendEmailVerifyUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    val currentEmail = MutableLiveData<String>()
    val isLoginWithThirdParty = MutableLiveData<Boolean>()
    val hasPassword = MutableLiveData<Boolean>()
    val mustVerifyEmail = MutableLiveData<Boolean>()

    /**
     * Seeds the four state fields from the constructor arguments. No method in this class writes
     * them again, so every branch below sees these starting values.
     */
    init {
        currentEmail.value = email
        isLoginWithThirdParty.value = hasLoginWithThirdParty
        hasPassword.value = paramHasPassword
        mustVerifyEmail.value = paramMustVerifyEmail
    }

    val onBackPressedEvent = SingleLiveEvent<Unit>()
    val showLoading = SingleLiveEvent<Boolean>()
    val showDialogNoInternet = SingleLiveEvent<Unit>()
    val showDialogConfirmPasswordEvent = SingleLiveEvent<Unit>()
    val showDialogCreatePasswordEvent = SingleLiveEvent<Unit>()
    val showEmailNotVerifyEvent = SingleLiveEvent<Unit>()
    val showEmailVerifiedEvent = SingleLiveEvent<Unit>()
    val showSentVerificationEmail = SingleLiveEvent<Unit>()

    /**
     * Unlike the events around it, this is a plain MutableLiveData, so the last value set by
     * checkExistingEmail is still held for a later observer.
     */
    val showUpdateEmail = MutableLiveData<String>()
    val showCreateEmail = SingleLiveEvent<Unit>()
    val showUpdateEmailSuccess = SingleLiveEvent<String>()
    val showCreateEmailSuccess = SingleLiveEvent<String>()
    val showUpdateEmailAlreadyUseError = SingleLiveEvent<Unit>()
    val showEmailPatternValid = SingleLiveEvent<Unit>()
    val showEmailPatternInvalid = SingleLiveEvent<Unit>()

    val showDialogResendEmailAlreadyUsedEvent = SingleLiveEvent<Unit>()
    val showDialogResendEmailVerificationNotFoundEvent = SingleLiveEvent<Unit>()
    val showDialogResendEmailError = SingleLiveEvent<Unit>()

    /**
     * With an existing email and no password, asks the user to create a password. With a password,
     * asks them to confirm it whether or not an email exists. Only a blank email with no password
     * saves straight away. Example: currentEmail "" and hasPassword false calls updateEmail(email)
     * with a null password. If hasPassword is null, no branch runs.
     */
    fun onClickConfirmButton(email : String){
        if (!currentEmail.value.isNullOrBlank() && hasPassword.value == false) showDialogCreatePasswordEvent.value = Unit
        else if (!currentEmail.value.isNullOrBlank() && hasPassword.value == true) showDialogConfirmPasswordEvent.value = Unit
        else if (currentEmail.value.isNullOrBlank() && hasPassword.value == false) updateEmail(email)
        else if (currentEmail.value.isNullOrBlank() && hasPassword.value == true) showDialogConfirmPasswordEvent.value = Unit
    }

    fun onCheckEmailVerify(){
        if (mustVerifyEmail.value == true) showEmailNotVerifyEvent.value = Unit
        else showEmailVerifiedEvent.value = Unit
    }

    /**
     * Users who did not log in with a third party get the current email, or a fixed literal when
     * it is blank. Third-party users get the current email, or the create-email signal when it is
     * blank. The last branch runs only when isLoginWithThirdParty is null.
     */
    fun checkExistingEmail(){
        if (isLoginWithThirdParty.value == false && !currentEmail.value.isNullOrBlank()) showUpdateEmail.value = currentEmail.value!!
        else if (isLoginWithThirdParty.value == false && currentEmail.value.isNullOrBlank()) showUpdateEmail.value ="mail@mail.com"
        else if (isLoginWithThirdParty.value == true && !currentEmail.value.isNullOrBlank()) showUpdateEmail.value = currentEmail.value!!
        else if (isLoginWithThirdParty.value == true && currentEmail.value.isNullOrBlank()) showCreateEmail.value = Unit
        else showError.value = "เกิดข้อผิดพลาดในการเชื่อมต่อกรุลองใหม่อีกครั้ง"
    }

    /**
     * A failed use-case result counts as invalid through successOr(false), so each call posts
     * exactly one of the two pattern events.
     */
    fun onEmailChange(email: String){
        viewModelScope.launch {
            val result = withContext(coroutineProvider.io()) {
                checkEmailValidateUseCase.execute(email).successOr(false)
            }
            if (result) showEmailPatternValid.value = Unit
            else showEmailPatternInvalid.value = Unit
        }
    }

    fun updateEmail(email: String, password:String? = null){
        viewModelScope.launch { showLoading.value = true
            try {
                withContext(coroutineProvider.io()) {
                    // successOrThrow turns a failed result into an exception, so the catch blocks
                    // below choose the event.
                    updateEmailUseCase(Pair(email,password)).successOrThrow()
                }
                when {
                    // Picks create or update success by whether the user had an email when the
                    // screen opened. currentEmail itself is left unchanged.
                    currentEmail.value.isNullOrBlank() -> showCreateEmailSuccess.value = email
                    else -> showUpdateEmailSuccess.value = email
                }
            }catch (e: EmailIsAlreadyUsedException) {
                showUpdateEmailAlreadyUseError.value = Unit
            }catch (e: InvalidPasswordException){
                showError.value = e.message
            }catch (e: NoInternetException){
                showDialogNoInternet.value = Unit
            }catch (e: Exception){
                showError.value = e.message
            }finally { showLoading.value = false }
        }
    }

    /**
     * Follows the same pattern as updateEmail but takes no input. Any exception outside the three
     * named types shows a generic resend dialog rather than its message.
     */
    fun onResendEmailVerify(){
        viewModelScope.launch { showLoading.value = true
            try {
                withContext(coroutineProvider.io()) {
                    resendEmailVerifyUseCase(Unit).successOrThrow()
                }
                showSentVerificationEmail.value = Unit
            }catch (e: EmailIsAlreadyUsedException) { showDialogResendEmailAlreadyUsedEvent.value = Unit }
            catch (e: EmailVerificationNotFound) { showDialogResendEmailVerificationNotFoundEvent.value = Unit }
            catch (e: NoInternetException) { showDialogNoInternet.value = Unit }
            catch (e: Exception) { showDialogResendEmailError.value = Unit }
            finally { showLoading.value = false }
        }
    }

    fun onPressBack(){
        onBackPressedEvent.value = Unit
    }
}
