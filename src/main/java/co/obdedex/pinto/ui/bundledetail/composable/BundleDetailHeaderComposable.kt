/*
 * Renders the top of a bundle detail screen from one nullable UiBundleDetailHeader, top to bottom:
 * cover, title, writer, category pills, description, up to three countdown badges, the price
 * state, a purchase warning and hashtag pills. A null header draws the same layout with empty text
 * and no optional parts. Each countdown keeps its remembered text and remaining time, and a
 * LaunchedEffect keyed on the remaining time relaunches itself about once per second until the
 * deadline passes. Clicks are only forwarded through the three callbacks; no state is changed
 * here.
 */
package co.obdedex.pinto.ui.bundledetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.core.extension.decodeHtml
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.model.tag.TagModel
import co.obdedex.pinto.ui.base.compose.badges.BadgesPromotionBundleDetail
import co.obdedex.pinto.ui.base.compose.badges.BadgesWaitPromotionEbookDetail
import co.obdedex.pinto.ui.base.compose.image.PintoCircleImage
import co.obdedex.pinto.ui.base.compose.image.PintoEbookImage
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.bundledetail.model.UiBundleDetailHeader
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundlePriceStateToIsShowPromotionCountDown
import co.obdedex.pinto.ui.ebookdetail.composable.WarningComposable
import com.google.accompanist.flowlayout.FlowRow
import core.R
import kotlinx.coroutines.delay

@Composable
fun BundleDetailHeaderComposable(
    header: UiBundleDetailHeader?,
    onClickCategory: (id: String) -> Unit,
    onClickHashtag: (tag: String) -> Unit,
    onClickUserProfile: () -> Unit,
) {
    // The column centers every child horizontally, so rows and pills below sit in the middle
    // unless they set a full width themselves.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.bg_base)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // A null header or cover passes an empty URL, so what the image shows then is left to
            // PintoEbookImage.
            PintoEbookImage(
                coverImageUrl = header?.bundleCover ?: "",
                radius = 16.dp,
                width = 200.dp,
                height = 216.dp,
                modifier = Modifier
            )
        }
        // Padding is applied before clip and background, so the colored strip is inset: 200 − 2×16
        // = 168dp wide, 8dp tall, with rounded bottom corners under the cover.
        Box(
            modifier = Modifier
                .width(200.dp)
                .height(8.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
                .background(color = colorResource(id = R.color.warm_black_03_label_tertiary))
        )
        // Same as the strip above but inset 26dp per side, giving 200 − 52 = 148dp, so the two
        // strips narrow under the cover.
        Box(
            modifier = Modifier
                .width(200.dp)
                .height(8.dp)
                .padding(horizontal = 26.dp)
                .clip(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
                .background(color = colorResource(id = R.color.warm_black_04_label_quaternary))
        )

        Spacer(modifier = Modifier.height(12.dp))

        PintoOpunText(
            text = header?.bundleTitle ?: "",
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 22.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
        )

        // A deleted writer gets a plain, non-clickable label; otherwise the avatar and a clickable
        // display name are shown.
        if (header?.isWriterDeleted == true){
            PintoOpunText(
                text = stringResource(id = R.string.user_not_found),
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.warm_black_03_label_tertiary)
            )
        }else{
            Row(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PintoCircleImage(
                    imageUrl =  header?.userProfile,
                    size = 25.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Only the name text is clickable, not the avatar; the callback carries no id, so
                // the caller must already know which profile to open.
                PintoOpunText(
                    text = header?.userDisplayName ?: "",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.clickable { onClickUserProfile() }
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FlowRow(
                modifier = Modifier,
                mainAxisSpacing = 8.dp,
                crossAxisSpacing = 8.dp,
            ) {
                // Iterates by index so the click lambda can look the category up again; a null
                // list draws nothing, and a null entry gives an empty label and an empty id.
                repeat(header?.bundleCategory?.size ?: 0) {
                    PintoPill(
                        text = header?.bundleCategory?.get(it)?.name ?: "",
                        backgroundColor = colorResource(id = R.color.warm_black_07_fill_tertiary),
                        borderColor = colorResource(id = R.color.warm_black_05_fill_primary_sepia_mode),
                        textColor = colorResource(id = R.color.warm_black_02_label_secondary),
                        size = PillSize.SMALL,
                        fontWeight = FontWeight.Bold,
                        onClick = { onClickCategory(header?.bundleCategory?.get(it)?._id ?: "") }
                    )
                }
            }
        }

        // The description is HTML-decoded before display; a null description becomes an empty
        // string, which is decoded as well.
        val description = buildAnnotatedString {
            append((header?.bundleDescription ?: "").decodeHtml())
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            fontSize = 22.sp,
            color = colorResource(id = R.color.warm_black_01_label_primary),
            fontFamily = FontFamily(Font(co.obdedex.epubreader.R.font.mn_lanna))
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The mapper is built with forced display turned off and the purchase flag defaulting to
        // false; without a price state the result is false and no countdown is drawn.
        val isShowPromotionCountDown =
            BundlePriceStateToIsShowPromotionCountDown(
                isForceShowBadgeCountDownPromotion = false,
                isPurchased = header?.isPurchased ?: false
            ).let { mapper -> header?.bundlePriceState?.let { mapper.map(it) } ?: false }
        if (isShowPromotionCountDown) {
            // Only these five price-state variants carry an end date; any other variant yields
            // null, which later hides the badge.
            val dateEnd = when (val state = header?.bundlePriceState) {
                is BundlePriceState.Discount -> {
                    state.discountEnd
                }
                is BundlePriceState.GooglePriceDiscount -> {
                    state.discountEnd
                }
                is BundlePriceState.GooglePriceDiscountHundredPercent -> {
                    state.discountEnd
                }
                is BundlePriceState.Free -> {
                    state.discountEnd
                }
                is BundlePriceState.GooglePriceFree -> {
                    state.discountEnd
                }
                else -> null
            }
            // A var because the effect below overwrites it with the current time on each tick, so
            // the next formatted difference is measured from the latest instant.
            var startDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
            // Seeded only on the first composition of this branch, since remember has no keys;
            // with no end date the difference is taken between the same two instants.
            var diffDate = remember {
                mutableStateOf(
                    formatDifferentDatePromotion(
                        startDate,
                        dateEnd ?: startDate
                    )
                )
            }
            // Remaining milliseconds, e.g. an end 90 s away gives 90000; a null end gives 0.
            var timer = remember {
                mutableStateOf((dateEnd ?: startDate).time - startDate.time)
            }

            // Ticks once per second while time remains, refreshing the countdown text
            LaunchedEffect(key1 = timer.value) {
                if (timer.value <= 0) {
                    delay(1000)
                } else {
                    delay(1000)
                    startDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
                    timer.value = (dateEnd ?: startDate).time - startDate.time
                }
                // Runs on both branches, so the text is refreshed once more after the deadline has
                // passed.
                diffDate.value = formatDifferentDatePromotion(startDate, dateEnd ?: startDate)
            }
            // The badge is drawn only when one of the five variants supplied an end date.
            dateEnd?.let {
                BadgesPromotionBundleDetail(
                    diffDate = diffDate.value,
                    isPromotionFree = header?.bundlePriceState is BundlePriceState.Free || header?.bundlePriceState is BundlePriceState.GooglePriceFree,
                    isLimited = header?.discountModel?.type == EbookBundleDiscountType.FlashSale,
                    percent = header?.discountModel?.purchasingPercentage ?: 0,
                )
            }
        }

        // Runs apart from the price-state countdown above, so a flash sale can show its own badge
        // even when that one is also drawn.
        if (header?.discountModel?.type == EbookBundleDiscountType.FlashSale) {
            // The end comes from the discount model rather than the price state; it may be null
            // for a flash sale with no end.
            val dateEnd = header?.discountModel?.endedAt
            var startDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
            val diffDate = remember {
                mutableStateOf(
                    formatDifferentDatePromotion(
                        startDate,
                        dateEnd ?: startDate
                    )
                )
            }
            // Remaining milliseconds to the flash sale end; 0 when there is no end date, so the
            // effect below waits once and then stops.
            val timer = remember { mutableStateOf<Long>((dateEnd ?: startDate).time - startDate.time) }

            // Same once-per-second relaunch as the countdown above, driven by the discount model's
            // end time.
            LaunchedEffect(key1 = timer.value) {
                if (timer.value <= 0) {
                    delay(1000)
                } else {

                    delay(1000)
                    // reset startDate
                    startDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
                    timer.value = (dateEnd ?: startDate).time - startDate.time
                }
                diffDate.value = formatDifferentDatePromotion(startDate, dateEnd ?: startDate)
            }
            // With no end date the text is blanked on every composition, and unlimitedDate tells
            // the badge to show an open-ended sale.
            if (dateEnd == null) {
                diffDate.value = ""
            }
            BadgesPromotionBundleDetail(
                diffDate = diffDate.value,
                isPromotionFree = header?.bundlePriceState is BundlePriceState.Free || header?.bundlePriceState is BundlePriceState.GooglePriceFree,
                isLimited = header?.discountModel?.type == EbookBundleDiscountType.FlashSale,
                percent = header?.discountModel?.purchasingPercentage ?: 0,
                unlimitedDate = dateEnd == null,
            )
        }

        if (header?.isWriter == true) {
            // header is smart-cast to non-null here because isWriter compared equal to true.
            if (header.discountModel?.startedAt != null) {
                val dateStart = header.discountModel?.startedAt
                var startDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
                // Milliseconds until the discount starts, computed again on every composition;
                // once it reaches 0 or below, the whole waiting badge leaves the composition.
                val time = (dateStart ?: startDate).time - startDate.time
                if (time > 0) {
                    // Remembered inside the time > 0 branch, so this state is dropped when the
                    // branch exits and seeded fresh if it is entered again.
                    var diffDate = remember {
                        mutableStateOf(
                            formatDifferentDatePromotion(
                                startDate,
                                dateStart ?: startDate
                            )
                        )
                    }
                    var timer = remember {
                        mutableStateOf(time)
                    }

                    // Counts down to the discount start rather than its end, using the same
                    // relaunch scheme as the two countdowns above.
                    LaunchedEffect(key1 = timer.value) {
                        if (timer.value <= 0) {
                            delay(1000)
                        } else {
                            delay(1000)
                            startDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
                            timer.value = (dateStart ?: startDate).time - startDate.time
                        }
                        diffDate.value = formatDifferentDatePromotion(startDate, dateStart ?: startDate)
                    }
                    // Shown only to the writer, and always with enable set to false.
                    BadgesWaitPromotionEbookDetail(
                        diffDate = diffDate.value,
                        enable = false,
                    )
                }
            }
        }

        // Price details are drawn only when a price state exists; there is no placeholder.
        header?.bundlePriceState?.let {
            BundleDetailPriceStateComposable(
                state = it
            )
        }

        // The warning adds its own top spacer, so the gap appears only when the warning is shown.
        if (header?.isShowBadgeNoSupportPurchaseEbook == true) {
            Spacer(modifier = Modifier.height(16.dp))
            WarningComposable(
                content = stringResource(id = R.string.bundle_detail_badge_this_ebook_cannot_buy_in_app_label),
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp
                ),
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp,
        ) {
            // Tags are looked up by index like the categories; a null list draws nothing, and a
            // null name gives an empty label.
            repeat(header?.tags?.size ?: 0) {
                PintoPill(
                    text = header?.tags?.get(it)?.name ?: "",
                    backgroundColor = colorResource(id = R.color.warm_black_07_fill_tertiary),
                    borderColor = colorResource(id = R.color.warm_black_05_fill_primary_sepia_mode),
                    textColor = colorResource(id = R.color.warm_black_02_label_secondary),
                    size = PillSize.SMALL,
                    fontWeight = FontWeight.Bold,
                    onClick = { onClickHashtag(header?.tags?.get(it)?.name ?: "") }
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Preview data passed mostly by position, so it must follow the parameter order of
 * UiBundleDetailHeader; eleven identical tags in each list show how the flow rows wrap.
 */
@Preview
@Composable
private fun EbookDetailHeaderPreview() {
    BundleDetailHeaderComposable(
        header = UiBundleDetailHeader(
            "ebookTitle",
            "ebookCover",
            4f,
            "2",
            mutableListOf(
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
            ),
            mutableListOf(
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
                TagModel(name = "นิยาย"),
            ),
            true,
            "ebookDescription",
            BundlePriceState.Free(),
            null,
            true,
            "32/32/56",
            "32/32/56 16:00 น.",
            false,
            false,
            false,
            true,
            userDisplayName = "องค์เทพสามตามาดลใจ",
        ),
        onClickCategory = { },
        onClickHashtag = { },
        onClickUserProfile = { },
    )
}
