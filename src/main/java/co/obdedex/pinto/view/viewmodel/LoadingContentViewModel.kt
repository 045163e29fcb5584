/*
 * Raises two dismissal signals: onDismiss fires at once, onDismissFinish fires after 500 ms, and
 * NetworkStateDelegate calls are forwarded to the injected implementation.
 */
package co.obdedex.pinto.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingContentViewModel(
    private val networkStateDelegateImpl: NetworkStateDelegateImpl
) : BaseViewModel(), NetworkStateDelegate by networkStateDelegateImpl {

    val onDismissFinishEvent = SingleLiveEvent<Unit>()
    val onDismissEvent = SingleLiveEvent<Unit>()

    fun onDismissFinish() {
        // This runs in viewModelScope, so the delayed event is dropped if the view model is
        // cleared within 500 ms.
        viewModelScope.launch {
            delay(500)
            onDismissFinishEvent.value = Unit
        }
    }

    fun onDismiss() {
        onDismissEvent.value = Unit
    }
}
