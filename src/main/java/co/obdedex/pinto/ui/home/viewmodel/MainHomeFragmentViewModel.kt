/*
 * Holds the state of a home screen with feed tabs. On creation it loads the tab options off the
 * main thread, publishes them, and marks tab 0 as selected. Tab taps and feed requests become
 * events that the screen observes, such as scrolling a tab's feed to its top or opening a feed
 * that no tab matches. Network state is supplied by the delegated implementation.
 */
package co.obdedex.pinto.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.home.model.FeedTabOptionsModel
import co.obdedex.pinto.ui.home.model.UiFeedItemFeed
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.usecase.home.GetFeedTabOptionsUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainHomeFragmentViewModel(
    private val getFeedTabOptionsUseCase: GetFeedTabOptionsUseCase,
    private val networkStateDelegateImpl: NetworkStateDelegateImpl,
    private val coroutinesProvider: CorutineProvider,
) : BaseViewModel() ,NetworkStateDelegate by networkStateDelegateImpl {

    /**
     * Stays empty until loading succeeds, so a tap before then only records the position.
     */
    private val currentTabPositionSelected = MutableLiveData<Int>()

    val showDialogNoInternet = SingleLiveEvent<Unit>()
    val showTabLoadingEvent = SingleLiveEvent<Boolean>()
    val scrollToFirstPositionEvent = SingleLiveEvent<String>()
    val tabs = MutableLiveData<FeedTabOptionsModel>()
    val refreshHomePageEvent = SingleLiveEvent<Unit>()
    val navigateToLibraryEvent = SingleLiveEvent<Unit>()
    val scrollToTab = SingleLiveEvent<Int>()
    val openNewFeed = SingleLiveEvent<UiFeedItemFeed>()

    init {
        initialData()
    }

    fun initialData() {
        viewModelScope.launch {
            showTabLoadingEvent.value = true
            try {
                // The use case runs on the provider's io context, and successOrThrow sends a
                // failed result to the catch block.
                val result = withContext(coroutinesProvider.io()) {
                    getFeedTabOptionsUseCase(Unit)
                }
                val resultValue = result.successOrThrow()
                tabs.setValueIfNew(resultValue)
                currentTabPositionSelected.value = 0
            } catch (ex: Exception) {
                showError.value = ex.message
                showTabLoadingEvent.value = true
            } finally {
                // Runs after success and failure alike, so the loading indicator always ends
                // hidden.
                showTabLoadingEvent.value = false
            }

        }
    }

    /**
     * Tapping the tab that is already selected asks for that tab's feed to scroll to its top. If
     * the tab list or slug is missing, the event carries "".
     */
    fun onTabSelected(position: Int) {
        currentTabPositionSelected.value?.let {
            if (it == position) {
                scrollToFirstPositionEvent.value = tabs.value?.feedTabOptions?.get(position)?.slug
                        ?: ""
            }
        }

        currentTabPositionSelected.value = position
    }

    fun scrollFeedOrOpenActivity(feed: UiFeedItemFeed) {
        // With tab slugs [a, b, c] and a feed slug of b, the index is 1, so tab 1 is shown and b
        // scrolls to its top. An unknown slug gives -1, which is filtered out, so the feed opens
        // as new. The feed also opens as new when no tabs are loaded.
        tabs.value?.feedTabOptions?.indexOfFirst { it.slug == feed.slug }?.takeIf { it >= 0 }?.let {
            scrollToTab.value = it
            scrollToFirstPositionEvent.value = feed.slug ?: ""
        } ?: run {
            openNewFeed.value = feed
        }
    }

    fun onNavigateToLibrary() {
        navigateToLibraryEvent.value = Unit
    }
}
