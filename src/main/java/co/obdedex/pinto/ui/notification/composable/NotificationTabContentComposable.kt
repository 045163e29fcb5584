/*
 * Renders one notification tab as a pull-to-refresh list that is driven entirely by LiveData from
 * NotificationComposableViewModel. The list state picks what the LazyColumn shows: ten skeleton
 * rows while loading, a single empty view for the tab, or one row per notification. Paging,
 * scroll-to-top events and the mark-as-read action all call back into the same view model.
 * Pull-to-refresh sets the view model's refreshing flag and then hands the reload request to
 * NotificationListenerViewModel. Two previews follow, and neither of them draws anything.
 */
package co.obdedex.pinto.ui.notification.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore
import co.obdedex.network.api.type.NotificationAction
import co.obdedex.network.api.type.NotificationType
import co.obdedex.network.model.notification.NotificationItem
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.notification.NotificationComposableViewModel
import co.obdedex.pinto.ui.notification.NotificationListenerViewModel
import co.obdedex.pinto.ui.notification.model.NotificationListState
import co.obdedex.pinto.ui.notification.model.UiNotificationItemModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch

@Composable
internal fun NotificationTabContentComposable(
    viewModel: NotificationComposableViewModel,
    listenerViewModel: NotificationListenerViewModel
) {
    // Until each LiveData emits a value, these states are null, and every use below allows for
    // that: refresh falls back to false, the list shows nothing, and the footer stays hidden.
    val isRefreshing by viewModel.isRefreshing.observeAsState()
    val showLoadMore by viewModel.showLoadMore.observeAsState()
    val uiNotificationListState by viewModel.uiNotificationListState.observeAsState()
    // The same list state is shared by the paging trigger, the scroll-to-top handler and the
    // LazyColumn, so all three act on one scroll position.
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Paging is delegated to OnLoadMore with the argument 0, which runs getNotificationLoadMore
    // when it fires; the new page reaches the screen through uiNotificationListState and
    // showLoadMore.
    lazyListState.OnLoadMore(0) {
        viewModel.getNotificationLoadMore()
    }
    // scrollToItem is a suspend function, so each scroll-to-first event launches it in a scope
    // tied to this composition rather than calling it directly.
    viewModel.scrollToFirstPosition.OnEvent {
        coroutineScope.launch {
            lazyListState.scrollToItem(0)
        }
    }
    // A null refreshing value counts as not refreshing.
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = isRefreshing?: false),
        onRefresh = {
            viewModel.isRefreshing.value = true
            listenerViewModel.setRefresh()
        }
    ) {
        Column(
            modifier = Modifier
                .background(color = colorResource(id = core.R.color.bg_base)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The mark-as-read label appears only when there is a list to mark, so it is hidden
            // during loading, when empty, and before any state arrives.
            if (uiNotificationListState is NotificationListState.Success) {
                // The row is aligned to the end of the Column, and the 16 dp spacer after the text
                // keeps the label off the right edge.
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    PintoOpunText(
                        text = stringResource(id = core.R.string.notification_mask_as_read_label),
                        modifier = Modifier
                            .clickable {
                                // The label calls setRead with no item, so what it marks is
                                // decided by the view model.
                                viewModel.setRead()
                            },
                        fontSize = 12.sp,
                        color = colorResource(id = core.R.color.warm_black_01_label_primary)
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                }
            }
            LazyColumn(
                state = lazyListState
            ) {
                when (uiNotificationListState) {
                    is NotificationListState.Loading -> {
                        // Ten fixed placeholder rows stand in for content while the first page
                        // loads.
                        repeat(10) {
                            item {
                                NotificationItemLoadingComposable()
                            }
                        }
                    }
                    is NotificationListState.Empty -> {
                        item {
                            // The tab type lets the empty view differ between tabs.
                            NotificationItemEmptyComposable(type = viewModel.tabType)
                        }
                    }
                    is NotificationListState.Success -> {
                        // An explicit cast is needed because a delegated property cannot be
                        // smart-cast. The !! makes a Success state with null data throw here.
                        val data = (uiNotificationListState as NotificationListState.Success).data!!
                        items(
                            count = data.size
                        ) { index ->
                            data[index].let { notification ->
                                when {
                                    (notification.notificationItem.type == NotificationType.News ||
                                            notification.notificationItem.type == NotificationType.Notice)
                                            && (!notification.notificationItem.actorName.isNullOrEmpty()) -> {
                                        // News or Notice rows with a non-empty actorName put the
                                        // actor text first. The body is actorName followed
                                        // directly by otherActorName, with null treated as "". For
                                        // example, actorName "A" and otherActorName null give the
                                        // body "A", and the item's title becomes the second line.
                                        NotificationItemComposable(
                                            imageUrl = notification.notificationItem.iconImageUrl,
                                            badgeImageRes = notification.iconBadge,
                                            body = "${notification.notificationItem.actorName ?: ""}${notification.notificationItem.otherActorName ?: ""}",
                                            title = notification.notificationItem.title,
                                            timeCreate = notification.notificationItem.description,
                                        dateStr = notification.dateStr,
                                        coverImageUrl = notification.notificationItem.thumbnailImageUrl,
                                        isShowDefaultProfile = notification.isShowDefaultProfile,
                                        isSub = notification.notificationItem.isBatch == true && (notification.notificationItem.action == NotificationAction.PublishEbook ),
                                        isThumbnailLandscape = notification.isThumbnaillandscape,
                                        isRead = notification.notificationItem.read
                                            ?: false,
                                        onClickNotificationItem = { _ ->
                                            viewModel.onClickNoticeItem.value =
                                                notification.notificationItem
                                        }
                                    )
                                }

                                else -> {
                                    // Every other row, including News or Notice with no actor
                                    // name, shows title as the body (null becomes "") and subTitle
                                    // as the second line.
                                    NotificationItemComposable(
                                        imageUrl = notification.notificationItem.iconImageUrl,
                                        badgeImageRes = notification.iconBadge,
                                        body = notification.notificationItem.title ?: "",
                                        title = notification.notificationItem.subTitle,
                                        timeCreate = notification.notificationItem.description,
                                        dateStr = notification.dateStr,
                                        coverImageUrl = notification.notificationItem.thumbnailImageUrl,
                                        isShowDefaultProfile = notification.isShowDefaultProfile,
                                        isSub = notification.notificationItem.isBatch == true && (notification.notificationItem.action == NotificationAction.PublishEbook),
                                        isThumbnailLandscape = notification.isThumbnaillandscape,
                                        isRead = notification.notificationItem.read
                                            ?: false,
                                        onClickNotificationItem = { _ ->
                                            viewModel.onClickNoticeItem.value =
                                                notification.notificationItem
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
                    // Before the first state is emitted, no list rows are added.
                    null -> {}
                }
                // The paging spinner is added after whatever the list state produced, so it can
                // follow loading, empty or success content. Any value other than Loading,
                // including null, leaves it out.
                if (showLoadMore == LoadMoreState.Loading) {
                    item {
                        PintoLoadmore()
                    }
                }
            }
        }
    }
}

/**
 * Preview with an empty body; it renders nothing.
 */
@Preview(showBackground = true)
@Composable
private fun Loading() {

}

@Preview(showBackground = true)
@Composable
private fun Success() {
    // All five sample items are News with a non-empty actorName, so each would take the
    // actor-first branch of the list.
    val data = NotificationItem(
        actorName = "Lisa Blackpink และอีก 20 คน",
        isBatch = false,
        title = "กำลังติดตามคุณ",
        type = NotificationType.News
    )
    val data1 = NotificationItem(
        actorName = "Lisa Blackpink และอีก 20 คน",
        isBatch = false,
        title = "กำลังติดตามคุณ",
        type = NotificationType.News
    )
    val data2 = NotificationItem(
        thumbnailImageUrl = "asdfasdfasdfsadf",
        actorName = "Lisa Blackpink และอีก 20 คน",
        isBatch = false,
        title = "กำลังติดตามคุณ",
        type = NotificationType.News
    )
    val data3 = NotificationItem(
        thumbnailImageUrl = "asdfasdfasdfsadf",
        actorName = "Lisa Blackpink และอีก 20 คน",
        isBatch = false,
        title = "กำลังติดตามคุณ",
        type = NotificationType.News
    )
    // This is the only sample with isBatch true and action PublishEbook, so it is the only one
    // that would render as a sub-item.
    val data4 = NotificationItem(
        thumbnailImageUrl = "asdfasdfasdfsadf",
        actorName = "Lisa Blackpink และอีก 20 คน",
        action = NotificationAction.PublishEbook,
        isBatch = true,
        title = "กำลังติดตามคุณ",
        type = NotificationType.News
    )
    // The list is filled with wrapped samples that differ in thumbnail and orientation, but it is
    // never passed to the tab composable, so this preview shows an empty canvas.
    val list = ArrayList<UiNotificationItemModel>()
    list.add(
        UiNotificationItemModel(
            true,
            iconBadge = core.R.drawable.icon_notification_writer_publish,
            dateStr = "1 ชั่วโมงที่ผ่านมา",
            notificationItem = data,
            isThumbnaillandscape = false
        )
    )
    list.add(
        UiNotificationItemModel(
            true,
            iconBadge = core.R.drawable.icon_notification_writer_publish,
            dateStr = "1 ชั่วโมงที่ผ่านมา",
            notificationItem = data1,
            isThumbnaillandscape = false
        )
    )
    // This is the only entry marked as a landscape thumbnail, which pairs the data2 thumbnail with
    // the landscape layout.
    list.add(
        UiNotificationItemModel(
            true,
            iconBadge = core.R.drawable.icon_notification_writer_publish,
            dateStr = "1 ชั่วโมงที่ผ่านมา",
            notificationItem = data2,
            isThumbnaillandscape = true
        )
    )

    list.add(
        UiNotificationItemModel(
            true,
            iconBadge = core.R.drawable.icon_notification_writer_publish,
            dateStr = "1 ชั่วโมงที่ผ่านมา",
            notificationItem = data3,
            isThumbnaillandscape = false
        )
    )

    list.add(
        UiNotificationItemModel(
            true,
            iconBadge = core.R.drawable.icon_notification_writer_publish,
            dateStr = "1 ชั่วโมงที่ผ่านมา",
            notificationItem = data4,
            isThumbnaillandscape = false
        )
    )
}
