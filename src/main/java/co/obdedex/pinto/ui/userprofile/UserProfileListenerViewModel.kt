/*
 * Holds pull-to-refresh state for the profile screen. onPullToRefresh posts a Unit event that
 * observers can collect as a Flow, and checkIsEnablePullToRefresh records whether the first item
 * is showing.
 */
package co.obdedex.pinto.ui.userprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import co.obdedex.pinto.base.BaseViewModel

import kotlinx.coroutines.flow.Flow

class UserProfileListenerViewModel : BaseViewModel() {

    val pullToRefreshEvent = MutableLiveData<Unit>()

    fun onPullToRefresh() {
        // Setting value directly must happen on the main thread.
        pullToRefreshEvent.value = Unit
    }

    val onEventPullToRefreshEvent: Flow<Unit>
        get() = pullToRefreshEvent.asFlow()

    val enablePullToRefresh = MutableLiveData<Boolean>()

    fun checkIsEnablePullToRefresh(isFirstItem: Boolean) {
        enablePullToRefresh.value = isFirstItem
    }
}
