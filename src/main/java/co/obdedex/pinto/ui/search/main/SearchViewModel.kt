/*
 * Holds the state behind the search screen: search text, history, suggestions, a category filter
 * path and buying a book from the results. The screen reads a set of LiveData fields and one-shot
 * SingleLiveEvent events, and calls the public handlers. Each handler updates that state or runs
 * use cases on the coroutineProvider IO dispatcher inside viewModelScope. History calls try the
 * server first; an UnAuthorizeException switches them to the local database. The category filter
 * shares pathCategories and categoriesResult between getCategories, the filter dialog and
 * sendCategoryId, and isFirstTier is recomputed from the path after each change.
 */
package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.successOrThrow
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.EbookSearchField
import co.obdedex.network.api.type.SearchSuggestionType
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.explore.Category
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.search.model.SearchState
import co.obdedex.pinto.ui.search.model.SearchType
import co.obdedex.pinto.ui.search.model.UiHistorySearchItem
import co.obdedex.pinto.ui.search.model.UiSuggestSearchItem
import co.obdedex.pinto.ui.search.model.mapper.SearchCategoryToSearchCategoryItemMapper
import co.obdedex.pinto.ui.search.model.mapper.SearchHistoryToHistoryItemMapper
import co.obdedex.pinto.ui.search.model.mapper.SearchTagSuggestionToTagSuggestionItemMapper
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.explore.GetExploreCategoriesUseCase
import co.obdedex.pinto.usecase.explore.GetExploreCategoryUseCase
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.search.ClearSearchHistoriesFromDbUseCase
import co.obdedex.pinto.usecase.search.ClearSearchHistoriesUseCase
import co.obdedex.pinto.usecase.search.DeleteSearchHistoryFromDbUseCase
import co.obdedex.pinto.usecase.search.DeleteSearchHistoryUseCase
import co.obdedex.pinto.usecase.search.GetSearchHistoriesUseCase
import co.obdedex.pinto.usecase.search.GetSearchHistoryFromDbUseCase
import co.obdedex.pinto.usecase.search.GetSearchSuggestionsUseCase
import co.obdedex.pinto.usecase.search.GetSearchTagSuggestionUseCase
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory
import co.obdedex.pinto.view.bottomdialog.search.model.SearchCategory

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(
    context: Context,
    paramSearchText: String?,
    paramSearchType: String?,
    paramSearchField: String?,
    paramSearchLink: UiFeedItemSearchLink? = null,
    internal val getSearchSuggestionsUseCase: GetSearchSuggestionsUseCase,
    internal val getSearchHistoriesUseCase: GetSearchHistoriesUseCase,
    internal val getSearchTagSuggestionUseCase: GetSearchTagSuggestionUseCase,
    internal val getSearchHistoryFromDbUseCase: GetSearchHistoryFromDbUseCase,
    internal val deleteSearchHistoryUseCase: DeleteSearchHistoryUseCase,
    internal val deleteSearchHistoryFromDbUseCase: DeleteSearchHistoryFromDbUseCase,
    internal val clearSearchHistoriesUseCase: ClearSearchHistoriesUseCase,
    internal val clearSearchHistoriesFromDbUseCase: ClearSearchHistoriesFromDbUseCase,
    internal val getExploreCategoriesUseCase: GetExploreCategoriesUseCase,
    internal val getExploreCategoryUseCase: GetExploreCategoryUseCase,
    internal val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    internal val purchaseWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    private val getEbookUseCase: GetEbookUseCase2,
    internal val coroutineProvider: CorutineProvider
) : BaseViewModel() {
    /**
     * Paired with goneLoading: getSearchHistories fires this before loading and goneLoading in its
     * finally, so each show is matched by a hide even on failure.
     */
    val showLoading = SingleLiveEvent<Unit>()
    val goneLoading = SingleLiveEvent<Unit>()
    val suggestItems = MutableLiveData<List<UiSuggestSearchItem>>()
    val historyItems = MutableLiveData<List<UiHistorySearchItem>>()
    val searchTagSuggestionItems = MutableLiveData<List<UiHistorySearchItem>>()
    val categories = MutableLiveData<List<ItemSearchCategory>>()
    val searchState = MutableLiveData<SearchState>()
    val openSearchFilterCategoryEvent = SingleLiveEvent<SearchCategory>()
    val onSendCategoryIdEvent = SingleLiveEvent<Pair<String, String>>()
    val hideFilterEvent = SingleLiveEvent<Unit>()
    val showFilterEvent = SingleLiveEvent<Unit>()
    val isFirstTier = MutableLiveData<Boolean>()
    /**
     * Last query passed to onSearchSuggestions, kept so a repeat of the same text does not start
     * another lookup.
     */
    private val currentSearch = MutableLiveData<String>()
    val categoriesResult = MutableLiveData<List<Category>>()
    /**
     * Selected category path, ordered from the outer category to the chosen one; the last entry is
     * what sendCategoryId reports. It starts as an empty list, so isFirstTier reads true until a
     * category is chosen.
     */
    private val pathCategories = MutableLiveData<List<ItemSearchCategory>>(emptyList())
    var searchText = MutableLiveData<String?>()
    var searchType = MutableLiveData<SearchType?>()
    var searchField = MutableLiveData<EbookSearchField?>()
    val searchLink = MutableLiveData<UiFeedItemSearchLink?>()
    val navigateToLibraryEvent = SingleLiveEvent<Unit>()
    val showDialogSuccessToPurchase = SingleLiveEvent<Unit>()
    val showDialogAddToLibrary = SingleLiveEvent<String>()
    val showLoginDialogEvent = SingleLiveEvent<EbookModel>()
    val showDialogSuccessAddedToLibrary = SingleLiveEvent<Unit>()
    val getTransactionEvent = SingleLiveEvent<EbookModel>()

    init {
        // The initial state follows the text: null or blank text (for example "  ") opens history,
        // and any other text opens results for that text.
        searchText.value = paramSearchText
        // A blank or null name leaves the type null; any other value must match a SearchType
        // constant name exactly, because valueOf throws for unknown names.
        searchType.value = paramSearchType.takeIf { it.isNullOrBlank().not() }
            ?.let { SearchType.valueOf(it) }
        searchField.value = paramSearchField.takeIf { it.isNullOrBlank().not() }
            ?.let { EbookSearchField.valueOf(it) }

        if (searchText.value.isNullOrBlank()){
            searchState.value = SearchState.SearchHistory
        } else{
            searchState.value = SearchState.SearchResult(searchText.value ?: "")
        }

        // A null link leaves searchLink unset rather than writing null to it.
        if (paramSearchLink != null){
            searchLink.value = paramSearchLink
        }

        // Categories load as soon as the model exists, so the filter has data and a link's
        // category path is applied without a call from the screen.
        getCategories()
    }

    fun setStateToHistory(){
        searchState.value = SearchState.SearchHistory
    }

    /**
     * Loads the category tree into categoriesResult. If the link carries a category id, it also
     * builds the starting filter path from getCategoriesPath. After that it recomputes
     * isFirstTier.
     */
    fun getCategories() {
        viewModelScope.launch {
            try {
                val category = withContext(coroutineProvider.io()) {
                    getExploreCategoriesUseCase.invoke(Unit).successOrThrow()
                }
                categoriesResult.value = category ?: emptyList()

                // Only a link with a non-empty categoryId presets the filter; otherwise the path
                // stays as it is.
                if (!(searchLink.value?.categoryId.isNullOrEmpty())){
                    val categoryCheck = withContext(coroutineProvider.io()) {
                            getCategoriesPath()
                        }
                    // The path has at most two levels. A category with a parent becomes [parent,
                    // category], for example [Fiction, Mystery]. One without a parent becomes
                    // [category]. A null result leaves the path unchanged.
                    categoryCheck?.let { currentCategory ->
                        currentCategory.parent?.let { parentCategory ->
                            val path = listOf(parentCategory,currentCategory)
                            pathCategories.value = path.map {
                                SearchCategoryToSearchCategoryItemMapper.map(it)
                            }

                        }?: run {
                            val path = listOf(currentCategory)
                            pathCategories.value = path.map {
                                SearchCategoryToSearchCategoryItemMapper.map(it)
                            }
                        }
                    }

                }

                checkIsFirstTier()
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            }
        }
    }

    /**
     * Moves the screen between history and suggestions as the user types. A blank query shows
     * history and reloads it; any other text shows suggestions for it.
     */
    fun onSearchSuggestions(query: String) {
        viewModelScope.launch {
            val time = System.currentTimeMillis()
            // Skips a query equal to the previous one, so an unchanged text field does not reload
            // or reset the filter path.
            if (currentSearch.value == query) return@launch
            currentSearch.value = query
            if (query.isBlank()) {
                setSearchState(SearchState.SearchHistory)
                getSearchHistories()
            } else {
                setSearchState(SearchState.SearchSuggestion)
                getSearchSuggestions(query)
            }

            // The logged time covers only the state change and starting the load. Both loaders
            // start their own coroutines, so the network work is not included.
            Log.e("search test time", (System.currentTimeMillis() - time).toString())
        }
    }

    /**
     * This starts a separate coroutine, so the caller does not wait for it.
     */
    private fun getSearchSuggestions(query: String) {
        viewModelScope.launch {
            searchSuggestions(query)
        }
    }

    /**
     * Fetches the server history and tag suggestions one after the other, then publishes both
     * lists. A null edges list publishes null history. A null tag result leaves the previous tag
     * list as it was.
     */
    fun getSearchHistories() {
        viewModelScope.launch {
            try {
                showLoading.call()
                val searchHistory = withContext(coroutineProvider.io()) {
                    getSearchHistoriesUseCase.invoke(Unit).successOrThrow()
                }
                val searchTagSuggestion = withContext(coroutineProvider.io()) {
                    searchHistoriesResultOne()
                }

                historyItems.value = searchHistory.edges?.map {
                    SearchHistoryToHistoryItemMapper.map(it.node)
                }
                searchTagSuggestion?.let { suggestions ->
                    searchTagSuggestionItems.value = suggestions.map {
                        SearchTagSuggestionToTagSuggestionItemMapper.map(it)
                    }
                }
            } catch (e: UnAuthorizeException) {
                // Not signed in: fall back to the locally stored history
                val searchHistory = withContext(coroutineProvider.io()) {
                    // Local rows carry only id and content, so they are built into
                    // UiHistorySearchItem directly instead of through the server mapper.
                    getSearchHistoryFromDbUseCase.invoke(Unit).successOrThrow()
                }

                val searchTagSuggestion = withContext(coroutineProvider.io()) {
                    searchHistoriesResultTwo()
                }

                historyItems.value = searchHistory?.map {
                    UiHistorySearchItem(
                        it.id,
                        it.content,
                    )
                }

                searchTagSuggestion?.let { suggestions ->
                    searchTagSuggestionItems.value = suggestions.map {
                        SearchTagSuggestionToTagSuggestionItemMapper.map(it)
                    }
                }
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                goneLoading.call()
            }
        }
    }

    /**
     * Removes the item from the visible list first, so it disappears before the server answers.
     * After the server delete succeeds, the whole history is reloaded to match the server.
     */
    fun deleteItemSearchHistory(searchHistoryId: String) {
        viewModelScope.launch {
            try {
                val deleteItem = historyItems.value?.let { historyItemList ->
                    historyItemList.filter {
                        it.id != searchHistoryId
                    }
                }
                historyItems.value = deleteItem
                withContext(coroutineProvider.io()) {
                    deleteSearchHistoryUseCase.invoke(searchHistoryId).successOrThrow()
                }
                getSearchHistories()
            } catch (ex: UnAuthorizeException) {
                // Local history rows use integer ids, so the string id is converted before the
                // database delete.
                withContext(coroutineProvider.io()) {
                    deleteSearchHistoryFromDbUseCase.invoke(searchHistoryId.toInt())
                }
            } catch (ex: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (ex: Exception) {
                showError.value = ex.message
            }
        }
    }

    /**
     * Empties the visible list first, then clears the history on the server, or in the database
     * when the user is not signed in. Unlike a single delete, no reload follows.
     */
    fun clearAllSearchHistories() {
        viewModelScope.launch {
            try {
                historyItems.value = emptyList()
                withContext(coroutineProvider.io()) {
                    clearSearchHistoriesUseCase.invoke(Unit).successOrThrow()
                }
            } catch (ex: UnAuthorizeException) {
                withContext(coroutineProvider.io()) {
                    clearSearchHistoriesFromDbUseCase.invoke(Unit)
                }
            } catch (ex: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (ex: Exception) {
                showError.value = ex.message
            }
        }
    }

    /**
     * Every state change also drops the category filter path, so a new search starts without a
     * category.
     */
    fun setSearchState(state: SearchState) {
        searchState.value = state
        clearFilterCategory()
    }

    fun onItemSearchHistoryClicked(item: UiHistorySearchItem) {
        searchState.value = SearchState.SearchResult(item.content)
        clearFilterCategory()
    }

    /**
     * Shows results for the chosen suggestion and sets the search type from the suggestion type;
     * any type other than Ebook, AuthorOrTranslator or Tag becomes User.
     */
    fun onSearchSuggestionClicked(item: UiSuggestSearchItem) {
        viewModelScope.launch {
            searchState.value = SearchState.SearchResult(item.content)
            clearFilterCategory()

            searchType.value = when (item.type) {
                SearchSuggestionType.Ebook -> SearchType.Ebook
                SearchSuggestionType.AuthorOrTranslator -> SearchType.AuthorOrTranslator
                SearchSuggestionType.Tag -> SearchType.Tag
                else -> SearchType.User
            }
        }
    }

    /**
     * Applies the tree and path returned from the filter dialog; null parts become empty lists,
     * and an empty path makes isFirstTier true.
     */
    fun saveSearchCategory(model: SearchCategory) {
        categoriesResult.value = model.categoriesResult ?: emptyList()
        pathCategories.value = model.pathItemSearchCategory ?: emptyList()
        checkIsFirstTier()
    }

    /**
     * Sends the last category in the path as (categoryId, content type raw value). An empty path,
     * or missing fields, sends ("", "").
     */
    fun sendCategoryId() {
        onSendCategoryIdEvent.value = Pair(
            pathCategories.value?.lastOrNull()?.categoryId ?: "",
            pathCategories.value?.lastOrNull()?.categoryContentType?.rawValue ?: ""
        )
    }

    /**
     * Does nothing until categories have loaded. Otherwise it opens the filter dialog with the
     * current tree and path.
     */
    fun onOpenFilterCategory() {
        if (categoriesResult.value.isNullOrEmpty()) return
        openSearchFilterCategoryEvent.value =
            SearchCategory(categoriesResult.value, pathCategories.value)
        checkIsFirstTier()
    }

    private fun clearFilterCategory() {
        pathCategories.value = emptyList()
    }

    /**
     * Page 0 shows the filter; any other page index hides it.
     */
    fun setPageChange(page: Int) {
        if (page == 0) {
            showFilterEvent.value = Unit
        } else {
            hideFilterEvent.value = Unit
        }
    }


    /**
     * True when no category is selected. It stays null only if the path itself is null.
     */
    private fun checkIsFirstTier() {
        isFirstTier.value = pathCategories.value?.isEmpty()
    }

    /**
     * Signed-out users get a login prompt that carries the book. For signed-in users the price
     * state picks the action. Free and Google-free books ask for confirmation before adding. A
     * 100% discount buys without payment. Discounted and normal prices hand the book to the screen
     * to start a transaction. Any other state does nothing. A null book id is passed on as "".
     */
    fun onClickPurchase(item: EbookModel) {
        if (AccessToken.checkAccessToken()) {
            val priceState = EbookModelToPriceStateMapper().map(item)
            when (priceState) {
                is EbookPriceState.Free -> {
                    showDialogAddToLibrary(item.id ?: "")
                }
                is EbookPriceState.GooglePriceFree -> {
                    showDialogAddToLibrary(item.id ?: "")
                }
                is EbookPriceState.GooglePriceDiscountHundredPercent -> {
                    purchaseWithoutPay(item.id ?: "")
                }
                is EbookPriceState.GooglePriceDiscount -> {
                    getTransactionEvent.value = item
                }
                is EbookPriceState.GooglePriceNormal -> {
                    getTransactionEvent.value = item
                }
                else -> {}
            }
        } else {
            showLoginDialogEvent.value = item
        }
    }

    /**
     * Runs after the user confirms in the add dialog. Only an explicit true counts as success;
     * false or null shows a fixed error message.
     */
    private fun addFreeEbookToLibrary(ebookId: String) {
        // The loading dialog is shown before the coroutine starts, and the finally block hides it
        // on both success and failure.
        showDialogLoading.value = Unit
        viewModelScope.launch {
            try {
                val response = withContext(coroutineProvider.io()) {
                    addFreeEbookToLibraryResult(ebookId)
                }
                if (response == true) {
                    showDialogSuccessAddedToLibrary.call()
                } else {
                    showError.setValueIfNew("เกิดข้อผิดพลาดในการเพิ่มเข้าชั้นหนังสือ กรุณาลองใหม่อีกครั้ง")
                }
            } catch (ex: Exception) {
                showError.setValueIfNew(ex.message)
            } finally {
                hideDialogLoading.value = Unit
            }
        }
    }

    /**
     * Any exception from the purchase goes to showError. Success shows the purchase dialog.
     */
    private fun purchaseWithoutPay(ebookId: String) {
        showDialogLoading.value = Unit
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    purchaseProductWithoutPayment(ebookId)
                }
                showDialogSuccessToPurchase.value = Unit
            } catch (ex: Exception) {
                showError.value = ex.message
            } finally {
                hideDialogLoading.value = Unit
            }
        }
    }

    /**
     * Carries the book id so the confirm action can pass it back to
     * onClickConfirmToAddBookToLibrary.
     */
    fun showDialogAddToLibrary(ebookId: String){
        viewModelScope.launch {
            showDialogAddToLibrary.value = ebookId
        }
    }

    fun onClickConfirmToAddBookToLibrary(ebookId: String) {
        addFreeEbookToLibrary(ebookId)
    }

    fun onClickNavigateToLibrary() {
        navigateToLibraryEvent.value = Unit
    }

}
