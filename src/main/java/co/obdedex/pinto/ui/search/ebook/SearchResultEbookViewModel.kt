/*
 * Drives an ebook search results screen: it builds a starting filter from an optional search link,
 * then fetches the first page of results together with tag suggestions. Further pages are fetched
 * by cursor. Every request reads the single mutable searchEbookFilterSelected, so setters must
 * change it before getSearchEbook runs, and getSearchEbook resets the cursor and replaces the
 * result state. Screens observe LiveData states and one-shot events, and purchase events patch
 * results that are already loaded.
 */
package co.obdedex.pinto.ui.search.ebook

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.Contextor
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.EbookSearchField
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.search.model.mapper.SearchResultContentState
import co.obdedex.pinto.ui.search.model.mapper.SearchTagSuggestionState
import co.obdedex.pinto.ui.search.model.mapper.SearchTagSuggestionToTagSuggestionItemMapper
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import co.obdedex.pinto.usecase.search.GetSearchEbookUseCase
import co.obdedex.pinto.usecase.search.GetSearchTagSuggestionUseCase
import core.R
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import co.obdedex.pinto.ui.search.model.EbookSearchField as UiEbookSearchField

/**
 * The keyword is fixed for the whole lifetime of the view model. Only the filter changes between
 * searches.
 */
class SearchResultEbookViewModel(
    private val keyword: String,
    private val paramSearchLink: UiFeedItemSearchLink? = null,
    private val getSearchEbookUseCase: GetSearchEbookUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
    private val getSearchTagSuggestionUseCase: GetSearchTagSuggestionUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    /**
     * These events send the current filter instance to the dialogs, so each dialog opens with the
     * active selection.
     */
    val openDialogFilterSelected = SingleLiveEvent<SearchEbookFilter?>()
    val openDialogSortBySelected = SingleLiveEvent<SearchEbookFilter>()
    val showFilerRatingDialog = SingleLiveEvent<SearchEbookFilter?>()

    /**
     * This is Loading while pageInfo reports another page and Idle otherwise. It is set after
     * every search and every page load.
     */
    val showLoadMore = SingleLiveEvent<LoadMoreState>()
    val isScrollToFirstPositionEvent = SingleLiveEvent<Boolean>()
    val navigateToEbookDetailEvent = SingleLiveEvent<String>()

    val searchTypeName = MutableLiveData<String>()

    val isHideLabelPriceOnlyWeb = MutableLiveData<Boolean>()
    val searchTagSuggestionState = MutableLiveData<SearchTagSuggestionState>()

    val searchEbookResult = MutableLiveData<SearchResultContentState>()
    /**
     * The one filter shared by all searches and page loads. Its afterCursor field chooses the
     * page, so it is rewritten before each request.
     */
    private var searchEbookFilterSelected = SearchEbookFilter()
    /**
     * Starts from a default value and is replaced only after a successful response. A failed
     * request leaves the previous paging state in place.
     */
    private var pageInfo: PageInfoModel = PageInfoModel()
    /**
     * The list behind the current Success state. Page loads append to it, and a purchase replaces
     * it with a patched copy.
     */
    private var previousData: MutableList<EbookModel> = arrayListOf()

    val startLoadMoreAtItem = 2

    /**
     * Builds the starting filter, starts the first search, sets the type label and begins watching
     * purchases.
     */
    init {
        viewModelScope.launch {
            val startTime = System.currentTimeMillis()
            isHideLabelPriceOnlyWeb.value = RemoteConfig.getIsTogglePriceDisplay()
            paramSearchLink?.let {
                searchEbookFilterSelected = SearchEbookFilter(
                    anyPriceTypes = it.anyPriceTypes?.filterNotNull(),
                    anyTypes = it.anyTypes?.filterNotNull(),
                    categoryId = if (it.categoryId == "0" || it.categoryId == null) {
                        null
                    } else {
                        it.categoryId.toString()
                    },
                    field_ = if (EbookSearchField.safeValueOf(
                            it.searchField?.name.toString()
                        ) == EbookSearchField.UNKNOWN__
                    ) {
                        null
                    } else {
                        EbookSearchField.safeValueOf(it.searchField?.name.toString())
                    },
                    gteRating = it.gteRating?.toDouble(),
                    sortBy = it.sortBy,
                    sortType = it.sortType
                )

            } ?: run {
                // init get search result without search param
                searchEbookFilterSelected =
                    SearchEbookFilter(
                        anyPriceTypes = null,
                        anyTypes = null,
                        gteRating = null,
                        sortBy = SearchEbooksSortBy.Relevant
                    )
            }
            // getSearchEbook launches its own coroutine and returns at once, so the next two calls
            // do not wait for results.
            getSearchEbook()
            setSearchTypeName()
            observePurchased()
            // This timing covers only the setup and launch steps, not the network calls.
            Log.e("search test ebook time", (System.currentTimeMillis() - startTime).toString())
        }
    }

    private fun setSearchTypeName() {
        // The label follows the link's search field, and any other case, including no link, uses
        // the total label. The label is null when no context is available.
        searchTypeName.value = when (paramSearchLink?.searchField) {
            UiEbookSearchField.AuthorOrTranslator -> Contextor.context?.getString(R.string.author_label)
            UiEbookSearchField.Tag -> Contextor.context?.getString(R.string.tag_type_label)
            UiEbookSearchField.Title -> Contextor.context?.getString(R.string.ebook_title_label)
            else -> Contextor.context?.getString(R.string.total_label)
        }
    }

    /**
     * Each purchase emission marks the matching ebook as purchased and added to library. This
     * happens only while results are in the Success state. previousData is replaced so later pages
     * append to the patched list.
     */
    private fun observePurchased() {
        viewModelScope.launch {
            observePurchaseSuccessUseCase(Unit, coroutineProvider.io()).collectLatest {
                if (searchEbookResult.value is SearchResultContentState.Success) {
                    previousData =
                        (searchEbookResult.value as SearchResultContentState.Success).data.map { ebook ->
                            if (ebook.id == it.successOr("")) {
                                ebook.copy(purchased = true, addedToLibrary = true)
                            } else {
                                ebook
                            }
                        }
                            .toMutableList()
                    searchEbookResult.value = SearchResultContentState.Success(previousData)
                }
            }
        }
    }

    fun refresh() {
        getSearchEbook()
    }

    /**
     * Starts again from the first page. The search and the tag suggestions run in parallel on the
     * IO dispatcher. A failed search throws and is reported through the catch blocks, while a
     * failed tag request falls back to null and shows the Empty tag state.
     */
    private fun getSearchEbook() {
        setAfterCursor("")
        viewModelScope.launch {
            try {
                searchEbookResult.value = SearchResultContentState.Loading
                val params = GetSearchEbookUseCase.Params(keyword, searchEbookFilterSelected)
                val searchEbookLazy =
                    async(coroutineProvider.io()) {
                        getSearchEbookUseCase(params).successOrThrow()
                    }
                val tagSuggestionLazy = async(coroutineProvider.io()) {
                    getSearchTagSuggestionUseCase(Unit).successOr(null)
                }
                val searchEbookResponse = searchEbookLazy.await()
                val tagSuggestionResponse = tagSuggestionLazy.await()
                searchTagSuggestionState.value = if (tagSuggestionResponse.isNullOrEmpty()) {
                    SearchTagSuggestionState.Empty
                } else {
                    SearchTagSuggestionState.Success(
                        tagSuggestionResponse.map { tag ->
                            SearchTagSuggestionToTagSuggestionItemMapper.map(
                                tag
                            )
                        })
                }
                // The response pairs page info (first) with the ebook list (second). A null or
                // empty list shows Empty.
                searchEbookResult.value = if (searchEbookResponse.second.isNullOrEmpty()) {
                    SearchResultContentState.Empty
                } else {
                    SearchResultContentState.Success(searchEbookResponse.second)
                }
                previousData = searchEbookResponse.second as MutableList<EbookModel>
                pageInfo = searchEbookResponse.first
                // The list scrolls back to the top only when there are results to show.
                isScrollToFirstPositionEvent.value = !searchEbookResponse.second.isNullOrEmpty()
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                // On failure pageInfo still holds the previous value, so the load-more state
                // reflects the last successful page.
                showLoadMore.value =
                    if (pageInfo.hasNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    /**
     * Appends the next page using the end cursor of the last page. If no further page exists, it
     * only resets the indicator to Idle.
     */
    fun loadMoreSearchEbook() {
        if (pageInfo.hasNextPage.not()) {
            showLoadMore.value = LoadMoreState.Idle
            return
        }
        showLoadMore.value = LoadMoreState.Loading
        // A null end cursor is sent as an empty cursor.
        setAfterCursor(pageInfo.endCursor.orEmpty())
        viewModelScope.launch {
            try {
                val params = GetSearchEbookUseCase.Params(keyword, searchEbookFilterSelected)
                val searchResponse = withContext(coroutineProvider.io()) {
                    getSearchEbookUseCase(params).successOrThrow()
                }
                // The same list object grows with each page and is wrapped in a new Success state
                // on each update.
                previousData.addAll(searchResponse.second)
                searchEbookResult.value = SearchResultContentState.Success(previousData)
                pageInfo = searchResponse.first
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                showLoadMore.value =
                    if (pageInfo.hasNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    fun openTypeFilterDialog() {
        // Passes the live filter instance rather than a snapshot.
        openDialogFilterSelected.value = getFilter()
    }

    fun openSortByDialog() {
        openDialogSortBySelected.value = getFilter()
    }

    /**
     * Copies only the search field from the chosen filter, then searches again. The label is set
     * right after the search is launched, so it is set before the results arrive.
     */
    fun setTypeFilter(filter: SearchEbookFilter?, nameSelected: String) {
        viewModelScope.launch {
            searchEbookFilterSelected.apply {
                this.field_ = filter?.field_
            }
            getSearchEbook()
            searchTypeName.value = nameSelected
        }
    }

    /**
     * Copies only the sort type and sort key. All other filter fields stay as they are.
     */
    fun setSort(filter: SearchEbookFilter) {
        viewModelScope.launch {
            searchEbookFilterSelected.apply {
                sortType = filter.sortType
                sortBy = filter.sortBy
            }
            getSearchEbook()
        }
    }

    /**
     * Any content type other than Comic clears the writing type; Comic keeps it. A null categoryId
     * removes the category filter. The search runs again at once.
     */
    fun setCategoryIdAndCategoryContentType(categoryId: String?, contentType: String) {
        searchEbookFilterSelected.apply {
            if (ContentType.safeValueOf(contentType) != ContentType.Comic) {
                this.ebookWritingType = null
            }
            this.categoryId = categoryId
            this.categoryContentType = ContentType.safeValueOf(contentType)
        }
        getSearchEbook()
    }

    fun openFilterRatingDialog() {
        // postValue can be called from any thread. The observer receives the value on the main
        // thread.
        showFilerRatingDialog.postValue(searchEbookFilterSelected)
    }

    /**
     * Replaces the whole filter, so every field, not only the rating, comes from the argument.
     */
    fun setFilterRating(filter: SearchEbookFilter) {
        searchEbookFilterSelected = filter
        getSearchEbook()
    }

    /**
     * An empty cursor asks for the first page. Any other value continues from the given position.
     */
    private fun setAfterCursor(afterCursor: String) {
        searchEbookFilterSelected.apply {
            this.afterCursor = afterCursor
        }
    }

    /**
     * Changes the search field without starting a search, so a later refresh or search uses it.
     */
    fun setEbookSearchType(type: EbookSearchField) {
        searchEbookFilterSelected.apply {
            field_ = type
        }
    }

    fun onNavigateToEbookDetail(ebookId: String) {
        navigateToEbookDetailEvent.value = ebookId
    }

    /**
     * Replaces the filter without searching. The caller must call refresh to apply it.
     */
    fun setFilter(filter: SearchEbookFilter) {
        searchEbookFilterSelected = filter
    }

    fun getFilter() = searchEbookFilterSelected


}
