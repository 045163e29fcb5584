/*
 * A suspending callback that copies the pager's current page into the view model's
 * mainTabPosition; the coroutine scope argument is not used.
 */
package co.obdedex.pinto.ui.library

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

class MainTabPositionSaver(
  private val fragment: LibraryMainComposableFragment,
  private val mainPagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(ctx: CoroutineScope) {
    fragment.viewModel.mainTabPosition = mainPagerState.currentPage
  }
}
