/*
 * Renders one page of a two-page pager. Page 0 shows the main library list and page 1 the sample
 * list. Each page has its own content state, load-more state and grid scroll state, passed in as
 * Compose State holders. The page's content state picks one of three views: a centred empty
 * message, a login and registration prompt, or the item grid wired to action objects built around
 * the shared fragment. The holders are read through State.value during composition, so a change in
 * the page's holder recomposes the page. Any page index other than 0 or 1 draws nothing.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.obdedex.pinto.ui.base.compose.view.NonLoginComposable
import co.obdedex.pinto.ui.library.composable.LibraryMainContentEmptyComposable
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

/**
 * Passes the fragment and the per-page states into the pager as its page content function. Each
 * page's grid gets its own LazyGridState instance.
 */
@ExperimentalPagerApi
class LibraryMainPagerPage(
    private val fragment: LibraryMainComposableFragment,
    private val mainLazyGridState: LazyGridState,
    private val sampleLazyGridState: LazyGridState,
    private val libraryMainContentStateDelegate: State<LibraryMainContentState?>,
    private val showMainLoadMoreDelegate: State<LoadMoreState?>,
    private val librarySampleContentStateDelegate: State<LibraryMainContentState?>,
    private val showSampleLoadMoreDelegate: State<LoadMoreState?>
) : @Composable (PagerScope, Int) -> Unit {

    /**
     * pagerScope is never used; only page decides which list and which state holders are read.
     */
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // Both branches make the same three-way choice and differ only in their state holders,
        // grid state and several callback objects.
        when (page) {
            // MAIN
            0 -> {
                // The value is read once into a local, so both type checks below test the same
                // snapshot of the state.
                val libraryMainContentState = libraryMainContentStateDelegate.value
                if (libraryMainContentState is LibraryMainContentState.Empty) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This re-reads the holder instead of reusing the local, so the cast
                        // depends on it still returning the Empty value that passed the check
                        // above.
                        val state = libraryMainContentStateDelegate.value as LibraryMainContentState.Empty

                        // isTabCloud is fixed to false, so only the state's isSearch flag changes
                        // the empty message.
                        LibraryMainContentEmptyComposable(
                            isSearch = state.isSearch, isTabCloud = false
                        )
                    }
                } else if (libraryMainContentState is LibraryMainContentState.Login) {
                    // Login state replaces the list with a prompt whose login and register buttons
                    // call back into the fragment.
                    NonLoginComposable(
                        modifier = Modifier.padding(16.dp),
                        onClickLogin = OpenLoginDialogAction(fragment),
                        onClickRegis = RegisterLaunchAction(fragment)
                    )
                } else {
                    // Any other state, including null, falls through to the grid. workManager is
                    // asserted non-null here, so this branch throws if the fragment has none.
                    LibraryGridListComposableFragment(
                        mainListernerViewModel = fragment.mainListernerViewModel,
                        libraryMainContentState = libraryMainContentStateDelegate.value,
                        workManager = fragment.workManager!!,
                        onClickProductSetItem = ProductSetItemClickAction(fragment),
                        onClickProductSetOption = ProductSetFinishedAction(fragment),
                        onClickBookItem = EbookClickHandler(fragment),
                        onClickBookOption = EbookOptionAction(fragment),
                        onClickBookDownload = SampleOrMainFileAction(fragment),
                        onDownloadBookSuccess = DownloadCompletedAction(fragment),
                        cancelBookDownload = IgnoreItemNameAction,
                        errorInsufficientStorage = ShowErrorDialogAction(fragment),
                        isTagCloud = false,
                        showLoadMore = showMainLoadMoreDelegate.value,
                        lazyGridState = mainLazyGridState
                    )
                }
            }
            // SAMPLE
            1 -> {
                // Same three-way choice as page 0, but it reads the sample content state.
                val libraryMainContentState = librarySampleContentStateDelegate.value
                if (libraryMainContentState is LibraryMainContentState.Empty) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The cast depends on the sample holder still returning the Empty value
                        // that passed the check above.
                        val state = librarySampleContentStateDelegate.value as LibraryMainContentState.Empty

                        LibraryMainContentEmptyComposable(
                            isSearch = state.isSearch, isTabCloud = false
                        )
                    }
                } else if (libraryMainContentState is LibraryMainContentState.Login) {
                    // Uses different login and register callback classes from page 0, built around
                    // the same fragment.
                    NonLoginComposable(
                        modifier = Modifier.padding(16.dp),
                        onClickLogin = OpenLoginDialogAltAction(fragment),
                        onClickRegis = RegisterLauncher(fragment)
                    )
                } else {
                    // Reuses page 0's book option, download and download-success actions. It
                    // passes its own product-set, book-click, cancel and storage-error callbacks,
                    // plus the sample load-more state and sample grid state.
                    LibraryGridListComposableFragment(
                        mainListernerViewModel = fragment.mainListernerViewModel,
                        libraryMainContentState = librarySampleContentStateDelegate.value,
                        workManager = fragment.workManager!!,
                        onClickProductSetItem = ProductSetCheckedHandler(fragment),
                        onClickProductSetOption = ProductSetFinishedHandler(fragment),
                        onClickBookItem = EbookClickAction(fragment),
                        onClickBookOption = EbookOptionAction(fragment),
                        onClickBookDownload = SampleOrMainFileAction(fragment),
                        onDownloadBookSuccess = DownloadCompletedAction(fragment),
                        cancelBookDownload = NoOpStringIntHandler,
                        errorInsufficientStorage = LoginErrorDialogAction(fragment),
                        isTagCloud = false,
                        showLoadMore = showSampleLoadMoreDelegate.value,
                        lazyGridState = sampleLazyGridState
                    )
                }
            }
        }
    }
}
