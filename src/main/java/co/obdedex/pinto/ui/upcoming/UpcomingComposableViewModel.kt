/*
 * Loads and holds the state of a list of upcoming e-books and keeps a cached copy of the mapped
 * items, which later follow changes patch. On construction it starts two collectors: one reloads
 * the list each time the login state emits, and the other applies follow results to matching
 * items. Every list change writes both upcomingListResultState and uiUpcomingListItemModelList, so
 * the next patch starts from the list the screen last received. Follow and unfollow calls run on
 * the io dispatcher and report success, no internet, a login requirement or any other error
 * through separate events.
 */
package co.obdedex.pinto.ui.upcoming

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.getCurrentDate
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingListItemModel
import co.obdedex.pinto.ui.upcoming.model.UpcomingListResultState
import co.obdedex.pinto.ui.upcoming.model.mapper.UpcomingEbooksToUiUpcomingListItemModel
import co.obdedex.pinto.usecase.ebook.FollowEBooksUseCase
import co.obdedex.pinto.usecase.ebook.GetUpcomingEBooksUseCase
import co.obdedex.pinto.usecase.ebook.ObserveFollowSuccessUseCase
import co.obdedex.pinto.usecase.ebook.UnFollowEBooksUseCase
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpcomingComposableViewModel(
    private val getUpcomingEBooksUseCase: GetUpcomingEBooksUseCase,
    internal val followEBooksUseCase: FollowEBooksUseCase,
    internal val unFollowEBooksUseCase: UnFollowEBooksUseCase,
    private val observeFollowSuccessUseCase: ObserveFollowSuccessUseCase,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The cache that both patch methods map over. It is replaced with a new list each time, never
     * changed in place, so a list already posted to the screen is never altered afterwards.
     */
    internal var uiUpcomingListItemModelList: List<UiUpcomingListItemModel> =
        mutableListOf()

    val upcomingListResultState = MutableLiveData<UpcomingListResultState>()
    val followEBooksSuccess = MutableSharedFlow<Unit>()
    val unFollowEBooksSuccess = MutableSharedFlow<Unit>()
    val openLoginDialogEvent = MutableSharedFlow<Unit>()
    val showLoadMore = SingleLiveEvent<LoadMoreState>()
    private var previousData: List<UiUpcomingListItemModel> = mutableListOf()
    /**
     * Reset before every load and read in the finally block to choose the load-more state. A
     * failed load therefore leaves it at its default.
     */
    private var pageInfo: PageInfoModel = PageInfoModel()
    val intentToEbookDetail = MutableSharedFlow<String>()
    val intentToProductSet = MutableSharedFlow<Pair<String, List<String>>>()
    /**
     * Must be set before updateDataFormProductSet is called, because that method selects items by
     * this id.
     */
    var upcomingProductsetIdClick: String = ""
    var upcomingProductsetDateClick: String = ""

    /**
     * Both collectors run in viewModelScope and stop when the view model is cleared.
     */
    init {
        observeFollow()
        observeLoggedIn()
    }

    private fun observeFollow() {
        viewModelScope.launch {
            observeFollowSuccessUseCase.invoke(Unit, coroutineProvider.io()).collectLatest {
                // On success, data is a pair of an item id and its new follow flag. On any other
                // result it is null, so only items whose model or id is null match, and they are
                // copied unchanged or given a false flag.
                val data = it.successOr(null)
                // Example: cached ids a and b with data (b, true) give a new list where b has
                // isFollow true and a is the same object as before.
                val updatedList = uiUpcomingListItemModelList.map { originalModel ->
                    if (originalModel.uiUpcomingModel?.id == data?.first) {
                        originalModel.copy(
                            uiUpcomingModel = originalModel.uiUpcomingModel?.copy(
                                isFollow = data?.second ?: false
                            )
                        )
                    } else {
                        originalModel
                    }
                }.toMutableList()
                // The LiveData value is set directly, which is allowed only on the main thread.
                // viewModelScope collects there even though the flow is produced on io.
                upcomingListResultState.value =
                    UpcomingListResultState.Success(updatedList)
                uiUpcomingListItemModelList = updatedList
            }
        }
    }

    /**
     * Changes the follow flag of every cached item whose id equals upcomingProductsetIdClick and
     * whose publishDate contains the given date text. This is a substring test, so a partial date
     * string can match more than one date.
     */
    fun updateDataFormProductSet(dateString: String, isFollow: Boolean) {
        // "Today" is matched against the current date in Thai format
        val normalizedDate = when (dateString) {
            "วันนี้" -> getCurrentDate().changeFormatToThaiFormat()
            else -> dateString
        }
        val updatedUpcomingItems = uiUpcomingListItemModelList.map { originalModel ->
            if (originalModel.uiUpcomingModel?.id == upcomingProductsetIdClick &&
                originalModel.uiUpcomingModel?.publishDate.orEmpty().contains(normalizedDate)) {
                originalModel.copy(
                    uiUpcomingModel = originalModel.uiUpcomingModel?.copy(
                        isFollow = isFollow
                    )
                )
            } else {
                originalModel
            }
        }.toMutableList()
        upcomingListResultState.value =
            UpcomingListResultState.Success(updatedUpcomingItems)
        uiUpcomingListItemModelList = updatedUpcomingItems
    }

    private fun observeLoggedIn() {
        viewModelScope.launch {
            observeLoggedInUseCase.invoke(Unit, coroutineProvider.io()).collectLatest {
                getUpcomingEbooks()
            }
        }
    }

    /**
     * Starts a fresh first-page load. It resets paging and shows Loading synchronously, then fills
     * in the result from a coroutine.
     */
    fun getUpcomingEbooks() {
        pageInfo = PageInfoModel()
        upcomingListResultState.value = UpcomingListResultState.Loading
        viewModelScope.launch {
            try {
                val upcomingEbooks = getUpcomingEBooksUseCase.invoke(Unit).successOrThrow()
                // A null result or one with no edges shows Empty and leaves the previous cache
                // untouched.
                if (upcomingEbooks?.edges.isNullOrEmpty()) {
                    upcomingListResultState.value = UpcomingListResultState.Empty
                } else {
                    // The remote flag is read at each load, so a changed config takes effect on
                    // the next refresh.
                    val isTogglePriceDisplay = RemoteConfig.getIsTogglePriceDisplay()
                    val uiUpcomingListItemModel =
                        UpcomingEbooksToUiUpcomingListItemModel.map(upcomingEbooks!!,
                            isTogglePriceDisplay)
                    upcomingListResultState.value =
                        UpcomingListResultState.Success(uiUpcomingListItemModel)
                    uiUpcomingListItemModelList = uiUpcomingListItemModel
                    previousData = uiUpcomingListItemModel
                }
                // A null result resets paging to its default, which turns load-more off.
                pageInfo = upcomingEbooks?.pageInfo ?: PageInfoModel()
            } catch (_: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (exception: Exception) {
                showErrorForCompose.emit(exception.message.orEmpty())
            } finally {
                // Runs after success and failure alike. hasNextPage true shows the load-more
                // indicator, anything else shows Idle.
                showLoadMore.value = if (pageInfo.hasNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    /**
     * Calls the use case on io and emits followEBooksSuccess only when the call succeeds. It does
     * not change the cached list, so follow flags change only through observeFollow or
     * updateDataFormProductSet.
     */
    fun followEBooks(ebookIds: List<String>) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    followEBooksUseCase.invoke(ebookIds).successOrThrow()
                }
                followEBooksSuccess.emit(Unit)
            } catch (_: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (_: UnAuthorizeException) {
                openLoginDialogEvent.emit(Unit)
            } catch (exception: Exception) {
                showErrorForCompose.emit(exception.message.orEmpty())
            }
        }
    }

    /**
     * Works like followEBooks and has the same error order, but calls the unfollow use case and
     * emits unFollowEBooksSuccess.
     */
    fun unFollowEBooks(ebookIds: List<String>) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    unFollowEBooksUseCase.invoke(ebookIds).successOrThrow()
                }
                unFollowEBooksSuccess.emit(Unit)
            } catch (_: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (_: UnAuthorizeException) {
                openLoginDialogEvent.emit(Unit)
            } catch (exception: Exception) {
                showErrorForCompose.emit(exception.message.orEmpty())
            }
        }
    }
}
