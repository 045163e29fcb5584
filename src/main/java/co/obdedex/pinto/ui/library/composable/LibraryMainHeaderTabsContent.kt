/*
 * Draws the two library header tabs side by side, each marked selected when the shared pager's
 * current page equals its position, 0 or 1. Both tabs share the same background and selected
 * colour. Their click actions receive the coroutine scope and pager state so a tap can move the
 * pager. Their titles are built from the two nullable size states.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import core.R

import kotlinx.coroutines.CoroutineScope

@ExperimentalPagerApi
internal class LibraryMainHeaderTabsContent(
    private val mainPagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val initLibrarySize: State<Int?>,
    private val initLibraryTabCloudSize: State<Int?>
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Selection comes from currentPage on each recomposition, so a swipe moves the highlight
        // as well as a tap.
        Tab(
            selected = mainPagerState.currentPage == 0,
            onClick = ScrollToFirstPageAction(coroutineScope, mainPagerState),
            modifier = Modifier
                .wrapContentWidth()
                .background(colorResource(id = R.color.bg_base)),
            selectedContentColor = colorResource(id = R.color.red_01_primary),
            text = { InitLibrarySizeText(initLibrarySize)() }
        )

        // The second tab maps to page 1, and its title reads the cloud size state.
        Tab(
            selected = mainPagerState.currentPage == 1,
            onClick = ScrollToSecondPageAction(coroutineScope, mainPagerState),
            modifier = Modifier
                .wrapContentWidth()
                .background(colorResource(id = R.color.bg_base)),
            selectedContentColor = colorResource(id = R.color.red_01_primary),
            text = { LibraryMainHeaderCloudTabContent(initLibraryTabCloudSize)() }
        )
    }
}
