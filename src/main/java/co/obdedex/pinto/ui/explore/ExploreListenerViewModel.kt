/*
 * Relays explore-screen UI events through LiveData: refresh requests, stop-refresh signals, filter
 * changes and the pull-to-refresh toggle. Scroll-to-top tab positions go through a SharedFlow
 * instead. The LiveData values are assigned directly, so callers must be on the main thread.
 */
package co.obdedex.pinto.ui.explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.base.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ExploreListenerViewModel : BaseViewModel() {
    val pullToRefreshEvent = MutableLiveData<Unit>()

    val stopPullToRefreshEvent = MutableLiveData<Unit>()

    val setMainFilterToExploreTabEvent = MutableLiveData<SearchEbookFilter>()

    val enablePullToRefresh = MutableLiveData<Boolean>()

    val itemIndexToLoadmore: Int = 2

    val scrollToTopFlow: SharedFlow<Int> get() = _scrollToTopFlow
    private val _scrollToTopFlow = MutableSharedFlow<Int>()

    init {
        // Pull-to-refresh starts enabled before any position is reported.
        enablePullToRefresh.value = true
    }

    fun onPullToRefresh() {
        // LiveData notifies observers on every assignment, so repeating Unit still fires each
        // time.
        pullToRefreshEvent.value = Unit
    }

    fun onStopRefresh() {
        stopPullToRefreshEvent.value = Unit
    }

    fun setMainFilterToExploreTab(filter: SearchEbookFilter) {
        setMainFilterToExploreTabEvent.value = filter
    }

    fun checkIsEnablePullToRefresh(isFirstItem: Boolean) {
        // Passing false disables pull-to-refresh until a later call passes true.
        enablePullToRefresh.value = isFirstItem
    }

    fun scrollToTop(tabPosition: Int) {
        viewModelScope.launch {
            // With no replay or buffer, a position emitted while nothing collects is dropped.
            _scrollToTopFlow.emit(tabPosition)
        }
    }

}
