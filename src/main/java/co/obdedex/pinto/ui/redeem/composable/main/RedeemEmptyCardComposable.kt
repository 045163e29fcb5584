/*
 * Draws a full-width empty-state block on the base background: a 40 dp top gap, a 200 by 200 dp
 * illustration, an 8 dp gap and an 18 sp tertiary-colored label whose text resource is picked by
 * isGc.
 */
package co.obdedex.pinto.ui.redeem.composable.main

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import core.R as RR

@Composable
fun RedeemEmptyCardComposable(isGc: Boolean) {
    // Children stack from the top and are centered horizontally, so the fixed-size image and the
    // label sit in the middle of whatever width the parent gives.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(RR.color.bg_base)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(40.dp))

        // With a null contentDescription, accessibility services treat the image as decorative and
        // skip it.
        Image(
            modifier = Modifier
                .height(200.dp)
                .width(200.dp),
            painter = painterResource(RR.drawable.ic_subscription_empty),
            contentDescription = null,
        )

        Spacer(Modifier.height(8.dp))

        // isGc true reads redeem_gc_empty_label; false reads redeem_vorcher_empty_label.
        PintoOpunText(
            text = stringResource(
                id = if (isGc) RR.string.redeem_gc_empty_label else RR.string.redeem_vorcher_empty_label
            ),
            fontSize = 18.sp,
            color = colorResource(RR.color.warm_black_03_label_tertiary)
        )
    }
}

@Composable
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    backgroundColor = 0xFFF5F8FC,
    showBackground = true
)
/**
 * Only the true branch is previewed, so the other label never appears in this preview.
 */
private fun preview() {
    RedeemEmptyCardComposable(true)
}
