/*
 * Draws one ebook cover card as a fixed-width column: the cover image with badges and overlays,
 * then the title, an author and rating row, an optional category, and either a purchased pill or
 * the price view. The `type` argument sets the width and height of the cover, and the same pair
 * sizes the watching overlay, so all layers line up. A countdown badge keeps remembered state that
 * a `LaunchedEffect` refreshes about once a second until no time remains. Taps pass the book id to
 * `onItemClick`, except while `isWatching` is set. The preview functions render the card in its
 * main variants.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.pinto.base.getImageHeightItemSearchExplore
import co.obdedex.pinto.base.getWidthItemSearchExplore
import co.obdedex.pinto.ui.base.compose.badges.BadgeBookNumber
import co.obdedex.pinto.ui.base.compose.badges.BadgeRating
import co.obdedex.pinto.ui.base.compose.badges.BadgePromotionBookCover
import co.obdedex.pinto.ui.base.compose.badges.BadgesPromotionType
import co.obdedex.pinto.ui.base.compose.image.PintoEbookImage
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookPriceStateToIsShowPromotionCountDown
import co.obdedex.pinto.ui.wishlist.ui.EbookPriceComposable

import core.R

import kotlinx.coroutines.delay

@Composable
fun EbookCoverCard(
    modifier: Modifier = Modifier,
    ebookId: String,
    coverImage: String,
    bookName: String,
    authorName: String? = null,
    rating: Double? = null,
    category: String? = null,
    isBestSeller: Boolean = false,
    isWatching: Boolean = false,
    ebookPriceState: EbookPriceState?,
    type: EbookCoverCardType,
    bookVolume: Int? = null,
    isPurchased: Boolean? = null,
    isForceShowBadgeCountDownPromotion: Boolean = false,
    isWriter: Boolean = false,
    onClickPurchase: () -> Unit,
    hasEndedAt: Boolean? = null,
    onItemClick: (String) -> Unit,
) {
    // The `DYNAMIC` width comes from a shared helper and is converted to dp. Any other type falls
    // back to the `MEDIUM` size. For example, `SMALL` gives a 104 by 148 dp cover.
    val coverWidth = when (type) {
        EbookCoverCardType.MEDIUM -> 120.dp
        EbookCoverCardType.SMALL -> 104.dp
        EbookCoverCardType.DYNAMIC -> getWidthItemSearchExplore().dp
        else -> 120.dp
    }

    // This height is paired with `coverWidth`, and both values are reused for the cover image and
    // the watching overlay so the two layers cover the same area.
    val coverHeight = when (type) {
        EbookCoverCardType.MEDIUM -> 170.dp
        EbookCoverCardType.SMALL -> 148.dp
        EbookCoverCardType.DYNAMIC -> getImageHeightItemSearchExplore().dp
        else -> 170.dp
    }

    // The whole card is fixed to the cover width, so the title and price wrap within it. A null
    // indication means a tap shows no ripple. The click is disabled while `isWatching` is true, so
    // a book that is being watched cannot be opened from its card.
    Column(
        modifier = Modifier
            .width(coverWidth) // set cardWidth
            .wrapContentHeight()
            .background(colorResource(id = R.color.bg_base))
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                enabled = !isWatching,
            ) {
                // Only the id is passed back; the caller decides what a tap does.
                onItemClick(ebookId)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Children of this Box are drawn in order, so the watching overlay and the bestseller tag
        // paint over the cover. The 1 dp border uses the same 4 dp corner radius as the overlay.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentHeight()
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.warm_black_04_label_quaternary),
                    shape = RoundedCornerShape(4.dp),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // This inner Box takes its size from the cover image, which lets the badge column
            // below align to the bottom-left corner of the image.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // cover Image
                PintoEbookImage(
                    width = coverWidth,
                    height = coverHeight,
                    coverImageUrl = coverImage,
                )

                // Badges stack from the top of this column, so a volume badge sits above the
                // countdown badge when both are present.
                Column(
                    modifier = Modifier.align(Alignment.BottomStart),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // The volume badge and its 8 dp gap appear together. With no volume, the
                    // countdown badge sits directly on the bottom edge.
                    if (bookVolume != null) {
                        BadgeBookNumber(
                            number = bookVolume,
                            modifier = Modifier,
                        )

                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // The mapper makes the decision from the price state, the force flag and the
                    // purchase flag; a null `isPurchased` is treated as not purchased.
                    val isShowCountDownPromotion = EbookPriceStateToIsShowPromotionCountDown(
                        isForceShowBadgeCountDownPromotion = isForceShowBadgeCountDownPromotion,
                        isPurchased = isPurchased
                            ?: false,
                    ).map(ebookPriceState)

                    // Both conditions must hold. A null or false `hasEndedAt` hides the countdown
                    // even when the mapper would show it.
                    if (isShowCountDownPromotion && hasEndedAt == true) {
                        // The clock is read once per composition and becomes the starting point
                        // for both the remembered text and the remaining time.
                        val now = DateTimeJava8.currentTimeZoneLondonDateType
                        // Only the five discount and free variants carry an end date. Any other
                        // state yields null, and the code then uses `now` as the end, so the
                        // remaining time is 0.
                        val promotionEndAt = when (ebookPriceState) {
                            is EbookPriceState.Discount -> ebookPriceState.discountEnd
                            is EbookPriceState.GooglePriceDiscount -> ebookPriceState.discountEnd
                            is EbookPriceState.GooglePriceDiscountHundredPercent -> ebookPriceState.discountEnd
                            is EbookPriceState.Free -> ebookPriceState.discountEnd
                            is EbookPriceState.GooglePriceFree -> ebookPriceState.discountEnd
                            else -> null
                        }
                        // `remember` has no keys, so this initial text is computed only when the
                        // branch first enters composition. After that, only the effect below
                        // changes it.
                        var diffText by remember {
                            mutableStateOf(
                                formatDifferentDatePromotion(
                                    dateStart = now,
                                    dateEnd = promotionEndAt ?: now,
                                ),
                            )
                        }
                        // `time` is the remaining difference of the `.time` values, end minus now.
                        // It is 0 when there is no end date and negative once the end has passed.
                        var time by remember { mutableStateOf((promotionEndAt ?: now).time - now.time) }
                        // This local is reset to `now` on every recomposition. The effect
                        // overwrites it before reading it, but only in the branch where time
                        // remains.
                        var nowInTime = now

                        // Keyed on the remaining time, so the countdown ticks every second until it reaches zero
                        LaunchedEffect(time) {
                            // When no time remains, the effect waits, leaves `time` unchanged and
                            // formats the text once more; the key stays the same, so the effect
                            // does not run again. Otherwise it waits one second, rereads the clock
                            // and stores the new difference. For example, 3000 becomes about 2000,
                            // the changed key starts the effect again, and this repeats until the
                            // value reaches 0 or below.
                            if (time <= 0) {
                                delay(1000)
                            } else {
                                delay(1000)
                                nowInTime = DateTimeJava8.currentTimeZoneLondonDateType
                                time = (promotionEndAt ?: nowInTime).time - nowInTime.time
                            }
                            // The text is built from the same clock reading as `time`, so the
                            // label and the countdown state agree. With no end date, start and end
                            // are equal.
                            diffText = formatDifferentDatePromotion(
                                dateStart = nowInTime,
                                dateEnd = promotionEndAt ?: nowInTime,
                            )
                        }
                        // The clock badge fills the width of the badge column.
                        BadgePromotionBookCover(
                            badgesPromotionType = BadgesPromotionType.CLOCK,
                            text = diffText,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }

            // This dim layer matches the cover size and corner radius and covers the image.
            // Together with the disabled click, it marks the card as the one being watched.
            if (isWatching) {
                Box(
                    modifier = Modifier
                        .width(coverWidth)
                        .height(coverHeight)
                        .background(
                            color = colorResource(id = R.color.opacity_black_40),
                            shape = RoundedCornerShape(4.dp),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The label is a fixed string literal rather than a string resource.
                    PintoOpunText(
                        text = "กำลังดู",
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        color = colorResource(id = R.color.white),
                    )
                }
            }

            // The tag is right-aligned across the cover width, 8 dp from the top. Only its left
            // corners are rounded, so its square right edge sits against the edge of the cover.
            if (isBestSeller) {
                Box(
                    modifier = Modifier
                        .width(coverWidth)
                        .padding(top = 8.dp),
                    contentAlignment = Alignment.TopEnd,
                ) {
                    PintoOpunText(
                        modifier = Modifier
                            .background(
                                color = colorResource(id = R.color.red_01_primary),
                                shape = RoundedCornerShape(
                                    topStart = 3.dp,
                                    topEnd = 0.dp,
                                    bottomEnd = 0.dp,
                                    bottomStart = 3.dp,
                                ),
                            )
                            .padding(
                                horizontal = 5.dp,
                                vertical = 0.dp,
                            ),
                        text = "Bestseller",
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        color = colorResource(id = R.color.white),
                    )
                }
            }
        }

        // The fixed 58 dp height keeps cards in a row the same height whether a title takes one or
        // two lines; longer titles end in an ellipsis.
        PintoOpunText(
            text = bookName,
            modifier = Modifier.height(58.dp),
            fontSize = 14.sp,
            color = colorResource(id = R.color.warm_black_01_label_primary),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        // Start row author
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets a long author name shrink and end in an ellipsis instead of pushing
            // the rating out of the row.
            if (authorName != null) {
                PintoOpunText(
                    text = authorName,
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f),
                    fontSize = 10.sp,
                    color = colorResource(id = R.color.warm_black_02_label_secondary),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // This spacer pushes the rating to the end of the row. It shares the leftover width
            // equally with the author text: for a 120 dp row with a 40 dp rating, each gets 40 dp.
            Spacer(modifier = Modifier.weight(1f, fill = true))

            // Any non-null rating shows the badge, including 0.0.
            if (rating != null) {
                BadgeRating(
                    rating = rating,
                )
            }
        }
        // The category line is omitted entirely when `category` is null, so the card becomes
        // shorter.
        if (category != null) {
            // End row author
            PintoOpunText(
                text = category,
                fontSize = 10.sp,
                color = colorResource(id = R.color.warm_black_03_label_tertiary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // Only an explicit true shows the purchased pill; null and false both show the price view.
        // The caller's `modifier` parameter is applied to this pill, not to the card's root
        // column.
        if (isPurchased == true) {
            PintoPill(
                text = stringResource(id = R.string.status_purchased),
                backgroundColor = colorResource(id = R.color.blueprint_07_fill_tertiary),
                borderColor = colorResource(id = R.color.blueprint_07_fill_tertiary),
                textColor = colorResource(id = R.color.blueprint_01_primary),
                size = PillSize.EXTRA_SMALL,
                modifier = modifier
                    .padding(top = 4.dp)
                    .defaultMinSize(
                        minWidth = 1.dp,
                    ),
            ) {}
        } else {
            // The price view always receives `isDiscount = false` and forwards purchase taps to
            // the caller.
            EbookPriceComposable(
                state = ebookPriceState,
                isDiscount = false,
                isWriter = isWriter,
                onPurchase = onClickPurchase,
            )
        }
    }
}

/**
 * Shows the default `MEDIUM` card with a normal price and all optional text present. Like every
 * preview here, it leaves `hasEndedAt` unset, so no countdown badge appears.
 */
@Preview(showBackground = true)
@Composable
fun EbookCoverCardPreview() {
    EbookCoverCard(
        ebookId = "id",
        coverImage = "coverImage",
        bookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        authorName = "เอ๋อร์หย่า",
        rating = 4.0,
        category = "หมวดหมู่",
        ebookPriceState = EbookPriceState.Normal("1,900"),
        type = EbookCoverCardType.MEDIUM,
        onClickPurchase = {},
        onItemClick = {},
    )
}

/**
 * Shows the card with a free price state built by its no-argument constructor.
 */
@Preview(showBackground = true)
@Composable
fun FreePreview() {
    EbookCoverCard(
        ebookId = "id",
        coverImage = "coverImage",
        bookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        authorName = "เอ๋อร์หย่า",
        rating = 4.0,
        category = "หมวดหมู่",
        ebookPriceState = EbookPriceState.Free(),
        type = EbookCoverCardType.MEDIUM,
        onClickPurchase = {},
        onItemClick = {},
    )
}

/**
 * Shows the card with a discount price state.
 */
@Preview(showBackground = true)
@Composable
fun DiscountPreview() {
    EbookCoverCard(
        ebookId = "id",
        coverImage = "coverImage",
        bookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        authorName = "เอ๋อร์หย่า",
        rating = 4.0,
        category = "หมวดหมู่",
        ebookPriceState = EbookPriceState.Discount("30", "700", "1,000"),
        type = EbookCoverCardType.MEDIUM,
        onClickPurchase = {},
        onItemClick = {},
    )
}

/**
 * Shows the dim watching overlay, with taps on the card disabled.
 */
@Preview(showBackground = true)
@Composable
fun WatchingPreview() {
    EbookCoverCard(
        ebookId = "id",
        coverImage = "coverImage",
        bookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        authorName = "เอ๋อร์หย่า",
        rating = 4.0,
        category = "หมวดหมู่",
        isWatching = true,
        ebookPriceState = EbookPriceState.Normal("1,900"),
        type = EbookCoverCardType.MEDIUM,
        onClickPurchase = {},
        onItemClick = {},
    )
}

/**
 * Shows the bestseller tag at the top right of the cover.
 */
@Preview(showBackground = true)
@Composable
fun BestsellerPreview() {
    EbookCoverCard(
        ebookId = "id",
        coverImage = "coverImage",
        bookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        authorName = "เอ๋อร์หย่า",
        rating = 4.0,
        category = "หมวดหมู่",
        isBestSeller = true,
        ebookPriceState = EbookPriceState.Normal("1,900"),
        type = EbookCoverCardType.MEDIUM,
        onClickPurchase = {},
        onItemClick = {},
    )
}

/**
 * Shows that a rating of 0.0 still renders the rating badge, because only null hides it.
 */
@Preview(showBackground = true)
@Composable
fun Rating0Preview() {
    EbookCoverCard(
        ebookId = "id",
        coverImage = "coverImage",
        bookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        authorName = "เอ๋อร์หย่า",
        rating = 0.0,
        category = "หมวดหมู่",
        isBestSeller = true,
        ebookPriceState = EbookPriceState.Normal("1,900"),
        type = EbookCoverCardType.MEDIUM,
        onClickPurchase = {},
        onItemClick = {},
    )
}

/**
 * Leaves out author, rating and category, so the author row holds only its spacer and no category
 * line is drawn.
 */
@Preview(showBackground = true)
@Composable
fun ItemInProductEbookDetailPreview() {
    EbookCoverCard(
        ebookId = "id",
        coverImage = "coverImage",
        bookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        ebookPriceState = EbookPriceState.Normal("1,900"),
        type = EbookCoverCardType.MEDIUM,
        onClickPurchase = {},
        onItemClick = {},
    )
}

/**
 * Shows the same minimal card with a discount price state.
 */
@Preview(showBackground = true)
@Composable
fun ItemInProductEbookDetailDiscountPreview() {
    EbookCoverCard(
        ebookId = "id",
        coverImage = "coverImage",
        bookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        ebookPriceState = EbookPriceState.Discount("30", "700", "1,000"),
        type = EbookCoverCardType.MEDIUM,
        onClickPurchase = {},
        onItemClick = {},
    )
}

/**
 * Shows the smaller 104 by 148 dp `SMALL` size.
 */
@Preview(showBackground = true)
@Composable
fun SizeSmallPreview() {
    EbookCoverCard(
        ebookId = "id",
        coverImage = "coverImage",
        bookName = "S.C.I. \u0e17\u0e35\u0e21\u0e1e\u0e34\u0e06\u0e32\u0e15\u0e17\u0e23\u0e0asssssssssss",
        authorName = "เอ๋อร์หย่า",
        rating = 0.0,
        category = "หมวดหมู่",
        isBestSeller = true,
        ebookPriceState = EbookPriceState.Normal("1,900"),
        type = EbookCoverCardType.SMALL,
        onClickPurchase = {},
        onItemClick = {},
    )
}
