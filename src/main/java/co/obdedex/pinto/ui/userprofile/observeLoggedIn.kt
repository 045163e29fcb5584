/*
 * Emits Unit on onObserveLoggedInEvent once headerLoadingStateEvent holds a value, and returns
 * early while it is null.
 */
package co.obdedex.pinto.ui.userprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.obdedex.pinto.ui.review.adapter.LoadMoreState

suspend fun suspendObserveLoggedIn(
    headerLoadingStateEvent: LiveData<LoadMoreState>,
    onObserveLoggedInEvent: MutableLiveData<Unit>,
) {
    if(headerLoadingStateEvent.value == null) return
    // Setting LiveData.value must happen on the main thread.
    onObserveLoggedInEvent.value = Unit
}
