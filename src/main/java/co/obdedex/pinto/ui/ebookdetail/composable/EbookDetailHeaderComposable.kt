/*
 * Builds the ebook detail header in Compose: a tablet header column, an info-icon tooltip, a pill
 * row of author or translator names, and a private top app bar with an add-to-library button. The
 * tablet header takes a nullable UiEbookDetailHeader and falls back to empty strings, "-", 0f or
 * empty lists, so it still lays out before any data arrives. It stacks the cover, title, writer,
 * names, rating, categories, description and price sections, then picks one of two per-second
 * countdown badges depending on whether the viewer is the writer. The app bar and library icon
 * read LiveData from EbookDetailComposableViewModel and send clicks back to it.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.core.extension.decodeHtml
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.pinto.ui.base.compose.badges.BadgeBookNumber
import co.obdedex.pinto.ui.base.compose.badges.BadgeBookSchedulEbookDetail
import co.obdedex.pinto.ui.base.compose.badges.BadgesWaitPromotionEbookDetail
import co.obdedex.pinto.ui.base.compose.badges.BadgesPromotionBundleDetail
import co.obdedex.pinto.ui.base.compose.image.PintoCircleImage
import co.obdedex.pinto.ui.base.compose.image.PintoEbookImage
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.rating.PintoRatingBar
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailHeader
import co.obdedex.pinto.ui.ebookdetail.model.mapper.DiscountModelToIsShowWaitingPromotionCountDown
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookPriceStateToIsShowPromotionCountDown
import com.google.accompanist.flowlayout.FlowRow
import core.R
import kotlinx.coroutines.delay
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ripple
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.livedata.observeAsState
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableViewModel
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable

/**
 * Ebook detail header laid out for tablet screens.
 */
@Composable
fun EbookDetailHeaderComposableTablet(
    header: UiEbookDetailHeader?,
    onClickCategory: (ctgId: String) -> Unit,
    onClickUserProfile: () -> Unit
) {
    // Children are emitted in visual order from top to bottom, and each Spacer sets a fixed gap,
    // so reordering calls here reorders the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.bg_base)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // 도서 예약 표시 문구
        header?.let {
            // The badge appears only when the status is Scheduled, and it shows
            // publicDateHaveTime. A null header skips the badge entirely.
            if (it.status == EbookStatus.Scheduled) {
                BadgeBookSchedulEbookDetail(
                    modifier = Modifier,
                    dateString = it.publicDateHaveTime,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        // TopStart alignment lets the volume badge sit over the cover; the badge's own align
        // modifier pins it to the cover's bottom-left corner.
        Box(contentAlignment = Alignment.TopStart) {
            PintoEbookImage(
                modifier = Modifier,
                coverImageUrl = header?.ebookCover ?: "",
                width = 260.dp,
                height = 371.43.dp
            )
            // The volume badge renders only when productSetVol is non-null. The trailing 8dp
            // spacer inside its column lifts the badge above the cover's bottom edge.
            header?.productSetVol?.let {
                Column(
                    modifier = Modifier.align(Alignment.BottomStart),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BadgeBookNumber(
                        number = it.toInt(),
                        modifier = Modifier,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

        }
        Spacer(modifier = Modifier.height(12.dp))
        PintoOpunText(
            text = header?.ebookTitle ?: "",
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // A deleted writer replaces the whole writer row with the user_not_found label, so neither
        // the avatar nor the membership badge is shown.
        if (header?.isWriterDeleted == true) {
            PintoOpunText(
                text = stringResource(id = R.string.user_not_found),
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.warm_black_03_label_tertiary)
            )

        } else {
            // writer name
            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PintoCircleImage(
                    imageUrl = header?.userProfile,
                    size = 25.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Only the name text is clickable, and it calls onClickUserProfile directly. The
                // avatar next to it has no click handler.
                PintoOpunText(
                    text = header?.ebookWriterName ?: "",
                    modifier = Modifier
                        .clickable(
                            enabled = true,
                            onClick = onClickUserProfile
                        ),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                // A null header compares as false here, so the membership badge and its spacer are
                // skipped.
                if (header?.isMembership == true) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp),
                        painter = painterResource(id = R.drawable.badge_membership),
                        contentDescription = null,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The author and translator rows draw nothing when their deduplicated list is empty, but
        // the 8dp spacers around them are still laid out.
        EbookDetailAuthorNameItem(
            headerTitle = stringResource(id = R.string.writer_with_colon_label),
            mData = header?.ebookAuthorNames ?: arrayListOf(),
        )

        Spacer(modifier = Modifier.height(8.dp))

        EbookDetailAuthorNameItem(
            headerTitle = stringResource(id = R.string.translator_with_colon_label),
            mData = header?.translatorNames ?: arrayListOf(),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // rating bar
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PintoRatingBar(
                rating = header?.ebookRating ?: 0f,
                starSize = 17.dp,
                spaceBetweenStar = 6.dp,
            )
            Spacer(modifier = Modifier.width(10.dp))
            PintoOpunText(
                text = header?.ebookRatingLabel ?: "",
                modifier = Modifier,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        //category
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FlowRow(modifier = Modifier) {
                // The loop runs zero times when either header or ebookCategory is null. Each pill
                // is preceded by a 4dp spacer, so the first pill is indented as well.
                for (i in 0 until (header?.ebookCategory?.size?:0)) {
                    Spacer(modifier = Modifier.width(4.dp))
                    // The click lambda re-reads the category by index when it fires and passes its
                    // _id, or "" if that lookup yields null, to onClickCategory.
                    PintoPill(
                        text = header?.ebookCategory?.get(i)?.name?:"",
                        colorResource(id = R.color.warm_black_07_fill_tertiary),
                        colorResource(id = R.color.warm_black_05_fill_primary_sepia_mode),
                        colorResource(id = R.color.warm_black_02_label_secondary),
                        PillSize.SMALL,
                        onClick = { onClickCategory(header?.ebookCategory?.get(i)?._id ?: "") },
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // A `== true` check passes only for a non-null header, which lets the code below read
            // header.originalLanguage without a null check.
            if (header?.isShowOriginalLanguage == true) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(8.dp))
                    PintoOpunText(
                        text = stringResource(id = R.string.original_language_label),
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.warm_black_02_label_secondary)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Box(
                        modifier = Modifier
                            .border(
                                BorderStroke(0.5.dp, colorResource(id = R.color.warm_black_05_fill_primary))
                            )
                            .padding(horizontal = 5.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        PintoOpunText(
                            text = header.originalLanguage,
                            fontSize = 10.sp,
                            color = colorResource(id = R.color.warm_black_01_label_primary)
                        )
                    }
                }
            }
        }

        // The description is passed through decodeHtml and appended as one plain run, with no
        // spans or styles.
        val description = buildAnnotatedString {
            append((header?.ebookDescription ?: "").decodeHtml())
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The Lanna font comes from the epubreader module's R class, not from core.R.
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 22.sp,
            fontFamily = FontFamily(Font(com.obdedex.epubreader.R.font.mn_lanna)),
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.warm_black_01_label_primary)
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The mapper recomputes this flag from discountModel on every composition.
        val isShowWaitingPromotion = DiscountModelToIsShowWaitingPromotionCountDown().map(header?.discountModel)
        // The waiting-promotion countdown is shown only to the writer when the mapper reports a
        // pending promotion. Every other case drops into the discount-end countdown in the else
        // branch.
        if (header?.isWriter == true && isShowWaitingPromotion) {
            // countdown until the promotion starts, refreshed every second
            val dateEnd = header.discountModel?.startedAt
            // startDate is a plain local that resets on each recomposition. Only diffDate and
            // timer are remembered.
            var startDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
            var diffDate by remember {
                mutableStateOf(formatDifferentDatePromotion(startDate, dateEnd ?: startDate))
            }
            // timeLeft is in milliseconds. For example, a promotion starting 90,000 ms from now
            // gives a timer of 90000, and a null startedAt gives 0.
            val timeLeft = (dateEnd ?: startDate).time - startDate.time
            var timer by remember { mutableStateOf(timeLeft) }
            // The effect is keyed on timer. Each tick writes a new timer value, which relaunches
            // the effect about once a second, so 90000 becomes roughly 89000, then 88000, and so
            // on. Once timer is zero or below, the else branch waits one second, refreshes
            // diffDate once, and the ticking stops because timer no longer changes.
            LaunchedEffect(timer) {
                if (timer > 0) {
                    delay(1000)
                    startDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
                    timer = (dateEnd ?: startDate).time - startDate.time
                } else {
                    delay(1000)
                }
                diffDate = formatDifferentDatePromotion(startDate, dateEnd ?: startDate)
            }
            // Even while the timer runs, the badge shows only when hasEndedAt is true and
            // startedAt is non-null.
            if (header.discountModel?.hasEndedAt == true && dateEnd != null) {
                // isFreeOriginal is true if either the store freeType or the googleFreeType is
                // Original.
                BadgesWaitPromotionEbookDetail(
                    diffDate = diffDate,
                    isFreeOriginal = header.discountModel.freeType == EbookFreeType.Original
                            || header.discountModel.googleFreeType == EbookFreeType.Original
                )
            }
        } else {
            // The mapper receives false and isPurchased, which defaults to false when header is
            // null. When it returns true, the end date is taken from the matching discount or free
            // price states; any other state yields null, which makes the timer start at 0.
            if (EbookPriceStateToIsShowPromotionCountDown(false, header?.isPurchased ?: false)
                    .map(header?.ebookPriceState)
            ) {
                // countdown until the discount ends, refreshed every second
                val dateEnd = when (val priceState = header?.ebookPriceState) {
                    is EbookPriceState.Discount -> priceState.discountEnd
                    is EbookPriceState.GooglePriceDiscount -> priceState.discountEnd
                    is EbookPriceState.GooglePriceDiscountHundredPercent -> priceState.discountEnd
                    is EbookPriceState.Free -> priceState.discountEnd
                    is EbookPriceState.GooglePriceFree -> priceState.discountEnd
                    else -> null
                }
                // This uses the same one-second tick as the waiting countdown above, but counts
                // toward the discount end instead of the promotion start.
                var startDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
                var diffDate by remember {
                    mutableStateOf(formatDifferentDatePromotion(startDate, dateEnd ?: startDate))
                }
                val timeLeft = (dateEnd ?: startDate).time - startDate.time
                var timer by remember { mutableStateOf(timeLeft) }
                LaunchedEffect(timer) {
                    if (timer > 0) {
                        delay(1000)
                        startDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
                        timer = (dateEnd ?: startDate).time - startDate.time
                    } else {
                        delay(1000)
                    }
                    diffDate = formatDifferentDatePromotion(startDate, dateEnd ?: startDate)
                }
                // The badge is still gated on discountModel.hasEndedAt, not on the price state,
                // and also needs a non-null end date.
                if (header?.discountModel?.hasEndedAt == true && dateEnd != null) {
                    // isPromotionFree is true only for the Free and GooglePriceFree price states.
                    BadgesPromotionBundleDetail(
                        diffDate = diffDate,
                        isPromotionFree = header.ebookPriceState is EbookPriceState.Free
                                || header.ebookPriceState is EbookPriceState.GooglePriceFree
                    )
                }
            }
        }

        // When header is null, this receives null.
        EbookDetailPriceStateComposable(header?.ebookPriceState)

        // The cannot-buy warning and its top spacer appear only when the flag is explicitly true.
        if (header?.isShowBadgeNoSupportPurchaseEbook == true) {
            Spacer(modifier = Modifier.height(16.dp))
            WarningComposable(
                stringResource(id = R.string.ebook_detail_badge_this_ebook_cannot_buy_in_app_label),
                Modifier.padding(horizontal = 16.dp)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Missing page count, file type and cover price show as "-", and missing savings become
        // 0f.
        EbookDetailFileInfoComposable(
            header?.totalPage ?: "-",
            header?.fileType ?: "-",
            header?.priceCover ?: "-",
            header?.savingsAmount ?: 0f,
            Modifier.padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        EbookDetailPublicDateComposable(
            header?.publicDate ?: "-",
            header?.isbnNumber ?: "-",
            Modifier.padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

    }

}

/**
 * The caller owns tooltipState and scope, so it can also show or dismiss the tooltip from outside
 * this composable.
 */
@ExperimentalMaterial3Api
@Composable
fun PurchasePackageTooltip(
    tooltipState: TooltipState,
    scope: CoroutineScope,
    iconSize: Dp = 16.dp,
) {
    // Tapping the tooltip content dismisses it. remember(tooltipState) keeps the same lambda
    // instance until a different state object is passed in.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            EbookSubscriptionPackageTooltip(
                onClick = remember(tooltipState) { { tooltipState.dismiss() } }
            )
        },
        state = tooltipState
    ) {
        // The tap calls show() from a coroutine launched in scope, because show() is a suspend
        // function. The icon uses its own interaction source with an unbounded ripple and is
        // tinted with the primary label color.
        Image(
            painter = painterResource(id = R.drawable.icon_information_circle),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = { scope.launch { tooltipState.show() } }
                ),
            colorFilter = ColorFilter.tint(colorResource(R.color.warm_black_01_label_primary))
        )
    }
}

/**
 * Renders a label followed by wrapping, clickable pills, one per distinct name. Each pill runs a
 * search action for its name.
 */
@Composable
fun EbookDetailAuthorNameItem(headerTitle: String, mData: List<String>) {
    // distinct keeps the first occurrence of each name in order, so ["A","B","A"] becomes
    // ["A","B"]. Pill indices refer to this deduplicated list, not to mData.
    val mAuthorList = mData.distinct()
    val context = LocalContext.current
    // An empty list after deduplication renders nothing, not even the label.
    if (mAuthorList.isNotEmpty()) {
        // widthIn comes before fillMaxWidth, so the row fills the available width only up to
        // 600dp. The 32dp padding is applied inside that width.
        Row(
            Modifier
                .widthIn(max = 600.dp)
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PintoLannaText(
                style = TextStyle(lineHeight = 22.sp),
                text = headerTitle,
                color = colorResource(R.color.warm_black_02_label_secondary)
            )
            // Pills wrap onto new lines, with 4dp between pills on a line and 8dp between lines.
            FlowRow(
                Modifier.padding(start = 4.dp),
                mainAxisSpacing = 4.dp,
                crossAxisSpacing = 8.dp,
            ) {
                val mAuthorListSize = mAuthorList.size
                repeat(mAuthorListSize) { index ->
                    val mDataItem = mAuthorList[index]
                    // On each click, the handler builds EbookDetailAuthorNameSearchAction from the
                    // context captured at composition, the whole list and this index, then invokes
                    // it immediately.
                    PintoPill(
                        text = mDataItem,
                        backgroundColor = colorResource(R.color.warm_black_07_fill_tertiary),
                        borderColor = colorResource(R.color.warm_black_05_fill_primary_sepia_mode),
                        textColor = colorResource(R.color.warm_black_02_label_secondary),
                        size = PillSize.SMALL,
                        fontWeight = FontWeight.Bold,
                        onClick = { EbookDetailAuthorNameSearchAction(context, mAuthorList, index)() }
                    )
                }
            }
        }

    }
}

/**
 * A collapsing top bar whose title appears only when fully collapsed. It has optional
 * add-to-library and share icons and forwards back presses to the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EbookDetailAppBar(
    tittle: String?,
    model: EbookDetailComposableViewModel?,
    scrollBehavior: TopAppBarScrollBehavior?
) {
    // observeAsState turns the LiveData into Compose state. Values are null until the first
    // emission, which is why the checks below use `== true` and `?: false`.
    val isAddedLibrary by model?.isAddedLibrary!!.observeAsState()
    val isShowIconAddLibrary by model?.isShowIconAddLibrary!!.observeAsState()
    // collapsedFraction runs from 0 when expanded to 1 when collapsed. A null scrollBehavior gives
    // null here, so the title never shows.
    val heightTopBar = scrollBehavior?.state?.collapsedFraction
    // The title only shows once the app bar is fully collapsed.
    val textTopBar = if (heightTopBar == 1f) {
        tittle ?: ""
    } else {
        ""
    }
    AppBarComposable(
        titleName = textTopBar,
        backgroundColor = core.R.color.transparent,
        contentEnd = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The add-to-library icon appears only after isShowIconAddLibrary has emitted
                // true.
                if (isShowIconAddLibrary == true) {
                    IconAddToLibrary(isAddedLibrary ?: false, model)
                }
                // The share icon and its trailing 8dp spacer need only a non-null title, so an
                // empty string still shows them.
                tittle?.let {
                    IconShareToSocial(model)
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        },
        onClickBack = {
            model?.onClickBack()
        }
    )
}

/**
 * A 30dp icon button that toggles library membership. Its tint reflects the current status.
 */
@Composable
private fun IconAddToLibrary(status: Boolean, model: EbookDetailComposableViewModel?) {
    // The click passes the current status to onClickLibrary first, then writes the inverse to
    // isAddedLibrary. The app bar observes that value, so the tint flips without waiting for
    // another update.
    IconButton(
        modifier = Modifier.width(30.dp).height(30.dp),
        onClick = {
            model?.onClickLibrary(status)
            model?.isAddedLibrary?.value = !status
        }
    ) {
        // The icon is tinted red when the book is in the library and uses the primary label color
        // otherwise.
        Icon(
            painter = painterResource(id = core.R.drawable.icon_view_boards),
            tint = colorResource(id = if (status)  core.R.color.red_01_primary else core.R.color.warm_black_01_label_primary),
            contentDescription = "Add To Library"
        )
    }
}
