/*
 * Backs a notification list screen for one tab type. It loads the first page, appends later pages
 * by cursor, marks one or all items read, and tracks tab and badge state. Construction starts a
 * first load and a login observer, and only a logged-in result loads the tab list.
 * notificationListData is the shared in-memory list: a refresh replaces it, load-more extends it
 * and setRead rewrites it, with each change posted as a Success state. Use-case calls run on the
 * provider's io dispatcher, while LiveData values are set back on the viewModelScope context.
 */
package co.obdedex.pinto.ui.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.api.type.NotificationType
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.notification.NotificationItem
import co.obdedex.network.model.notification.NotificationTabModel
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.notification.model.MarkAsReadFilter
import co.obdedex.pinto.ui.notification.model.NotiFilter
import co.obdedex.pinto.ui.notification.model.NotificationListState
import co.obdedex.pinto.ui.notification.model.NotificationModelToUiNotificationItemMapper
import co.obdedex.pinto.ui.notification.model.UiNotificationItemModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationTabUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationUseCase
import co.obdedex.pinto.usecase.notification.MarkAsReedNotificationTabUseCase
import co.obdedex.pinto.usecase.notification.MarkAsReedNotificationUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * tabType is turned into a filter with NotificationType.safeValueOf; if it is empty, refresh never
 * loads anything.
 */
class NotificationComposableViewModel(
    val tabType: String,
    private val getNotificationUserCase: GetNotificationUseCase,
    private val getNotificationTabUseCase: GetNotificationTabUseCase,
    private val getIsLoginUseCase: GetIsLoginUseCase,
    private val markAsReedNotificationUseCase: MarkAsReedNotificationUseCase,
    private val markAsReedNotificationTabUseCase: MarkAsReedNotificationTabUseCase,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
    private val coroutineProvider: CorutineProvider
): BaseViewModel() {
    /**
     * Nothing shown here sets it to true; every first-page load sets it to false, whether it
     * succeeds or fails.
     */
    var isRefreshing = MutableLiveData<Boolean>()

    val uiNotificationListState = MutableLiveData<NotificationListState>()

    /**
     * A null value blocks getNotificationLoadMore, because that method only proceeds when
     * hasNextPage is true.
     */
    val pageInfo = MutableLiveData<PageInfoModel?>()
    val onClickNoticeItem = MutableLiveData<NotificationItem>()
    val showLoadMore = MutableLiveData<LoadMoreState>()
    /**
     * It has no replay or buffer, so an emit with no collector is dropped rather than kept for a
     * later subscriber.
     */
    val scrollToFirstPosition = MutableSharedFlow<Unit>()

    val showLoginView = SingleLiveEvent<Unit>()
    val showNotiView = SingleLiveEvent<Unit>()
    val goneTabBadge = MutableLiveData<Int>()
    val tabs =  MutableLiveData<List<NotificationTabModel>>()
    /**
     * Holds one entry per tab in the response, true only when that tab's read is exactly true, so
     * a null read counts as false.
     */
    val tabsBadge = MutableLiveData<List<Boolean>>()
    val currentTab = MutableLiveData<Int>()
    /**
     * Replaced by getNotification, extended by getNotificationLoadMore and rewritten by setRead;
     * each of these posts it again as a Success state.
     */
    var notificationListData: List<UiNotificationItemModel> = listOf()

    /**
     * Stops a second page request from starting while one is in flight; it is cleared in the
     * finally block.
     */
    private var isLoadingMore = false

    val removeBadgeSize = MutableLiveData<Int>()
    val updateMainBadge = MutableLiveData<Int>()

    init {
        refresh()
        currentTab.value = 0
        observeLoggedIn()
    }

    private fun observeLoggedIn() {
        viewModelScope.launch {
            // Every login-state emission runs checkLogin again, so logging in or out re-evaluates
            // which view is shown.
            observeLoggedInUseCase.invoke(Unit, coroutineProvider.io()).collectLatest {
                checkLogin()
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            if (tabType.isNotEmpty()) {
               getNotification()
            }
        }
    }

    fun checkLogin() {
        viewModelScope.launch {
            val isLogin = withContext(coroutineProvider.io()) {
                // A failed lookup counts as logged out, so errors lead to the login view.
                getIsLoginUseCase(Unit).successOr(false)
            }
            if (!isLogin) {
                showLoginView.value = Unit
            } else {
                showNotiView.value = Unit
                getTabNotification()
            }
        }
    }

    fun getNotification() {
        viewModelScope.launch {
            uiNotificationListState.value = NotificationListState.Loading
            try {
                // Cleared up front, so a failed or empty load leaves no cursor and the finally
                // block falls back to Idle.
                pageInfo.value = null
                val filter = NotiFilter(
                    type = NotificationType.safeValueOf(tabType)
                )
                val response = withContext(coroutineProvider.io()) {
                    getNotificationUserCase(
                        filter
                    ).successOrThrow()
                }
                notificationListData =
                    response.edges.map { NotificationModelToUiNotificationItemMapper().map(it.notiItems) }
                updateMainBadge.value = response.badge

                val tabBadges = response.tabs.map { it.read == true }
                // On an empty result, tabsBadge and pageInfo are left as they are, and pageInfo
                // stays null from the reset above.
                if (notificationListData.isEmpty()) {
                    uiNotificationListState.value =
                        NotificationListState.Empty
                } else {
                    tabsBadge.value = tabBadges
                    uiNotificationListState.value = NotificationListState.Success(notificationListData)
                    pageInfo.value = response.pageInfo
                    // Emitted only after a non-empty first page, so the list jumps to the top only
                    // when there is fresh content.
                    scrollToFirstPosition.emit(Unit)

                }
                isRefreshing.value = false
            } catch (e: NoInternetException) {
                isRefreshing.value = false
                showDialogNoInternetForCompose.emit(Unit)
            } catch (e: Exception) {
                isRefreshing.value = false
                showErrorForCompose.emit(e.message.orEmpty())
            } finally {
                // hasNextPage true gives Loading (the footer spinner for the next page); false or
                // a null pageInfo gives Idle. For example, a page with hasNextPage=false ends in
                // Idle.
                showLoadMore.value =
                    pageInfo.value?.hasNextPage?.let {
                        if (it)
                            LoadMoreState.Loading else LoadMoreState.Idle
                    } ?: LoadMoreState.Idle
            }
        }
    }

    fun getNotificationLoadMore() {
        // Runs only when a previous page reported another one and no load-more is already running;
        // otherwise nothing is requested.
        if (pageInfo.value?.hasNextPage == true && !isLoadingMore) {
            isLoadingMore = true
            showLoadMore.value = LoadMoreState.Loading
            viewModelScope.launch {
                try {
                    // Continues from the last page's endCursor with the same type filter as the
                    // first load.
                    val filter = NotiFilter(
                        endCursor = pageInfo.value?.endCursor,
                        type = NotificationType.safeValueOf(tabType)
                    )
                    val response = withContext(coroutineProvider.io()) {
                        getNotificationUserCase(
                            filter
                        ).successOrThrow()
                    }
                    val listData =
                        response.edges.map { NotificationModelToUiNotificationItemMapper().map(it.notiItems) }
                    pageInfo.value = response.pageInfo
                    // Appends to the current list, so pages build up in order until the next
                    // refresh replaces the list.
                    notificationListData = notificationListData.plus(listData)

                    uiNotificationListState.value =
                        NotificationListState.Success(notificationListData)
                } catch (e: NoInternetException) {
                    showDialogNoInternetForCompose.emit(Unit)
                } catch (e: Exception) {
                    showErrorForCompose.emit(e.message.orEmpty())
                } finally {
                    // Reset before the footer state is computed, so the next scroll can trigger
                    // another page even after an error.
                    isLoadingMore = false
                    showLoadMore.value =
                        pageInfo.value?.hasNextPage?.let {
                            if (it)
                                LoadMoreState.Loading else LoadMoreState.Idle
                        } ?: LoadMoreState.Idle
                }
            }
        } else {
            LoadMoreState.Idle
        }
    }

    fun getTabNotification() {
        viewModelScope.launch {
            try {
                val response = withContext(coroutineProvider.io()) {
                    // Any failure is swallowed, and tabs keeps its previous value.
                    getNotificationTabUseCase().successOrThrow()
                }
                tabs.value = response
            } catch (e: Exception) {
            }
        }
    }

    fun setRead(notificationItem: NotificationItem? = null) {
        // Loading is set before any check; every branch below posts the list again.
        uiNotificationListState.value = NotificationListState.Loading
        // An item whose read is true or null needs no server call, so the unchanged list is posted
        // again.
        if (notificationItem != null && notificationItem.read != false) {
            uiNotificationListState.value = NotificationListState.Success(notificationListData)
        } else if (notificationItem != null) {
            // The list is updated locally before the server call, and the change is not reverted
            // if the call fails; the list is posted back either way.
            notificationListData =
                notificationListData.map { uiModel ->
                    uiModel.copy(
                        notificationItem = uiModel.notificationItem.copy(
                            read = if (uiModel.notificationItem._id == notificationItem._id)
                                true
                            else uiModel.notificationItem.read
                        )
                    )
                }
            // Unlike the loads, this use case is called on the scope's own context, without
            // switching to io.
            viewModelScope.launch {
                try {
                    val filter = MarkAsReadFilter(
                        notiId = notificationItem._id,
                        type = notificationItem.type
                    )
                    // The Success state is posted after both success and failure, so the Loading
                    // state set above never sticks.
                    markAsReedNotificationUseCase(filter).successOrThrow()
                    uiNotificationListState.value = NotificationListState.Success(notificationListData)
                } catch (e: Exception) {
                    uiNotificationListState.value = NotificationListState.Success(notificationListData)
                }
            }
        } else {
            // Mark every notification as read and count how many were unread
            var unReadCount = 0
            // Mark-all branch: every item with read == false becomes true and is counted, while
            // true and null values are kept as they are.
            notificationListData =
                notificationListData.map { uiModel ->
                    if (uiModel.notificationItem.read == false) {
                        unReadCount++
                        uiModel.copy(
                            notificationItem = uiModel.notificationItem.copy(
                                read = true
                            )
                        )
                    } else {
                        uiModel.copy(
                            notificationItem = uiModel.notificationItem.copy(
                                read = uiModel.notificationItem.read
                            )
                        )
                    }
                }
            // The type of the first item is sent with no id; on an empty list no server call is
            // made.
            val firstNotificationItem = notificationListData.getOrNull(0)?.notificationItem
            firstNotificationItem?.let { notiItem ->
                viewModelScope.launch {
                    try {
                        val filter = MarkAsReadFilter(
                            notiId = null,
                            type = notiItem.type
                        )
                        markAsReedNotificationUseCase(filter).successOrThrow()
                    } catch (e: Exception) {

                    }
                }
            }
            // Posted right away without waiting for the server, and the local change is kept even
            // if the call fails.
            uiNotificationListState.value = NotificationListState.Success(notificationListData)
            viewModelScope.launch {
                // Example: reads of false, true, null and false give a count of 2, which is
                // published for badge removal.
                removeBadgeSize.value = unReadCount
            }
        }
    }

    /**
     * Sets the selected tab and hides its badge right away; the server is told afterwards, and any
     * failure is ignored.
     */
    fun setCurrentTab(tab: Int) {
        currentTab.value = tab
        goneTabBadge.value = tab
        viewModelScope.launch {
            try {
                // If tabs is not loaded yet, UNKNOWN__ is sent; an index past the end throws
                // inside the try, so no call is made.
                markAsReedNotificationTabUseCase.invoke(
                    tabs.value?.get(tab)?.type ?: NotificationType.UNKNOWN__
                ).successOrThrow()
            } catch (e: Exception) { }
        }
    }
}
