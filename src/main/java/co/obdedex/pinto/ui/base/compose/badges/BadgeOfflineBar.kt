/*
 * Shows a full-width, 32dp bar with a light red fill and a bold, centred 14sp label taken from the
 * offline-mode string resource. It takes no parameters, so its size, colours and text are fixed,
 * and the preview renders it as it is.
 */
package co.obdedex.pinto.ui.base.compose.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

@Composable
fun BadgeOfflineBar() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(colorResource(id = R.color.red_05_fill_primary)),
        contentAlignment = Alignment.Center
    ) {
        // The text fills the Box's width so that TextAlign.Center centres every wrapped line,
        // while the Box's centre alignment places it vertically within the 32dp.
        PintoOpunText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.main_badge_offline_mode_label),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.warm_black_01_label_primary),
            fontWeight = FontWeight.Bold
        )
    }
}

@Preview
@Composable
private fun BadgeOfflineBarPreview() {
    BadgeOfflineBar()
}
