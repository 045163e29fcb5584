/*
 * Shows a loading indicator, a spinner tinted with a shared color resource next to a fixed text
 * label, centered horizontally in a full-width box.
 */
package co.obdedex.pinto.ui.base.compose.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

@Composable
fun PintoLoadingComposable() {
    // Filling the width while centering keeps the row in the middle of the parent, and
    // wrapContentHeight lets the box take only the row's height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(
                color = colorResource(core.R.color.red_01_primary)
            )

            // Keeps a 16 dp gap between the spinner and the label.
            Spacer(modifier = Modifier.width(16.dp))

            PintoOpunText("กำลังโหลด...")
        }
    }
}
