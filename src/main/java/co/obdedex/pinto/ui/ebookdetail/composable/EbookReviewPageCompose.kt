/*
 * Shows an ebook's reviews as one lazily scrolled column that asks the view model for more reviews
 * as the reader nears the end. The top-level composable observes three LiveData values from the
 * view model and turns them into a sticky rating header, an empty-state message, one entry per
 * loaded review and an optional loading spinner. InfiniteListHandler watches the same
 * LazyListState that the column scrolls and calls getReviewListLoadMore when the last visible item
 * comes near the end of the list. A scroll-to-top event from the view model moves that shared
 * state back to index 0. ReviewHeader and NoReview are the static pieces the column places in its
 * slots.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.ui.base.compose.badges.BadgeCampaignBackgroundYellow
import co.obdedex.pinto.ui.base.compose.badges.badgeCampaignContent
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.rating.PintoRatingBar
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableViewModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.review.model.UiEbookDetailReviewHeader
import co.obdedex.pinto.ui.review.model.UiReviewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Every click is passed to the caller through the lambdas, and the view model is used only for
 * state and for loading more. Because the sticky header, the empty-state slot and the spinner are
 * all list items, they count toward totalItemsCount, which InfiniteListHandler compares against.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EbookReviewPageComposable(
    modifier: Modifier = Modifier,
    viewModel: EbookDetailComposableViewModel,
    onClickedLikeReview: (reviewId: String) -> Unit,
    onClickedUnLikeReview: (reviewId: String) -> Unit,
    onClickedLikeReply: (replyId: String) -> Unit,
    onClickedUnLikeReply: (replyId: String) -> Unit,
    onClickedReviewSetting: (reviewId: String) -> Unit,
    onClickedReplySetting: (replyId: String) -> Unit,
    onClickedSeeMoreReply: (reviewId: String) -> Unit,
    onClickedUserProfile: (userModel: UserModel) -> Unit,
    onClickedAddEditReview: () -> Unit,
    onClickedReviewSortBy: () -> Unit,
    onClickedReply: (reviewId: String) -> Unit,
    onClickedSeeMoreMessage: (messageId: String) -> Unit,
) {
    // Each observeAsState value is null until its LiveData first emits, and any later emission
    // recomposes this composable.
    val uiEbookDetailHeader = viewModel.uiEbookDetailHeader.observeAsState()
    val initEBookReviewList = viewModel.initEBookReviewList.observeAsState()
    val showReviewLoadMore = viewModel.showReviewLoadMore.observeAsState()

    // This one state object is shared by the LazyColumn, the scroll-to-top handler and
    // InfiniteListHandler, so all three read and move the same scroll position.
    val listState: LazyListState = rememberLazyListState()
    val coroutine: CoroutineScope = rememberCoroutineScope()

    OnEvent(event = viewModel.isScrollToFirstPosition) {
        // scrollToItem is a suspend function, so it must run in a coroutine scope tied to this
        // composition rather than directly inside the event callback.
        coroutine.launch {
            listState.scrollToItem(0)
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState
    ) {
        stickyHeader {
            ReviewHeader(
                onClickedAddEditReview = onClickedAddEditReview,
                onClickedReviewSortBy = onClickedReviewSortBy,
                header = uiEbookDetailHeader.value
            )
        }

        item {
            // This item is emitted even when reviews exist, and then it draws nothing. The first
            // review therefore always sits at index 2, after the header and this slot.
            if (initEBookReviewList.value.isNullOrEmpty()) {
                NoReview()
            }
        }

        // A null list counts as zero items. Each entry receives the whole observed State and its
        // index, not a single review.
        items(initEBookReviewList.value?.size ?: 0) { index ->
            ReviewItemContent(
                onClickedLikeReview = onClickedLikeReview,
                reviews = initEBookReviewList,
                onClickedUnLikeReview = onClickedUnLikeReview,
                onClickedLikeReply = onClickedLikeReply,
                onClickedUnLikeReply = onClickedUnLikeReply,
                onClickedReviewSetting = onClickedReviewSetting,
                onClickedReplySetting = onClickedReplySetting,
                onClickedSeeMoreReply = onClickedSeeMoreReply,
                onClickedUserProfile = onClickedUserProfile,
                onClickedReply = onClickedReply,
                onClickedSeeMoreMessage = onClickedSeeMoreMessage
            )(this, index)
        }

        // The spinner row is added only in the Loading state, which makes the list one item longer
        // while the next page is being fetched.
        if (showReviewLoadMore.value == LoadMoreState.Loading){
            item { reviewLoadMore() }
        }
    }

    // Runs after the LazyColumn so that it reads the layout info of the same listState.
    InfiniteListHandler(listState = listState) {
        viewModel.getReviewListLoadMore()
    }
}

@Composable
internal fun ReviewHeader(
    header: UiEbookDetailReviewHeader?,
    onClickedAddEditReview : () -> Unit,
    onClickedReviewSortBy : () -> Unit,
){

    // With no header yet, only a 10dp spacer is drawn and nothing else, so the sticky slot still
    // takes some space before data arrives.
    header ?: run {
        Spacer(modifier = Modifier.height(10.dp))
        return
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(core.R.color.bg_base))
    ) {

        Spacer(modifier = Modifier.height(10.dp))

        // When shown, the campaign badge adds 6dp above it and 10dp below it, on top of the 10dp
        // spacer drawn just before.
        if (header.isShowBadgeCampaign){
            Spacer(modifier = Modifier.height(6.dp))

            BadgeCampaignBackgroundYellow(content = badgeCampaignContent)

            Spacer(modifier = Modifier.height(10.dp))
        }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            PintoRatingBar(
                rating = header.rating,
                24.dp,
            )

            Spacer(modifier = Modifier.width(8.dp))

            PintoOpunText(
                text = header.ratingLabel,
            )

            // The weighted spacer takes all leftover width in the row, which pushes the add or
            // edit button to the end.
            Spacer(modifier = Modifier.weight(1f))

            // ADD and EDIT differ only in their label and both call the same callback. Any other
            // state draws no button.
            when (header.reviewState) {
                UiReviewState.ADD -> {
                    PintoButton(
                        text = stringResource(core.R.string.write_review_label),
                        modifier = Modifier,
                        onClick = onClickedAddEditReview
                    )
                }
                UiReviewState.EDIT -> {
                    PintoButton(
                        text = stringResource(core.R.string.edit_review),
                        modifier = Modifier,
                        onClick = onClickedAddEditReview
                    )
                }
                else -> Unit
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            // reviewCount is passed as a format argument to the string resource. The preview shows
            // that it is a String.
            PintoOpunText(
                text = stringResource(
                    core.R.string.ebook_detail_review_read_total_number_label,
                    header.reviewCount
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(core.R.color.warm_black_01_label_primary)
            )

            Spacer(modifier = Modifier.weight(1f))

            // The sort button appears only when isShowIconSort is set. Its fixed 20 by 25 dp size
            // keeps the row height close to the text height.
            if (header.isShowIconSort){
                IconButton(
                    modifier = Modifier
                        .height(25.dp)
                        .width(20.dp),
                    enabled = true,
                    onClick = onClickedReviewSortBy,
                    content = {
                        Icon(
                            painter = painterResource(id = core.R.drawable.ic_bx_sort),
                            contentDescription = null,
                        )
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))
    }
}

@Composable
internal fun NoReview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        PintoOpunText(
            text = stringResource(core.R.string.no_review_label),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            color = colorResource(core.R.color.warm_black_02_label_secondary)
        )
    }
}

/**
 * Renders the header with the badge, the sort icon and the ADD button, which covers the tallest
 * layout branch.
 */
@Preview
@Composable
private fun Preview() {
    ReviewHeader(
        header = UiEbookDetailReviewHeader(
            isShowBadgeCampaign = true,
            rating = 3f,
            ratingLabel = "3",
            isShowIconSort = true,
            reviewCount = "3",
            reviewState = UiReviewState.ADD,
        ),
        onClickedAddEditReview = {},
        onClickedReviewSortBy = {}
    )
}

// Calls onLoadMore once the last visible item comes within `buffer` items of the end of the list.
@Composable
fun InfiniteListHandler(
    listState: LazyListState,
    buffer: Int = 2,
    onLoadMore: () -> Unit
) {
    // The remember call has no keys, so the derived state is built once and keeps reading this
    // first listState. It recomputes only when the layout info it reads changes.
    val loadMore = remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItemsNumber = layoutInfo.totalItemsCount
            // Adding 1 turns the index into a count. With no visible items yet, this gives 1, so a
            // short list starts out as needing more. Example: with 10 items, a last visible index
            // of 7 gives 8 + 2 = 10, which is not greater than 10, so nothing loads. An index of 8
            // gives 9 + 2 = 11 > 10, so it loads.
            val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1

            ((lastVisibleItemIndex + buffer) > totalItemsNumber)
        }
    }

    // The key is the remembered state object, which never changes, so this collector is started
    // once and lives as long as the composable.
    LaunchedEffect(loadMore) {
        // Because of distinctUntilChanged, onLoadMore fires only when the value turns true, not on
        // every scroll frame while it stays true. A second request needs the list to grow, or the
        // reader to scroll back, so that the value falls to false first.
        snapshotFlow { loadMore.value }
            .distinctUntilChanged()
            .collect {
                when (it) {
                    true -> onLoadMore()
                    else -> Unit
                }
            }
    }
}

// The loader row shown under the reviews while the next page loads.
@Composable
private fun reviewLoadMore() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The spinner uses the primary red color resource to match the rest of the screen.
        CircularProgressIndicator(color = colorResource(id = core.R.color.red_01_primary))
    }
}
