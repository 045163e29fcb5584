/*
 * Lets callers ask three separate lists to jump to the top: each method launches a coroutine that
 * emits Unit on its own shared flow, and screens collecting the matching public flow react to it.
 */
package co.obdedex.pinto.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MainListenerViewModel : ViewModel() {
    /**
     * Created with no replay and no buffer, so a request emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    private val _scrollToTopFlow = MutableSharedFlow<Unit>()
    val scrollToTopFlow: SharedFlow<Unit> = _scrollToTopFlow.asSharedFlow()

    private val _wishlistScrollToTopFlow = MutableSharedFlow<Unit>()
    val wishlistScrollToTopFlow: SharedFlow<Unit> = _wishlistScrollToTopFlow.asSharedFlow()

    private val _libraryScrollToTopFlow = MutableSharedFlow<Unit>()
    val libraryScrollToTopFlow: SharedFlow<Unit> = _libraryScrollToTopFlow.asSharedFlow()

    fun scrollToTop() {
        viewModelScope.launch {
            _scrollToTopFlow.emit(Unit)
        }
    }

    fun wishListScrollToTop() {
        viewModelScope.launch {
            _wishlistScrollToTopFlow.emit(Unit)
        }
    }

    fun libraryScrollToTop() {
        viewModelScope.launch {
            _libraryScrollToTopFlow.emit(Unit)
        }
    }
}
