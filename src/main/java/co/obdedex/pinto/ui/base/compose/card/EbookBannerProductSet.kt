/*
 * Draws a fixed-width product-set card: a cropped, rounded cover image loaded from a URL, two
 * narrowing strips stacked under it, then the set name and a row with the item count and an
 * optional discount badge. Every element is sized to widthImage through the outer Column, so text
 * that is too long is cut with an ellipsis instead of widening the card. The image's height comes
 * from heightImage, while the strips and text take their own fixed heights and sizes.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

@Composable
fun EbookBannerProductSet(
    modifier: Modifier = Modifier,
    imageUrl: String,
    widthImage: Dp,
    heightImage: Dp,
    productSetName: String,
    countOfProductSet: String,
    isShowBadgeHaveDiscount: Boolean,
) {
    // The Column's width caps every child, including the two text lines, at widthImage.
    Column(
        modifier = modifier
            .width(widthImage),
    ) {
        // Coil loads imageUrl with a crossfade and shows the same placeholder drawable both while
        // loading and on failure; Crop fills the whole widthImage by heightImage box, trimming any
        // overflow.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = stringResource(co.obdedex.pinto.R.string.pinto_app_name),
            modifier = Modifier
                .width(widthImage)
                .height(heightImage)
                .clip(RoundedCornerShape(8.dp)),
            placeholder = painterResource(R.drawable.placeholder_full_width_banner),
            error = painterResource(R.drawable.placeholder_full_width_banner),
            contentScale = ContentScale.Crop,
        )
        // Padding comes before clip and background, so the colour fills only the inset area: with
        // widthImage 300.dp the strip shows 300 - 2×7 = 286dp wide, with only its bottom corners
        // rounded.
        Box(
            modifier = Modifier
                .width(widthImage)
                .height(8.dp)
                .padding(horizontal = 7.dp, vertical = 0.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 8.dp,
                        bottomStart = 8.dp,
                    ),
                )
                .background(colorResource(R.color.warm_black_03_label_tertiary)),
        )
        // Wider padding than the first strip makes this one narrower and lighter: 300.dp gives 300
        // - 2×17 = 266dp, so the two strips step inward below the image.
        Box(
            modifier = Modifier
                .width(widthImage)
                .height(8.dp)
                .padding(horizontal = 17.dp, vertical = 0.dp)
                .height(8.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 8.dp,
                        bottomStart = 8.dp,
                    ),
                )
                .background(colorResource(R.color.warm_black_04_label_quaternary)),
        )

        // The name is limited to one line and ends in an ellipsis when it would overflow the card
        // width.
        PintoOpunText(
            text = productSetName,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // Centre alignment keeps the smaller 10sp badge level with the 14sp count text.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // countOfProductSet is shown as given, followed by a fixed Thai label; the function
            // does not format or check it.
            PintoOpunText(
                text = "$countOfProductSet เล่ม",
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(R.color.warm_black_02_label_secondary),
            )

            // The gap is always added, even when no badge follows it.
            Spacer(Modifier.width(12.dp))

            if (isShowBadgeHaveDiscount) {
                // Clip and background come before padding, so the red rounded area also covers the
                // 6dp side padding around the text.
                PintoOpunText(
                    text = "ลดราคา",
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorResource(R.color.red_01_primary))
                        .padding(horizontal = 6.dp, vertical = 0.dp),
                    fontSize = 10.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = colorResource(R.color.white),
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun EbookBannerProductSetPreview() {
    // The preview passes a placeholder URL, so the error drawable appears; the long name shows the
    // ellipsis, and true shows the badge.
    EbookBannerProductSet(
        imageUrl = "imageUrl",
        widthImage = 300.dp,
        heightImage = 150.dp,
        productSetName = "มุมมองนักอ่านพระเจ้า หากชื่อยาวมากกกกกกกกกกตัดจุดด",
        countOfProductSet = "9",
        isShowBadgeHaveDiscount = true,
    )
}
