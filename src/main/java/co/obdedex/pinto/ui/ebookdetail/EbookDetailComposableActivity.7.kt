package co.obdedex.pinto.ui.ebookdetail

import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.base.BasePurchaseComposableActivity
import co.obdedex.pinto.ui.bundledetail.BundleDetailActivity
import co.obdedex.pinto.ui.ebookdetail.composable.EbookDetailPageComposable
import co.obdedex.pinto.ui.search.main.SearchActivity

class EbookDetailComposableActivity : BasePurchaseComposableActivity() {
    companion object

    @Composable
    private fun EbookDetailContentPhone(modifier: Modifier) {
        val initEbookHeader = viewModel.initEbookDetailHeader.observeAsState()
        val ebookSubscriptionUIState = viewModel.ebookSubscriptionUIState.collectAsState()
        val listScrollState = rememberScrollState()
        // The cover starts at ratio 1.09 and only ever toggles between 1.09 and 2.
        var imageRatio by remember { mutableStateOf(1.09f) }
        val animateState =
            remember { Animatable(imageRatio) }
        val isAddedToLibrary = viewModel.isAddedLibrary.observeAsState()
        val isShowIconAddLibraryState = viewModel.isShowIconAddLibrary.observeAsState()

        // Remembered so the same lambda instance survives recomposition and the child does not
        // recompose just because the callback changed.
        val toggleImageRatio = remember {
            {
                // Exact float comparison works because imageRatio is only ever assigned these two
                // literals, never an animated value.
                imageRatio = if (imageRatio == 1.09f) 2f else 1.09f
            }
        }

        // Restarts whenever the target ratio flips, so a toggle during a running animation cancels
        // it and animates from the current value toward the new target.
        LaunchedEffect(imageRatio) {
            animateState.animateTo(imageRatio)
        }

        // Get single image height
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp.dp
        val density = LocalDensity.current
        val imageRatioDp =
            (screenWidth.value * density.density).toInt() * animateState.value

        // The single title is shown once the list has scrolled past the cover image
        val showTitleState = remember(
            listScrollState,
            imageRatioDp - 80.dp.value
        ) {
            {
                // Scroll offset is in pixels, while 80.dp.value is a plain number of dp, so the
                // threshold subtracts 80 without density scaling. With the 1177px cover, the title
                // shows after scrolling past 1097px.
                listScrollState.value > (imageRatioDp - 80.dp.value)
            }

        }
        // The title flag changes only when the comparison crosses the threshold, not on every
        // scroll pixel.
        val showSingleTitle = derivedStateOf(showTitleState)

        val backgroundColorBarState = remember(showSingleTitle) {
            {
                if (showSingleTitle.value) Color.White else Color.Transparent
            }
        }

        // The bar turns white exactly when the single title is visible and stays transparent over
        // the cover otherwise.
        val backgroundColorBarDerivedState = derivedStateOf(backgroundColorBarState)

        BoxWithConstraints(
            modifier = modifier
        ) {
            this@EbookDetailComposableActivity.EbookDetailPage(
                listScrollState = listScrollState,
                ebookDetailHeader = initEbookHeader.value,
                ebookSubscriptionUIState = ebookSubscriptionUIState,
                isShowIconAddLibraryState = isShowIconAddLibraryState.value,
                isAddedToLibrary = isAddedToLibrary.value,
                backgroundTopBarDerivedState = backgroundColorBarDerivedState,
                showSingleTitle = showSingleTitle.value,
                imageRatioDp = imageRatioDp,
                toggleImageRatio = toggleImageRatio
            )
        }
    }

    @Composable
    fun EbookDetailPage() {

        EbookDetailPageComposable(
            viewModel,
            modifier = Modifier,
            onClickPagingSearchHashTag = {
                val intent = Intent(this, SearchActivity::class.java)
                intent.putExtra(SearchActivity.EXTRA_SEARCH_TEXT, "#$it")
                intent.putExtra(SearchActivity.EXTRA_SEARCH_TYPE, "Ebook")
                startActivity(intent)
            },
            onClickViewEbook = {
                viewModel.onNavigateToProductSetDetail()
            },
            onClickPageProfile = {
                viewModel.navigateToEbookDetail(it)
            },
            onClickChangeFollowingState = {
                viewModel.onClickFollow()
            },
            onClickUnfollowUser = {
                viewModel.onClickUnfollow()
            },
            onNavigateToUserProfile = {
                viewModel.onClickUserProfile()
            },
            onClickEbook = {
                viewModel.navigateToEbookDetail(it)
            },
            onClickPurchaseEbook = {
                viewModel.onClickPurchaseEbook(it.ebookModel)
            },
            onNavigateToBundle = {
                val intent = Intent(this, BundleDetailActivity::class.java)
                intent.putExtra("bundleId", it)
                startActivity(intent)
            },
            onClickBundlePurchase = {
                viewModel.onClickBundlePurchase(it)
            }
        )
    }
}
