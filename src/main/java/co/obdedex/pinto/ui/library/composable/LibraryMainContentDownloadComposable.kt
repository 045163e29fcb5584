/*
 * Shows a download-progress view: a looping Lottie animation, then a bar and a text label that
 * both take the same integer percent. The caller supplies progress on each recomposition, and only
 * the bar and the label depend on it; the animation runs independently of it.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import core.R

@Composable
fun LibraryMainContentDownloadComposable(progress: Int) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.pinto_library_loading)
        )
        // Kept in remember so the value persists across recompositions; nothing here changes it,
        // so playback stays on.
        val isPlaying by remember {
            mutableStateOf(true)
        }
        val speed by remember {
            // At 0.5f the animation plays at half its authored speed.
            mutableStateOf(0.5f)
        }

        // With restartOnPlay false, the animation is not restarted when isPlaying becomes true
        // again, and IterateForever makes it loop.
        val animState by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = isPlaying,
            restartOnPlay = false,
            speed = speed,
            iterations = LottieConstants.IterateForever,
        )

        Box(
            modifier = Modifier
                .width(328.dp)
                .height(185.dp),
            contentAlignment = Alignment.Center
        ) {

            // Passing animState inside a lambda means frame updates are read when drawing rather
            // than during composition.
            LottieAnimation(
                composition = composition,
                progress = { animState }
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The percent is scaled to the 0..1 range the bar expects, so 23 becomes 0.23.
        LinearProgressIndicator(
            progress = progress / 100f,
            modifier = Modifier
                .height(4.dp)
                .width(200.dp),
            color = colorResource(R.color.red_01_primary),
            backgroundColor = colorResource(R.color.warm_black_02_label_secondary),
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Shows the raw integer, so the label and the bar stay in step.
        PintoOpunText(
            text = "กำลังโหลด... ${progress} %",
            fontSize = 15.sp,
            color = colorResource(R.color.warm_black_02_label_secondary),
            fontWeight = FontWeight.Bold
        )
    }
}


@Preview(name = "Download")
@Composable
private fun Download() {
    // With 23, the preview shows the bar at 0.23 and the label with 23.
    LibraryMainContentDownloadComposable(23)
}
