/*
 * Drives the login screen: password and Facebook sign-in, password reset, field checks and
 * uploading the push token. Each network action raises a loading signal, runs its use case on the
 * IO dispatcher, then switches to the UI dispatcher to publish the outcome through one-shot live
 * events that the screen observes. A successful login records the user id in Crashlytics and
 * Analytics, logs a GA event and uploads the FCM token; a failed login clears those ids. Username
 * and password must be stored through setUsername and setPassword before
 * callServiceLoginWithEmail, which checks them and only then logs in.
 */
package co.obdedex.pinto.ui.login.viewmodel

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.obdedex.core.amplitude.register.AmplitudeTagRegisterEvent
import co.obdedex.core.appflyer.AppFlyerEventManager
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.Contextor
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.ga.GAEventManager
import co.obdedex.core.utils.Validate
import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.koin.SchedulerProvider
import co.obdedex.pinto.service.MyFireBaseMessagingService
import co.obdedex.pinto.usecase.login.CheckRegisteredFacebookByToken
import co.obdedex.pinto.usecase.login.ForgetPasswordUseCase
import co.obdedex.pinto.usecase.login.LoginWithFacebookUseCase
import co.obdedex.pinto.usecase.login.LoginWithPasswordUseCase
import co.obdedex.pinto.usecase.user.AddFcmTokenUseCase

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every use case and dispatcher arrives through the constructor, so the view model holds no
 * network or storage code of its own.
 */
class LoginViewModel(val corutineProvider: CorutineProvider,
                     val loginWithPasswordUseCase: LoginWithPasswordUseCase,
                     val loginWithFacebookUseCase: LoginWithFacebookUseCase,
                     val forgetPasswordUseCase: ForgetPasswordUseCase,
                     val checkRegisteredFacebookByToken: CheckRegisteredFacebookByToken,
                     val addFcmTokenUseCase: AddFcmTokenUseCase,
                     val scheduler: SchedulerProvider) : ViewModel() {

    //Common variable
    val forgetPasswordShowLoading = SingleLiveEvent<Unit>()
    val forgetPasswordGoneLoading = SingleLiveEvent<Unit>()
    /**
     * Void events carry no payload and are fired with call(); observers only react to the fact
     * that they fired.
     */
    val loginSuccess = SingleLiveEvent<Void>()
    val forgetPasswordSuccess = SingleLiveEvent<Void>()
    /**
     * Password and Facebook errors are sent here with postValue, which queues delivery to the main
     * thread instead of setting the value at once.
     */
    var showError: SingleLiveEvent<String> = SingleLiveEvent<String>()
    /**
     * Gets the raw server message only when it contains the invalid_username_password marker, so
     * the screen can treat a bad credential apart from other errors.
     */
    var showErrorInvalidUsernamePassword: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val handleError = SingleLiveEvent<String>()


    //Forgot Password
    var emailHandler = MutableLiveData<String>()

    //Login with password
    var usernameHandler: String? = null
    var passwordHandler: String? = null

    val usernameValidated = SingleLiveEvent<Boolean>()
    val passwordValidated = SingleLiveEvent<Boolean>()
    val emailValidated = SingleLiveEvent<Boolean>()
    /**
     * Set to true before the request starts and back to false before its result is published, for
     * both login paths.
     */
    val isShowListenerLoadingEvent = SingleLiveEvent<Boolean>()

    /**
     * Fired before loginSuccess when the token check says this Facebook account was not yet
     * registered, so the screen can treat the login as a first sign-up.
     */
    val checkFirstRegisteredWithFacebookResult = SingleLiveEvent<Unit>()

    //Show loading
    val showLoading = SingleLiveEvent<Void>()
    val goneLoading = SingleLiveEvent<Void>()

    //------------------Login------------------//
    fun loginWithPassword(username: String, password: String) {
        viewModelScope.launch {
            isShowListenerLoadingEvent.value = true
            withContext(corutineProvider.io()) {
                val result = loginWithPasswordUseCase.execute(username, password)
                withContext(corutineProvider.ui()) {
                    // Reset before the result is told: a success closes the dialog that observes
                    // this flag, so a reset after it would never reach the listener.
                    isShowListenerLoadingEvent.value = false
                    when (result) {
                        is CallbackResult.Success -> {
                            val userId = result.data.userId
                            trackGALoggedIn(userId, false)
                            updateFcmToken()
                            loginSuccess.call()
                        }
                        is CallbackResult.Error -> {
                            // The two error events are told apart only by a substring match on the
                            // message text.
                            if (result.message.contains("invalid_username_password")) {
                                showErrorInvalidUsernamePassword.value = (result.message)
                            } else {
                                showError.postValue((result.message))
                            }
                            // Removes any user id that an earlier successful login set, so later
                            // crash and analytics data is not tied to that user.
                            FirebaseCrashlytics.getInstance().setUserId("")
                            Firebase.analytics.setUserId(null)
                        }
                    }
                }
            }
        }
    }

    fun loginWithFacebook(token: String) {
        showLoading.call()
        viewModelScope.launch {
            isShowListenerLoadingEvent.value = true
            withContext(corutineProvider.io()) {
                // The check and the login run one after the other on the same IO context. Only an
                // explicit false fires the first-registration event; the login result is handled
                // either way.
                val checked = checkRegisteredFacebookByToken.execute(token)
                val result = loginWithFacebookUseCase.execute(token)
                withContext(corutineProvider.ui()) {
                    isShowListenerLoadingEvent.value = false
                    if (checked == false) {
                        checkFirstRegisteredWithFacebookResult.value = Unit
                    }
                    when (result) {
                        is CallbackResult.Success -> {
                            val userId = result.data.userId
                            trackGALoggedIn(userId, true)
                            updateFcmToken()
                            loginSuccess.call()
                            // goneLoading is fired on both branches, so the loading shown at the
                            // start of this method is always hidden.
                            goneLoading.call()
                        }
                        is CallbackResult.Error -> {
                            FirebaseCrashlytics.getInstance().setUserId("")
                            Firebase.analytics.setUserId(null)
                            showError.postValue(result.message)
                            goneLoading.call()
                        }
                    }
                }
            }
        }
    }

    private fun trackGALoggedIn(userId: String, isLoginWithFacebook: Boolean) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
        Firebase.analytics.setUserId(userId)
        GAEventManager.logLoggedInEvent(isLoginWithFacebook)
    }

    //------------------Forgot password------------------//
    fun forgetPassword(email: String) {
        // Shown at once, before the coroutine starts, so the user gets feedback while the request
        // is queued.
        forgetPasswordShowLoading.value = Unit
        emailHandler.value = email
        viewModelScope.launch {
            withContext(corutineProvider.io()) {
                val result = forgetPasswordUseCase.execute(email)
                withContext(corutineProvider.ui()) {
                    when (result) {
                        is CallbackResult.Success -> {
                            forgetPasswordSuccess.call()
                        }
                        is CallbackResult.Error -> {
                            showError.postValue(result.message)
                        }
                    }
                    // Runs after either branch, so the reset loading indicator is always
                    // dismissed.
                    forgetPasswordGoneLoading.call()
                }
            }
        }
    }

    fun getEmail(): String {
        // Returns an empty string when forgetPassword has not stored an email yet.
        return emailHandler.value ?: ""
    }

    //------------------Validate------------------//
    fun setUsername(username: String) {
        usernameHandler = username
    }

    fun setPassword(password: String) {
        passwordHandler = password
    }

    fun validateLogin(): Boolean {
        // Both flags are set separately, so the screen can mark each empty field at once.
        // isNullOrBlank treats a value made only of spaces as missing.
        usernameValidated.value = !usernameHandler.isNullOrBlank()
        passwordValidated.value = !passwordHandler.isNullOrBlank()
        return !usernameHandler.isNullOrBlank() && !passwordHandler.isNullOrBlank()
    }

    fun validateEmail(email: String) {
        emailValidated.value = Validate.validateEmail(email)
    }

    fun callServiceLoginWithEmail() {
        if (validateLogin()) {
            // Trimming happens after validation. Since blank values were already rejected, "  bob
            // " becomes "bob" and can never become empty here.
            val username = usernameHandler?.trim() ?: ""
            val password = passwordHandler?.trim() ?: ""
            loginWithPassword(username, password)
        }
    }

    fun tagRegisterSuccessEvent(context: Context) {
        // The registration tag is always "facebook", so this call is only meant for sign-ups
        // through Facebook.
        val methodFacebook = "facebook"
        AmplitudeTagRegisterEvent.setRegisterTag(methodFacebook)
        AppFlyerEventManager.completedRegister(context)
    }

    //------------------Notification------------------//
    private fun updateFcmToken() {
        // The upload is skipped when no access token is stored, because the token is tied to a
        // logged-in account.
        if (AccessToken.accessToken.isNotBlank()) {
            MyFireBaseMessagingService.getToken(object : MyFireBaseMessagingService.GetTokenCompletedListener {
                override fun onCompleted(token: String) {
                    // Launched in viewModelScope, so the upload is cancelled if the view model is
                    // cleared before the token callback's work ends.
                    viewModelScope.launch {
                        try {
                            withContext(corutineProvider.io()) {
                                val result = addFcmTokenUseCase(token)
                                // Any exception from the IO block, including one thrown by
                                // successOrThrow on a failed result, is caught below and shown as
                                // a short toast with its message.
                                successOrThrow(result)
                            }
                            Log.d("success","success")
                        } catch (e: Exception) {
                            Toast.makeText(Contextor.context, e.message, Toast.LENGTH_SHORT).show()
                        }
                    }

                }
            })
        }
    }

}
