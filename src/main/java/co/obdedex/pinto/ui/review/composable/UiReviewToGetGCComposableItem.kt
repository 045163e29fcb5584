/*
 * Builds an ebook row for the review-to-earn lists and a shimmer row with the same geometry. Every
 * value comes straight from the parameters, and the composable keeps no state of its own. Two
 * callbacks report taps: one for the whole row and one for the review action. The action slot at
 * the bottom of the text column shows one outcome at most, chosen by a fixed priority.
 */
package co.obdedex.pinto.ui.review.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.compose.ShimmerComposable
import co.obdedex.pinto.ui.review.model.ReviewState
import coil.compose.AsyncImage
import core.R

/**
 * One ebook row of the review-to-get-gold-coin lists: cover, title, volume, the coins received
 * (when given) and the write/edit review action. A blocked ebook or the user's own ebook gets no
 * action; a deleted review shows its label instead.
 */
@Composable
fun UiReviewToGetGCComposableItem(
    ebookId: String,
    coverImageUrl: String?,
    title: String,
    ebookVolume: Int?,
    earningCoin: String?,
    isAlreadyWriteReview: Boolean,
    isOwner: Boolean,
    isOnBlocked: Boolean,
    updatedAt: String?,
    reviewState: ReviewState,
    onClickItem: () -> Unit,
    onOpenAddReviewBottomSheet: () -> Unit,
) {
    // The whole row is clickable. The review action further down has its own clickable, and as the
    // innermost handler it takes taps on itself, so those go to onOpenAddReviewBottomSheet and not
    // to onClickItem.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClickItem)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The modifiers run clip then background, so the fill gets the same 6dp rounded corners.
        // The fill shows through wherever the image has not drawn, for example while it loads.
        // Crop fills the fixed 64x92dp box whatever the cover's aspect ratio.
        AsyncImage(
            model = coverImageUrl,
            contentDescription = ebookId,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .width(64.dp)
                .height(92.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colorResource(R.color.warm_black_05_fill_primary))
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the 64dp cover and the 12dp
        // spacer, so long text wraps or ellipsizes inside it instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            // The title is capped at two lines and ends in an ellipsis when longer.
            PintoOpunText(text = title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // The volume line appears only for a non-null number; for example, 3 renders as "Vol.
            // 3".
            if (ebookVolume != null) {
                PintoOpunText(
                    text = "Vol. $ebookVolume",
                    fontSize = 12.sp,
                    color = colorResource(R.color.warm_black_02_label_secondary)
                )
            }
            // updatedAt is shown exactly as passed, with no formatting here; null and "" both hide
            // the line.
            if (!updatedAt.isNullOrEmpty()) {
                PintoOpunText(
                    text = updatedAt,
                    fontSize = 12.sp,
                    color = colorResource(R.color.warm_black_03_label_tertiary)
                )
            }
            // earningCoin is the format argument of the received-coin string resource; null or ""
            // hides the whole line.
            if (!earningCoin.isNullOrEmpty()) {
                PintoOpunText(
                    text = stringResource(R.string.review_ebook_received_coin_label, earningCoin),
                    fontSize = 12.sp,
                    color = colorResource(R.color.warm_black_02_label_secondary)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Branch order is the priority. A deleted review wins even on a blocked ebook, blocked
            // comes next, and an owner with neither state falls through every branch, so the slot
            // is left empty.
            when {
                reviewState == ReviewState.REVIEW_DELETED -> PintoOpunText(
                    text = stringResource(R.string.review_deleted_label),
                    fontSize = 12.sp,
                    color = colorResource(R.color.warm_black_03_label_tertiary)
                )
                isOnBlocked -> PintoOpunText(
                    text = stringResource(R.string.review_ebook_blocked),
                    fontSize = 12.sp,
                    color = colorResource(R.color.warm_black_03_label_tertiary)
                )
                // The label switches to edit when either isAlreadyWriteReview is true or the state
                // is EDIT_REVIEW; otherwise it asks to write. The modifier order border,
                // clickable, padding makes the border and the touch area enclose the padded text.
                !isOwner -> PintoOpunText(
                    text = stringResource(
                        if (isAlreadyWriteReview || reviewState == ReviewState.EDIT_REVIEW) R.string.edit_review
                        else R.string.write_review_label
                    ),
                    fontSize = 14.sp,
                    modifier = Modifier
                        .border(1.dp, colorResource(R.color.warm_black_01_label_primary), RoundedCornerShape(6.dp))
                        .clickable(onClick = onOpenAddReviewBottomSheet)
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                )
            }
        }
    }
}

/**
 * Placeholder row with the same layout as UiReviewToGetGCComposableItem, shown while a list loads.
 */
@Composable
fun UiReviewToGetGCComposableItemShimmer() {
    // Same row padding, 64x92dp block, 12dp gap and weighted column as the real item, so swapping
    // in the loaded row keeps the horizontal layout. It has no clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // cornerRadius 6 matches the 6dp clip on the real cover.
        ShimmerComposable(modifier = Modifier.width(64.dp).height(92.dp), cornerRadius = 6)
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            ShimmerComposable(modifier = Modifier.fillMaxWidth().height(16.dp))
            Spacer(modifier = Modifier.height(8.dp))
            ShimmerComposable(modifier = Modifier.width(120.dp).height(12.dp))
        }
    }
}
