/*
 * Shows a remote image cropped to a circle, with the placeholder drawable used both while loading
 * and when loading fails. It can also overlay a membership badge in the lower corner.
 */
package co.obdedex.pinto.ui.base.compose.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import co.obdedex.pinto.R

@Composable
fun PintoCircleImage(
    imageUrl: String? = null,
    size: Dp = 64.dp,
    modifier: Modifier = Modifier,
    placeholder: Int = core.R.drawable.ic_blank_profile,
    isShowBadge: Boolean? = null,
    badgeImageSize: Dp = 13.dp,
) {

    // With no size from the caller's modifier, the box wraps the size-by-size image, so the
    // BottomEnd badge lands on the image's lower corner.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val context = LocalContext.current
        // Crossfade fades the loaded image in over the placeholder instead of swapping it in
        // abruptly.
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .build()
        // Width and height are fixed before clipping, so the clip is a circle of diameter size.
        // Crop fills that square first.
        AsyncImage(
            model = request,
            contentDescription = stringResource(R.string.pinto_app_name),
            modifier = Modifier
                .width(size)
                .height(size)
                .clip(CircleShape),
            placeholder = painterResource(id = placeholder),
            error = painterResource(id = placeholder),
            contentScale = ContentScale.Crop,
        )

        // Comparing with true treats null like false, so the badge shows only when explicitly
        // requested.
        if (isShowBadge == true) {
            Image(
                painter = painterResource(id = core.R.drawable.badge_membership),
                contentDescription = null,
                modifier = Modifier
                    .width(badgeImageSize)
                    .height(badgeImageSize)
                    .align(Alignment.BottomEnd),
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PintoCircleImagePreview() {
    // Uses the defaults: 64 dp and no badge.
    PintoCircleImage("https://cdn.pixabay.com/photo/2015/04/23/22/00/tree-736885__480.jpg")
}
