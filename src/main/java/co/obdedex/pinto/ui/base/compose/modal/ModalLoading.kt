/*
 * Shows a blocking loading indicator. The dialog's onDismissRequest is empty, and back presses and
 * outside taps are turned off, so it stays on screen until the caller stops composing
 * ModalLoading.
 */
package co.obdedex.pinto.ui.base.compose.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import core.R

/**
 * A modal loading dialog that cannot be dismissed by the user: the app's loading animation on a
 * rounded panel.
 */
@Composable
fun ModalLoading() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        // The animation loads asynchronously, so composition is null at first and only the empty
        // panel is shown until it is ready.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pintoloading))
        Box(
            modifier = Modifier
                .size(96.dp)
                .background(colorResource(R.color.bg_base), RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            // IterateForever repeats the animation for as long as the dialog stays in composition.
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier.size(64.dp)
            )
        }
    }
}
