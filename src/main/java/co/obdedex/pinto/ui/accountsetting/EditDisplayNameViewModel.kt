/*
 * Backs a screen that edits the user's display name, starting from the current name passed in.
 * Each text change goes through setTextCount to refresh the length counter, limit flag and
 * save-button state, while updateDisplayName sends the new name on the IO dispatcher and reports
 * the outcome through one-shot events.
 */
package co.obdedex.pinto.ui.accountsetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.exception.user.SomeWordsOfDisplayNameAlreadyReserveException
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.usecase.user.UpdateDisplayNameUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * displayName keeps the original value and is the baseline for every unchanged check below.
 */
class EditDisplayNameViewModel(
    val displayName: String,
    private val updateDisplayNameUseCase: UpdateDisplayNameUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    val displayNameEvent = MutableLiveData<String>()
    val isInvalidDisplayNameCount = MutableLiveData<Boolean>()
    val userNameLength = SingleLiveEvent<String>()
    val disableSaveButton = SingleLiveEvent<Boolean>()
    val showLoadingEvent = SingleLiveEvent<Unit>()
    val hideLoadingEvent = SingleLiveEvent<Unit>()
    val invalidSomeWordsOfDisplayName = SingleLiveEvent<Unit>()
    val updateDisplayNameSuccessEvent = SingleLiveEvent<Unit>()
    val showDialogExitWithOutSave = SingleLiveEvent<Boolean>()

    init {
        displayNameEvent.value = displayName
    }

    fun updateDisplayName(displayName: String) {
        showLoadingEvent.value = Unit
        viewModelScope.launch {
            try {
                // successOrThrow turns a failed result into an exception, so the catch blocks
                // below handle it.
                withContext(coroutineProvider.io()) {
                    updateDisplayNameUseCase(displayName).successOrThrow()
                }

                updateDisplayNameSuccessEvent.value = Unit
            } catch (withoutUuidException: SomeWordsOfDisplayNameAlreadyReserveException) {
                // The specific exceptions sit before the generic Exception handler, which would
                // otherwise absorb them.
                invalidSomeWordsOfDisplayName.value = Unit
            }  catch (noInternet: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                // Runs after success or any caught failure, so each showLoadingEvent is paired
                // with a hide.
                hideLoadingEvent.value = Unit
            }
        }
    }

    fun onBackWithOutSave(displayNameString: String) {
        showDialogExitWithOutSave.value = displayName != displayNameString
    }

    fun setTextCount(displayNameString: String) {
        // The limit is inclusive: 29 characters pass, while 30 mark the name invalid and disable
        // saving.
        isInvalidDisplayNameCount.value = displayNameString.length >= 30
        userNameLength.value = displayNameString.length.toString()
        // For example, blank text like "   " or text equal to the original name also keeps save
        // disabled.
        disableSaveButton.value = (
            displayNameString.length >= 30 ||
                displayNameString.isBlank() ||
                displayNameString == displayName
            )
    }
}
