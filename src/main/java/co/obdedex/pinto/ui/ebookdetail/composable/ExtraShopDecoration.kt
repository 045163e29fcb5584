package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * Wraps a subscription package card with its offer label (exclusive, free, lowest cost) above it;
 * a null or empty label draws the card alone.
 */
@Composable
fun ExtraShopDecoration(label: String?, content: @Composable () -> Unit) {
    Column {
        // isNullOrEmpty covers both null and "", so no empty red badge is drawn. A label of only
        // spaces still draws one.
        if (!label.isNullOrEmpty()) {
            PintoOpunText(
                text = label,
                modifier = Modifier
                    .background(colorResource(R.color.red_01_primary), RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                fontSize = 12.sp,
                color = colorResource(R.color.white)
            )
        }
        // The card comes after the label in the column, so the badge always sits above it and
        // never overlaps it.
        content()
    }
}
