/*
 * Draws the subscription package tooltip as a dark rounded card, at most 280 dp wide, holding a
 * bold white header over a smaller white description, both taken from string resources. The whole
 * card is one click target that forwards to the caller's onClick.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * Tooltip body for the subscription packages: a header and a description; a tap on it calls
 * onClick (the caller dismisses the tooltip there).
 */
@Composable
fun EbookSubscriptionPackageTooltip(onClick: () -> Unit) {
    // The background comes before clickable and padding in the chain, so the rounded fill and the
    // touch area both cover the whole card, including its 12 dp inset.
    Column(
        modifier = Modifier
            .widthIn(max = 280.dp)
            .background(colorResource(R.color.warm_black_01_label_primary), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(12.dp)
    ) {
        PintoOpunText(
            text = stringResource(id = R.string.subscription_package_tooltip_header),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.white)
        )
        // A 4 dp gap separates the 14 sp header from the 12 sp description.
        Spacer(modifier = Modifier.height(4.dp))
        PintoOpunText(
            text = stringResource(id = R.string.subscription_package_tooltip_description),
            fontSize = 12.sp,
            color = colorResource(R.color.white)
        )
    }
}
