/*
 * Draws one ebook row card: a cover column on the left and a text-and-price column on the right,
 * inside a Row that forwards a tap anywhere on it as onClickItem. The left ConstraintLayout lays
 * badges over the cover image: a volume number, an optional ranking flag and, when the price-state
 * mapper allows a countdown, a promotion badge. That badge's text is formatted again every second
 * from the price state's discountEnd, using remembered state and a LaunchedEffect. The right
 * ConstraintLayout stacks title, author with rating, category, description and a bottom row with
 * purchase status or price plus an optional heart button. setPromotionBadgeText gives one-off
 * badge text, and four previews feed sample price states.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.pinto.ui.base.compose.badges.BadgeBookNumber
import co.obdedex.pinto.ui.base.compose.badges.BadgeRating
import co.obdedex.pinto.ui.base.compose.badges.BadgesFlag
import co.obdedex.pinto.ui.base.compose.badges.BadgePromotionBookCover
import co.obdedex.pinto.ui.base.compose.badges.BadgesPromotionType
import co.obdedex.pinto.ui.base.compose.button.PintoHeartButtonSelector
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookPriceStateToIsShowPromotionCountDown
import co.obdedex.pinto.ui.productset.model.UiBadgeStatus
import co.obdedex.pinto.ui.wishlist.ui.EbookPriceComposable
import kotlinx.coroutines.delay
import java.util.Calendar
import java.util.Date

/**
 * Nullable Boolean inputs are compared with == true or == false, so null counts as neither. For
 * example, hasEndedAt = null hides the promotion badge, and isPurchased = null shows the price
 * instead of the purchased pill.
 */
@Composable
fun EbookCardList(
    modifier: Modifier = Modifier,
    ebookId: String?,
    coverImageUrl: String?,
    title: String?,
    authorName: String?,
    rating: Double?,
    category: String?,
    description: String?,
    ebookPriceState: EbookPriceState?,
    volume: Int?,
    hasWishButton: Boolean? = false,
    isShowBadgeRanking: Boolean? = false,
    rankNumber: String? = null,
    isEnableWishList: Boolean = true,
    isSelectedItem: Boolean = false,
    isPurchased: Boolean? = null,
    badgeStatus: UiBadgeStatus? = null,
    isWriter: Boolean = false,
    onClickItem: (String) -> Unit,
    onClickWishButton: (Boolean) -> Unit,
    hasEndedAt: Boolean? = null,
    onClickPurchase: () -> Unit
) {
    // The clickable has null indication, so a tap draws no ripple. A null ebookId reaches
    // onClickItem as an empty string rather than being skipped.
    Row(
        modifier = modifier
            .wrapContentSize()
            .background(colorResource(core.R.color.bg_base))
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClickItem(ebookId ?: "") },
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        ConstraintLayout(
            modifier = modifier
                .wrapContentSize()
        ) {
            // Only rankingBadge is anchored to the parent. The volume and promotion badges are
            // anchored to imageCover's corners, so they move with the cover.
            val (imageCover, volumeBadge, ebookPriceBadge, rankingBadge) = createRefs()

            // Coil loads coverImageUrl with a crossfade and shows the placeholder until it
            // arrives. Crop scales the image to cover the full 90x144 dp box and cuts off the
            // overflow, and clip then rounds the corners by 4 dp.
            AsyncImage(
                modifier = modifier
                    .constrainAs(imageCover) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .height(144.dp)
                    .width(90.dp)
                    .clip(RoundedCornerShape(4.dp)),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(coverImageUrl)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(core.R.drawable.placeholder_book_cover),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            // The mapper is built with false and with isPurchased treated as false when null, then
            // asked about the current price state. Only when it returns true are the countdown
            // state, the ticking effect and the promotion badge created. Otherwise only the volume
            // badge is placed.
            if (EbookPriceStateToIsShowPromotionCountDown(false, isPurchased ?: false).map(ebookPriceState)) {
                // Only these five price subtypes supply discountEnd. Any other state leaves it
                // null, which later makes the countdown start at zero.
                var discountEnd: Date? = null
                when (ebookPriceState) {
                    is EbookPriceState.Discount -> {
                        discountEnd = ebookPriceState.discountEnd
                    }

                    is EbookPriceState.GooglePriceDiscount -> {
                        discountEnd = ebookPriceState.discountEnd
                    }

                    is EbookPriceState.GooglePriceDiscountHundredPercent -> {
                        discountEnd = ebookPriceState.discountEnd
                    }

                    is EbookPriceState.Free -> {
                        discountEnd = ebookPriceState.discountEnd
                    }

                    is EbookPriceState.GooglePriceFree -> {
                        discountEnd = ebookPriceState.discountEnd
                    }

                    else -> {}
                }

                // This is a var because the loop below reads the clock again on every tick. Its
                // first value seeds both remembered states.
                var currentDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
                // remember has no keys here, so this text is computed once when this branch enters
                // composition. A later ebookPriceState with a different discountEnd does not reset
                // it. When discountEnd is null, the formatter gets a span from now to now.
                var promotionDateRemainingText by remember {
                    mutableStateOf(
                        formatDifferentDatePromotion(
                            dateStart = currentDate,
                            dateEnd = discountEnd ?: currentDate
                        )
                    )
                }

                // The countdown is discountEnd minus now in milliseconds. For example, an end 90 s
                // ahead gives 90_000. A null end gives 0 and a past end gives a negative number,
                // and in both cases the loop never runs, so the text stays as first formatted.
                var remainingCountdownMillis by remember {
                    mutableStateOf(
                        (discountEnd
                            ?: currentDate).time - currentDate.time
                    )
                }

                // Refreshes the remaining-time text every second until the promotion ends
                LaunchedEffect(key1 = remainingCountdownMillis) {
                    // The loop stops by count, not by the clock. 90_000 ms allows 90 one-second
                    // ticks, while the displayed text always comes from the real current time.
                    while (remainingCountdownMillis > 0) {
                        delay(1_000)
                        // The clock is read again on each tick so the text follows real time even
                        // if the delays drift.
                        currentDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
                        promotionDateRemainingText =
                            formatDifferentDatePromotion(
                                dateStart = currentDate,
                                dateEnd = discountEnd ?: currentDate
                            )
                        // Lowering the counter also changes the LaunchedEffect key. The next
                        // recomposition therefore cancels this run at its pending delay and
                        // launches a new one with the smaller value, so the count still drops by
                        // one step per second.
                        remainingCountdownMillis -= 1_000
                    }
                }

                // The volume number is pinned 4 dp inside the cover's top-end corner. A null
                // volume draws no badge.
                volume?.let {
                    BadgeBookNumber(
                        modifier = Modifier
                            .constrainAs(volumeBadge) {
                                top.linkTo(imageCover.top, margin = 4.dp)
                                end.linkTo(imageCover.end, margin = 4.dp)
                            },
                        number = it
                    )
                }

                // The badge needs isPurchased exactly false and hasEndedAt exactly true. With the
                // default isPurchased of null, the countdown still ticks but nothing displays it.
                if (isPurchased == false && hasEndedAt == true) {
                    BadgePromotionBookCover(
                        modifier = Modifier
                            .constrainAs(ebookPriceBadge) {
                                bottom.linkTo(imageCover.bottom, margin = 4.dp)
                                start.linkTo(imageCover.start, margin = 4.dp)
                            },
                        badgesPromotionType = BadgesPromotionType.NORMAL,
                        text = promotionDateRemainingText
                    )
                }
            } else {
                // The volume badge is placed the same way in this branch, so it appears whether or
                // not a countdown is shown.
                volume?.let {
                    BadgeBookNumber(
                        modifier = Modifier
                            .constrainAs(volumeBadge) {
                                top.linkTo(imageCover.top, margin = 4.dp)
                                end.linkTo(imageCover.end, margin = 4.dp)
                            },
                        number = it
                    )
                }
            }

            // The flag needs both the switch set to true and a non-null rankNumber. It is
            // positioned against the whole left column rather than against the cover.
            if (isShowBadgeRanking == true) {
                rankNumber?.let {
                    BadgesFlag(
                        modifier = modifier
                            .constrainAs(rankingBadge) {
                                top.linkTo(parent.top, margin = 2.dp)
                                start.linkTo(parent.start, margin = 13.7.dp)
                            },
                        number = it
                    )
                }
            }
        }

        // weight(1f) gives this column all the Row width left after the cover column, less 12 dp
        // of padding on each side.
        ConstraintLayout(
            modifier = modifier
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 0.dp),
        ) {
            // Every text element is chained under the one before it. Removing an element means
            // re-linking the element below it.
            val (ebookTitle, ebookAuthor, ebookRating, ebookCategory, ebookDescription, bottomBadge) = createRefs()

            PintoOpunText(
                text = title ?: "",
                modifier = modifier
                    .constrainAs(ebookTitle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                fontSize = 14.sp,
                color = colorResource(core.R.color.warm_black_01_label_primary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // fillToConstraints sets the author's width to the span from the column start to 4 dp
            // before the rating. A long name is therefore ellipsized on one line instead of
            // running under the rating.
            PintoOpunText(
                text = authorName ?: "",
                modifier = modifier
                    .constrainAs(ebookAuthor) {
                        top.linkTo(ebookTitle.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(ebookRating.start, margin = 4.dp)
                        width = Dimension.fillToConstraints
                    },
                fontSize = 12.sp,
                color = colorResource(core.R.color.warm_black_01_label_primary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The rating sits at the end of the author's line, which stops short of it.
            BadgeRating(
                modifier = modifier
                    .constrainAs(ebookRating) {
                        // Linking both top and bottom to the author text centres the rating
                        // vertically on that line.
                        top.linkTo(ebookAuthor.top)
                        bottom.linkTo(ebookAuthor.bottom)
                        end.linkTo(parent.end)
                    },
                rating = rating,
            )

            PintoOpunText(
                text = category ?: "",
                modifier = modifier
                    .constrainAs(ebookCategory) {
                        top.linkTo(ebookAuthor.bottom)
                        start.linkTo(parent.start)
                    },
                fontSize = 12.sp,
                color = colorResource(core.R.color.warm_black_03_label_tertiary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // padding(bottom = 4.dp) comes after constrainAs, so it adds space inside the
            // description's slot. This pushes the bottom row 4 dp lower. Text longer than two
            // lines is cut with an ellipsis.
            PintoLannaText(
                modifier = modifier
                    .fillMaxWidth()
                    .constrainAs(ebookDescription) {
                        top.linkTo(ebookCategory.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(bottom = 4.dp),
                text = description ?: "",
                fontSize = 16.sp,
                color = colorResource(core.R.color.warm_black_01_label_primary),
                maxLines = 2,
                softWrap = true,
                overflow = TextOverflow.Ellipsis
            )

            Row(
                modifier = modifier
                    .constrainAs(bottomBadge) {
                        top.linkTo(ebookDescription.bottom)
                        start.linkTo(parent.start)
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A purchased book shows the purchased pill in place of any price, and the pill's
                // onClick does nothing.
                if (isPurchased == true) {
                    PintoPill(
                        text = stringResource(id = core.R.string.status_purchased),
                        backgroundColor = colorResource(id = core.R.color.blueprint_07_fill_tertiary),
                        borderColor = colorResource(id = core.R.color.blueprint_07_fill_tertiary),
                        textColor = colorResource(id = core.R.color.blueprint_01_primary),
                        modifier = modifier.defaultMinSize(1.dp, 1.dp),
                        size = PillSize.EXTRA_SMALL,
                        onClick = {}
                    )
                } else if (isPurchased == true) {
                    when (badgeStatus) {
                        UiBadgeStatus.PURCHASED -> {
                            PintoPill(
                                text = stringResource(core.R.string.status_purchased),
                                backgroundColor = colorResource(id = core.R.color.blueprint_07_fill_tertiary),
                                borderColor = colorResource(id = core.R.color.blueprint_07_fill_tertiary),
                                textColor = colorResource(id = core.R.color.blueprint_01_primary),
                                modifier = modifier.defaultMinSize(1.dp, 1.dp),
                                size = PillSize.EXTRA_SMALL,
                                onClick = {}
                            )
                        }

                        UiBadgeStatus.DRAFT -> {
                            PintoPill(
                                text = stringResource(core.R.string.draft_label),
                                backgroundColor = colorResource(id = core.R.color.warm_black_07_fill_tertiary),
                                borderColor = colorResource(id = core.R.color.warm_black_04_label_quaternary),
                                textColor = colorResource(id = core.R.color.warm_black_01_label_primary),
                                modifier = modifier.defaultMinSize(1.dp, 1.dp),
                                size = PillSize.EXTRA_SMALL,
                                onClick = {}
                            )
                        }

                        UiBadgeStatus.HIDDEN -> {
                            PintoPill(
                                text = stringResource(core.R.string.hidden_label),
                                backgroundColor = colorResource(id = core.R.color.red_06_fill_secondary),
                                borderColor = colorResource(id = core.R.color.red_06_fill_secondary),
                                textColor = colorResource(id = core.R.color.red_02_darker),
                                modifier = modifier.defaultMinSize(1.dp, 1.dp),
                                size = PillSize.EXTRA_SMALL,
                                onClick = {}
                            )
                        }

                        else -> {}
                    }
                } else {
                    // Whenever isPurchased is false or null, the price composable is shown.
                    // Promotion badges are enabled, and isWriter and onClickPurchase are passed
                    // straight through.
                    EbookPriceComposable(
                        ebookPriceState,
                        isShowBadgePromotion = true,
                        isWriter = isWriter,
                        onClickPurchase = onClickPurchase
                    )
                }

                // The weighted spacer takes the row's leftover width, which pushes the heart
                // button to the far end.
                Spacer(modifier = Modifier.weight(1f))

                if (hasWishButton == true) {
                    // The callback receives the inverse of the Boolean that the selector reports,
                    // not that value itself.
                    PintoHeartButtonSelector(
                        isEnable = isEnableWishList,
                        isSelected = isSelectedItem,
                        onToggleWishlist = { onClickWishButton(!it) }
                    )
                }
            }
        }
    }
}

/**
 * Formats the span from the current time to endedAt in the same way as the card's badge, once per
 * call. Unlike the card, nothing here refreshes the text as time passes.
 */
@Composable
fun setPromotionBadgeText(endedAt: Date): String {
    val schedule = formatDifferentDatePromotion(
        dateStart = DateTimeJava8.getCurrentTimeZoneLondonDateType(),
        dateEnd = endedAt
    )
    return schedule
}

/**
 * discountEnd = Date(5000000) is 5,000,000 ms after the epoch, so it is long past. If the
 * countdown branch is taken, its counter starts negative and the loop never runs. hasEndedAt =
 * false also keeps the promotion badge hidden, while the volume and rank "1" badges show.
 */
@Preview
@Composable
private fun CARD_LIST_ALL() {
    val dueDate = Calendar.getInstance()
    dueDate.time = Date()
    dueDate.add(Calendar.DATE, 6)
    val ebookPriceState = EbookPriceState.Discount(
        discountPercent = "12%",
        price = "3,950.00 บาท",
        originalPrice = "5,590.00",
        discountEnd = Date(5000000)
    )
    EbookCardList(
        ebookId = null,
        coverImageUrl = "",
        title = "My Grandmother Asked Me to Tell You She's Sorry",
        authorName = "FREDRIK BACKMAN",
        rating = 4.1,
        category = "หมวดหมู่ที่ 3",
        description = "คนนึงพยายามเตือนสติฉันด้วยเหตุผลแต่อีกคนกลับบอกให้ฉัน เชื่อฟังเสียงของหัวใจของตัวเอง ",
        ebookPriceState = ebookPriceState,
        volume = 123,
        hasWishButton = true,
        isShowBadgeRanking = true,
        rankNumber = "1",
        isEnableWishList = true,
        isSelectedItem = false,
        onClickItem = {},
        onClickWishButton = {},
        hasEndedAt = false,
        onClickPurchase = {}
    )
}

/**
 * This preview uses a discount without an explicit end, no volume badge, no ranking flag and a
 * selected heart.
 */
@Preview
@Composable
private fun CARD_LIST_ALL3() {
    val dueDate = Calendar.getInstance()
    dueDate.time = Date()
    dueDate.add(Calendar.DATE, 6)
    val ebookPriceState = EbookPriceState.Discount(
        discountPercent = "12%",
        price = "3,950.00 บาท",
        originalPrice = "5,590.00"
    )
    EbookCardList(
        ebookId = null,
        coverImageUrl = "",
        title = "My Grandmother Asked Me to Tell You She's Sorry",
        authorName = "FREDRIK BACKMAN",
        rating = 4.1,
        category = "หมวดหมู่ที่ 3",
        description = "คนนึงพยายามเตือนสติฉันด้วยเหตุผลแต่อีกคนกลับบอกให้ฉัน เชื่อฟังเสียงของหัวใจของตัวเอง ",
        ebookPriceState = ebookPriceState,
        volume = null,
        hasWishButton = true,
        isEnableWishList = true,
        isSelectedItem = true,
        onClickItem = {},
        onClickWishButton = {},
        hasEndedAt = false,
        onClickPurchase = {}
    )
}

/**
 * This preview uses a normal price with no wish button, so the spacer leaves the end of the bottom
 * row empty.
 */
@Preview
@Composable
private fun CARD_LIST_NORMAL() {
    val dueDate = Calendar.getInstance()
    dueDate.time = Date()
    dueDate.add(Calendar.DATE, 6)
    val ebookPriceState = EbookPriceState.Normal("3,950.00")
    EbookCardList(
        ebookId = null,
        coverImageUrl = "",
        title = "My Grandmother Asked Me to Tell You She's Sorry",
        authorName = "สมศรี ฆ่าหมีด้วยมือเปล่า",
        rating = 4.1,
        category = "หมวดหมู่ที่ 3",
        description = "คนนึงพยายามเตือนสติฉันด้วยเหตุผลแต่อีกคนกลับบอกให้ฉัน เชื่อฟังเสียงของหัวใจของตัวเอง ",
        ebookPriceState = ebookPriceState,
        volume = null,
        hasWishButton = false,
        onClickItem = {},
        onClickWishButton = {},
        hasEndedAt = false,
        onClickPurchase = {}
    )
}

/**
 * Free() is built with its default arguments, so its discountEnd is whatever that constructor
 * sets. That decides whether a countdown can appear here.
 */
@Preview
@Composable
private fun CARD_LIST_FREE() {
    val dueDate = Calendar.getInstance()
    dueDate.time = Date()
    dueDate.add(Calendar.DATE, 6)
    val ebookPriceState = EbookPriceState.Free()
    EbookCardList(
        ebookId = null,
        coverImageUrl = "",
        title = "My Grandmother Asked Me to Tell You She's Sorry",
        authorName = "สมศรี ฆ่าหมีด้วยมือเปล่า",
        rating = 4.1,
        category = "หมวดหมู่ที่ 3",
        description = "คนนึงพยายามเตือนสติฉันด้วยเหตุผลแต่อีกคนกลับบอกให้ฉัน เชื่อฟังเสียงของหัวใจของตัวเอง ",
        ebookPriceState = ebookPriceState,
        volume = null,
        hasWishButton = false,
        onClickItem = {},
        onClickWishButton = {},
        hasEndedAt = false,
        onClickPurchase = {}
    )
}
