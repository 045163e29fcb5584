/*
 * Shows the empty state of a product set. A decorative ebook illustration sits above a centered
 * label in the secondary label color, with an 8dp gap between them. Both are stacked from the top
 * of a full-width column and centered horizontally. The private preview renders the same
 * composable with a background.
 */
package co.obdedex.pinto.ui.productset.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

@Composable
fun ProductSetContentEmptyComposable() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description keeps the image out of accessibility, so only the label is
        // announced. The modifier order sets the size: widthIn caps the width at 250dp,
        // fillMaxWidth takes all of it up to that cap, and aspectRatio(1f) makes the height equal
        // the width. A 360dp-wide column therefore gives 250x250dp, and a 200dp one gives
        // 200x200dp. FillBounds stretches the vector to fill that square.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.icon_product_set_empty_ebook),
            contentDescription = null,
            modifier = Modifier
                .widthIn(min = 0.dp, max = 250.dp)
                .fillMaxWidth()
                .aspectRatio(1f),
            contentScale = ContentScale.FillBounds
        )

        Spacer(modifier = Modifier.height(8.dp))

        PintoOpunText(
            text = stringResource(R.string.product_set_detail_empty_label),
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.warm_black_02_label_secondary)
        )
    }
}

//Compose View Preview
@Preview(showBackground = true)
@Composable
private fun Empty() {
    ProductSetContentEmptyComposable()
}
