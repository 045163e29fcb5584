/*
 * Copies the pager's current page into the view model's position, then rechecks the text status,
 * filter selection and filter order for that same page.
 */
package co.obdedex.pinto.ui.library

import com.google.accompanist.pager.PagerState

suspend fun syncPagerState(
    fragment: LibraryMainComposableFragment,
    pagerState: PagerState,
) {
    fragment.viewModel.position = pagerState.currentPage
    fragment.viewModel.checkTextStatus(pagerState.currentPage)
    fragment.viewModel.checkIsSelectFilterStatus(pagerState.currentPage)
    fragment.viewModel.checkIsSelectFilterOrder(pagerState.currentPage)
}
