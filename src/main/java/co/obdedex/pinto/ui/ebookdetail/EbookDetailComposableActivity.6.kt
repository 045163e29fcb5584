package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import co.obdedex.pinto.base.BasePurchaseComposableActivity
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailHeaderState
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

class EbookDetailComposableActivity: BasePurchaseComposableActivity() {

    // Tablet content layout of the ebook detail screen: a scrolling column with the header,
    // the tab row and the pager.
    @Composable
    private fun EbookDetailContentTablet(modifier: Modifier) {
        val data by viewModel.initEbookDetailHeader.observeAsState()

        BoxWithConstraints(
            modifier = modifier
                .background(colorResource(id = core.R.color.bg_base))
        ) {

            val scrollState = rememberScrollState()
            // Read here because maxHeight is only available inside the BoxWithConstraints scope.
            val maxHeight = maxHeight
            // derivedStateOf recomputes on every scroll change but only triggers recomposition
            // when the boolean result flips.
            val onShowTitleAppBar = remember { derivedStateOf { scrollState.isTitleAppBarShown() } }
            val onHideTitleAppBar = remember { derivedStateOf { scrollState.isTitleAppBarHidden() } }

            // When neither flag is true, the toolbar title state is left as it was. These calls
            // run on every recomposition while a flag holds, so setTitleToolbar may receive the
            // same value repeatedly.
            if (onShowTitleAppBar.value) viewModel.setTitleToolbar(true)
            if (onHideTitleAppBar.value) viewModel.setTitleToolbar(false)

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = scrollState)
            ) {
                EbookDetailHeaderTablet(state = data)
                // The tab section gets a fixed height equal to the visible box height. Inside a
                // verticalScroll column the height would otherwise be unbounded, so the pager
                // would have no finite height to fill.
                Column(
                    modifier = Modifier.height(maxHeight)
                ) {
                    // The order of these labels fixes the page order. Index 0 is the description
                    // and index 1 is the review, and the pager count is taken from this list's
                    // size.
                    val list = listOf(
                        stringResource(id = core.R.string.description_label),
                        stringResource(id = core.R.string.review_label)
                    )
                    // The screen always opens on the description tab.
                    val tabIndex = 0
                    val pagerState = rememberPagerState(initialPage = tabIndex)
                    val coroutineScope = rememberCoroutineScope()
                    ScrollableTabRow(
                        backgroundColor = colorResource(id = core.R.color.bg_base),
                        contentColor = colorResource(id = core.R.color.red_01_primary),
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp),
                        edgePadding = 0.dp,
                        indicator = tabIndicator(pagerState),
                        tabs = tabs(list, pagerState, coroutineScope)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Scroll events from inside the pager go through EbookDetailScrollConnection,
                    // which holds the outer scrollState. This lets the page content and the outer
                    // column share one scroll gesture.
                    HorizontalPager(
                        state = pagerState,
                        count = list.size,
                        modifier = Modifier.wrapContentHeight().nestedScroll(remember { EbookDetailScrollConnection(scrollState) }),
                        content = pagerContent()
                    )
                }
            }
        }
    }

}
