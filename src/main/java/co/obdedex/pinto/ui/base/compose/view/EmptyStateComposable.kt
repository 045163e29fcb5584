/*
 * Shows a horizontally centered empty-state block with an image above centered description text
 * and an adjustable gap between them. A preview renders it with wish-list resources. The caller's
 * modifier is applied before the block's own full-width, wrap-height sizing.
 */
package co.obdedex.pinto.ui.base.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import core.R

@Composable
fun EmptyStateComposable(
    modifier: Modifier = Modifier,
    image: Painter,
    spaceBetweenItem: Dp = 0.dp,
    description: String,
) {
    // Because the caller's modifier comes first in the chain, caller padding is applied outside
    // the full-width sizing, so the content is inset rather than widened.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ContentScale.Inside only shrinks a painter larger than its bounds and never enlarges a
        // smaller one.
        Image(
            painter = image,
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.Inside,
        )
        // With the default of 0.dp, the spacer takes no height and the text sits directly under
        // the image.
        Spacer(modifier = Modifier.height(spaceBetweenItem))
        PintoOpunText(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
            text = description,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.warm_black_03_label_tertiary_grey_mode),
        )
    }
}

@Preview
@Composable
fun EmptyStateComposablePreview() {
    // The spacing argument is omitted here, so the preview shows the zero-gap default.
    EmptyStateComposable(
        modifier = Modifier.padding(horizontal = 16.dp),
        image = painterResource(id = R.drawable.icon_empty_wish_list),
        description = stringResource(id = R.string.wish_list_empty_ebook),
    )
}
