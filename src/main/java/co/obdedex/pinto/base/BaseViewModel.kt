package co.obdedex.pinto.base

import androidx.lifecycle.ViewModel
import co.obdedex.core.extension.SingleLiveEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Base of the screen view models: the events every screen observes (errors, no internet, loading),
 * as LiveData for the view screens and as flows for the Compose screens.
 */
open class BaseViewModel : ViewModel() {
    val showError = SingleLiveEvent<String>()
    /**
     * No replay and no buffer: emit suspends until every collector has the value, and a value
     * emitted while nothing collects is dropped.
     */
    val showErrorForCompose = MutableSharedFlow<String>()
    val showDialogNoInternetEvent = SingleLiveEvent<Unit>()
    val showDialogNoInternetForCompose = MutableSharedFlow<Unit>()
    val showDialogLoading = SingleLiveEvent<Unit>()
    val hideDialogLoading = SingleLiveEvent<Unit>()
    val showDialogLoadingForCompose = MutableSharedFlow<Unit>()
    val hideDialogLoadingForCompose = MutableSharedFlow<Unit>()
    val show404Error = SingleLiveEvent<Unit>()
    val show500Error = SingleLiveEvent<Unit>()
}
