/*
 * Renders one wishlist ebook row that can be swiped left to reveal a red delete action behind it,
 * and that shows a selection checkbox and disables swiping in edit mode. One
 * AnchoredDraggableState with two anchors drives the row's horizontal offset and also decides what
 * each tap does: while the row is open or opening, taps on the row, price or options button only
 * close it, and once it is closed they reach the callbacks. Three effects close the row when edit
 * mode turns on or another id arrives in openedId, and report this row's id when it settles open.
 * A discounted item with an end date also runs a half-second countdown that refreshes its
 * promotion badge.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package co.obdedex.pinto.ui.wishlist.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.pinto.ui.base.compose.badges.BadgesPromotionWishList
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.compose.opunFont
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem
import co.obdedex.pinto.ui.wishlist.ui.EbookBadgeComposable
import co.obdedex.pinto.ui.wishlist.ui.EbookPriceComposable
import coil.compose.AsyncImage
import coil.request.ImageRequest
import core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Takes every action as a callback keyed by item.ebookId, except onClickPurchase, which receives
 * the whole item. onDragged and openedId let a parent coordinate rows: if the id reported on open
 * is passed back as openedId to the other rows, each of them closes, so one row stays open at a
 * time.
 */
@Composable
fun WishlistEbookItem(
    item: UiMyWishlistItem,
    onClickItem: (sId: String) -> Unit,
    onClickCheckSingleItem: (sID: String) -> Unit,
    onClickOptionDelete: (sID: String) -> Unit,

    onSwipeDeleteClick: (sId: String) -> Unit,// Delete
    onClickPurchase: (UiMyWishlistItem) -> Unit,

    onDragged: (String) -> Unit = {},
    openedId: String = ""
) {
    val density = LocalDensity.current
    // Width of the delete panel. It is also the drag distance of the open anchor, so the row
    // slides exactly far enough to uncover the whole panel.
    val anchorBackSize = 56.dp
    // Converted to pixels because the anchors and offsets of AnchoredDraggableState are in px. For
    // example, 56dp at density 2.0 gives 112f.
    val width = with(density) { anchorBackSize.toPx() }
    val coroutineScope = rememberCoroutineScope()

    // Remembered without keys, so the swipe position survives recomposition and is not reset when
    // a new item instance arrives for the same slot.
    val state = remember {
        // The positional threshold is half the anchor distance: with 112px between anchors, a
        // release past 56px snaps to the nearer end. A fling faster than 100 px/s settles in its
        // direction whatever the distance.
        AnchoredDraggableState(
            initialValue = DragAnchor.Center,
            anchors = DraggableAnchors {
                DragAnchor.Center at 0f
                DragAnchor.End at width
            },
            positionalThreshold = { distance: Float -> distance * 0.5f },
            velocityThreshold = { 100f },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay()
        )
    }

    // Reports the row as opened once for each transition into End. The flow is mapped to a boolean
    // and passed through distinctUntilChanged, so onDragged does not fire again while the row
    // stays open. Closing it produces a single false that the filter drops.
    LaunchedEffect(state) {
        snapshotFlow { state.currentValue }
            .map { it == DragAnchor.End }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                onDragged(item.ebookId)
            }
    }

    // Closes any open row when edit mode starts. Nothing happens when edit mode ends, because the
    // row is already centred at that point.
    LaunchedEffect(key1 = item.isEditMode) {
        if (item.isEditMode) {
            coroutineScope.launch {
                state.animateTo(DragAnchor.Center)
            }
        }
    }

    // Closes this row when a different row reports itself open. A blank openedId means no row is
    // open and leaves this row alone, and an openedId equal to this row's own id also leaves it
    // alone.
    LaunchedEffect(key1 = openedId) {
        if (openedId.isNotBlank() && openedId != item.ebookId) {
            coroutineScope.launch {
                state.animateTo(DragAnchor.Center)
            }
        }
    }

    // IntrinsicSize.Min fixes the Box height to the content row's height, so the delete panel's
    // fillMaxHeight matches the row instead of growing unbounded.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
    ) {
        // Declared before the content Row, so it is drawn underneath. It stays hidden behind the
        // Row's opaque background until the Row slides left.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(anchorBackSize)
                .align(Alignment.CenterEnd)
                .background(
                    colorResource(id = R.color.red_01_primary)
                )
                .clickable {
                    // Tapping the panel reports the delete and then animates the row closed. The
                    // row is not removed here; removing it is up to the caller.
                    onSwipeDeleteClick(item.ebookId)

                    coroutineScope.launch {
                        state.animateTo(DragAnchor.Center)

                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_trash),
                contentDescription = null,
                tint = colorResource(id = R.color.white)
            )
            PintoOpunText(
                text = stringResource(R.string.delete_label),
                fontSize = 14.sp,
                color = colorResource(id = R.color.white)
            )
        }


        // Modifier order matters here. The offset comes first so the drag area, click area and
        // background all move with the content, and the background comes before the padding so it
        // also covers the padded edges that hide the panel.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .offset {
                    // The offset runs from 0 to width, and negating it moves the Row left.
                    // reverseDirection = true makes a leftward drag increase that offset toward
                    // the End anchor. requireOffset throws if the state has no offset yet, but the
                    // anchors are set at construction, so an offset exists.
                    IntOffset(
                        -state
                            .requireOffset()
                            .roundToInt(),
                        0
                    )
                }
                .anchoredDraggable(
                    state = state,
                    orientation = Orientation.Horizontal,
                    enabled = !item.isEditMode,
                    reverseDirection = true,
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = {
                        if (state.targetValue != DragAnchor.Center) {
                            // targetValue rather than currentValue is checked so that a tap during
                            // an opening animation also closes the row instead of opening the
                            // item.
                            coroutineScope.launch { state.animateTo(DragAnchor.Center) }
                        } else {
                            // In edit mode a tap anywhere on the row toggles selection, the same
                            // as tapping the checkbox.
                            if (item.isEditMode) {
                                onClickCheckSingleItem(item.ebookId)
                            } else {
                                onClickItem(item.ebookId)
                            }
                        }
                    }
                )
                .background(
                    color = colorResource(id = R.color.bg_base)
                )
                .padding(
                    horizontal = 8.dp,
                    vertical = 8.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // The checkbox slides in only in edit mode. Its minimum height of 100dp matches the
            // cover height, so centring it vertically keeps it level with the cover.
            AnimatedVisibility(visible = item.isEditMode) {
                Checkbox(
                    checked = item.isSelect,
                    onCheckedChange = {
                        onClickCheckSingleItem(item.ebookId)
                    },
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .heightIn(100.dp),
                    enabled = true,
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(id = R.color.red_01_primary),
                        uncheckedColor = colorResource(id = R.color.warm_black_03_label_tertiary),
                        checkmarkColor = colorResource(id = R.color.bg_base),
                        disabledColor = colorResource(id = R.color.warm_black_01_label_primary),
                    )
                )
            }

            // The cover and its volume badge share one Box. contentAlignment BottomStart places
            // the badge over the lower-left corner of the cover.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.BottomStart
            ) {
                val localContext = LocalContext.current

                // A new ImageRequest is built on each recomposition of this Box, keyed only by the
                // cover URL, and crossfades when loading finishes.
                val imageRequest = ImageRequest.Builder(localContext)
                    .data(item.coverImageUrl)
                    .crossfade(true)
                    .build()

                AsyncImage(
                    model = imageRequest,
                    contentDescription = stringResource(id = co.obdedex.pinto.R.string.pinto_app_name),
                    modifier = Modifier
                        .height(100.dp)
                        .alpha(
                            if (item.isBlockedEbook) {
                                // Covers of blocked ebooks are dimmed to 40% opacity. The same
                                // isBlockedEbook flag also greys the title and author text below.
                                0.4f
                            } else {
                                1.0f
                            }
                        )
                        .width(70.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            1.dp,
                            colorResource(id = R.color.warm_black_04_label_quaternary),
                            RoundedCornerShape(8.dp)
                        ),

                    placeholder = painterResource(id = R.drawable.placeholder_book_cover),
                    contentScale = ContentScale.Crop,
                )

                // The volume badge appears only when productSetVol is non-null. Its 8dp bottom
                // padding lifts it off the cover's bottom edge.
                if (item.productSetVol != null) {
                    Box(
                        modifier =
                            Modifier
                                .padding(
                                    start = 0.dp,
                                    bottom = 8.dp,
                                    end = 0.dp
                                ).background(
                                    colorResource(id = R.color.opacity_black_80),
                                    shape = RoundedCornerShape(CornerSize(3.dp)),
                                ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            // Spacers on both sides give the label 6dp of horizontal padding
                            // inside the dark rounded background.
                            val horizontalPadding = 6.dp
                            Spacer(
                                modifier = Modifier.width(horizontalPadding)
                            )

                            Text(
                                text = "เล่ม ${item.productSetVol}",
                                color = colorResource(id = R.color.white),
                                fontSize = 12.sp,
                                fontFamily = opunFont
                            )

                            Spacer(
                                modifier = Modifier.width(horizontalPadding)
                            )
                        }
                    }
                }
            }

            // weight(1f) gives the text column all the width that the checkbox, cover and options
            // button leave over. This is what lets the title and authors ellipsize on one line
            // instead of pushing the button off-screen.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1.0f)
                    .padding(
                        horizontal = 12.dp,
                        vertical = 0.dp
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Holds a colour resource id, not a colour, and is shared by the title and the
                // author line so both grey out together.
                val foregroundColor = if (item.isBlockedEbook) {
                    R.color.warm_black_03_label_tertiary
                } else {
                    R.color.warm_black_01_label_primary
                }
                Text(
                    text = item.title,
                    modifier = Modifier
                        .wrapContentWidth(),
                    color = colorResource(id = foregroundColor),
                    fontSize = 14.sp,
                    fontFamily = opunFont,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Text(
                    text = item.authorNames,
                    modifier = Modifier
                        .wrapContentWidth(),
                    color = colorResource(id = foregroundColor),
                    fontSize = 12.sp,
                    fontFamily = opunFont,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The payment-status badge takes the place of the price. A row shows either its
                // purchase state or a price to buy it, never both.
                if (item.isShowBadgePaymentStatus) {
                    Spacer(
                        modifier = Modifier.padding(
                            top = 4.dp
                        )
                    )

                    EbookBadgeComposable(item.paymentStatus)

                } else {

                    if (item.ebookPriceState is EbookPriceState.Normal) {
                        //เพิ่ม element ด้านล่างให้เต็มพื้นที่ที่เหลือ
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // The price element behaves like the row: while the row is open or opening a
                    // tap closes it, and only a tap on a closed row passes the whole item to
                    // onClickPurchase.
                    EbookPriceComposable(
                        priceState = item.ebookPriceState,
                        isBlocked = item.isBlockedEbook,
                        onClick = {
                            if (state.targetValue != DragAnchor.Center) {
                                coroutineScope.launch { state.animateTo(DragAnchor.Center) }
                            } else {
                                onClickPurchase(item)
                            }
                        }
                    )
                }

                // Comparing with true treats a null hasDiscount as no discount. The safe-call
                // chain likewise yields false when ebookModel or its discount is missing, so the
                // countdown appears only when both flags are positively set.
                if (item.hasDiscount == true) {
                    val isHasEndedAt = item.ebookModel
                        ?.discount?.hasEndedAt == true

                    if (isHasEndedAt) {
                        Spacer(Modifier.padding(top = 6.dp))
                        // Declared var so the effect below can move it forward on each tick. On
                        // recomposition it is read again from the clock.
                        var currentDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()

                        // Remembered without keys, so this is computed once when the branch first
                        // enters composition. After that only the effect below updates it.
                        var diffDate by remember {
                            mutableStateOf(
                                formatDifferentDatePromotion(
                                    currentDate,
                                    item.endedAt ?: currentDate
                                )
                            )
                        }

                        // Milliseconds until endedAt. A null endedAt falls back to the current
                        // date, which gives 0 and stops the countdown at once.
                        val remainingTime = (item.endedAt ?: currentDate).time - currentDate.time
                        // Also fixed at first composition. Because the effect below is keyed on
                        // timer, each new value restarts the effect.
                        var timer by remember {
                            mutableStateOf(remainingTime)
                        }

                        // Re-checks the remaining promotion time every half second until it runs out
                        LaunchedEffect(key1 = timer) {
                            // Each pass waits 500ms, recomputes the remaining time and stores it
                            // in timer. The changed key relaunches the effect, forming a loop. For
                            // example, with 1,500ms left, timer goes to about 1,000, then about
                            // 500, then 0 or below.
                            if (timer > 0L) {
                                delay(500L)

                                currentDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
                                timer = (item.endedAt ?: currentDate).time - currentDate.time
                            } else {
                                // Once time has run out, one last pass waits and refreshes the
                                // label. Timer no longer changes after that, so the effect is not
                                // relaunched and the loop ends.
                                delay(500L)
                            }

                            // Runs after both branches, so the badge text is refreshed on every
                            // tick, and once more after the countdown reaches zero.
                            diffDate = formatDifferentDatePromotion(
                                currentDate,
                                item.endedAt ?: currentDate
                            )
                        }

                        BadgesPromotionWishList(
                            modifier = Modifier
                                .wrapContentSize()
                                .background(
                                    color = colorResource(id = R.color.bg_base)
                                ),
                            formatDate = diffDate
                        )
                    }
                }
            }

            // The options button is removed in edit mode, so the selection checkbox is the only
            // per-row control there.
            if (!item.isEditMode) {
                IconButton(
                    modifier = Modifier
                        .size(20.dp, 25.dp),
                    onClick = {
                        if (state.targetValue != DragAnchor.Center) {
                            // Like the row and price taps, the button first closes an open row,
                            // and reports onClickOptionDelete only on a tap made while the row is
                            // closed.
                            coroutineScope.launch {
                                state.animateTo(DragAnchor.Center)
                            }
                        } else {
                            onClickOptionDelete(item.ebookId)
                        }
                    },
                    enabled = true,
                    content = {
                        Icon(
                            modifier = Modifier,
                            painter = painterResource(id = R.drawable.icon_vertical_dot),
                            contentDescription = stringResource(id = co.obdedex.pinto.R.string.pinto_app_name)
                        )
                    }
                )

            }
        }
    }
}

/**
 * Previews the row in edit mode with a discounted price and hasDiscount set. The promotion badge
 * also needs ebookModel's discount to report an end date.
 */
@Preview(showBackground = true, widthDp = 600, heightDp = 500)
@Composable
private fun WishlistEbookItemPreviewWithPromotionBadge() {
    WishlistEbookItem(
        item = UiMyWishlistItem(
            ebookId = "ebookId",
            coverImageUrl = "coverImageUrl",
            title = "title",
            authorNames = "authorNames",
            originalPriceThb = "originalPriceThb",
            priceThb = "priceThb",
            discountPercentage = "discountPercentage",
            isFree = false,
            isAddToCart = true,
            isEnableAddToCart = false,
            isShowBadgePaymentStatus = false,
            isEditMode = true,
            isSelect = false,
            isBlockedEbook = false,
            paymentStatus = UiMyWishlistItem.PaymentStatusBadge.PURCHASED,
            basketDrawableState = UiMyWishlistItem.BasketDrawableState.DISABLE,
            hasDiscount = true,
            ebookPriceState = EbookPriceState.Discount(
                originalPrice = "1,990",
                discountPercent = "1,990",
                price = "1,990"
            ),
        ),
        onClickItem = {},
        onClickCheckSingleItem = {},
        onClickPurchase = {},
        onClickOptionDelete = {},
        onSwipeDeleteClick = {}
    )
}

/**
 * Same edit-mode row with a discounted price but hasDiscount false, so the countdown branch is
 * skipped entirely.
 */
@Preview(showBackground = true, widthDp = 600, heightDp = 500)
@Composable
private fun WishlistEbookItemPreview() {
    WishlistEbookItem(
        item = UiMyWishlistItem(
            ebookId = "ebookId",
            coverImageUrl = "coverImageUrl",
            title = "title",
            authorNames = "authorNames",
            originalPriceThb = "originalPriceThb",
            priceThb = "priceThb",
            discountPercentage = "discountPercentage",
            isFree = false,
            isAddToCart = true,
            isEnableAddToCart = false,
            isShowBadgePaymentStatus = false,
            isEditMode = true,
            isSelect = false,
            isBlockedEbook = false,
            paymentStatus = UiMyWishlistItem.PaymentStatusBadge.PURCHASED,
            basketDrawableState = UiMyWishlistItem.BasketDrawableState.DISABLE,
            hasDiscount = false,
            ebookPriceState = EbookPriceState.Discount(
                originalPrice = "1,990",
                discountPercent = "1,990",
                price = "1,990"
            ),
        ),
        onClickItem = {},
        onClickCheckSingleItem = {},
        onClickPurchase = {},
        onClickOptionDelete = {},
        onSwipeDeleteClick = {}
    )
}

/**
 * Edit-mode row with a Normal price state, which adds the weighted spacer above the price.
 */
@Preview(showBackground = true, widthDp = 600, heightDp = 500)
@Composable
private fun WishlistEbookItemPreview0() {
    WishlistEbookItem(
        item = UiMyWishlistItem(
            ebookId = "ebookId",
            coverImageUrl = "coverImageUrl",
            title = "title",
            authorNames = "authorNames",
            originalPriceThb = "originalPriceThb",
            priceThb = "priceThb",
            discountPercentage = "discountPercentage",
            isFree = false,
            isAddToCart = true,
            isEnableAddToCart = false,
            isShowBadgePaymentStatus = false,
            isEditMode = true,
            isSelect = false,
            isBlockedEbook = false,
            paymentStatus = UiMyWishlistItem.PaymentStatusBadge.PURCHASED,
            basketDrawableState = UiMyWishlistItem.BasketDrawableState.DISABLE,
            hasDiscount = false,
            ebookPriceState = EbookPriceState.Normal("1,990", false),
        ),
        onClickItem = {},
        onClickCheckSingleItem = {},
        onClickPurchase = {},
        onClickOptionDelete = {},
        onSwipeDeleteClick = {}
    )
}
