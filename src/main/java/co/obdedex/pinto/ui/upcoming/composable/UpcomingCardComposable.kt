/*
 * Renders upcoming titles. UpcomingCardComposable draws one UiUpcomingModel and reports taps and
 * remind-me toggles through callbacks, leaving every state change to the caller.
 * UpcomingFakeCardComposable keeps roughly the card's shape while data loads, and
 * UpcomingEmptyComposable covers the case where there is nothing to show.
 */
package co.obdedex.pinto.ui.upcoming.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.badges.BadgeBookNumber
import co.obdedex.pinto.ui.base.compose.button.PintoRemindMeButtonSelector
import co.obdedex.pinto.ui.base.compose.image.PintoEbookImage
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.view.EmptyStateComposable
import co.obdedex.pinto.ui.compose.ShimmerComposable
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingModel
import co.obdedex.pinto.ui.upcoming.model.UpcomingType
import core.R

/**
 * One upcoming title: cover (with the volume number of a product set), name, author, category and
 * publish date, and a remind-me toggle that follows or unfollows all its ebooks. A tap opens the
 * ebook, or the product set with its publish date and ebook ids; an owner sees no toggle.
 */
@Composable
fun UpcomingCardComposable(
    uiUpcomingModel: UiUpcomingModel,
    onFollowItem: (ebookIds: List<String>, isFollow: Boolean) -> Unit,
    goToEbookDetail: (String) -> Unit,
    goToProductSet: (productId: String, date: String, ebookIds: List<String>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then the padding, then clickable, so the 8dp margin
    // around the card does not respond to taps.
    Column(
        modifier = modifier
            .padding(8.dp)
            .clickable {
                // A product set passes its publish date (an empty string when null) and its ebook
                // ids. Every other type opens the ebook detail with the same id field.
                if (uiUpcomingModel.type == UpcomingType.PRODUCT_SET) {
                    goToProductSet(uiUpcomingModel.id, uiUpcomingModel.publishDate ?: "", uiUpcomingModel.ebookIds)
                } else {
                    goToEbookDetail(uiUpcomingModel.id)
                }
            },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The Box stacks the volume badge over the bottom-left corner of the 100x144dp cover, 4dp
        // above its lower edge. The badge appears only when productSetVol is not null.
        Box {
            PintoEbookImage(coverImageUrl = uiUpcomingModel.coverImage, width = 100.dp, height = 144.dp)
            uiUpcomingModel.productSetVol?.let {
                BadgeBookNumber(number = it, modifier = Modifier.align(Alignment.BottomStart).padding(bottom = 4.dp))
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The title may wrap to two lines before it is cut with an ellipsis. The author below gets
        // one line.
        PintoOpunText(
            text = uiUpcomingModel.bookName,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = colorResource(R.color.warm_black_01_label_primary)
        )
        // A null author, category or publish date is shown as empty text rather than leaving the
        // row out.
        PintoOpunText(
            text = uiUpcomingModel.authorName ?: "",
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = colorResource(R.color.warm_black_02_label_secondary)
        )
        PintoOpunText(
            text = uiUpcomingModel.category ?: "",
            fontSize = 12.sp,
            maxLines = 1,
            color = colorResource(R.color.warm_black_02_label_secondary)
        )
        PintoOpunText(
            text = uiUpcomingModel.publishDate ?: "",
            fontSize = 12.sp,
            color = colorResource(R.color.red_01_primary)
        )
        // The spacer and the toggle appear only for non-owners. isSelected comes straight from the
        // model, so the toggle changes only after the caller updates isFollow.
        if (!uiUpcomingModel.isOwner) {
            Spacer(modifier = Modifier.height(8.dp))
            PintoRemindMeButtonSelector(
                modifier = Modifier.fillMaxWidth(),
                isSelected = uiUpcomingModel.isFollow,
                onToggleRemindMe = { isFollow -> onFollowItem(uiUpcomingModel.ebookIds, isFollow) }
            )
        }
    }
}

/**
 * Loading placeholder of an upcoming card: cover and two text lines.
 */
@Composable
fun UpcomingFakeCardComposable() {
    // The cover placeholder matches the card's 144dp cover height and is followed by two 16dp text
    // lines. Each shimmer uses a corner radius of 4.
    Column(modifier = Modifier.padding(8.dp)) {
        ShimmerComposable(Modifier.fillMaxWidth().height(144.dp), 4)
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerComposable(Modifier.fillMaxWidth().height(16.dp), 4)
        Spacer(modifier = Modifier.height(4.dp))
        ShimmerComposable(Modifier.fillMaxWidth().height(16.dp), 4)
    }
}

/**
 * Shown when there is nothing upcoming.
 */
@Composable
fun UpcomingEmptyComposable() {
    // Pushed 64dp down from the top, using the core module's empty image and string.
    EmptyStateComposable(
        modifier = Modifier.padding(top = 64.dp),
        image = painterResource(id = R.drawable.icon_empty_update),
        description = stringResource(id = R.string.upcoming_empty)
    )
}
