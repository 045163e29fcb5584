/*
 * Runs a paged user search for one fixed keyword and publishes results and UI events through
 * LiveData. Construction starts the first search. getSearchUser clears the cursor in the shared
 * filter and replaces the list, while loadMoreSearchUser moves the cursor forward and appends to
 * previousData. Both call the use case on the IO dispatcher and send NoInternetException to the
 * no-internet dialog event and other exceptions to showError. Both then set the load-more state
 * from the latest pageInfo.
 */
package co.obdedex.pinto.ui.search.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.search.DataResult
import co.obdedex.network.model.search.user.SearchUserFilter
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.usecase.search.user.GetSearchUserUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchResultUserViewModel(
    private val keyword: String,
    private val getSearchUserUseCase: GetSearchUserUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    /**
     * setAfterCursor changes this filter in place, so every Params built after it carries the
     * current cursor.
     */
    private var searchUserFilterSelected = SearchUserFilter()
    val searchUserResult = MutableLiveData<DataResult<List<UserModel>>>()
    private var pageInfo = PageInfoModel()
    /**
     * Holds the list built so far so later pages can be appended; a fresh search replaces it.
     */
    private var previousData: List<UserModel> = mutableListOf()

    val isScrollToFirstPositionEvent = SingleLiveEvent<Boolean>()
    val showLoadMore = SingleLiveEvent<LoadMoreState>()
    val navigateToUserProfileEvent = SingleLiveEvent<UserModel>()

    fun getSearchUser() {
        // Clears the cursor so the request starts from the first page.
        setAfterCursor("")
        viewModelScope.launch {
            try {
                searchUserResult.value = DataResult.Loading
                val params = GetSearchUserUseCase.Params(keyword, searchUserFilterSelected)
                val result = withContext(coroutineProvider.io()) {
                    getSearchUserUseCase(params).successOrThrow()
                }

                searchUserResult.value = DataResult.Success(result.second)
                previousData = result.second

                // pageInfo is updated only on success, so after a failure the finally block reads
                // the previous page info.
                pageInfo = result.first

                // The scroll event is posted 100 ms after the results and is true only when the
                // returned page has users.
                delay(100)
                isScrollToFirstPositionEvent.value = !result.second.isNullOrEmpty()
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                // Runs after both success and failure: Loading while more pages remain, otherwise
                // Idle.
                showLoadMore.value = if (pageInfo.hasNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    fun loadMoreSearchUser() {
        // Does nothing when pageInfo reports no next page.
        if (pageInfo.hasNextPage) {
            showLoadMore.value = LoadMoreState.Loading
            // A null endCursor becomes an empty cursor.
            setAfterCursor(pageInfo.endCursor ?: "")
            viewModelScope.launch {
                try {
                    val params = GetSearchUserUseCase.Params(keyword, searchUserFilterSelected)
                    val result = withContext(coroutineProvider.io()) {
                        getSearchUserUseCase(params).successOrThrow()
                    }

                    // For example, 20 users already shown plus 20 new ones publishes a list of 40.
                    val currentData = (previousData + result.second).toMutableList()
                    searchUserResult.value = DataResult.Success(currentData)
                    pageInfo = result.first
                    previousData = currentData
                    setAfterCursor(pageInfo.endCursor ?: "")
                } catch (e: NoInternetException) {
                    showDialogNoInternetEvent.value = Unit
                } catch (e: Exception) {
                    showError.value = e.message
                } finally {
                    showLoadMore.value = if (pageInfo.hasNextPage) LoadMoreState.Loading else LoadMoreState.Idle
                }
            }
        }
    }

    private fun setAfterCursor(afterCursor: String) {
        searchUserFilterSelected.afterCursor = afterCursor
    }

    val showLoadMoreAt = 2
    /**
     * Starts the first search as soon as the view model is built.
     */
    init {
        viewModelScope.launch {
            getSearchUser()
        }
    }

    fun onNavigateToUserProfile(user: UserModel) {
        navigateToUserProfileEvent.value = user
    }
}
