/*
 * Holds the state behind a profile-editing screen: a cached current user, a stored back-navigation
 * target and one-shot events for back presses and screen changes. The user is fetched through the
 * use case on the IO dispatcher, and the result is applied on the UI dispatcher, either into
 * userProfile or as an error. Navigation requests wait for that fetch to finish before the target
 * name is emitted.
 */
package co.obdedex.pinto.ui.accountsetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainEditUserProfileViewModel(
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val corutineProvider: CorutineProvider
) : BaseViewModel() {
    val onBackPressed = SingleLiveEvent<Unit>()
    val navigateToFragmentEvent = SingleLiveEvent<String>()
    val backFragment = SingleLiveEvent<String>()
    val userProfile = MutableLiveData<UserModel>()
    fun onClickedBackPressed() {
        onBackPressed.value = Unit
    }

    /**
     * Every navigation first reloads the user and navigates once the reload has landed, so the
     * target screen sees data fetched after any edit made before navigating.
     */
    fun navigateToFragment(fragment: String) {
        viewModelScope.launch {
            refreshUserProfile().join()
            navigateToFragmentEvent.value = fragment
        }
    }

    fun setBackFragment(fragment: String) {
        backFragment.value = fragment
    }


    /**
     * Reads the last value given to setBackFragment straight from the event instead of observing
     * it.
     */
    fun getBackFragment() = backFragment.value

    fun getUserProfile(): UserModel {
        // Before any successful refresh, and after a failed one that follows no success, this
        // returns a default-constructed UserModel, so callers never get null.
        return userProfile.value ?: UserModel()
    }

    /**
     * The Job is returned so navigateToFragment can join it, and it completes only after the
     * success or error branch has run.
     */
    fun refreshUserProfile(): Job {
        return viewModelScope.launch {
            withContext(corutineProvider.io()) {
                val result = getCurrentUserUseCase.execute()
                // Switches back to the UI dispatcher because LiveData's value setter must run on
                // the main thread.
                withContext(corutineProvider.ui()) {
                    when (result) {
                        is CallbackResult.Success -> {
                            userProfile.value = result.data
                        }

                        is CallbackResult.Error -> {
                            // On error userProfile keeps its previous value.
                            showError.postValue(result.message)
                        }
                    }
                }
            }

        }
    }
}
