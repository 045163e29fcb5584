/*
 * Renders a product set footer as a column: a label from the public_by_label string resource, then
 * a full-width row with the user's 40 dp circular profile image and display name in a secondary
 * text colour. Image taps go to the caller's onClickUserImage callback, and a badge appears when
 * the data's isMembership flag is set. A preview renders it with sample data.
 */
package co.obdedex.pinto.ui.productset.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.image.PintoCircleImage
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.productset.model.UiProductSetFooter

@Composable
fun ProductSetFooterComposable(data: UiProductSetFooter, onClickUserImage: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PintoOpunText(text = stringResource(id = core.R.string.public_by_label), fontSize = 18.sp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Only the image carries the clickable modifier, so tapping the display name does not
            // call onClickUserImage.
            PintoCircleImage(
                imageUrl = data.userProfile,
                size = 40.dp,
                modifier = Modifier.clickable {
                    onClickUserImage()
                },
                isShowBadge = data.isMembership
            )
            // Keeps an 8 dp gap between the 40 dp image and the name text.
            Spacer(modifier = Modifier.width(8.dp))
            PintoOpunText(
                text = data.displayName,
                fontSize = 14.sp,
                color = colorResource(id = core.R.color.warm_black_02_label_secondary)
            )
        }
    }
}

@Preview
@Composable
private fun Footer() {
    // The trailing empty lambda is the onClickUserImage callback, so taps do nothing in the
    // preview.
    ProductSetFooterComposable(
        UiProductSetFooter(
            "asdfasdfsdf", "asdfasdfasdfasdf", "หอแต๋วแตก",
            isMembership = true, isEarningsRatioUnSupported = false, isShowButtonPurchaseOnWeb = false
        )
    ) {

    }
}
