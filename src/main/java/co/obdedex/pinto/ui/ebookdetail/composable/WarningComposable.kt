/*
 * Draws a one-row notice box: a rounded panel with an outline and a fill, holding a small
 * information icon followed by the caller's text. All colours and the icon come from the shared
 * core resources. The caller's modifier is applied first, then the box adds full width, border,
 * background and padding.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoLannaText

@Composable
fun WarningComposable(
    content: String,
    modifier: Modifier = Modifier
) {
    // Border and background use the same 6.dp rounded shape, so the fill matches the outline's
    // corners. Padding comes last, so the 16.dp inset applies to the icon and text inside both.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                BorderStroke(
                    width = 1.dp,
                    color = colorResource(id = core.R.color.paper_02_darker)
                ), RoundedCornerShape(6.dp)
            )
            .background(
                color = colorResource(id = core.R.color.paper_07_fill_tertiary),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative: a null contentDescription keeps accessibility services from
        // announcing it. It is fixed at 20.dp square and tinted the same colour as the border.
        Icon(
            painter = painterResource(id = core.R.drawable.icon_information_circle),
            contentDescription = null,
            modifier = Modifier
                .height(20.dp)
                .width(20.dp),
            tint = colorResource(id = core.R.color.paper_02_darker)
        )

        Spacer(
            modifier = Modifier
                .width(8.dp)
        )

        // The caller's string is shown at 22.sp in the primary label colour, centred vertically
        // against the icon by the Row.
        PintoLannaText(
            text = content,
            fontSize = 22.sp,
            color = colorResource(id = core.R.color.warm_black_01_label_primary)
        )
    }
}

/**
 * Design-time preview only, rendering the box with a sample message on a visible background.
 */
@Preview(showBackground = true)
@Composable
fun EbookDetailWarningComposablePreview() {
    WarningComposable(content = "ปิ่นโตยังไม่รองรับการซื้อผ่านทางแอปพลิเคชั่น ")
}
