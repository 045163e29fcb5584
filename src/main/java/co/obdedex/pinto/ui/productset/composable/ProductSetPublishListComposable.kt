/*
 * Builds the published-ebook grid of a product set from three view-model LiveData streams: content
 * state, bundle state and load-more state. Each one becomes Compose state, so any change
 * recomposes the grid. The first item spans the full row and holds the bundle section; the content
 * state then adds placeholders, an empty item or the ebook cards; a full-width footer is appended
 * while another page loads. Scrolling near the end calls getProductSetItemsLoadmore, and card taps
 * go back to the view model to buy or open the ebook.
 */
package co.obdedex.pinto.ui.productset.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCard
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCardType
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.productset.ProductSetComposableViewModel
import co.obdedex.pinto.ui.productset.model.ProductSetContentState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState

/**
 * The "published" tab of a product set: its bundles, then its ebooks in a grid (6 columns on
 * screens wider than 600dp, else 3) that asks for the next page near the end.
 */
@Composable
fun ProductSetPublishListComposable(
    viewModel: ProductSetComposableViewModel,
    onClickBundleItem: (String) -> Unit,
) {
    // observeAsState yields null until each LiveData has a value; the null cases below add nothing
    // for those states.
    val contentState by viewModel.productSetContentState.observeAsState()
    val bundleState by viewModel.productSetBundleState.observeAsState()
    val loadMoreState by viewModel.showLoadMore.observeAsState()
    val gridState = rememberLazyGridState()
    // For example, a 411dp-wide phone gets 3 columns with 12dp gaps and an 800dp tablet gets 6
    // with 16dp gaps; exactly 600dp still counts as narrow.
    val wide = LocalConfiguration.current.screenWidthDp > 600
    gridState.OnLoadMore(1) { viewModel.getProductSetItemsLoadmore() }
    LazyVerticalGrid(
        columns = GridCells.Fixed(if (wide) 6 else 3),
        state = gridState,
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(core.R.color.bg_base)),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(if (wide) 16.dp else 12.dp)
    ) {
        // Spans every column, so the bundle section reads as a header above the cards whatever the
        // column count.
        item(span = { GridItemSpan(maxLineSpan) }) {
            ProductSetBundleDetail(viewModel, bundleState, onClickBundleItem)
        }
        // A null content state or any other subtype adds no items, leaving just the bundle header.
        // A Success with null data shows no cards, because orEmpty turns it into an empty list.
        when (val state = contentState) {
            // Ten items, each one cell wide, stand in for the cards until the first page arrives.
            ProductSetContentState.Loading -> repeat(10) {
                item(content = `ComposableSingletons$ProductSetPublishListComposableKt`.`lambda-1`)
            }
            // The empty state is a single item across all columns instead of one cell.
            ProductSetContentState.Empty -> item(
                span = { GridItemSpan(maxLineSpan) },
                content = `ComposableSingletons$ProductSetPublishListComposableKt`.`lambda-2`
            )
            is ProductSetContentState.Success -> items(state.data.orEmpty()) { item ->
                EbookCoverCard(
                    ebookId = item.ebookId,
                    coverImage = item.coverImageUrl,
                    bookName = item.title,
                    authorName = item.authorNames,
                    rating = item.ebookModel?.rating?.toDouble(),
                    category = item.categoryName,
                    ebookPriceState = item.priceState,
                    type = EbookCoverCardType.DYNAMIC,
                    bookVolume = item.productSetVol,
                    isPurchased = item.isPurchased,
                    hasEndedAt = item.hasEndedAt,
                    isWriter = item.ebookModel?.isWriter ?: false,
                    onClickPurchase = { viewModel.onClickPurchase(item) },
                    onItemClick = { viewModel.navigateToEbookDetail(it) }
                )
            }
            else -> {}
        }
        // The footer appears only while the state is LoadMoreState.Loading; any other value, or
        // null, adds nothing.
        if (loadMoreState == LoadMoreState.Loading) {
            item(
                span = { GridItemSpan(maxLineSpan) },
                content = `ComposableSingletons$ProductSetPublishListComposableKt`.`lambda-3`
            )
        }
    }
}
