/*
 * Renders the phone layout of the ebook detail screen as one vertically scrolling column. When the
 * header state is Success, the column starts with a cover image carrying status and volume badges.
 * The header, a tab row and a horizontal pager of tab pages follow. One ScrollState drives the
 * column scroll, the cover's parallax offset, the header and the pager's nested-scroll connection.
 * A single pager state keeps the selected tab and the visible page in step.
 */
package co.obdedex.pinto.ui.ebookdetail

import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.pinto.ui.base.compose.badges.BadgeBookNumber
import co.obdedex.pinto.ui.base.compose.badges.BadgeBookSchedulEbookDetail
import co.obdedex.pinto.ui.base.compose.image.PintoEbookImageMaxWidth
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailHeaderState
import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState

/**
 * Holds the values the screen needs as fields, so the caller builds one instance and calls it like
 * a composable function through invoke.
 */
internal class EbookDetailContentPhoneLambda(
    private val scope: BoxWithConstraintsScope,
    private val scrollState: ScrollState,
    private val imageHeightPx: Float,
    private val data: State<EbookDetailHeaderState?>,
    private val toggleImageRatio: () -> Unit,
    private val activity: EbookDetailComposableActivity,
    private val currentImageRatio: MutableState<Float>,
    private val subscriptionUIState: State<EbookSubscriptionUIState>,
) {

    /**
     * Must run inside composition. Reading data.value, currentImageRatio.value and
     * subscriptionUIState.value here subscribes this body to those states, so a change to any of
     * them recomposes it.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke(paddingValue: PaddingValues) {

        // The visible height of the enclosing BoxWithConstraints. It is applied below as a fixed
        // height for the tab section, because children of a verticalScroll column are otherwise
        // measured with unbounded height.
        val maxHeight = scope.maxHeight
        val mainData = data.value

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // In any state other than Success no cover is drawn, and the header section becomes
            // the first thing in the column.
            if (mainData is EbookDetailHeaderState.Success) {
                // The layer lambda is remembered per scrollState and imageHeightPx. It reads
                // scrollState.value inside the layer block, so scrolling updates the offset
                // without rebuilding this Box. For example, a scroll of 300 px shifts the cover
                // down 150 px while the column moves up 300 px, so the cover appears to move at
                // half speed. With imageHeightPx 800, a scroll of 2000 px gives 1000, which is
                // capped at 800.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = colorResource(id = core.R.color.bg_base))
                        .wrapContentHeight()
                        .graphicsLayer(
                            remember(scrollState, imageHeightPx) { graphicsLayerBlock(scrollState, imageHeightPx) },
                        ),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The pixel height is converted to dp with the current density, so the image
                    // occupies exactly imageHeightPx pixels. If the model or its URL is null, the
                    // URL falls back to the literal default. A tap on the image calls
                    // toggleImageRatio.
                    PintoEbookImageMaxWidth(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = with(LocalDensity.current) { imageHeightPx.toDp() })
                            .background(color = colorResource(id = core.R.color.bg_base))
                            .clickable { toggleImageRatio() },
                        coverImageUrl = activity.viewModel.eBookModel?.value?.coverImageUrl ?: "",
                        scale = ContentScale.FillWidth,
                    )

                    // Gradient overlay over the cover, shown only at the 1.09 image ratio
                    if (currentImageRatio.value == 1.09f) {
                        // The gradient spans a fixed 0 to 1200 px rather than the image height,
                        // with its three colours at 0, 600 and 1200 px. For an image 900 px tall,
                        // the bottom edge sits three quarters of the way along, between 20% alpha
                        // and full bg_base.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = with(LocalDensity.current) { imageHeightPx.toDp() })
                                .align(Alignment.BottomCenter)
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = listOf(
                                            Color.Transparent,
                                            colorResource(core.R.color.bg_base).copy(alpha = 0.2f),
                                            colorResource(id = core.R.color.bg_base),
                                        ),
                                        startY = 0f,
                                        endY = 1200f
                                    )
                                )
                        )
                    }

                    // Pinned to the bottom-left of the cover Box with 16dp insets, so the badges
                    // overlay the lower part of the image.
                    Column(
                        modifier = Modifier
                            .align(alignment = Alignment.BottomStart)
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp,
                                top = 0.dp
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // publishedAt is formatted with changeFormatToThaiFormatHaveTime and the
                        // shown suffix is appended. If publishedAt or the formatted result is
                        // null, the badge shows "-" instead.
                        if (activity.viewModel?.eBookModel?.value?.status == EbookStatus.Scheduled) {
                            BadgeBookSchedulEbookDetail(
                                modifier = Modifier, dateString = activity.viewModel.eBookModel?.value?.publishedAt?.let { date ->
                                    date.changeFormatToThaiFormatHaveTime()
                                }.let { time ->
                                    if (time == null) {
                                        "-"
                                    } else {
                                        "$time น."
                                    }
                                }
                            )
                        }
                        // This spacer is drawn even when neither badge is shown.
                        Spacer(modifier = Modifier.height(16.dp))
                        // The volume badge appears only for a non-null productSetVol. The 0
                        // fallback applies only if the value turns null between the two reads.
                        if (activity.viewModel?.eBookModel?.value?.productSetVol != null) {
                            BadgeBookNumber(
                                modifier = Modifier,
                                number = activity.viewModel?.eBookModel?.value?.productSetVol ?: 0
                            )
                        }
                    }
                }
            }

            // The opaque bg_base background keeps the cover from showing through behind the header
            // and the tabs.
            Column(
                modifier = Modifier.background(
                    color = colorResource(id = core.R.color.bg_base)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The header gets the same scrollState as the column, so it sees the same scroll
                // offset as the cover parallax.
                activity.EbookDetailHeaderPhone(
                    state = data.value,
                    subscriptionUIState = subscriptionUIState.value,
                    scrollState = scrollState,
                )

                // A fixed viewport height gives the tab row and the pager bounded space inside the
                // scrolling column.
                Column(
                    modifier = Modifier
                        .height(height = maxHeight),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The list order fixes the page indices: 0 is the description and 1 is the
                    // review. pageCount is read from this list, so adding a title here also adds a
                    // pager page.
                    val tabMenuItems = listOf(
                        stringResource(id = core.R.string.description_label),
                        stringResource(id = core.R.string.review_label)
                    )
                    // This pagerState is shared by the tab row's selected index, its indicator and
                    // the pager. Because of this, swiping a page and selecting a tab stay in step.
                    // The coroutine scope is handed to the tabs so they can launch work tied to
                    // this composition.
                    val pagerState = rememberPagerState(initialPage = 0)
                    val coroutineScope = rememberCoroutineScope()

                    // edgePadding of 0 lines the first tab up with the 16dp horizontal padding.
                    // The indicator and the tabs are built by constructing the helper objects and
                    // invoking them.
                    ScrollableTabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        backgroundColor = colorResource(id = core.R.color.bg_base),
                        contentColor = colorResource(core.R.color.red_01_primary),
                        edgePadding = 0.dp,
                        indicator = { EbookDetailTabletIndicator(pagerState)(it) },
                        tabs = { EbookDetailPhoneTabs(tabMenuItems, pagerState, coroutineScope)() }
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    val pageCount = tabMenuItems.size
                    // The nested-scroll connection is created once, is tied to the outer
                    // scrollState, and links page scrolling with the outer column. Each page's
                    // body comes from EbookDetailPagerContent, called with the page index.
                    HorizontalPager(
                        count = pageCount,
                        modifier = Modifier
                            .wrapContentHeight()
                            .nestedScroll(
                                connection = remember { EbookDetailTabScrollConnection(scrollState = scrollState) }
                            ),
                        state = pagerState,
                    ) { page ->
                        with(EbookDetailPagerContent(activity)) { Content(page) }
                    }
                }
            }
        }

    }
}

// The cover scrolls at half the list's speed (parallax).
private fun graphicsLayerBlock(scrollState: ScrollState, imageHeightPx: Float): GraphicsLayerScope.() -> Unit = {
    translationY = (0.5f * scrollState.value).coerceAtMost(imageHeightPx)
}
