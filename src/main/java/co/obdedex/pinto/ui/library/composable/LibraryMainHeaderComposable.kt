/*
 * Builds the library screen's header in Compose. It has a fixed title bar with a settings button,
 * and a block the caller can hide that holds an optional announcement, a search field and the main
 * tab row. Only while the main pager is on page 0 does it also show a sub-tab row, filter and
 * order buttons, and the current filter labels. Values come from the view model's LiveData,
 * observed as Compose state, and clicks and search edits go back out through the callback
 * parameters. Two pager states drive the two tab rows: mainPagerState picks the main page and
 * pagerState picks the sub-tab. A Modifier extension computes a centred, animated tab indicator.
 */
package co.obdedex.pinto.ui.library.composable

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedButtonWithIcon
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.textfield.PintoTextField
import co.obdedex.pinto.ui.base.compose.view.AnnouncementToast
import co.obdedex.pinto.ui.compose.opunFont
import co.obdedex.pinto.ui.library.LibraryComposableViewModel
import co.obdedex.pinto.ui.shared.remote.AnnouncementModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import core.R
import kotlinx.coroutines.launch

/**
 * The only state kept here is the search text and the measured tab widths, both held by remember
 * across recompositions. The caller owns headerVisible and both pager states, so toggling
 * headerVisible.value or scrolling either pager recomposes this header.
 */
@OptIn(ExperimentalPagerApi::class)
@SuppressLint("UnrememberedMutableState")
@Composable
fun LibraryMainHeaderComposable(
    viewModel: LibraryComposableViewModel,
    announcementModel: AnnouncementModel?,
    onClickFilter: () -> Unit,
    onClickOrder: () -> Unit,
    onClickSetting: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onClickAnnouncement: (String)->Unit,
    pagerState: PagerState,
    mainPagerState: PagerState,
    tabList: List<String>,
    headerVisible: MutableState<Boolean>,
) {

    // Delegation with by unwraps the observed values. Each one is null until its LiveData has
    // emitted, which the labels below handle with ?: "" and the buttons handle with == true.
    val initFilterType by viewModel.initFilterType.observeAsState()
    val initFilterStatus by viewModel.initFilterStatus.observeAsState()

    // These are kept as State objects rather than unwrapped, so they can be handed to
    // LibraryMainHeaderTabsContent and read there.
    val initLibrarySize = viewModel.initLibrarySize.observeAsState()
    val initLibraryTabCloudSize = viewModel.initLibraryTabCloudSize.observeAsState()

    val isSelectFilterType by viewModel.isSelectFilterType.observeAsState()
    val isSelectFilterOrder by viewModel.isSelectFilterOrder.observeAsState()

    // This is seeded once from viewModel.textSearch on first composition, and afterwards the field
    // owns its text, so later changes to viewModel.textSearch are not shown here. Holding a
    // TextFieldValue rather than a String keeps the cursor and selection across edits.
    val searchText = remember { mutableStateOf(TextFieldValue(viewModel.textSearch)) }

    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current

    // There is one width per entry of tabList, all 0.dp at first, which means not measured yet.
    // Because remember has no keys, the list is built once and keeps the size tabList had at first
    // composition. It is a snapshot state list, so writing an entry recomposes the tab that reads
    // it.
    val tabWidths = remember {
        val tabWidthStateList = mutableStateListOf<Dp>()

        for (i in tabList.indices) {
            tabWidthStateList.add(0.dp)
        }

        tabWidthStateList
    }

    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.bg_base))
    ) {

        // This 68 dp bar sits outside AnimatedVisibility, so it stays on screen whatever
        // headerVisible holds. The title is centred in the box on its own, independent of the
        // settings button at the end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp)
        ){
            PintoOpunText(
                text = "ชั้นหนังสือ",
                modifier = Modifier.align(Alignment.Center),
                fontSize = 18.sp,
                color = colorResource(id = R.color.warm_black_01_label_primary),
                fontWeight = FontWeight.Bold
            )
            IconButton(onClick = onClickSetting, modifier = Modifier.padding(end = 12.dp).align(Alignment.CenterEnd)) {
                Icon(
                    imageVector = Icons.Filled.Settings,
                    contentDescription = "setting"
                )
            }
        }

        // The caller shows or hides this block through headerVisible. The offset lambda returns
        // minus the content's full height, so the block slides in from just above its own top and
        // slides back out there, over 50 ms each way.
        AnimatedVisibility(
            visible = headerVisible.value,
            enter = slideInVertically(
                animationSpec = tween(50),
            ) {
                full -> -full
            },
            exit = slideOutVertically(
                animationSpec = tween(50),
            ) {
                full -> -full
            }
        ) {
            Column(
                modifier = Modifier
                    .background(colorResource(id = R.color.bg_base))
            ){
                // The announcement banner appears only when a model is given, and its click passes
                // the toast's string on to onClickAnnouncement.
                if (announcementModel != null) {
                    AnnouncementToast(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
                        model = announcementModel
                    ) { onClickAnnouncement(it) }
                }
                // Every edit updates the local state first, so the field shows the keystroke at
                // once, and then reports the plain text to onSearchTextChange.
                PintoTextField(
                    value = searchText.value,
                    onValueChange = {
                        searchText.value = it
                        onSearchTextChange(it.text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(start = 16.dp, end = 16.dp),
                    textStyle = TextStyle.Default.copy(
                        color = colorResource(id = R.color.warm_black_01_label_primary),
                        fontSize = 16.sp,
                        fontFamily = opunFont
                    ),
                    placeholder = {
                        Text(text = "ค้นหา")
                    },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Filled.Search,
                            contentDescription = null
                        )
                    },
                    trailingIcon = {
                        if (searchText.value.text.isNotEmpty()) {
                            // The clear button appears only while the text is non-empty. It resets
                            // the local value and also reports an empty query, so the field and
                            // the listener agree.
                            IconButton(onClick = {
                                searchText.value = TextFieldValue("")
                                onSearchTextChange("")
                            }) {
                                Icon(
                                    imageVector = Icons.Filled.Close,
                                    contentDescription = null
                                )
                            }
                        }
                    },
                    singleLine = true,
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = colorResource(id = R.color.bg_base),
                        cursorColor = colorResource(id = R.color.red_01_primary),
                        textColor = colorResource(id = R.color.warm_black_01_label_primary),
                        placeholderColor = colorResource(id = R.color.warm_black_03_label_tertiary),
                        unfocusedBorderColor = colorResource(id = R.color.warm_black_04_label_quaternary),
                        focusedBorderColor = colorResource(id = R.color.warm_black_02_label_secondary)
                    )
                )

                Spacer(modifier = Modifier.height(12.dp))

                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // These are the main page tabs. The indicator is given a height of 0.dp, so no
                    // bar is drawn and the selection shows only through the tab content.
                    // tabPositions is indexed by mainPagerState.currentPage, so that page index
                    // must stay below the number of tabs the content emits.
                    ScrollableTabRow(
                        // Our selected tab is our current page
                        selectedTabIndex = mainPagerState.currentPage,
                        modifier = Modifier
                            .height(32.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        backgroundColor = colorResource(id = R.color.bg_base),
                        contentColor = colorResource(id = R.color.red_01_primary),
                        edgePadding = 0.dp,
                        // Our tab indicator syncs with the paging state
                        indicator = @Composable { tabPositions ->
                            TabRowDefaults.Indicator(
                                Modifier.tabIndicatorOffset(tabPositions[mainPagerState.currentPage]),
                                height = 0.dp,
                                color = colorResource(id = R.color.red_01_primary)
                            )
                        },
                    ) {
                        // The two main pages' tabs with their counts.
                        LibraryMainHeaderTabsContent(mainPagerState, coroutineScope, initLibrarySize, initLibraryTabCloudSize)()
                    }
                    Divider(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = colorResource(id = R.color.warm_black_05_fill_primary)
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // The sub-tabs, filter buttons and filter labels exist only on main page 0. On any other
        // page this whole part leaves the composition and the header becomes shorter.
        if (mainPagerState.currentPage == 0
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {

                Spacer(modifier = Modifier.width(16.dp))

                Column(modifier = Modifier
                    .weight(1f)
                ) {

                    // This sub-tab row covers tabList and is driven by pagerState. Clicking a tab
                    // scrolls that pager, and because selectedTabIndex reads
                    // pagerState.currentPage, swiping the pager moves the selection too.
                    ScrollableTabRow(
                        // Our selected tab is our current page
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(28.dp),
                        backgroundColor = colorResource(id = R.color.bg_base),
                        contentColor = colorResource(id = R.color.red_01_primary),
                        edgePadding = 0.dp,
                        // Our tab indicator syncs with the paging state
                        indicator = { tabPositions ->
                            TabRowDefaults.Indicator(
                                Modifier.fillMaxWidth().tabIndicatorOffset(tabPositions[pagerState.currentPage])
                            )
                        },
                    ) {
                        // Add tabs for all of our pages
                        tabList.forEachIndexed { index, title ->
                            Tab(
                                text = {
                                    val isSelect = pagerState.currentPage == index
                                    val isWidthChange = tabWidths[index] != 0.dp
                                    Text(title,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                        fontSize = 14.sp,
                                        fontWeight = if (isSelect) FontWeight.ExtraBold else  FontWeight.Bold,
                                        lineHeight = 28.sp,
                                        color = if (isSelect) colorResource(id = R.color.red_01_primary) else colorResource(id = R.color.warm_black_02_label_secondary),
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .wrapContentSize(Alignment.Center)
                                            .then(
                                                if (isWidthChange) {
                                                    // Once measured, the label is pinned to its stored
                                                    // width. For example, a label laid out 120 px wide
                                                    // at density 2.0 is stored as 60.dp, so later passes
                                                    // use width(60.dp).
                                                    Modifier
                                                        .width(tabWidths[index])
                                                } else {
                                                    // On the first pass the width is still 0.dp, so the
                                                    // text is sized to its minimum intrinsic width.
                                                    // onTextLayout then records a real measurement,
                                                    // which moves this label to the branch above on the
                                                    // next composition.
                                                    Modifier
                                                        .width(IntrinsicSize.Min)
                                                }

                                            ),
                                        textAlign = TextAlign.Center,
                                        onTextLayout = {
                                            // store the measured label width as a [Dp] value
                                            tabWidths[index] = with(density) { it.size.width.toDp() }
                                        },
                                    )


                                },
                                selected = pagerState.currentPage == index,
                                onClick = {
                                    // When the tab is clicked, animate to the page
                                    coroutineScope.launch {
                                        // animateScrollToPage suspends, so it runs in the
                                        // composition's coroutine scope, which is cancelled when
                                        // this header leaves the composition.
                                        pagerState.animateScrollToPage(index)
                                    }
                                },

                                modifier = Modifier
                                    .padding(0.dp)
                                    .background(colorResource(id = R.color.bg_base))
                                    ,

                                selectedContentColor = colorResource(id = R.color.red_01_primary)
                            )
                        }


                    }
                    Divider(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .padding(end = 12.dp),
                        color = colorResource(id = R.color.warm_black_05_fill_primary)
                    )
                }

                // The LiveData gives a Boolean?, so == true treats null the same as not selected.
                // When selected, both the icon and the border are red. Otherwise the icon takes
                // the primary label colour and the border the quaternary one.
                val filterZeroBg = if (isSelectFilterType == true) colorResource(id = R.color.red_01_primary) else colorResource(id = R.color.warm_black_01_label_primary)
                val filterZeroText = if (isSelectFilterType == true) colorResource(id = R.color.red_01_primary) else colorResource(id = R.color.warm_black_04_label_quaternary)

                // The button is fixed at 40 by 40 dp, and a click goes straight to onClickFilter
                // with no local state change.
                PintoOutlinedButtonWithIcon(
                    modifier = Modifier
                        .defaultMinSize(1.dp, 1.dp)
                        .height(40.dp)
                        .width(40.dp),
                    borderColor = filterZeroText,
                    icon = R.drawable.icon_filter,
                    iconColor = filterZeroBg,
                    onClick = { onClickFilter() }
                )


                Spacer(modifier = Modifier.width(8.dp))


                // The order button follows the same colour rule as the filter button, keyed on
                // isSelectFilterOrder instead.
                val orderSelectBg = if (isSelectFilterOrder == true) colorResource(id = R.color.red_01_primary) else colorResource(id = R.color.warm_black_01_label_primary)
                val orderSelectText = if (isSelectFilterOrder == true) colorResource(id = R.color.red_01_primary) else colorResource(id = R.color.warm_black_04_label_quaternary)

                PintoOutlinedButtonWithIcon(
                    modifier = Modifier
                        .defaultMinSize(1.dp, 1.dp)
                        .height(40.dp)
                        .width(40.dp),
                    borderColor = orderSelectText,
                    icon = R.drawable.icon_switch_vertical,
                    iconColor = orderSelectBg,
                    onClick = { onClickOrder() }
                )


                Spacer(modifier = Modifier.width(16.dp))
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Each caption is followed by the current filter type or status. A null value from
            // LiveData shows as an empty string, which leaves only the caption visible.
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Spacer(modifier = Modifier.width(16.dp))

                PintoOpunText(
                    text = "ประเภทหนังสือ :",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.warm_black_02_label_secondary),
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.width(4.dp))

                PintoOpunText(
                    text = initFilterType ?: "",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.warm_black_01_label_primary),
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.width(8.dp))

                PintoOpunText(
                    text = "สถานะ :",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.warm_black_02_label_secondary),
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.width(4.dp))

                PintoOpunText(
                    text = initFilterStatus ?: "",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.warm_black_01_label_primary),
                    fontWeight = FontWeight.Bold
                )


                Spacer(modifier = Modifier.width(16.dp))

            }
        }


    }
}

@OptIn(ExperimentalPagerApi::class)
@Preview
@Composable
private fun LibraryMainHeaderPreview() {
    rememberPagerState(initialPage = 0)
}

/**
 * This indicator modifier animates both its width and its horizontal offset over 250 ms, so the
 * bar glides between tabs. composed is needed because animateDpAsState keeps state for each
 * element that uses the modifier. The inspector info only labels it in debug tooling.
 */
fun Modifier.customTabIndicatorOffset(currentTabPosition: TabPosition, tabWidth: Dp): Modifier {
    return composed(
        inspectorInfo = debugInspectorInfo {
            name = "customTabIndicatorOffset"
            value = currentTabPosition
        },
    ) {
        // The width animates to the tabWidth argument rather than to the tab's own span, so the
        // bar can be narrower than its tab.
        val indicatorWidth by animateDpAsState(
            tabWidth,
            tween(250, easing = FastOutSlowInEasing)
        )

        // center the indicator under the tab
        val indicatorOffset by animateDpAsState(
            ((currentTabPosition.left + currentTabPosition.right)  - tabWidth)/2,
            tween(250, easing = FastOutSlowInEasing)
        )
        // The offset centres the bar under the tab. For example, a tab with left 40.dp and right
        // 140.dp and a tabWidth of 60.dp gives (180 - 60) / 2 = 60.dp, so the bar spans 60 to 120
        // with its centre at 90, the tab's middle. wrapContentSize(BottomStart) puts the
        // fixed-width bar at the bottom-left before the offset shifts it.
        fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = indicatorOffset)
            .width(indicatorWidth)
    }
}
