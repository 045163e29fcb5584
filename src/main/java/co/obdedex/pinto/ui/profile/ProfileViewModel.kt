/*
 * Backs the profile screen: it loads the signed-in user, reloads it when the login state changes,
 * uploads a new profile image, turns uCrop results into events, logs out and sends navigation
 * requests, all through one-shot SingleLiveEvent fields the UI observes. Use cases run on the IO
 * dispatcher from corutineProvider, and their results or errors are posted back to these events.
 * The last value of initProfileLogin is shared state: the login observer uses it as a "profile
 * loaded" flag, and profile navigation sends it on. So getCurrentUser must succeed once before
 * either of them acts on a user.
 */
package co.obdedex.pinto.ui.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import co.obdedex.pinto.usecase.user.LogoutUseCase
import co.obdedex.pinto.usecase.user.UpdateProfileImageUseCase
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class ProfileViewModel(
    private val corutineProvider: CorutineProvider,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val updateProfileImageUseCase: UpdateProfileImageUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase
) : BaseViewModel() {
//region live data
    val initProfileLogin = SingleLiveEvent<UserModel>()
    val initProfileNonLogin = SingleLiveEvent<Void>()
    val navigateToUserProfile = SingleLiveEvent<UserModel>()
    //region navigate to event
    val navigateToAboutEvent = SingleLiveEvent<Unit>()
    val navigateToPrivacyPolicyEvent = SingleLiveEvent<Unit>()
    val navigateToTermAndConditionEvent = SingleLiveEvent<Unit>()
    val navigateToFAQEvent = SingleLiveEvent<Unit>()
    val navigateToContactUsEvent = SingleLiveEvent<Unit>()
    val navigateToLoginWithQrEvent = SingleLiveEvent<Unit>()
    //endregion

    val showDialogNoInternet = SingleLiveEvent<Unit>()

    //region crop image
    val onCropErrorEvent = SingleLiveEvent<String>()
    val onCropSuccessEvent = SingleLiveEvent<Uri>()
    val cropImageResultErrorEvent = SingleLiveEvent<Unit>()
    //endregion
    val logoutSuccessEvent = SingleLiveEvent<Unit>()
//endregion

//region init
init {
    observeLoggedIn()
}
//endregion

//region get data
    // reload the current user on login state changes, once a profile has been loaded
    private fun observeLoggedIn() {
        viewModelScope.launch {
            // getCurrentUser starts its own coroutine on viewModelScope, so each collected item
            // returns at once and collectLatest has nothing left running to cancel.
            observeLoggedInUseCase(Unit,corutineProvider.io()).collectLatest {
                // Items that arrive before any profile has loaded are dropped, so a null here
                // means no reload.
                if(initProfileLogin.value != null){
                    getCurrentUser()
                }
            }
        }
    }

    fun getCurrentUser(){
        viewModelScope.launch {
            withContext(corutineProvider.io()){
                val result = getCurrentUserUseCase.execute()
                // Success fills the profile and Error shows its message; any other result leaves
                // both events untouched.
                withContext(corutineProvider.ui()){
                    if(result is CallbackResult.Success)
                        initProfileLogin.postValue(result.data)
                    else if(result is CallbackResult.Error){
                        showError.postValue(result.message)
                    }
                }
            }
        }
    }
//endregion

//region update profile image
    fun callUpdateProfileImage(profileImageBase64: String){
        viewModelScope.launch {
            try {
                withContext(corutineProvider.io()){
                    val result = updateProfileImageUseCase(profileImageBase64)
                    // Throws on a failed result and jumps to the catch blocks below, so the
                    // profile is reloaded only after the image upload succeeds.
                    result.successOrThrow()
                    getCurrentUser()
                }
            } catch (e: NoInternetException) {
                showDialogNoInternet.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            }
        }

    }
//endregion

//region crop Image
    fun onCropError(result: Intent){
        // Reads the crop error stored in the result Intent; null means uCrop gave no error detail.
        val error = UCrop.getError(result)
        if (error != null){
            onCropErrorEvent.value = error.message
        } else{
            // With no error detail there is no message to show, so the generic crop-result error
            // event fires instead.
            cropImageResultErrorEvent.value = Unit
        }
    }

    fun onCropSuccess(result: Intent) {
        // A null output Uri is treated like a failed crop, even though the crop reported success.
        val resultUri = UCrop.getOutput(result)
        if(resultUri != null){
            onCropSuccessEvent.value = resultUri
        }else {
            cropImageResultErrorEvent.value = Unit
        }
    }
//endregion

    fun initLogout(context: Context) {
        viewModelScope.launch {
            try {
                val task = logoutUseCase.invoke(context)
                // Throws if logout failed, which skips clearing the analytics ids and the success
                // event and shows the message instead.
                task.successOrThrow()
                // clear the crash report user id after logout
                FirebaseCrashlytics.getInstance().setUserId("")
                // set user id null in firebase analytics
                Firebase.analytics.setUserId(null)
                logoutSuccessEvent.value = Unit
            }catch (e: Exception){
                showError.value = e.message
            }
        }
    }

//region navigation
    fun onNavigateToUserProfile() {
        // Forwards the cached user as is, so the event carries null if no profile has loaded yet.
        navigateToUserProfile.value = initProfileLogin.value
    }

    fun onNavigateToAboutPinto() {
        navigateToAboutEvent.value = Unit
    }
    fun onNavigateToPrivacyPolicy() {
        navigateToPrivacyPolicyEvent.value = Unit
    }
    fun onNavigateToTermAndCondition() {
        navigateToTermAndConditionEvent.value = Unit
    }
    fun onNavigateToFAQ() {
        navigateToFAQEvent.value = Unit
    }
    fun onNavigateToContactUs() {
        navigateToContactUsEvent.value = Unit
    }

    fun onNavigateToLoginWithQr() {
        navigateToLoginWithQrEvent.value = Unit
    }
//endregion
}
