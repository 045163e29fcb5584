/*
 * Drives a notification screen for one tab type. It loads the first page of notifications and
 * fetches later pages by cursor. It also checks login before loading the tab list, and marks
 * single items, all items or a whole tab as read. `uiNotificationList` is what the screen
 * observes, and `notificationListData` holds the same list so that later pages can be appended to
 * it. `pageInfo` decides whether another page may load, so `getNotification` must have succeeded
 * before `getNotificationLoadMore` does anything. Most network failures are turned into
 * `showDialogNoInternetEvent` or `showError`, while tab and mark-as-read failures are silently
 * ignored.
 */
package co.obdedex.pinto.ui.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.type.NotificationType
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.notification.model.MarkAsReadFilter
import co.obdedex.pinto.ui.notification.model.NotiFilter
import co.obdedex.pinto.ui.notification.model.NotificationModelToUiNotificationItemMapper
import co.obdedex.pinto.ui.notification.model.UiNotificationItemModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationTabUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationUseCase
import co.obdedex.pinto.usecase.notification.MarkAsReedNotificationTabUseCase
import co.obdedex.pinto.usecase.notification.MarkAsReedNotificationUseCase
import co.obdedex.network.model.notification.NotificationTabModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `tabType` is passed through `NotificationType.safeValueOf` on every request, and when it is
 * empty `refresh` does nothing at all.
 */
class NotificationViewModel(
    val tabType: String,
    private val getNotificationUserCase: GetNotificationUseCase,
    private val getNotificationTabUseCase: GetNotificationTabUseCase,
    private val getIsLoginUseCase: GetIsLoginUseCase,
    private val markAsReedNotificationUseCase: MarkAsReedNotificationUseCase,
    private val markAsReedNotificationTabUseCase: MarkAsReedNotificationTabUseCase,
    private val coroutineProvider: CorutineProvider
) :
    BaseViewModel() {

    val uiNotificationList: MutableLiveData<List<UiNotificationItemModel>> = MutableLiveData()
    val pageInfo: MutableLiveData<PageInfoModel?> = MutableLiveData()

    val showRefresh = co.obdedex.core.extension.SingleLiveEvent<Unit>()
    val goneRefresh = co.obdedex.core.extension.SingleLiveEvent<Unit>()
    val showLoading = co.obdedex.core.extension.SingleLiveEvent<Unit>()
    val showLoadMore = co.obdedex.core.extension.SingleLiveEvent<LoadMoreState>()
    val showMarkAsRead = co.obdedex.core.extension.SingleLiveEvent<Unit>()
    val goneMarkAsRead = co.obdedex.core.extension.SingleLiveEvent<Unit>()
    val scrollToFirstPosition = co.obdedex.core.extension.SingleLiveEvent<Unit>()
    val showLoginView = co.obdedex.core.extension.SingleLiveEvent<Unit>()
    val showNotiView = co.obdedex.core.extension.SingleLiveEvent<Unit>()
    val goneTabBadge: MutableLiveData<Int> = MutableLiveData<Int>()
    val tabs: MutableLiveData<List<NotificationTabModel>> = MutableLiveData<List<NotificationTabModel>>()
    val tabsBadge: MutableLiveData<List<Boolean>> = MutableLiveData<List<Boolean>>()

    val currentTab: MutableLiveData<Int> = MutableLiveData()

    /**
     * Mirrors `uiNotificationList`. Load-more appends to this list, and `setRead` copies the
     * edited LiveData value back into it so the next appended page keeps the read flags.
     */
    var notificationListData = listOf<UiNotificationItemModel>()

    /**
     * Blocks a second load-more while one is still in flight. The `finally` block clears it on
     * success and on failure alike.
     */
    private var isLoadingMore = false

    val removeBadgeSize = co.obdedex.core.extension.SingleLiveEvent<Int>()
    val updateMainBadge = co.obdedex.core.extension.SingleLiveEvent<Int>()

    init {
        refresh()
        currentTab.value = 0
    }

    /**
     * `getNotification` only launches its own coroutine and returns at once, so the `goneRefresh`
     * here does not wait for the load. The load's success path emits `goneRefresh` again.
     */
    fun refresh() {
        viewModelScope.launch {
            if (tabType.isNotEmpty()) {
                showRefresh.value = Unit
                getNotification()
                goneRefresh.value = Unit
            }
        }
    }

    fun checkLogin() {
        viewModelScope.launch {
            // A failed login lookup counts as logged out through `successOr(false)`, so only a
            // confirmed login shows the list and fetches the tabs.
            val isLogin = withContext(coroutineProvider.io()) {
                getIsLoginUseCase(Unit).successOr(false)
            }
            if (isLogin.not()) showLoginView.value = Unit
            else {
                showNotiView.value = Unit
                getTabNotification()
            }
        }
    }

    fun getNotification() {
        viewModelScope.launch {
            showLoading.value = Unit

            try {
                // Clearing `pageInfo` makes the `hasNextPage` check in `getNotificationLoadMore`
                // fail until this first page arrives. This keeps a stale cursor from paging during
                // a reload.
                pageInfo.value = null
                val notificationList = withContext(coroutineProvider.io()) {
                    // A null cursor asks for the first page. `successOrThrow` turns a failed
                    // result into an exception for the catch blocks below.
                    getNotificationUserCase(NotiFilter(null, NotificationType.safeValueOf(tabType))).successOrThrow()
                }

                // Replaces the whole list instead of appending, so a refresh discards every page
                // loaded before.
                notificationListData = notificationList.edges.map {
                    NotificationModelToUiNotificationItemMapper().map(it.notiItems)
                }

                updateMainBadge.value = notificationList.badge
                // Gives one flag per tab in server order, and a missing `read` value counts as
                // false.
                tabsBadge.value = notificationList.tabs.map { it.read ?: false }
                uiNotificationList.value = notificationListData
                pageInfo.value = notificationList.pageInfo
                scrollToFirstPosition.value = Unit
                // The mark-as-read control is hidden only when the loaded first page is empty.
                if (uiNotificationList.value?.isEmpty() == true) {
                    goneMarkAsRead.value = Unit
                } else {
                    showMarkAsRead.value = Unit
                }
                goneRefresh.value = Unit
            } catch (ex: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (ex: Exception) {
                showError.value = ex.message
            }
        }
    }

    fun getNotificationLoadMore() {
        // Paging runs only when the last response reported another page and no page load is in
        // progress.
        if (pageInfo.value?.hasNextPage == true && !isLoadingMore) {
            isLoadingMore = true
            showLoadMore.value = LoadMoreState.Loading
            viewModelScope.launch {
                try {
                    val notificationList = withContext(coroutineProvider.io()) {
                        getNotificationUserCase(
                            NotiFilter(
                                pageInfo.value?.endCursor,
                                NotificationType.safeValueOf(tabType)
                            )
                        ).successOrThrow()
                    }

                    val list = notificationList.edges.map {
                        NotificationModelToUiNotificationItemMapper().map(it.notiItems)
                    }
                    pageInfo.value = notificationList.pageInfo
                    // Appends the new page to the list. For example, 20 loaded items plus a page
                    // of 20 gives 40.
                    notificationListData = notificationListData + list
                    uiNotificationList.value = notificationListData
                } catch (ex: NoInternetException) {
                    showDialogNoInternetEvent.value = Unit
                } catch (ex: Exception) {
                    showError.value = ex.message
                } finally {
                    isLoadingMore = false
                    // After a failure `pageInfo` is unchanged, so if more pages were expected the
                    // state stays `Loading`.
                    showLoadMore.value = if (pageInfo.value?.hasNextPage == true) {
                        LoadMoreState.Loading
                    } else {
                        LoadMoreState.Idle
                    }
                }
            }
        } else {
            LoadMoreState.Idle
        }
    }

    /**
     * Any failure is swallowed, and `tabs` keeps its previous value, or null if it never loaded.
     */
    fun getTabNotification() {
        viewModelScope.launch {
            try {
                tabs.value = withContext(coroutineProvider.io()) {
                    getNotificationTabUseCase().successOrThrow()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * With an unread item, only the entry with a matching `_id` is flipped and one request is
     * sent, and `removeBadgeSize` is not emitted. With null or an already-read item, every unread
     * entry is marked. For example, 3 unread and 2 read entries send 3 requests and emit 3.
     */
    fun setRead(item: UiNotificationItemModel? = null) {
        var removeBadgeCount = 0
        if (item?.notificationItem?.read == false) {
            // The local list is updated before the server call, and server errors are ignored, so
            // the item stays shown as read even if the request fails.
            uiNotificationList.value = uiNotificationList.value?.map {
                it.copy(
                    notificationItem = it.notificationItem.copy(
                        read = if (it.notificationItem._id == item.notificationItem._id) true else it.notificationItem.read
                    )
                )
            }

            viewModelScope.launch {
                try {
                    markAsReedNotificationUseCase(
                        MarkAsReadFilter(
                            item.notificationItem._id,
                            item.notificationItem.type
                        )
                    ).successOrThrow()
                } catch (e: Exception) {
                }
            }
        } else {
            uiNotificationList.value = uiNotificationList.value?.map {
                if (it.notificationItem.read == false) {
                    // `map` runs eagerly, so the count is complete before it is emitted below. The
                    // launched requests run independently of each other.
                    removeBadgeCount++
                    viewModelScope.launch {
                        try {
                            markAsReedNotificationUseCase(
                                MarkAsReadFilter(
                                    it.notificationItem._id,
                                    it.notificationItem.type
                                )
                            ).successOrThrow()
                        } catch (e: Exception) {
                        }
                    }

                    it.copy(
                        notificationItem = it.notificationItem.copy(
                            read = true
                        )
                    )
                } else {
                    it.copy(
                        notificationItem = it.notificationItem.copy(
                            read = it.notificationItem.read
                        )
                    )
                }
            }

            // Emitted even when the count is 0.
            removeBadgeSize.value = removeBadgeCount
        }

        notificationListData = uiNotificationList.value.orEmpty()
    }

    fun setCurrentTab(tab: Int) {
        currentTab.value = tab
        goneTabBadge.value = tab

        viewModelScope.launch {
            try {
                markAsReedNotificationTabUseCase(
                    tabs.value?.get(tab)?.type ?: NotificationType.UNKNOWN__
                ).successOrThrow()
            } catch (e: Exception) {
            }
        }
    }
}
