/*
 * Renders a tappable, 290dp-wide ebook card with these parts: a bordered cover image, an optional
 * promotion countdown badge over the cover's top-right corner, a one-line title and author, and
 * either a purchased pill or a price row. EbookPriceStateToIsShowPromotionCountDown decides
 * whether the badge shows, using the price state, the force flag and the purchase flag. Inside the
 * badge, a LaunchedEffect is keyed on a remembered millisecond counter. Each second it re-reads
 * the current time and writes both the counter and the formatted label. The label therefore
 * recomposes until the remaining time reaches zero.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.core.extension.formatDifferentDatePromotionRanking
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.pinto.ui.base.compose.image.PintoEbookImage
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookPriceStateToIsShowPromotionCountDown
import co.obdedex.pinto.ui.wishlist.ui.EbookPriceComposable

import java.util.Date

import kotlinx.coroutines.delay

/**
 * Only ebookId, coverImage and the two callbacks are required, and each optional input that is
 * left null drops or defaults its part of the card. A tap anywhere on the column reports ebookId
 * through onItemClick. onClickPurchase is passed straight to the price row.
 */
@Composable
fun EbookBanner(
    modifier: Modifier = Modifier,
    ebookId: String,
    coverImage: String,
    ebookName: String? = null,
    authorName: String? = null,
    ebookPriceState: EbookPriceState? = null,
    isPurchased: Boolean? = null,
    dateCountDown: Date? = null,
    isForceShowBadgeCountDownPromotion: Boolean = false,
    isWriter: Boolean = false,
    onItemClick: (ebookId: String) -> Unit,
    onClickPurchase: () -> Unit,
) {
    Column(
        modifier = Modifier
            .width(290.dp)
            .wrapContentWidth()
            .background(colorResource(core.R.color.bg_base))
            .clickable(
                onClick = {
                    onItemClick(ebookId)
                }
            )
    ) {
        // Box stacks its children, so the cover and the badge share the same area and the badge is
        // drawn on top of the image. The 8dp border radius matches the image's corner radius.
        Box(
            Modifier
                .border(
                    1.dp,
                    colorResource(id = core.R.color.warm_black_04_label_quaternary),
                    RoundedCornerShape(8.dp)
                )
        ) {
            PintoEbookImage(
                coverImageUrl = coverImage,
                width = 290.dp,
                height = 132.dp,
                radius = 8.dp,
            )

            // A null isPurchased counts as not purchased here. The mapper receives ebookPriceState
            // as it is, null included, and decides from it and the two flags whether the badge
            // appears.
            if (EbookPriceStateToIsShowPromotionCountDown(
                    isForceShowBadgeCountDownPromotion = isForceShowBadgeCountDownPromotion,
                    isPurchased = isPurchased ?: false
                ).map(ebookPriceState)
            ) {
                // A full-width 20dp strip aligned TopEnd pins the badge to the cover's top-right
                // corner without stretching the badge itself.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(20.dp),
                    contentAlignment = Alignment.TopEnd
                ) {
                    Row(
                        modifier = Modifier
                            .background(
                                colorResource(id = core.R.color.red_01_primary),
                                RoundedCornerShape(3.dp)
                            )
                            .padding(horizontal = 5.dp, vertical = 0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The clock icon has no content description and stays visible even when
                        // the countdown text below is hidden.
                        Icon(
                            painter = painterResource(com.obdedex.epubreader.R.drawable.clock),
                            contentDescription = null,
                            modifier = Modifier
                                .width(9.dp)
                                .height(9.dp),
                            tint = colorResource(id = core.R.color.white)
                        )

                        Spacer(Modifier.width(4.dp))

                        // This is a plain var, not state. It is re-read on every recomposition and
                        // also reassigned by the effect, so each label and timer value is computed
                        // against the last time fetched.
                        var startDate = DateTimeJava8.currentTimeZoneLondonDateType

                        // Because this is remembered, the label is computed only on first
                        // composition. Later recompositions keep it, and only the effect replaces
                        // it. With no dateCountDown, the end equals the start.
                        val diffDate = remember {
                            mutableStateOf(
                                formatDifferentDatePromotionRanking(
                                    dateStart = startDate,
                                    dateEnd = dateCountDown ?: startDate
                                )
                            )
                        }

                        // This is the milliseconds left until dateCountDown, or 0 when
                        // dateCountDown is null because both ends are then startDate. For example,
                        // an end 3,000 ms ahead gives 3000.
                        val remainingMillis = (dateCountDown ?: startDate).time - startDate.time
                        // remember keeps only the first value, so remainingMillis from later
                        // recompositions is ignored and the timer changes only through the effect.
                        val timer = remember { mutableStateOf(remainingMillis) }

                        // Ticks once per second while time remains; each new timer value restarts the effect.
                        LaunchedEffect(timer.value) {
                            // At or below zero the timer is left unchanged, so the key stays the
                            // same and the effect does not run again. It refreshes the label once
                            // more after 500 ms and then the countdown stops. With a null
                            // dateCountDown, this is the only branch ever taken.
                            if (timer.value <= 0) {
                                delay(500)
                            } else {
                                // Continuing the 3000 example, after one second the timer becomes
                                // about 2000. The new key restarts the effect, and the cycle
                                // repeats until the timer is 0 or less.
                                delay(1000)

                                startDate = DateTimeJava8.currentTimeZoneLondonDateType

                                timer.value = (dateCountDown ?: startDate).time - startDate.time
                            }

                            // No suspension point lies between the timer write and this
                            // assignment. The label is therefore updated in this run, even though
                            // the changed timer key cancels this effect at the next recomposition.
                            diffDate.value = formatDifferentDatePromotionRanking(
                                dateStart = startDate,
                                dateEnd = dateCountDown ?: startDate
                            )
                        }

                        // The text is dropped once the formatted label contains the localized
                        // promotion_expired string, which leaves only the red badge and clock
                        // icon.
                        if (!diffDate.value.contains(
                                stringResource(core.R.string.promotion_expired)
                            )
                        ) {
                            PintoOpunText(
                                text = diffDate.value,
                                fontSize = 10.sp,
                                textAlign = TextAlign.Center,
                                color = colorResource(id = core.R.color.white),
                            )
                        }
                    }
                }
            }
        }

        // A null name leaves the row out entirely. A long name is cut to one line with an
        // ellipsis.
        ebookName?.let {
            PintoOpunText(
                text = it,
                fontSize = 14.sp,
                color = colorResource(id = core.R.color.warm_black_01_label_primary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // The author row follows the same rules as the title, in the secondary label colour.
        authorName?.let {
            PintoOpunText(
                text = it,
                fontSize = 14.sp,
                color = colorResource(id = core.R.color.warm_black_02_label_secondary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // Only true shows the purchased pill; false and null both fall through to the price row.
        when (isPurchased) {
            true -> {
                // The pill's onClick does nothing. This is the only place the caller's modifier
                // parameter is applied, with 4dp of top padding added.
                PintoPill(
                    text = stringResource(core.R.string.status_purchased),
                    backgroundColor = colorResource(core.R.color.blueprint_07_fill_tertiary),
                    borderColor = colorResource(core.R.color.blueprint_07_fill_tertiary),
                    textColor = colorResource(core.R.color.blueprint_01_primary),
                    size = PillSize.EXTRA_SMALL,
                    modifier = modifier
                        .padding(top = 4.dp)
                        .defaultMinSize(minWidth = 1.dp),
                    onClick = {
                    }
                )
            }

            else -> {
                // A countdown is always requested here, whatever the badge decision above was, and
                // priceState may be null.
                EbookPriceComposable(
                    priceState = ebookPriceState,
                    showCountDown = true,
                    isWriter = isWriter,
                    onClickPurchase = onClickPurchase
                )
            }
        }
    }
}

/**
 * The previews leave isPurchased and dateCountDown null. Each therefore shows the price row and,
 * if the badge appears, a countdown whose start and end are equal. The long title and author
 * strings exercise the one-line ellipsis.
 */
@PreviewLightDark
@Composable
fun EbookBannerPreview() {
    EbookBanner(
        modifier = Modifier,
        ebookId = "id",
        coverImage = "coverImage",
        ebookName = "\u0e17\u0e30\u0e25\u0e38\u0e21\u0e34\u0e15\u0e34\u0e44\u0e1b\u0e40\u0e1b\u0e47\u0e19\u0e20\u0e23\u0e23\u0e22\u0e32\u0e0a\u0e32\u0e27\u0e2a\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e0a\u0e37\u0e48\u0e2d\u0e22\u0e32\u0e27\u0e21\u0e32\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01",
        authorName = "Author 1 · Author 2 · Author 3 · Author 4 · Authorrrrrrrrrrrrrrrr",
        ebookPriceState = EbookPriceState.Normal("700"),
        onItemClick = {},
        onClickPurchase = {}
    )
}

/**
 * This is the same card with a Discount price state whose three strings are passed as they are.
 */
@PreviewLightDark
@Composable
fun EbookBannerDiscountPreview() {
    EbookBanner(
        modifier = Modifier,
        ebookId = "id",
        coverImage = "coverImage",
        ebookName = "\u0e17\u0e30\u0e25\u0e38\u0e21\u0e34\u0e15\u0e34\u0e44\u0e1b\u0e40\u0e1b\u0e47\u0e19\u0e20\u0e23\u0e23\u0e22\u0e32\u0e0a\u0e32\u0e27\u0e2a\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e0a\u0e37\u0e48\u0e2d\u0e22\u0e32\u0e27\u0e21\u0e32\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01",
        authorName = "Author 1 · Author 2 · Author 3 · Author 4 · Authorrrrrrrrrrrrrrrr",
        ebookPriceState = EbookPriceState.Discount("30", "700", "1,000"),
        onItemClick = {},
        onClickPurchase = {}
    )
}

/**
 * This is the same card with a Free price state built from its default arguments.
 */
@PreviewLightDark
@Composable
fun EbookBannerFreePreview() {
    EbookBanner(
        modifier = Modifier,
        ebookId = "id",
        coverImage = "coverImage",
        ebookName = "\u0e17\u0e30\u0e25\u0e38\u0e21\u0e34\u0e15\u0e34\u0e44\u0e1b\u0e40\u0e1b\u0e47\u0e19\u0e20\u0e23\u0e23\u0e22\u0e32\u0e0a\u0e32\u0e27\u0e2a\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e0a\u0e37\u0e48\u0e2d\u0e22\u0e32\u0e27\u0e21\u0e32\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01\u0e01",
        authorName = "Author 1 · Author 2 · Author 3 · Author 4 · Authorrrrrrrrrrrrrrrr",
        ebookPriceState = EbookPriceState.Free(),
        onItemClick = {},
        onClickPurchase = {}
    )
}
