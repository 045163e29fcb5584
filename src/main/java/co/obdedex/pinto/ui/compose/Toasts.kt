/*
 * Two snackbar hosts draw each shown snackbar with the shared ToastRow and differ only in icon and
 * background colour. The caller's SnackbarHostState decides when a toast appears: showing a
 * snackbar on that state makes the host draw it. Only the message is taken from the snackbar's
 * visuals, so no action button or dismiss control is drawn.
 */
package co.obdedex.pinto.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

/**
 * Shows each snackbar of the host as the app's success toast: a check icon and the message.
 */
@Composable
fun ShowSuccessToast(snackBarHostState: SnackbarHostState) {
    // SnackbarHost draws only the current snackbar, so toasts shown on the same state appear one
    // after another.
    SnackbarHost(hostState = snackBarHostState) { data ->
        ToastRow(
            message = data.visuals.message,
            iconResId = R.drawable.icon_check_circle,
            backgroundColor = colorResource(id = R.color.warm_black_01_label_primary)
        )
    }
}

/**
 * Shows each snackbar of the host as the app's fail toast: a warning icon and the message.
 */
@Composable
fun ShowFailToast(snackBarHostState: SnackbarHostState) {
    // Same layout as the success toast, with a warning icon on a red background.
    SnackbarHost(hostState = snackBarHostState) { data ->
        ToastRow(
            message = data.visuals.message,
            iconResId = R.drawable.icon_exclamation_circle,
            backgroundColor = colorResource(id = R.color.red_01_primary)
        )
    }
}

@Composable
private fun ToastRow(message: String, iconResId: Int, backgroundColor: Color) {
    // The first padding lies outside the background and acts as a margin. The second lies inside
    // the rounded 8dp background and spaces the content from its edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(color = backgroundColor, shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description, so the icon is skipped by accessibility and only the message
        // text is read.
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // White text on both toast backgrounds.
        PintoOpunText(text = message, fontSize = 14.sp, color = Color.White)
    }
}
