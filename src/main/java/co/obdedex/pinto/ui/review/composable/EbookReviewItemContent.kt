/*
 * Renders a vertical list of ebook review entries separated by dividers, plus a loading footer
 * while more pages load. Scroll position lives in a remembered list state, which is also passed to
 * OnLoadMore with the caller's onLoadMore. Item clicks report the ebook id to the caller, while
 * the add or edit review action goes straight to the view model with the whole entry.
 */
package co.obdedex.pinto.ui.review.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.review.EbookReviewToGetGCComposableViewModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.review.model.UiEbookReviewToGetGC

/**
 * Item-scoped lambda that draws the same PintoLoadmore indicator this list uses as its footer.
 */
val loadingAdapterCompose: @Composable LazyItemScope.() -> Unit = {
    PintoLoadmore()
}

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun EbookReviewItemContent(
    viewModel:EbookReviewToGetGCComposableViewModel,
    data: List<UiEbookReviewToGetGC>,
    loadMoreState: LoadMoreState?,
    isShowReceivedCoin: Boolean = false,
    onClickedItem: (ebookId: String) -> Unit,
    onLoadMore: () -> Unit,
) {
    // The state is remembered across recompositions, so scroll position survives data updates;
    // OnLoadMore gets it with a buffer of 1.
    val listState = rememberLazyListState()
    listState.OnLoadMore(buffer = 1, onLoadMore = onLoadMore)

    // Only the Loading state shows the footer; null and every other state hide it.
    val isShowLoadMore = loadMoreState == LoadMoreState.Loading
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(top = 8.dp),
        reverseLayout = false,
    ) {
        // Each entry becomes its own item with no key, so items are matched by position when the
        // list changes.
        data.forEach { gc ->
            item {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // earningCoin is passed as null unless isShowReceivedCoin is true, and that
                    // flag defaults to false.
                    UiReviewToGetGCComposableItem(
                        ebookId = gc.id,
                        coverImageUrl = gc.coverImageUrl,
                        title = gc.title,
                        ebookVolume = gc.productSetVolume,
                        earningCoin = if (isShowReceivedCoin) gc.earningCoin else null,
                        isAlreadyWriteReview = gc.isEditReview,
                        isOwner = gc.isOwner,
                        isOnBlocked = gc.blockedEbook,
                        updatedAt = gc.updateAt,
                        reviewState = gc.reviewState,
                        onClickItem = { onClickedItem(gc.id) },
                        onOpenAddReviewBottomSheet = { viewModel.onClickAddEditReview(gc) }
                    )
                    // Padding comes before height and background, so the 1dp line is inset 16dp on
                    // each side with 8dp of empty space above and below.
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(
                                colorResource(
                                    id = core.R.color.warm_black_05_fill_primary
                                )
                            )
                    )
                }
            }
        }

        if (isShowLoadMore) {
            item {
                PintoLoadmore()
            }
        }
    }
}
