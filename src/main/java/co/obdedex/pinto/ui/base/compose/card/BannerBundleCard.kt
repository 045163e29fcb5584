/*
 * Draws a bundle card in one of three layouts chosen by `type`: a side-by-side row for SQUARE, and
 * a vertical column for RECTANGLE and SMALL_RECTANGLE. Each layout stacks an image with overlaid
 * badges, two thin strips under the image, then the name, the book count and either a purchased
 * pill or a price. When the mapper over `bundlePriceState` says so, a one-second ticking countdown
 * is kept in remembered state and shown in a promotion badge. The nullable `isPurchased` and
 * `hasEndedAt` flags are compared to literal true or false, so a null value hides the badges that
 * need an explicit answer.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import co.obdedex.core.extension.formatCountDownUntilHoursToSecond
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.core.extension.formatDifferentDatePromotionRanking
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.base.compose.badges.BadgeFlashSell
import co.obdedex.pinto.ui.base.compose.badges.BadgeFlashSellSmallBanner
import co.obdedex.pinto.ui.base.compose.badges.BadgesPromotionBookBanner
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.home.composable.BundlePriceComposable
import co.obdedex.pinto.ui.home.model.mapper.BundlePriceStateToIsShowPromotionCountDown
import java.util.Date
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * `isPurchased` and `hasEndedAt` are tri-state: null never satisfies `== true` or `== false`, so
 * with null the purchased pill, the countdown badge and the flash-sell badge are all absent and
 * the price composable is shown. `onClickPurchase` is only wired to the price composable, never to
 * the purchased pill.
 */
@Composable
fun BannerBundleCard(
	modifier: Modifier = Modifier,
	coverImage: String,
	bundleName: String,
	bookCount: Int,
	bundlePriceState: BundlePriceState,
	isPurchased: Boolean? = null,
	isWriter: Boolean = false,
	hasEndedAt: Boolean? = null,
	isFlashSell: Boolean = false,
	isFillMaxWidthSquare: Boolean = false,
	progress: Int = 0,
	type: BannerBundleCardType = BannerBundleCardType.RECTANGLE,
	onClickPurchase: () -> Unit,
) {
	// Image size starts at the RECTANGLE default of 290 by 132 dp and is overwritten per type
	// below, so SMALL_RECTANGLE gets 140 by 140 and SQUARE gets 90 by 90.
	var widthImage = 290.dp
	var heightImage = 132.dp
	if (type == BannerBundleCardType.SMALL_RECTANGLE) {
		widthImage = 140.dp
		heightImage = 140.dp
	}
	// SQUARE takes a separate layout entirely; every other type falls through to the column in the
	// else branch, where `widthImage` also fixes the card width.
	if (type == BannerBundleCardType.SQUARE) {
		widthImage = 90.dp
		heightImage = 90.dp
		// Left column holds the image and its strips; right column holds the text and price,
		// separated by a 16 dp spacer.
		Row(
			modifier = modifier.wrapContentSize().background(color = colorResource(core.R.color.bg_base)),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top,
		) {
			Column(
				modifier = Modifier,
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				ConstraintLayout(
					modifier = Modifier.wrapContentSize(),
				) {
					// Only the two badges get references; the image is unconstrained and so sits
					// at the top-start of the ConstraintLayout, and the badges are positioned over
					// it.
					val (promotionCountDown, flashSellBadge) = createRefs()
					// Crop fills the 90 dp square without distortion, unlike the FillBounds used
					// by the other layouts.
					AsyncImage(
						modifier = Modifier.width(width = widthImage).height(height = heightImage).clip(shape = RoundedCornerShape(8.dp)),
						model = ImageRequest.Builder(LocalContext.current).data(data = coverImage).crossfade(true).build(),
						placeholder = painterResource(id = core.R.drawable.placeholder_banner),
						contentDescription = stringResource(id = R.string.pinto_app_name),
						contentScale = ContentScale.Crop,
						error = painterResource(id = core.R.drawable.placeholder_banner),
					)
					// promotion ended at
					val isShow: Boolean = BundlePriceStateToIsShowPromotionCountDown(false, isPurchased ?: false).map(bundlePriceState)
					// Only the five listed price states carry a discount end; for any other state
					// this is null, and the countdown below then starts at zero.
					val discountEndedAt: Date? = when (bundlePriceState) {
						is BundlePriceState.Discount -> bundlePriceState.discountEnd
						is BundlePriceState.GooglePriceDiscount -> bundlePriceState.discountEnd
						is BundlePriceState.GooglePriceDiscountHundredPercent -> bundlePriceState.discountEnd
						is BundlePriceState.Free -> bundlePriceState.discountEnd
						is BundlePriceState.GooglePriceFree -> bundlePriceState.discountEnd
						else -> null
					}

					// The discount end is read regardless of `isShow`, but the countdown state and
					// effect exist only while `isShow` is true.
					if (isShow) {
						val nowDate = DateTimeJava8.currentTimeZoneLondonDateType
						// `remember` has no keys, so the label and the remaining time are seeded
						// once for this call site; a later `bundlePriceState` with a different end
						// does not reset them while `isShow` stays true.
						var promotionEndDateLabel: String by remember { mutableStateOf(value = formatDifferentDatePromotionRanking(nowDate, discountEndedAt ?: nowDate)) }
						// Remaining milliseconds until the discount end. Example: an end 90,000 ms
						// after now gives 90,000; with a null end both operands are `nowDate`,
						// giving 0.
						val millisLeft = (discountEndedAt ?: nowDate).time - nowDate.time
						var timeMillisLeft: Long by remember { mutableStateOf(value = millisLeft) }
						// Keying the effect on `timeMillisLeft` makes it relaunch each time the
						// value changes, so each run waits one second, decrements by 1,000 ms and
						// triggers the next run. Example: 90,000 becomes 89,000 after the first
						// second, then 88,000, and so on until the value is no longer positive.
						LaunchedEffect(key1 = timeMillisLeft) {
							val timeMillisUntilFinished: Long = timeMillisLeft
							if (timeMillisUntilFinished > 0L) {
								delay(1.seconds)
								// The decrement uses the value captured at launch, not a fresh
								// clock read, so time spent while the effect is cancelled or
								// delayed is not subtracted.
								timeMillisLeft = timeMillisUntilFinished - 1.seconds.inWholeMilliseconds
								promotionEndDateLabel = Date(timeMillisLeft).formatCountDownUntilHoursToSecond()
							} else {
								// At zero or below, the label falls back to the date-difference
								// text; `nowDate` here is the one captured by the composition that
								// launched this run.
								promotionEndDateLabel = formatDifferentDatePromotionRanking(nowDate, discountEndedAt ?: nowDate)
							}
						}

						// The countdown badge needs both an explicit false purchase flag and an
						// explicit true `hasEndedAt`. It sits 6 dp below the top at the start
						// edge, and this layout always passes `isFlashSell = false`.
						if (isPurchased == false && hasEndedAt == true) BadgesPromotionBookBanner(
							modifier = Modifier.wrapContentWidth().constrainAs(promotionCountDown) {
								top.linkTo(parent.top, margin = 6.dp)
								start.linkTo(parent.start)
							},
							isFlashSell = false,
							text = promotionEndDateLabel,
						)
					}
					// Flash-sell badge spans the image width and is linked to both parent edges,
					// so it is centred horizontally at the top of the image.
					if (isPurchased == false && isFlashSell) BadgeFlashSellSmallBanner(
						modifier = Modifier.width(width = widthImage).constrainAs(flashSellBadge) {
							top.linkTo(parent.top)
							start.linkTo(parent.start)
							end.linkTo(parent.end)
						},
						textSize = 10,
					)
				}
				// bundle card background
				Box(
					modifier = Modifier.width(width = widthImage).height(height = 8.dp).padding(horizontal = 7.dp).clip(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)).background(color = colorResource(core.R.color.warm_black_03_label_tertiary)),
				)
				// The two strips together sit under the image as stacked layers. Padding comes
				// before clip and background, so it narrows the painted area: for a 90 dp image
				// the strips paint 76 dp and 56 dp wide, and for 290 dp they paint 276 dp and 256
				// dp.
				Box(
					modifier = Modifier.width(width = widthImage).height(height = 8.dp).padding(horizontal = 17.dp).height(height = 8.dp).clip(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)).background(color = colorResource(core.R.color.warm_black_04_label_quaternary)),
				)
			}
			// Text column is 180 dp wide unless `isFillMaxWidthSquare` lets it take the remaining
			// row width.
			Spacer(modifier = Modifier.width(width = 16.dp))
			Column(
				modifier = if (isFillMaxWidthSquare) Modifier.fillMaxWidth() else Modifier.width(width = 180.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				PintoOpunText(
					modifier = Modifier.wrapContentHeight(),
					text = bundleName,
					fontSize = 14.sp,
					color = colorResource(core.R.color.warm_black_01_label_primary),
					maxLines = 1,
					overflow = TextOverflow.Ellipsis,
				)
				// Count is rendered as the number followed by a fixed suffix, with no
				// pluralisation or formatting of large numbers.
				PintoOpunText(
					text = "$bookCount เล่ม",
					fontSize = 14.sp,
					color = colorResource(core.R.color.warm_black_02_label_secondary),
					textAlign = TextAlign.Center,
				)
				Row(
					modifier = Modifier,
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.Top,
				) {
					// The Row wraps either the purchased pill or the price. The pill's onClick is
					// empty, so a purchased bundle offers no tap action here.
					if (isPurchased == true) PintoPill(
						modifier = Modifier.padding(top = 4.dp).defaultMinSize(minWidth = 1.dp),
						text = stringResource(id = core.R.string.status_purchased),
						backgroundColor = colorResource(core.R.color.blueprint_07_fill_tertiary),
						borderColor = colorResource(core.R.color.blueprint_07_fill_tertiary),
						textColor = colorResource(core.R.color.blueprint_01_primary),
						size = PillSize.EXTRA_SMALL,
						onClick = { /* can't click */ },
					) else BundlePriceComposable(
						bundlePriceState = bundlePriceState,
						isBigText = true,
						isWriter = isWriter,
						onClick = onClickPurchase,
					)
				}
			}
		}
	} else {
		// Card width equals the image width, so all text below is clipped or ellipsised to 290 dp
		// or 140 dp.
		Column(
			modifier = modifier.width(width = widthImage).wrapContentHeight().background(color = colorResource(core.R.color.bg_base)),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			ConstraintLayout(
				modifier = Modifier.wrapContentSize(),
			) {
				val (promotionCountDown, flashSellBadge) = createRefs()
				// FillBounds stretches the image to the exact box, which can distort covers whose
				// aspect ratio differs from the box.
				AsyncImage(
					modifier = Modifier.width(width = widthImage).height(height = heightImage).clip(shape = RoundedCornerShape(8.dp)),
					model = ImageRequest.Builder(LocalContext.current).data(data = coverImage).crossfade(true).build(),
					placeholder = painterResource(id = core.R.drawable.placeholder_banner),
					contentDescription = stringResource(id = R.string.pinto_app_name),
					contentScale = ContentScale.FillBounds,
					error = painterResource(id = core.R.drawable.placeholder_banner),
				)
				// promotion ended at
				val isShow: Boolean = BundlePriceStateToIsShowPromotionCountDown(false, isPurchased ?: false).map(bundlePriceState)
				val discountEndedAt: Date? = when (bundlePriceState) {
					is BundlePriceState.Discount -> bundlePriceState.discountEnd
					is BundlePriceState.GooglePriceDiscount -> bundlePriceState.discountEnd
					is BundlePriceState.GooglePriceDiscountHundredPercent -> bundlePriceState.discountEnd
					is BundlePriceState.Free -> bundlePriceState.discountEnd
					is BundlePriceState.GooglePriceFree -> bundlePriceState.discountEnd
					else -> null
				}
				if (isShow) {
					val nowDate = DateTimeJava8.currentTimeZoneLondonDateType
					// This layout seeds and resets the label with `formatDifferentDatePromotion`,
					// whereas the SQUARE layout uses the ranking variant; otherwise the countdown
					// logic matches the one above.
					var promotionEndDateLabel: String by remember { mutableStateOf(value = formatDifferentDatePromotion(nowDate, discountEndedAt ?: nowDate)) }
					val millisLeft = (discountEndedAt ?: nowDate).time - nowDate.time
					var timeMillisLeft: Long by remember { mutableStateOf(value = millisLeft) }
					// Same one-second self-relaunching loop as in the SQUARE layout: each state
					// change restarts the effect until the remaining time reaches zero.
					LaunchedEffect(key1 = timeMillisLeft) {
						val timeMillisUntilFinished: Long = timeMillisLeft
						if (timeMillisUntilFinished > 0L) {
							delay(1.seconds)
							timeMillisLeft = timeMillisUntilFinished - 1.seconds.inWholeMilliseconds
							promotionEndDateLabel = Date(timeMillisLeft).formatCountDownUntilHoursToSecond()
						} else {
							promotionEndDateLabel = formatDifferentDatePromotion(nowDate, discountEndedAt ?: nowDate)
						}
					}

					// Here the badge receives the caller's `isFlashSell`, and it has no explicit
					// width, so it wraps its content.
					if (isPurchased == false && hasEndedAt == true) BadgesPromotionBookBanner(
						modifier = Modifier.constrainAs(promotionCountDown) {
							top.linkTo(parent.top, margin = 6.dp)
							start.linkTo(parent.start)
						},
						isFlashSell = isFlashSell,
						text = promotionEndDateLabel,
					)
				}
				// badge sizes depend on the card type
				if (isPurchased == false && isFlashSell) BadgeFlashSell(
					Modifier.constrainAs(flashSellBadge) {
						// The numbers passed are 16 and 12 for SMALL_RECTANGLE and 8 and 10 for
						// RECTANGLE, and the final flag is true only for SMALL_RECTANGLE.
						// `progress` is passed through unchanged.
						top.linkTo(parent.top)
						start.linkTo(parent.start)
						end.linkTo(parent.end)
					},
					progress,
					if (type != BannerBundleCardType.RECTANGLE) 16 else 8,
					if (type != BannerBundleCardType.RECTANGLE) 12 else 10,
					type == BannerBundleCardType.SMALL_RECTANGLE,
				)
			}
			// bundle card background
			Box(
				modifier = Modifier.width(width = widthImage).height(height = 8.dp).padding(horizontal = 7.dp).clip(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)).background(color = colorResource(core.R.color.warm_black_03_label_tertiary)),
			)
			// Same two inset strips as the SQUARE layout, sized from the image width of this type.
			Box(
				modifier = Modifier.width(width = widthImage).height(height = 8.dp).padding(horizontal = 17.dp).height(height = 8.dp).clip(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)).background(color = colorResource(core.R.color.warm_black_04_label_quaternary)),
			)
			// A 4 dp gap separates the strips from the bundle name.
			Spacer(modifier = Modifier.height(height = 4.dp))
			PintoOpunText(
				modifier = Modifier.wrapContentHeight(),
				text = bundleName,
				fontSize = 14.sp,
				color = colorResource(core.R.color.warm_black_01_label_primary),
				maxLines = 1,
				overflow = TextOverflow.Ellipsis,
			)
			PintoOpunText(
				text = "$bookCount เล่ม",
				fontSize = 14.sp,
				color = colorResource(core.R.color.warm_black_02_label_secondary),
				textAlign = TextAlign.Center,
			)
			// In this branch the pill or price sits directly in the column rather than in a Row.
			if (isPurchased == true) PintoPill(
				modifier = Modifier.padding(top = 4.dp).defaultMinSize(minWidth = 1.dp),
				text = stringResource(id = core.R.string.status_purchased),
				backgroundColor = colorResource(core.R.color.blueprint_07_fill_tertiary),
				borderColor = colorResource(core.R.color.blueprint_07_fill_tertiary),
				textColor = colorResource(core.R.color.blueprint_01_primary),
				size = PillSize.EXTRA_SMALL,
				onClick = { /* can't click */ },
			) else BundlePriceComposable(
				bundlePriceState = bundlePriceState,
				isBigText = type != BannerBundleCardType.SQUARE,
				isWriter = isWriter,
				onClick = onClickPurchase,
			)
		}
	}
}

/**
 * Sample SMALL_RECTANGLE card with a normal price. `isPurchased` is left null, so only the price
 * composable appears and no badge is drawn.
 */
@Composable
private fun SmallBundleCardPreview() {
	BannerBundleCard(
		coverImage = "coverImage",
		bundleName = "\u0e21\u0e38\u0e21\u0e21\u0e2d\u0e07\u0e19\u0e31\u0e01\u0e2d\u0e48\u0e32\u0e19\u0e1e\u0e23\u0e30\u0e40\u0e08\u0e49\u0e32 \u0e2b\u0e32\u0e01\u0e0a\u0e37\u0e48\u0e2d\u0e22\u0e32\u0e27\u0e21\u0e32\u0e01\u0e01\u0e01\u0e01\u0e15\u0e31\u0e14\u0e08\u0e38\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14",
		bookCount = 10,
		bundlePriceState = BundlePriceState.GooglePriceNormal(price = "3,950.00"),
		type = BannerBundleCardType.SMALL_RECTANGLE,
		onClickPurchase = { },
	)
}

/**
 * Sample of the default RECTANGLE type with a normal price state, so no discount end is available
 * for a countdown.
 */
@Composable
private fun BundleCardPreview() {
	BannerBundleCard(
		coverImage = "coverImage",
		bundleName = "\u0e21\u0e38\u0e21\u0e21\u0e2d\u0e07\u0e19\u0e31\u0e01\u0e2d\u0e48\u0e32\u0e19\u0e1e\u0e23\u0e30\u0e40\u0e08\u0e49\u0e32 \u0e2b\u0e32\u0e01\u0e0a\u0e37\u0e48\u0e2d\u0e22\u0e32\u0e27\u0e21\u0e32\u0e01\u0e01\u0e01\u0e01\u0e15\u0e31\u0e14\u0e08\u0e38\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14",
		bookCount = 10,
		bundlePriceState = BundlePriceState.GooglePriceNormal(price = "3,950.00"),
		onClickPurchase = { },
	)
}

/**
 * Sample RECTANGLE card with a discounted price state. With `isPurchased` and `hasEndedAt` null,
 * the countdown badge is not drawn even if the mapper enables the countdown.
 */
@Composable
private fun BundleCardDiscountPreview() {
	BannerBundleCard(
		coverImage = "coverImage",
		bundleName = "\u0e21\u0e38\u0e21\u0e21\u0e2d\u0e07\u0e19\u0e31\u0e01\u0e2d\u0e48\u0e32\u0e19\u0e1e\u0e23\u0e30\u0e40\u0e08\u0e49\u0e32 \u0e2b\u0e32\u0e01\u0e0a\u0e37\u0e48\u0e2d\u0e22\u0e32\u0e27\u0e21\u0e32\u0e01\u0e01\u0e01\u0e01\u0e15\u0e31\u0e14\u0e08\u0e38\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14",
		bookCount = 10,
		bundlePriceState = BundlePriceState.GooglePriceDiscount(
			discountPercent = "30",
			originalPrice = "1,700.00",
			price = "1,000.00",
		),
		onClickPurchase = { },
	)
}

/**
 * Sample SQUARE card, exercising the row layout with the 180 dp text column.
 */
@Composable
private fun BundleSquareCardPreview() {
	BannerBundleCard(
		coverImage = "coverImage",
		bundleName = "\u0e21\u0e38\u0e21\u0e21\u0e2d\u0e07\u0e19\u0e31\u0e01\u0e2d\u0e48\u0e32\u0e19\u0e1e\u0e23\u0e30\u0e40\u0e08\u0e49\u0e32 \u0e2b\u0e32\u0e01\u0e0a\u0e37\u0e48\u0e2d\u0e22\u0e32\u0e27\u0e21\u0e32\u0e01\u0e01\u0e01\u0e01\u0e15\u0e31\u0e14\u0e08\u0e38\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14",
		bookCount = 10,
		bundlePriceState = BundlePriceState.GooglePriceNormal(price = "3,950.00"),
		type = BannerBundleCardType.SQUARE,
		onClickPurchase = { },
	)
}

/**
 * Sample SQUARE card with a discount and `isFlashSell` true. Because `isPurchased` stays null, the
 * flash-sell badge condition is not met and that badge does not render.
 */
@Composable
private fun BundleSquareCardDiscountPreview() {
	val bundlePriceState = BundlePriceState.GooglePriceDiscount(
		discountPercent = "30",
		originalPrice = "1,700",
		price = "1,000",
	)
	BannerBundleCard(
		coverImage = "coverImage",
		bundleName = "\u0e21\u0e38\u0e21\u0e21\u0e2d\u0e07\u0e19\u0e31\u0e01\u0e2d\u0e48\u0e32\u0e19\u0e1e\u0e23\u0e30\u0e40\u0e08\u0e49\u0e32 \u0e2b\u0e32\u0e01\u0e0a\u0e37\u0e48\u0e2d\u0e22\u0e32\u0e27\u0e21\u0e32\u0e01\u0e01\u0e01\u0e01\u0e15\u0e31\u0e14\u0e08\u0e38\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14",
		bookCount = 10,
		bundlePriceState = bundlePriceState,
		isFlashSell = true,
		type = BannerBundleCardType.SQUARE,
		onClickPurchase = { },
	)
}
