/*
 * Loads one home feed by its id as soon as the view model is created and exposes it as LiveData.
 * It then turns the user's clicks into one-shot navigation and dialog events for the screen to
 * observe. Item clicks go through a first-match check of which target is set, and main banner
 * clicks also send an analytics tag. "See more" clicks route by the section's target instead.
 * Purchase clicks pick a dialog based on whether an access token exists and whether the ebook is
 * free.
 */
package co.obdedex.pinto.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.obdedex.core.amplitude.home.AmplitudeTagHomeFeed
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.database.database.AccessToken
import co.obdedex.network.exception.NoInternetException
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.explore.model.UiExploreFilter
import co.obdedex.pinto.ui.home.model.UiFeedItemFeed
import co.obdedex.pinto.ui.home.model.UiFeedItemLink
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.home.model.UiFeedItemUser
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.usecase.home.GetFeedUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * feedId both selects which feed is loaded and is compared against scroll requests, so each
 * instance serves a single feed.
 */
class HomeViewModel(
    val feedId: String,
    private val feedUseCase: GetFeedUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    /**
     * Left unchanged when loading fails; failures are reported through the inherited error and
     * no-internet events instead.
     */
    val uiHomeFeed = MutableLiveData<List<UiHomeFeed>>()

    val showLoading = SingleLiveEvent<Boolean>()
    /**
     * Holds the ebook id and the id of the section it was clicked in; either becomes an empty
     * string when missing.
     */
    val navigateToEbookDetailEvent = SingleLiveEvent<Pair<String, String>>()
    val navigateToSearchEvent = SingleLiveEvent<UiFeedItemSearchLink>()
    val navigateToUserEvent = SingleLiveEvent<UiFeedItemUser>()
    val navigateToLinkEvent = SingleLiveEvent<UiFeedItemLink>()
    val navigateToFeedEvent = SingleLiveEvent<UiFeedItemFeed>()
    /**
     * Holds the category id (empty when missing), a filter built from the target's explore fields,
     * and the explore type's raw value, which may be null.
     */
    val navigateToExploreEvent = SingleLiveEvent<Triple<String, UiExploreFilter, String?>>()
    val navigateToLibraryEvent = SingleLiveEvent<Unit>()
    val scrollToFirstPosition = SingleLiveEvent<Unit>()

    val showDialogSuccessToPurchase = SingleLiveEvent<Unit>()
    val showDialogAddToLibrary = SingleLiveEvent<Unit>()
    /**
     * Carries the item the user tried to purchase while no access token was present.
     */
    val showLoginDialogEvent = SingleLiveEvent<UiHomeFeedItem>()

    val showDialogSuccessAddedToLibrary = SingleLiveEvent<Unit>()

    init {
        // Loading starts at construction; initFeedData can be called again later to reload the
        // same feed.
        initFeedData()
    }

    fun initFeedData() {
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            showLoading.value = true
            try {
                // The use case runs on the provider's io dispatcher, and the result is assigned
                // back on the launching context; successOrThrow turns a failed result into an
                // exception caught below.
                uiHomeFeed.value = withContext(coroutineProvider.io()) {
                    feedUseCase.invoke(GetFeedUseCase.Params(feedId, false)).successOrThrow()
                }
            } catch (e: NoInternetException) {
                // This catch must stay before the general Exception catch, or offline failures
                // would show the generic error instead of the no-internet dialog.
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.setValueIfNew(e.message)
            } finally {
                // Runs on success, failure and cancellation alike, so the loading indicator is
                // always cleared.
                showLoading.value = false
            }
        }
    }

    fun onClickedMainBannerItem(uiHomeFeed: UiHomeFeed?, item: UiHomeFeedItem, position: Int) {
        // This is the only handler that passes isMainBanner as true, so only main banner clicks
        // are tagged.
        checkNavigateItemClicked(uiHomeFeed, item, position, true)
    }

    fun onClickedBookCoverSeeMore(item: UiHomeFeed) {
        checkNavigateSeeMoreClicked(item)
    }

    fun onClickedBookCoverItem(uiHomeFeed: UiHomeFeed?, item: UiHomeFeedItem, position: Int) {
        checkNavigateItemClicked(uiHomeFeed, item, position, false)
    }

    fun onClickedTagCloudItem(item: UiHomeFeedItem, position: Int) {
        // Tag cloud items belong to no section, so an ebook opened from here carries an empty
        // section id.
        checkNavigateItemClicked(null, item, position, false)
    }

    fun onClickedRankingSeeMore(item: UiHomeFeed) {
        checkNavigateSeeMoreClicked(item)
    }

    fun onClickedRankingItem(uiHomeFeed: UiHomeFeed?, item: UiHomeFeedItem, position: Int) {
        checkNavigateItemClicked(uiHomeFeed, item, position, false)
    }

    fun onClickedBookBannerSeeMore(item: UiHomeFeed) {
        checkNavigateSeeMoreClicked(item)
    }

    fun onClickedBookBannerItem(uiHomeFeed: UiHomeFeed?, item: UiHomeFeedItem, position: Int) {
        checkNavigateItemClicked(uiHomeFeed, item, position, false)
    }

    private fun checkNavigateItemClicked(
        uiHomeFeed: UiHomeFeed?,
        item: UiHomeFeedItem,
        position: Int,
        isMainBanner: Boolean
    ) {

        // The first non-null target wins, so an item with both onEbook and onFeed opens the ebook.
        // An item with no target produces no event.
        when {
            item.onEbook != null -> {
                // Check Tag.
                if (isMainBanner) {
                    tagOnClickBanner("ebook", item.onEbook?.id, position, uiHomeFeed?.id)
                }

                navigateToEbookDetailEvent.value = Pair(item.onEbook?.id ?: "", uiHomeFeed?.id ?: "")
            }
            item.onFeed != null -> {
                // Check Tag.
                if (isMainBanner) {
                    tagOnClickBanner("feed", item.onFeed?.slug, position, uiHomeFeed?.id)
                }

                navigateToFeedEvent.value = item.onFeed ?: UiFeedItemFeed()
            }
            item.onSearchLink != null -> {
                // Check Tag.
                if (isMainBanner) {
                    tagOnClickBanner("search link", item.onSearchLink?.searchText, position, uiHomeFeed?.id)
                }

                navigateToSearchEvent.value = item.onSearchLink ?: UiFeedItemSearchLink()
            }
            item.onLink != null -> {
                // Check Tag.
                if (isMainBanner) {
                    tagOnClickBanner("link", item.onLink?.url, position, uiHomeFeed?.id)
                }

                navigateToLinkEvent.value = item.onLink ?: UiFeedItemLink()
            }
            item.onUser != null -> {
                // Check Tag.
                if (isMainBanner) {
                    tagOnClickBanner("user", item.onUser?.id, position, uiHomeFeed?.id)
                }

                navigateToUserEvent.value = item.onUser ?: UiFeedItemUser()
            }
        }
    }

    private fun checkNavigateSeeMoreClicked(item: UiHomeFeed) {
        // Uses the same first-match order, with onExplore checked before onSearchLink; a null
        // target produces no event.
        when {
            item.target?.onFeed != null -> navigateToFeedEvent.value = item.target?.onFeed ?: UiFeedItemFeed()
            item.target?.onLink != null -> navigateToLinkEvent.value = item.target?.onLink ?: UiFeedItemLink()
            item.target?.onUser != null -> navigateToUserEvent.value = item.target?.onUser ?: UiFeedItemUser()
            item.target?.onExplore != null -> {
                val filter = UiExploreFilter(
                    item.target?.onExplore?.anyPriceTypes,
                    item.target?.onExplore?.anyTypes,
                    item.target?.onExplore?.gteRating,
                    item.target?.onExplore?.anyFileTypes
                )
                navigateToExploreEvent.value = Triple(
                    item.target?.onExplore?.categoryId ?: "",
                    filter,
                    item.target?.onExplore?.exploreType?.rawValue
                )
            }
            item.target?.onSearchLink != null -> navigateToSearchEvent.value = item.target?.onSearchLink ?: UiFeedItemSearchLink()
        }
    }

    private fun tagOnClickBanner(type: String, value: String?, position: Int, id: String?) {
        // Position is sent one-based as text, so a click at position 0 is tagged as "1".
        AmplitudeTagHomeFeed.onClickBanner(
            feedId,
            type,
            value,
            (position + 1).toString(),
            id
        )
    }

    fun onScrollToFirstPosition(slug: String) {
        // Every feed's view model may receive this request; only the one whose feedId equals the
        // slug scrolls.
        if (slug == feedId) {
            scrollToFirstPosition.value = Unit
        }
    }

    fun onClickPurchase(item: UiHomeFeedItem) {
        // Without a token, the login dialog is shown. With a token, a free ebook shows the success
        // dialog, and anything else shows the add-to-library dialog, including an item with no
        // ebook.
        if (AccessToken.checkAccessToken()) {
            when (item.onEbook?.isFree ?: false) {
                true -> showDialogSuccessToPurchase.value = Unit
                false -> showDialogAddToLibrary.value = Unit
            }
        } else {
            showLoginDialogEvent.value = item
        }
    }

    fun onClickConfirmToAddBookToLibrary() {
        // Only raises the dialog event; this method makes no library change itself.
        showDialogSuccessAddedToLibrary.value = Unit
    }

    fun onClickNavigateToLibrary() {
        navigateToLibraryEvent.value = Unit
    }
}
