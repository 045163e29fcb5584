/*
 * Shared ViewModel that passes two home-screen events through LiveData: a scroll-to-top request
 * carrying a slug, and a refresh request.
 */
package co.obdedex.pinto.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeListenerViewModel : ViewModel() {

    private val _scrollToFirstPositionEvent: MutableLiveData<String> = MutableLiveData()
    val scrollToFirstPositionEvent: MutableLiveData<String>
        get() = _scrollToFirstPositionEvent

    private val _refreshHomePageEvent: MutableLiveData<Unit> = MutableLiveData()
    val refreshHomePageEvent: MutableLiveData<Unit>
        get() = _refreshHomePageEvent

    fun onScrollToFirstPosition(slug: String) {
        // Assigning value requires the main thread, and observers that attach later still receive
        // this last slug.
        _scrollToFirstPositionEvent.value = slug
    }

    fun onRefreshHomePage() {
        _refreshHomePageEvent.value = Unit
    }
}
