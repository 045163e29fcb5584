/*
 * Renders the library screen's two-level horizontal pager: the outer pager has two pages, the
 * first nesting an inner pager whose pages come from LibraryMainPagerPage, the second drawing the
 * tag cloud content directly. List contents and load-more flags arrive as Compose State objects
 * read during composition, so a change to any of them recomposes the page that reads it. Clicks,
 * downloads and login prompts are routed back to the host fragment and its viewModel. Calling the
 * instance emits this tree, so it must be called from a composable.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.base.compose.view.NonLoginComposable
import co.obdedex.pinto.ui.library.composable.LibraryMainContentEmptyComposable
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

/**
 * Holds no state of its own: every pager and grid state is passed in, so scroll and page positions
 * belong to the caller and outlast a new instance of this class.
 */
@OptIn(ExperimentalPagerApi::class)
internal class LibraryMainPagerContent(
    private val mainPagerState: PagerState,
    private val tabList: List<String>,
    private val pagerState: PagerState,
    private val fragment: LibraryMainComposableFragment,
    private val tabCloudLazyGridState: LazyGridState,
    private val mainLazyGridState: LazyGridState,
    private val sampleLazyGridState: LazyGridState,
    private val libraryMainContentState: State<LibraryMainContentState?>,
    private val showMainLoadMore: State<LoadMoreState?>,
    private val librarySampleContentState: State<LibraryMainContentState?>,
    private val showSampleLoadMore: State<LoadMoreState?>,
    private val libraryTabCloudContentState: State<LibraryMainContentState?>,
    private val showTagCloudLoadMore: State<LoadMoreState?>,
) {
    /**
     * The operator form lets callers write content() inside a composable, with this object acting
     * as a composable function.
     */
    @Composable
    operator fun invoke() {
        // The page count is fixed at two, so only pages 0 and 1 exist, and the else branch below
        // is the tab cloud page.
        HorizontalPager(
            count = 2,
            modifier =
                Modifier
                    .wrapContentHeight(),
            state = mainPagerState,
            content = { page ->
                // Page 0 holds the main/sample tabs, the other page the tab cloud content.
                when (page) {
                    // The inner pager's count is tabList.size, so an empty tabList gives no pages.
                    // A fresh LibraryMainPagerPage is built each time a page composes, then
                    // invoked with this pager scope and the inner page index, which shadows the
                    // outer one.
                    0 -> {
                        // One page per tabList entry: the purchased list and the sample list,
                        // each showing its empty and signed-out states.
                        HorizontalPager(
                            count = tabList.size,
                            modifier =
                                Modifier
                                    .wrapContentHeight(),
                            state = pagerState,
                            content = { page ->
                                LibraryMainPagerPage(
                                    fragment, mainLazyGridState, sampleLazyGridState, libraryMainContentState,
                                    showMainLoadMore, librarySampleContentState, showSampleLoadMore,
                                )(this, page)
                            },
                        )
                    }
                    else -> {
                        // A null value is neither Empty nor Login, so it falls to the grid branch
                        // with null passed through.
                        when (libraryTabCloudContentState.value) {
                            is LibraryMainContentState.Empty -> {
                                // Filling both width and height lets the centered arrangement
                                // place the empty message in the middle of the page.
                                Row(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .fillMaxHeight(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Center,
                                ) {
                                    // The explicit cast repeats the read because a State value
                                    // getter cannot be smart-cast from the when check.
                                    val mState = libraryTabCloudContentState.value as LibraryMainContentState.Empty
                                    // isTabCloud is always true here, selecting the tag cloud
                                    // wording, while isSearch comes from the Empty state.
                                    LibraryMainContentEmptyComposable(
                                        isSearch = mState.isSearch,
                                        isTabCloud = true,
                                    )
                                }
                            }
                            is LibraryMainContentState.Login -> {
                                // The tab cloud page's own sign-in prompt.
                                NonLoginComposable(
                                    modifier = Modifier.padding(16.dp),
                                    onClickLogin = OpenLoginDialogAction(fragment = fragment),
                                    onClickRegis = OpenRegisterAction(fragment = fragment),
                                )
                            }
                            else -> {
                                // fragment.workManager must be non-null whenever this branch
                                // composes; the !! throws otherwise. isTagCloud is true, and the
                                // load-more flag and grid state are the tag cloud ones.
                                LibraryGridListComposableFragment(
                                    mainListernerViewModel = fragment.mainListernerViewModel,
                                    libraryMainContentState = libraryTabCloudContentState.value,
                                    workManager = fragment.workManager!!,
                                    onClickProductSetItem = { productSetId, haveVol ->
                                        fragment.viewModel.onclickProductSetItem(productSetId, haveVol)
                                    },
                                    onClickProductSetOption = { productSetId, ebookId ->
                                        fragment.viewModel
                                            .checkFinishedFromProductSetId(
                                                productSetId,
                                                ebookId,
                                            )
                                    },
                                    onClickBookItem = { ebookModel: EbookModel ->
                                        fragment.viewModel.onClickEbookItem(ebookModel, false)
                                    },
                                    onClickBookOption = { uiLibraryItemModel, index ->
                                        fragment.openDialogEbookOption(uiLibraryItemModel, index)
                                    },
                                    onClickBookDownload = {
                                        if (fragment.viewModel.position == 0) {
                                            // The choice depends on viewModel.position rather than
                                            // on this page: a position of 0 goes to the main-file
                                            // check.
                                            fragment.checkMainFile(it)
                                        } else {
                                            // Any other position, for example 1, goes to the
                                            // sample-file check.
                                            fragment.checkSampleFlie(it)
                                        }
                                    },
                                    onDownloadBookSuccess = DownloadCompletedAction(fragment),
                                    cancelBookDownload = IgnoreItemNameAction,
                                    errorInsufficientStorage = ShowErrorDialogAction(fragment),
                                    isTagCloud = true,
                                    showLoadMore = showTagCloudLoadMore.value,
                                    lazyGridState = tabCloudLazyGridState,
                                )
                            }
                        }
                    }
                }
            },
        )
    }
}
