/*
 * Lays out one notification as a row: a 40dp avatar with a 16dp badge over its corner, a text
 * column that takes the remaining width, and an optional thumbnail at the end. Every value arrives
 * already resolved by the caller. The composable only picks colours, sizes and which optional
 * lines to show, based on the flags and on whether the strings are empty. The click handler
 * receives isRead as it stood at composition, so the caller can treat a first tap differently.
 */
package co.obdedex.pinto.ui.notification.composable

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import coil.compose.AsyncImage

/**
 * One notification row: the sender's picture (or the default profile) with the type badge, the
 * body, the title and the date, and the thumbnail of what it is about. An unread row has a tinted
 * background; a batched sub-item is indented. A tap reports whether the row was read.
 */
@Composable
fun NotificationItemComposable(
    imageUrl: String?,
    badgeImageRes: Int,
    body: String,
    title: String?,
    timeCreate: String?,
    dateStr: String,
    coverImageUrl: String?,
    isShowDefaultProfile: Boolean,
    isSub: Boolean,
    isThumbnailLandscape: Boolean,
    isRead: Boolean,
    onClickNotificationItem: (Boolean) -> Unit,
) {
    // Background and clickable come before padding, so the tint and the touch target cover the
    // whole row, padding included. A sub-item's 56dp start padding is the normal 16dp plus the
    // 40dp avatar width, which lines it up under a parent's text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(if (isRead) R.color.bg_base else R.color.red_04_lightest))
            .clickable { onClickNotificationItem(isRead) }
            .padding(start = if (isSub) 56.dp else 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box {
            // Falls back to the bundled icon when asked to or when the URL is null or empty, so
            // the image loader never gets an empty model.
            if (isShowDefaultProfile || imageUrl.isNullOrEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.icon_user),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp).clip(CircleShape)
                )
            } else {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(40.dp).clip(CircleShape)
                )
            }
            // Drawn after the avatar in the same Box, so it sits on top of it at the bottom-right
            // corner.
            Image(
                painter = painterResource(id = badgeImageRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp).align(Alignment.BottomEnd)
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text all width left over by the avatar, spacers and thumbnail, so
        // long text is cut with an ellipsis instead of pushing the thumbnail off the row.
        Column(modifier = Modifier.weight(1f)) {
            PintoOpunText(
                text = body,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(R.color.warm_black_01_label_primary)
            )
            // A null or empty title adds no line and no gap; the creation time below follows the
            // same rule.
            if (!title.isNullOrEmpty()) {
                PintoOpunText(
                    text = title,
                    fontSize = 14.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    color = colorResource(R.color.warm_black_01_label_primary)
                )
            }
            if (!timeCreate.isNullOrEmpty()) {
                PintoOpunText(
                    text = timeCreate,
                    fontSize = 12.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    color = colorResource(R.color.warm_black_02_label_secondary)
                )
            }
            // The date line is always shown, 4dp under whichever text line came last.
            Spacer(modifier = Modifier.height(4.dp))
            PintoOpunText(
                text = dateStr,
                fontSize = 12.sp,
                color = colorResource(R.color.warm_black_03_label_tertiary)
            )
        }
        // With no cover URL both the thumbnail and its spacer are left out, and the text column
        // stretches to the row's end.
        if (!coverImageUrl.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(12.dp))
            // Landscape thumbnails are 72 by 40dp and portrait ones 40 by 56dp. Crop fills that
            // box and trims whatever does not fit its ratio.
            AsyncImage(
                model = coverImageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(if (isThumbnailLandscape) 72.dp else 40.dp)
                    .height(if (isThumbnailLandscape) 40.dp else 56.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
        }
    }
}
